/*
 * Stand-in for libpag's PAGImageView (org.libpag, not served here): a plain view where a PAG
 * animation would play; it draws nothing.
 */
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape, not served here): a linear layout.
 * The app never reshapes its background, so it has no shape builder here.
 */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

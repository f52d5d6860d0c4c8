/*
 * Stand-in for ShapeView's ShapeImageView (com.hjq.shape, not served here): an image view. The
 * app never reshapes its background, so it has no shape builder here.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ShapeImageView extends AppCompatImageView {

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

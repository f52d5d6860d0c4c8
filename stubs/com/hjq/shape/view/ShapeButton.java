/*
 * Stand-in for ShapeView's ShapeButton (com.hjq.shape, not served here): a button. The app never
 * reshapes its background or recolours its text through builders, so it has none here.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for ShapeView's ButtonDrawableBuilder (com.hjq.shape, not served here), the builder
 * of a check box's button drawable. The project only names it as a type
 * (app.ui.drawable.ButtonDrawableBuilderProvider); no view here has a button drawable.
 */
package com.hjq.shape.builder;

public final class ButtonDrawableBuilder {
}

/*
 * Contract for a type that exposes its shape drawable builder.
 */
package app.ui.drawable;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public interface ShapeDrawableBuilderProvider {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}

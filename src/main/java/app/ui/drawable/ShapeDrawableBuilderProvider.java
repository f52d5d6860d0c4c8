package app.ui.drawable;

import style.ShapeDrawableBuilder;

/**
 * Implemented by types that hand out their ShapeDrawableBuilder to callers.
 */
public interface ShapeDrawableBuilderProvider {
    ShapeDrawableBuilder getShapeDrawableBuilder();
}

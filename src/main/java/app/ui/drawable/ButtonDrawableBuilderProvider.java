package app.ui.drawable;

import style.ButtonDrawableBuilder;

/**
 * Implemented by types that hand out their ButtonDrawableBuilder to callers.
 */
public interface ButtonDrawableBuilderProvider {
    ButtonDrawableBuilder getButtonDrawableBuilder();
}

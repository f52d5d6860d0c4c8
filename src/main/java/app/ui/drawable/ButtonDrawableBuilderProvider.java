/*
 * Contract for a type that exposes its button drawable builder.
 */
package app.ui.drawable;

import com.hjq.shape.builder.ButtonDrawableBuilder;

public interface ButtonDrawableBuilderProvider {
    ButtonDrawableBuilder getButtonDrawableBuilder();
}

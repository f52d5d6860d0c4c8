/*
 * Contract for a type that exposes its text color style builder.
 */
package app.ui.drawable;

import text.style.TextColorStyle;

public interface TextColorBuilderProvider {
    TextColorStyle getTextColorBuilder();
}

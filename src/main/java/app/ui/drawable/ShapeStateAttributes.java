/*
 * Contract supplying per-state colors, selected and disabled alphas, and transition duration and
 * delay; the default alpha is 0 unless an implementer overrides it.
 */
package app.ui.drawable;

public interface ShapeStateAttributes {
    int getNormalStateColor();
    int getHoverStateColor();
    int getFocusStateColor();
    int getActiveStateColor();
    int getInactiveStateColor();
    int getCheckedStateColor();
    int getUncheckedStateColor();
    int getSelectedStateAlpha();
    int getDisabledStateAlpha();
    int getStateDuration();

    default int getDefaultStateAlpha() {
        return 0;
    }
    int getStateDelay();
}

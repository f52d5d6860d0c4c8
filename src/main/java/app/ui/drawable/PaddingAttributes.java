/*
 * Contract supplying four paddings and the minimum width and height.
 */
package app.ui.drawable;

public interface PaddingAttributes {
    int getPaddingTop();
    int getPaddingBottom();
    int getPaddingStart();
    int getPaddingEnd();
    int getMinWidth();
    int getMinHeight();
}

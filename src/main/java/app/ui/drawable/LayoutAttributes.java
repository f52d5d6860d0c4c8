/*
 * Contract supplying start, end and top insets plus layout direction.
 */
package app.ui.drawable;

public interface LayoutAttributes {
    int getStartInset();
    int getEndInset();
    int getTopInset();
    int getLayoutDirection();
}

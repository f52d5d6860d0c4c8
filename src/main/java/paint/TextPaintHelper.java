package paint;

import android.widget.TextView;

import app.ui.drawable.LayoutAttributes;

/**
 * Reads a text view's insets and layout direction live, so the values follow later padding and
 * direction changes of the view.
 */
public final class TextPaintHelper implements LayoutAttributes {

    public final TextView view;

    public TextPaintHelper(TextView view) {
        this.view = view;
    }

    /**
     * Padding plus any start drawable and its padding.
     */
    @Override
    public int getStartInset() {
        return view.getCompoundPaddingStart();
    }

    @Override
    public int getEndInset() {
        return view.getCompoundPaddingEnd();
    }

    @Override
    public int getTopInset() {
        return view.getExtendedPaddingTop();
    }

    @Override
    public int getLayoutDirection() {
        return view.getLayoutDirection();
    }
}

package listener;

import android.view.View;

/**
 * Receives a tap on one item of a list or sheet, with the tapped view and the item's position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}

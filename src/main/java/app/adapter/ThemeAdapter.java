/*
 * A RecyclerView adapter over a list the caller owns. onCreateViewHolder inflates one
 * ThemeItemBinding per row, and onBindViewHolder puts the item's image resource into it and
 * attaches a click handler. That handler forwards the tapped item to the single listener field.
 * Both setters write that same field, so whichever runs last wins.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.data.ThemeItem;

import java.util.List;

import app.binding.ThemeItemBinding;

/**
 * Horizontal list of theme preview images. A tap reports the item and its position.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public static final String TAG = "ThemeAdapter";

    /**
     * Held by reference, so later edits to the caller's list appear only once the adapter is
     * notified of them.
     */
    public final List<ThemeItem> themeItems;
    /**
     * Null until a setter runs; taps before that are dropped.
     */
    public OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(ThemeItem themeItem, int position);
    }

    public ThemeAdapter(List<ThemeItem> themeItems) {
        this.themeItems = themeItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Same as setOnItemClickListener; the Kotlin screen calls it by this name.
     */
    public void setOnThemeClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to RecyclerView, which adds the row itself.
        return new ThemeViewHolder(ThemeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
        ThemeItem item = themeItems.get(position);
        holder.binding.themeImage.setImageResource(item.getImageResId());
        holder.binding.getRoot().setOnClickListener(v -> {
            // Read at tap time rather than captured from position, so after inserts or moves the
            // listener gets the row's current index. NO_POSITION (-1), seen while the row is being
            // removed, is ignored.
            int current = holder.getAdapterPosition();
            if (listener != null && current != RecyclerView.NO_POSITION) {
                listener.onItemClick(themeItems.get(current), current);
            }
        });
    }

    @Override
    public int getItemCount() {
        return themeItems.size();
    }

    /**
     * Same as getItemCount; the Kotlin screen calls it by this name.
     */
    public int getCount() {
        return getItemCount();
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public ThemeViewHolder(@NonNull ThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

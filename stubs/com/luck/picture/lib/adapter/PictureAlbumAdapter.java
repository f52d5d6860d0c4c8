/*
 * Stand-in for PictureSelector's PictureAlbumAdapter (com.luck.picture.lib, not served here):
 * the rows of the album folder list, each showing a folder's name and image count.
 */
package com.luck.picture.lib.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.interfaces.OnAlbumItemClickListener;
import com.luck.picture.lib.manager.SelectedManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A folder holding a selected image is shown in bold.
 */
public class PictureAlbumAdapter extends RecyclerView.Adapter<PictureAlbumAdapter.ViewHolder> {

    private List<LocalMediaFolder> folders = new ArrayList<>();
    private OnAlbumItemClickListener listener;

    /**
     * The selection is read by the album popup, which marks folders with setSelectTag.
     */
    public PictureAlbumAdapter(SelectedManager selectedManager) {
    }

    public void bindFolders(List<LocalMediaFolder> folders) {
        this.folders = new ArrayList<>(folders);
    }

    public List<LocalMediaFolder> getFolders() {
        return folders;
    }

    public void setOnFolderSelectListener(OnAlbumItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row here is a bare text view that shows no folder cover image, unlike
        // PictureSelector, whose album rows inflate a layout that also shows the folder's first
        // image.
        TextView row = new TextView(parent.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                parent.getResources().getDisplayMetrics());
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LocalMediaFolder folder = folders.get(position);
        holder.text.setText(folder.getFolderName() + " (" + folder.getFolderTotalNum() + ")");
        holder.text.setTypeface(folder.isSelectTag() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.text.setOnClickListener(v -> {
            if (listener != null) {
                int at = holder.getAdapterPosition();
                listener.onItemClick(at, folders.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}

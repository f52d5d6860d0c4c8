/*
 * Stand-in for PictureSelector's WrapContentLinearLayoutManager (com.luck.picture.lib, not served
 * here): a vertical linear layout manager that survives an adapter changed between a change
 * notice and the next layout.
 */
package com.luck.picture.lib.decoration;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * An inconsistency is logged and that layout pass skipped instead of crashing the app.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayoutManager", "inconsistent adapter", e);
        }
    }
}

/*
 * Shows a modal grid of product icons, three per row, and reports which one the user picked.
 * setProduct and setListener must be called before the dialog is created, because onCreateDialog
 * builds the grid once from product through populateIcons. Tapping a cell clears every check mark,
 * checks that cell and records its index in selectedIndex, which OK passes to onConfirm.
 * onDestroyView clears the listener, product and selection so a reused instance starts fresh.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import androidx.annotation.NonNull;

import app.product.ProductType;

import app.binding.ColorPickerBinding;
import app.binding.DeviceItemBinding2;

public class GridPickerDialogFragment extends androidx.fragment.app.DialogFragment {
    public GridPickListener listener;
    public ProductType product;
    /**
     * Index into the product's icon list. It starts at 0 to match the first cell, which is checked
     * when the grid is built.
     */
    public int selectedIndex;

    public ColorPickerBinding binding;

    public final void setupContent(AlertDialog.Builder builder) {
        // Kept as a field because clearSelection and the cell click handlers use it after this
        // method returns.
        binding = ColorPickerBinding.inflate(requireActivity().getLayoutInflater());
        builder.setView(binding.getRoot());

        populateIcons();
        binding.okText.setOnClickListener(v -> {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing; with no listener the tap only closes it.
            dismiss();
            if (null == listener) return;
            listener.onConfirm(selectedIndex);
        });
        binding.cancelText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            listener.onCancel();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

        setupContent(builder);

        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listener = null;
        product = null;
        selectedIndex = 0;
    }

    public final void clearSelection() {
        // Hides the check mark on every cell; an empty grid returns at once.
        int count = binding.colorSelectGrid.getChildCount();
        if (count == 0) return;
        View v;
        for (int i = 0; i < count; i++) {
            v = binding.colorSelectGrid.getChildAt(i);
            // Binds to the existing cell view rather than inflating a new one, so only its check
            // mark changes.
            DeviceItemBinding2 d = DeviceItemBinding2.bind(v);
            d.checked.setVisibility(View.INVISIBLE);

        }
    }

    public final void populateIcons() {
        // Without a product, or when the product reports no icons, the grid's children are left as
        // they are.
        if (null == product || !product.hasIcons()) return;

        // 先清除之前的子视图
        if (binding.colorSelectGrid.getChildCount() > 0) {
            binding.colorSelectGrid.removeAllViews();
        }

        List<Integer> icons = product.getIconResIds();
        binding.colorSelectGrid.setColumnCount(3);
        // Example: 7 icons give 7 / 3 + 1 = 3 rows.
        binding.colorSelectGrid.setRowCount(icons.size() / 3 + 1);

        DeviceItemBinding2 d;
        int v;
        for (int i = 0; i < icons.size(); i++) {
            v = icons.get(i);
            d = DeviceItemBinding2.inflate(getLayoutInflater(), binding.colorSelectGrid, false);
            d.device.setImageResource(v);
            if (i == 0) {
                d.checked.setVisibility(View.VISIBLE);
            } else {
                d.checked.setVisibility(View.INVISIBLE);
            }

            // The loop index changes, so each click handler needs its own final copy to record the
            // right cell.
            int finalI = i;
            d.getRoot().setOnClickListener(v1 -> {
                clearSelection();
                // Rebinds the tapped view to reach its check mark after clearSelection has hidden
                // them all.
                DeviceItemBinding2 e = DeviceItemBinding2.bind(v1);
                e.checked.setVisibility(View.VISIBLE);
                selectedIndex = finalI;
            });
            binding.colorSelectGrid.addView(d.getRoot());
        }
    }

    public void setListener(GridPickListener listener) {
        this.listener = listener;
    }

    public void setProduct(ProductType product) {
        this.product = product;
    }

    public interface GridPickListener {
        void onConfirm(int position);

        void onCancel();
    }

}

/*
 * Shows a single wheel of strings in a styled dialog and reports the picked index and text through
 * OnPickListener. items, defaultPosition and listener must be set before the dialog is created,
 * since onCreateDialog reads them once. styleWheelLayout applies the look: no indicator, a rounded
 * curtain, three visible rows, and sizes converted from dp and sp. Only the OK button reports a
 * pick; closing with an outside tap calls nothing.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.selviro.pisen.AppResources;

import java.util.List;

import utils.DimenUtils;

import androidx.annotation.NonNull;

import app.binding.WheelOptionBinding;

import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;

public class PickerDialogFragment extends androidx.fragment.app.DialogFragment {
    public static final String TAG = "PickerDialogFragment";
    public OnPickListener listener;
    /**
     * Held as a wildcard list, but setData fills it with strings. The OK handler casts the current
     * item to String, so items must hold strings.
     */
    public List<?> items;
    public int defaultPosition;

    public final void styleWheelLayout(BaseWheelLayout l) {
        l.setIndicatorEnabled(false);
        l.setCurtainEnabled(true);
        l.setAtmosphericEnabled(true);
        l.setCurtainColor(getContext().getColor(AppResources.ColorRes.picker_curtain));
        l.setCurtainCorner(1);
        // A 5 dp curtain radius and the 15 and 17 sp text sizes below are converted to pixels
        // through DimenUtils for the current display.
        l.setCurtainRadius(DimenUtils.dp(getContext(), 5.0F));
        l.setVisibleItemCount(3);
        l.setSelectedTextBold(false);
        l.setSelectedTextColor(getContext().getColor(AppResources.ColorRes.picker_text));
        l.setTextColor(getContext().getColor(AppResources.ColorRes.picker_text));
        l.setSelectedTextSize(DimenUtils.sp(getContext(), 17.0F));
        l.setTextSize(DimenUtils.sp(getContext(), 15.0F));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        WheelOptionBinding b = WheelOptionBinding.inflate(requireActivity().getLayoutInflater());
        builder.setView(b.getRoot());

        styleWheelLayout(b.wheelOption);
        // With no items the wheel stays empty, but defaultPosition is still applied.
        if (items != null) {
            b.wheelOption.setData(items);
        }
        b.wheelOption.setDefaultPosition(defaultPosition);
        b.okText.setOnClickListener(v -> {
            dismiss();
            if (null == listener) return;
            // Position and item are read from the wheel at tap time, after dismiss has been
            // called.
            listener.onPicked(b.wheelOption.getWheelView().getCurrentPosition(), (String) b.wheelOption.getWheelView().getCurrentItem());
        });

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);

        return dialog;
    }

    public void setData(List<String> items) {
        // A null list is ignored, so any earlier items are kept.
        if (null == items) return;
        this.items = items;
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
    }

    public void setOnPickListener(OnPickListener listener) {
        // A null listener is ignored, so once a listener is set it can't be cleared through this
        // setter.
        if (null == listener) return;
        this.listener = listener;
    }

    public interface OnPickListener {
        void onPicked(int index, String item);
    }

}

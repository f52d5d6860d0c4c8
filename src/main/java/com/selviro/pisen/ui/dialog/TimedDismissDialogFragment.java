/*
 * Shows a loading dialog that ignores outside taps and can close itself after dismissTime
 * milliseconds. onCreate makes the Handler and restores dismissTime, onCreateDialog posts the
 * DismissRunnable, and onDestroy removes it so it can't fire after the fragment is gone.
 * dismissTime is saved across recreation, so a restored dialog keeps its auto-dismiss.
 */
package com.selviro.pisen.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;

import app.utils.KeyboardUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.LoadingBinding;

public class TimedDismissDialogFragment extends androidx.fragment.app.DialogFragment {
    /**
     * Delay in milliseconds. 0 means the dialog stays until something else dismisses it. It must
     * be set before the dialog is created.
     */
    public long dismissTime;
    public Handler handler;
    public final DismissRunnable dismissRunnable = new DismissRunnable();

    public void setDismissTime(long dt) {
        this.dismissTime = dt;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
        if (savedInstanceState != null) {
            dismissTime = savedInstanceState.getLong("dismiss_time");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("dismiss_time", dismissTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending dismiss so it doesn't run on a destroyed fragment.
        handler.removeCallbacks(dismissRunnable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        LoadingBinding b = LoadingBinding.inflate(requireActivity().getLayoutInflater());

        KeyboardUtils.setViewAlpha(b.loading, 1f);
        builder.setView(b.getRoot());

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.4f);

        if (dismissTime != 0) {
            // Removing any earlier post first leaves only one pending. The delay counts from each
            // build, so 3000 closes the dialog 3 s after creation, and after recreation the full
            // delay runs again.
            handler.removeCallbacks(dismissRunnable);
            handler.postDelayed(dismissRunnable, dismissTime);
        }
        return dialog;
    }

    public class DismissRunnable implements Runnable {

        @Override
        public void run() {
            // The state-loss variant can run after the state has been saved, when a plain dismiss
            // would throw.
            dismissAllowingStateLoss();
        }
    }
}

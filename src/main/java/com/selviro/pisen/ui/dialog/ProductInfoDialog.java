/*
 * Shows a bottom sheet with a product's name, image and connection status, and passes button taps
 * to a ProductActionListener. onCreateDialog builds the sheet dialog with its own theme and no
 * background dimming, and onCreateView inflates the content layout. onViewCreated reads the
 * argument Bundle, sizes the sheet through applyPeekHeight, fills the views and wires the clicks.
 * The Bundle keys "recyclerViewHeight", "productName", "productImage", "isConnect" and
 * "isPowerBank" are the contract with whoever creates the fragment.
 */
package com.selviro.pisen.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selviro.pisen.AppResources;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import com.google.android.material.R;

public class ProductInfoDialog extends BottomSheetDialogFragment {
    /**
     * These are filled from the arguments in onViewCreated; without arguments they keep null, 0
     * and false.
     */
    public String productName;
    public int productImage;
    public boolean connected;
    public boolean powerBank;

    /**
     * A tap on the primary button or the secondary action row calls this directly, so it has to be
     * set before the user can tap.
     */
    public ProductActionListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AppResources.Layout.dialog_product_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no arguments, the fields keep their defaults and the sheet height is left as the
        // theme sets it.
        Bundle arguments = getArguments();
        if (null != arguments) {
            // A missing key reads as 0, and that 0 is then passed on as the sheet height.
            int recyclerViewHeight = arguments.getInt("recyclerViewHeight");
            productName = arguments.getString("productName");
            productImage = arguments.getInt("productImage");
            connected = arguments.getBoolean("isConnect");
            // The power-bank layout is used only when the key is present and true.
            powerBank = arguments.getBoolean("isPowerBank", false);
            applyPeekHeight(recyclerViewHeight);
        }

        ImageView closeButton = view.findViewById(AppResources.Id.close_button);
        ImageView productImageView = view.findViewById(AppResources.Id.product_image);
        TextView productNameView = view.findViewById(AppResources.Id.product_name);
        TextView productDescriptionView = view.findViewById(AppResources.Id.product_description);
        TextView primaryButton = view.findViewById(AppResources.Id.primary_button);
        TextView statusValueView = view.findViewById(AppResources.Id.status_value);
        LinearLayout secondaryActionContainer = view.findViewById(AppResources.Id.secondary_action_container);
        TextView secondaryActionTextView = view.findViewById(AppResources.Id.secondary_action_text);
        ImageView secondaryActionIndicatorView = view.findViewById(AppResources.Id.secondary_action_indicator);

        // The image and the status are set only together with a name, so a Bundle without
        // "productName" leaves the layout's own image and status.
        if (null != productName) {
            productNameView.setText(productName);
            productImageView.setImageResource(productImage);
            // For example, connected == true shows status_connected, and false shows
            // status_disconnected.
            statusValueView.setText(connected ? AppResources.StringRes.status_connected : AppResources.StringRes.status_disconnected);
        }

        productNameView.setText(productName);

        // The description and the secondary text and indicator are hidden, but the secondary
        // container stays visible and clickable. Each view is null-checked so layouts that lack it
        // still work.
        if (powerBank) {
            if (null != productDescriptionView) {
                productDescriptionView.setVisibility(View.GONE);
            }
            if (null != secondaryActionTextView) {
                secondaryActionTextView.setVisibility(View.GONE);
            }
            if (null != secondaryActionIndicatorView) {
                secondaryActionIndicatorView.setVisibility(View.GONE);
            }
        } else {
            if (null != secondaryActionTextView) {
                secondaryActionTextView.setVisibility(View.VISIBLE);
            }
            if (null != secondaryActionIndicatorView) {
                secondaryActionIndicatorView.setVisibility(View.VISIBLE);
            }
        }

        closeButton.setOnClickListener(v -> dismiss());
        primaryButton.setOnClickListener(v -> listener.onPrimaryAction());
        secondaryActionContainer.setOnClickListener(v -> listener.onSecondaryAction());
    }

    @NonNull
    @Override
    public com.google.android.material.bottomsheet.BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The theme passed here decides the sheet's look, not the fragment's default dialog theme.
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = new com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), AppResources.Style.BottomSheetDialogTheme);
        Window window = dialog.getWindow();
        // A dim amount of 0 keeps the screen behind the sheet at full brightness.
        window.setDimAmount(0f);
        return dialog;
    }

    // Expands the bottom sheet and fixes its height to the given value.
    public final void applyPeekHeight(int recyclerViewHeight) {
        AppCompatDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) getDialog();
        if (null == dialog) {
            return;
        }
        // design_bottom_sheet is the Material library's id for the view that holds the sheet
        // content and carries its BottomSheetBehavior.
        View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (null != bottomSheet) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // The peek height and the layout height are both set to the same pixel value, so a
            // height of 800 gives a sheet 800 px tall that peeks at 800 px. The sheet therefore
            // does not expand past that height.
            behavior.setPeekHeight(recyclerViewHeight);
            bottomSheet.getLayoutParams().height = recyclerViewHeight;
        }
    }

    public void setListener(ProductActionListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog only reports the taps, and the implementer decides what the primary and secondary
     * actions do.
     */
    public interface ProductActionListener {
        void onPrimaryAction();

        void onSecondaryAction();
    }
}

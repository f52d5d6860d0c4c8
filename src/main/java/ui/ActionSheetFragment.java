/*
 * Shows a bottom action sheet with two item buttons and a cancel button as a DialogFragment. All
 * three buttons route to onClick, where the two item buttons report index 0 or 1 to the click
 * listener and every click dismisses the sheet. onDismiss then passes the clickHandled flag to the
 * dismiss listener. onStart sizes the window to full screen width at the bottom with the sheet
 * animation. show adds the fragment through a transaction that tolerates state loss.
 */
package ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import util.ScreenUtils;

import res.UiResources.IdRes;
import res.UiResources.LayoutRes;
import res.UiResources.StyleRes;

import listener.ItemClickListener;

/**
 * @describe：底部ActionSheet
 */
public class ActionSheetFragment extends DialogFragment implements View.OnClickListener {
    public ItemClickListener clickListener;
    public DismissListener dismissListener;
    /**
     * Starts true and is cleared only when an item button is clicked while a click listener is
     * set. Cancel, or an item click with no listener, leaves it true. Nothing sets it back to
     * true, and onDismiss hands its current value to the dismiss listener.
     */
    public boolean clickHandled = true;
    public final static int BUTTON_FIRST = 0;
    public final static int BUTTON_SECOND = 1;


    public static ActionSheetFragment newInstance() {
        return new ActionSheetFragment();
    }

    /**
     * Called from onStart, once the dialog and its window exist. The null checks cover a fragment
     * with no dialog or a dialog with no window.
     */
    public final void applyWindowLayout() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ScreenUtils.getScreenWidth(getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(StyleRes.BottomSheetAnimation);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // cancel_item matches neither branch, so a cancel click only dismisses.
        int viewId = v.getId();
        if (null != clickListener) {
            if (viewId == IdRes.first_item) {
                clickListener.onItemClick(v, BUTTON_FIRST);
                clickHandled = false;
            } else if (viewId == IdRes.second_item) {
                clickListener.onItemClick(v, BUTTON_SECOND);
                clickHandled = false;
            }
        }
        // dismissAllowingStateLoss lets a click close the sheet even after the host has saved its
        // state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The no-title feature is requested here, before the inflated view is set on the
            // dialog. After content is set, a window feature can no longer be requested.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        return inflater.inflate(LayoutRes.action_sheet_dialog, container);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(clickHandled, dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        applyWindowLayout();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textOne = (TextView) view.findViewById(IdRes.first_item);
        TextView textTwo = (TextView) view.findViewById(IdRes.second_item);
        TextView textThree = (TextView) view.findViewById(IdRes.cancel_item);
        // Each of the three buttons is wired to this fragment, so all clicks meet in onClick and
        // are told apart by view id.
        textTwo.setOnClickListener(this);
        textOne.setOnClickListener(this);
        textThree.setOnClickListener(this);
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setClickListener(ItemClickListener boomClickListener) {
        this.clickListener = boomClickListener;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // The transaction is committed with commitAllowingStateLoss, so showing after state save
        // does not throw. The fragment is added asynchronously, not at once.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface DismissListener {
        void onDismiss(boolean dismiss, DialogInterface dialogInterface);
    }

}

/*
 * Centered dialog with a title, a message, and cancel and confirm buttons. The constructor
 * inflates the layout, fills in the texts, routes both buttons to onClick and sizes the window.
 * showConfirm builds and shows one in a single call. Both buttons dismiss the dialog, and only
 * confirm then calls the listener, which must be set before the click to be reached.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import res.UiResources.IdRes;
import res.UiResources.LayoutRes;
import res.UiResources.StyleRes;

/**
 * @describe：通用确认对话框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public ConfirmListener listener;

    public ConfirmDialog(Context context, String title, String message) {
        super(context, StyleRes.DialogTheme);
        setContentView(LayoutRes.confirm_dialog);
        Button btnCancel = (Button) findViewById(IdRes.btn_cancel);
        Button btnConfirm = (Button) findViewById(IdRes.btn_confirm);
        TextView tvTitle = (TextView) findViewById(IdRes.tv_title);
        TextView tvTip = (TextView) findViewById(IdRes.tv_content);

        tvTitle.setText(title);
        tvTip.setText(message);

        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        applyLayout();
    }

    public static ConfirmDialog showConfirm(Context context, String title, String witMsg) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, witMsg);
        dialog.show();
        return dialog;
    }

    /**
     * The window wraps its content and is centered. The changed params are written back with
     * setAttributes, because editing the returned object alone does not update the window.
     */
    public final void applyLayout() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(StyleRes.DialogAnimation);
        window.setAttributes(params);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.btn_cancel) {
            dismiss();
        } else if (v.getId() == IdRes.btn_confirm) {
            // The dialog is dismissed before onConfirm runs, so the callback runs with the dialog
            // already closing.
            dismiss();
            if (null != listener) {
                listener.onConfirm();
            }
        }
    }

    public interface ConfirmListener {

        /**
         * 当点击了确定后的回调
         */
        void onConfirm();

    }

}

/*
 * Centered dialog that shows a message and one button. The constructor inflates the layout, sets
 * the message, wires the button to onClick and sizes the window. setTitle and setTitleColor act on
 * the view found by btn_ok, while setMessage and setMessageColor act on the content text. A click
 * on that button goes to the listener when one is set and otherwise dismisses the dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import res.UiResources.IdRes;
import res.UiResources.LayoutRes;
import res.UiResources.StyleRes;

/**
 * @describe：通用提示对话框
 */
public class MessageDialog extends Dialog implements View.OnClickListener {

    public final TextView titleView;
    public final TextView messageView;
    public MessageClickListener listener;

    public static MessageDialog create(Context context, String message) {
        return new MessageDialog(context, message);
    }

    /**
     * 创建提示对话框
     */
    @Deprecated
    public static Dialog newDialog(Context context, String tip) {
        return new MessageDialog(context, tip);
    }

    public MessageDialog(Context context, String message) {
        super(context, StyleRes.DialogTheme);
        setContentView(LayoutRes.message_dialog);
        // titleView is the view with id btn_ok, which is also the only view whose clicks are
        // handled.
        titleView = findViewById(IdRes.btn_ok);
        messageView = findViewById(IdRes.tv_content);
        messageView.setText(message);
        titleView.setOnClickListener(this);
        applyLayout();
    }

    /**
     * Takes a String, so it is an overload next to Dialog's setTitle(CharSequence). A call with a
     * CharSequence reaches Dialog's method instead of this one.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setMessage(String msg) {
        messageView.setText(msg);
    }

    public void setMessageColor(int color) {
        messageView.setTextColor(color);
    }

    public final void applyLayout() {
        Window window = getWindow();
        // Wrap size and center gravity are set on the window attributes and written back with
        // setAttributes, so they take effect.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        getWindow().setWindowAnimations(StyleRes.DialogAnimation);
        window.setAttributes(params);
    }

    public void setListener(MessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdRes.btn_ok) {
            if (null != listener) {
                // When a listener is set the dialog stays open; the listener has to call dismiss
                // if the dialog should close.
                listener.onClick(v);
            } else {
                dismiss();
            }
        }
    }

    public interface MessageClickListener {
        void onClick(View view);
    }
}

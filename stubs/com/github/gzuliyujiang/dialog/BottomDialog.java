/*
 * Stand-in for AndroidPicker's BottomDialog (com.github.gzuliyujiang, not served here): a dialog
 * that sits at the bottom of the screen, full width, with a content view its subclass makes.
 */
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The content view is made, set and initialised when the dialog is first created, that is on
 * its first show(): createContentView, then initView, then initData.
 */
public abstract class BottomDialog extends Dialog {

    protected final Activity activity;
    protected View contentView;

    public BottomDialog(Activity activity) {
        this(activity, 0);
    }

    public BottomDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
        }
        contentView = createContentView();
        setContentView(contentView);
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        initView();
        initData();
    }

    protected abstract View createContentView();

    /**
     * Looks up and sets up the views of the content view.
     */
    protected void initView() {
    }

    /**
     * Loads what the views show; runs after initView.
     */
    protected void initData() {
    }
}

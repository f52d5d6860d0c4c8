/*
 * Stand-in for PictureSelector's WrapContentLinearLayoutManager (com.luck.picture.lib, not served
 * here): a vertical linear layout manager.
 */
package com.luck.picture.lib.decoration;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}

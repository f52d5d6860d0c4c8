/*
 * Stand-in for PictureSelector's OnResultCallbackListener (com.luck.picture.lib, not served
 * here): receives the picked items, or the cancel.
 */
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {

    void onResult(ArrayList<T> result);

    void onCancel();
}

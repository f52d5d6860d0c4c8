/*
 * Stand-in for PictureSelector's CompressFileEngine (com.luck.picture.lib, not served here):
 * compresses the picked images before the picker returns them.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface CompressFileEngine {

    /**
     * Must answer call once per source, with the compressed file's path or null.
     */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}

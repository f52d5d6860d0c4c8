/*
 * Adapts a Luban compression listener to the picture selector's key/value callback, so each
 * compressed image is reported back under its source key. On success the value is the compressed
 * file's absolute path, on error it is null, and onStart does nothing.
 */
package com.selviro.pisen.ui;

import java.io.File;

import top.zibin.luban.OnNewCompressListener;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public class CompressCallback implements OnNewCompressListener {

    private final FeedbackActivity activity;
    private final OnKeyValueResultCallbackListener callback;

    public CompressCallback(final FeedbackActivity activity, final OnKeyValueResultCallbackListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (callback != null) {
            // The callback is keyed by the original source string, so the selector can match this
            // result to the image it asked to compress.
            callback.onResult(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            // Failure still answers the callback, with a null value, so the selector is not left
            // waiting on this source.
            callback.onResult(source, null);
        }
    }
}

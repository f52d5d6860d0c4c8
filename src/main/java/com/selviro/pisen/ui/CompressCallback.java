package com.selviro.pisen.ui;

import java.io.File;

import compress.CompressListener;

import callback.CompressResultCallback;

/**
 * Passes each compression result to the picker callback, keyed by source path.
 */
public class CompressCallback implements CompressListener {

    private final FeedbackActivity activity;
    private final CompressResultCallback callback;

    public CompressCallback(final FeedbackActivity activity, final CompressResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(String source, File compressFile) {
        if (callback != null) {
            callback.onResult(source, compressFile.getAbsolutePath());
        }
    }

    @Override
    public void onError(String source, Throwable e) {
        if (callback != null) {
            // A failure is reported as a null result path for the same source.
            callback.onResult(source, null);
        }
    }
}

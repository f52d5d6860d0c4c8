/*
 * Stand-in for Luban's OnNewCompressListener (top.zibin.luban, not served here): told about each
 * image's compression, on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnNewCompressListener {

    void onStart();

    /**
     * source is the image's address as loaded; file is the compressed copy, or the original file
     * when it was small enough to keep.
     */
    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}

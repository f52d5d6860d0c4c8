/*
 * Stand-in for PictureSelector's OnKeyValueResultCallbackListener (com.luck.picture.lib, not
 * served here): receives one compression result.
 */
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {

    /**
     * source is the image's address as handed to the compress engine; path is the compressed
     * file's path, or null when compressing failed.
     */
    void onResult(String source, String path);
}

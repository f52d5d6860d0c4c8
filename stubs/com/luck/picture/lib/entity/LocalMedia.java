/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, not served here): one picked
 * image.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    /**
     * The image's content address as a string (a file: URI here); compression results are keyed
     * by it.
     */
    private String path;
    private String realPath;
    private String compressPath;
    private String parentFolderName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * The image's absolute file path.
     */
    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /**
     * The compressed copy's file path, or null when the image was not compressed.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * The name of the folder the image is in.
     */
    public String getParentFolderName() {
        return parentFolderName;
    }

    public void setParentFolderName(String parentFolderName) {
        this.parentFolderName = parentFolderName;
    }
}

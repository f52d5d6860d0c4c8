/*
 * Stand-in for PictureSelector's LocalMediaFolder (com.luck.picture.lib, not served here): an
 * album folder as its album list shows it.
 */
package com.luck.picture.lib.entity;

public class LocalMediaFolder {

    /**
     * The folder's id; -1 stands for the folder of all images.
     */
    private long bucketId = -1;
    private String folderName;
    private int folderTotalNum;
    /**
     * Set while a selected image is in this folder.
     */
    private boolean selectTag;

    public long getBucketId() {
        return bucketId;
    }

    public String getFolderName() {
        return folderName;
    }

    public int getFolderTotalNum() {
        return folderTotalNum;
    }

    public boolean isSelectTag() {
        return selectTag;
    }

    public void setSelectTag(boolean selectTag) {
        this.selectTag = selectTag;
    }
}

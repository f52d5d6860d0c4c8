package com.selviro.pisen.data;

/**
 * One row of the EQ preset list: icon, title, description and whether the headset uses it now.
 * A new item is not in use.
 */
public class EqItem {
    private final int imageResId;
    private final String title;
    private final String content;
    private boolean inUse;

    public EqItem(int imageResId, String title, String content) {
        this.imageResId = imageResId;
        this.title = title;
        this.content = content;
    }

    public int getImageResId() {
        return imageResId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isInUse() {
        return inUse;
    }

    public void setInUse(boolean inUse) {
        this.inUse = inUse;
    }
}

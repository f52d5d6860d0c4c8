package com.selviro.pisen.data;

/**
 * One theme preview in the theme list, shown by its image.
 */
public class ThemeItem {
    private final int imageResId;

    public ThemeItem(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getImageResId() {
        return imageResId;
    }
}

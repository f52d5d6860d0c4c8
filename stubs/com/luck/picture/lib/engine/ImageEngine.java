/*
 * Stand-in for PictureSelector's ImageEngine (com.luck.picture.lib, not served here): loads an
 * image into a view for the picker.
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);

    /**
     * The engine the app uses: Glide.
     */
    static ImageEngine create() {
        return (context, url, imageView) -> Glide.with(context).load(url).into(imageView);
    }
}

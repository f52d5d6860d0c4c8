/*
 * Stand-in for PictureSelector's OnAlbumItemClickListener (com.luck.picture.lib, not served
 * here): told which folder of the album list was tapped.
 */
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMediaFolder;

public interface OnAlbumItemClickListener {
    void onItemClick(int position, LocalMediaFolder folder);
}

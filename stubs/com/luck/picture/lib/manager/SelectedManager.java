/*
 * Stand-in for PictureSelector's SelectedManager (com.luck.picture.lib, not served here): the
 * images selected so far in the album screens.
 */
package com.luck.picture.lib.manager;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class SelectedManager {

    private final List<LocalMedia> selectedResult = new ArrayList<>();

    public int getSelectCount() {
        return selectedResult.size();
    }

    public List<LocalMedia> getSelectedResult() {
        return selectedResult;
    }
}

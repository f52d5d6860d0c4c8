/*
 * Stand-in for PictureSelector's PictureSelector (com.luck.picture.lib, not served here): picks
 * images for the app. There is no album screen on this host; the picker returns every image of
 * the folder that the system property "picture.selector.folder" names, in name order, and
 * cancels when the property is unset or the folder holds no image.
 */
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class PictureSelector {

    /**
     * The system property naming the folder the picker takes its images from.
     */
    public static final String FOLDER_PROPERTY = "picture.selector.folder";

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif"};

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CompressFileEngine compressEngine;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The engine would load images into the album screen, which this host does not show.
     */
    public PictureSelector setImageEngine(ImageEngine engine) {
        return this;
    }

    /**
     * With an engine, each picked image is compressed before the result is delivered.
     */
    public PictureSelector setCompressEngine(CompressFileEngine engine) {
        compressEngine = engine;
        return this;
    }

    /**
     * Delivers the picked images, or the cancel, on the main thread.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        ArrayList<Uri> sources = new ArrayList<>();
        for (File file : listImages()) {
            LocalMedia media = new LocalMedia();
            Uri uri = Uri.fromFile(file);
            media.setPath(uri.toString());
            media.setRealPath(file.getAbsolutePath());
            media.setParentFolderName(file.getParentFile().getName());
            result.add(media);
            sources.add(uri);
        }
        if (result.isEmpty()) {
            mainHandler.post(listener::onCancel);
            return;
        }
        if (compressEngine == null) {
            mainHandler.post(() -> listener.onResult(result));
            return;
        }
        int[] answered = {0};
        compressEngine.onStartCompress(activity, sources, (source, path) -> {
            for (LocalMedia media : result) {
                if (media.getPath().equals(source)) {
                    media.setCompressPath(path);
                }
            }
            answered[0]++;
            if (answered[0] == result.size()) {
                mainHandler.post(() -> listener.onResult(result));
            }
        });
    }

    private static File[] listImages() {
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null || folder.isEmpty()) {
            return new File[0];
        }
        File[] files = new File(folder).listFiles(file -> {
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String extension : IMAGE_EXTENSIONS) {
                if (file.isFile() && name.endsWith(extension)) {
                    return true;
                }
            }
            return false;
        });
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }
}

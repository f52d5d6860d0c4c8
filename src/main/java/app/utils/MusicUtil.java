/*
 * Media helpers. formatDuration turns milliseconds into a minutes:seconds label. loadAlbumArt
 * reads a file's embedded cover through MediaMetadataRetriever, releases the retriever once the
 * bytes are read, and shrinks the image to a thumbnail.
 */
package app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;

public class MusicUtil {
    public static final String TAG = "MusicUtil";

    /**
     *  格式化 duration
     */
    public static String formatDuration(long duration) {
        String s;
        // Leftover milliseconds are dropped and minutes are not split into hours, so 65000 gives
        // "1:05" and 3723000 gives "62:03".
        long t = duration / 1000;
        long sec = t % 60;
        if (sec < 10) {
            s = (t / 60) + ":0" + sec;
        } else {
            s = (t / 60) + ":" + sec;
        }
        return s;
    }

    public static Bitmap loadAlbumArt(Context context, String path) {
        if (path == null) {
            return null;
        }
        MediaMetadataRetriever mmr = null;
        try {
            mmr = new MediaMetadataRetriever();
            mmr.setDataSource(path);
        } catch (IllegalArgumentException ex) {
            LogUtil.logError(TAG, ex.toString());
            if (mmr != null) {
                releaseQuietly(mmr);
            }
            return null;
        }
        Bitmap bitmap = null;

        byte[] data;
        try {
            data = mmr.getEmbeddedPicture();
        } finally {
            // The retriever is released before decoding, whether or not reading the picture
            // throws.
            releaseQuietly(mmr);
        }
        // The method returns null when there is no embedded picture or when the bytes cannot be
        // decoded.
        if (data != null) {
            Bitmap src = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (src == null) {
                return null;
            }
            int sourceWidth = src.getWidth();
            int sourceHeight = src.getHeight();
            // Width and height are scaled separately to 120 pixels, so the aspect ratio is not
            // kept: a 600x300 image gets factors 0.2 and 0.4.
            int targetSize = 120;
            Matrix matrix = new Matrix();
            matrix.postScale(((float) targetSize) / sourceWidth, ((float) targetSize) / sourceHeight);
            bitmap = Bitmap.createBitmap(src, 0, 0, sourceWidth, sourceHeight, matrix, false);
        }
        return bitmap;
    }

    private static void releaseQuietly(MediaMetadataRetriever mmr) {
        try {
            mmr.release();
        } catch (Exception ex) {
            LogUtil.logError(TAG, ex.toString());
        }
    }

}

package utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.utils.LogUtil;

/**
 * Reads files packed in the app's assets.
 */
public class AssetUtil {
    public static final String TAG = "AssetUtil";

    /**
     * The whole asset as UTF-8 text; an empty string when it cannot be read.
     */
    public static String readAsset(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.logError(TAG, "readAsset " + fileName + " failed: " + e.getMessage());
            return "";
        }
    }
}

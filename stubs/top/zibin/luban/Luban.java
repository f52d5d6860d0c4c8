/*
 * Stand-in for Luban (top.zibin.luban, not served here): compresses images into smaller JPEG
 * files in the app's cache, scaling large images down the way Luban does.
 */
package top.zibin.luban;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Luban {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final String CACHE_DIR = "luban_disk_cache";

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Collects the images and options; launch() compresses them one by one off the main thread.
     */
    public static final class Builder {

        private final Context context;
        private final List<Uri> sources = new ArrayList<>();
        /**
         * Images of at most this many kilobytes are kept as they are.
         */
        private int ignoreBy = 100;
        private int quality = 60;
        private OnNewCompressListener listener;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(List<Uri> uris) {
            sources.addAll(uris);
            return this;
        }

        public Builder ignoreBy(int kilobytes) {
            ignoreBy = kilobytes;
            return this;
        }

        /**
         * JPEG quality, 0 to 100.
         */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressListener(OnNewCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Calls onStart once, then onSuccess or onError once per image, all on the main thread.
         */
        public void launch() {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            List<Uri> images = new ArrayList<>(sources);
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onStart();
                }
            });
            EXECUTOR.execute(() -> {
                for (Uri uri : images) {
                    String source = uri.toString();
                    try {
                        File file = compress(uri);
                        mainHandler.post(() -> {
                            if (listener != null) {
                                listener.onSuccess(source, file);
                            }
                        });
                    } catch (IOException | RuntimeException e) {
                        mainHandler.post(() -> {
                            if (listener != null) {
                                listener.onError(source, e);
                            }
                        });
                    }
                }
            });
        }

        private File compress(Uri uri) throws IOException {
            if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                File original = new File(uri.getPath());
                if (original.length() <= ignoreBy * 1024L) {
                    return original;
                }
            }
            ContentResolver resolver = context.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + uri);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = computeSize(options.outWidth, options.outHeight);
            Bitmap bitmap;
            try (InputStream in = resolver.openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            File dir = new File(context.getCacheDir(), CACHE_DIR);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File target = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
            try (OutputStream out = new FileOutputStream(target)) {
                // This stub writes the bitmap in the orientation it was decoded in and never turns
                // it by the JPEG's EXIF orientation tag, unlike Luban, which rotates JPEG input by
                // that tag before compressing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            } finally {
                bitmap.recycle();
            }
            return target;
        }

        /**
         * Luban's sample size: photos of common shapes keep their long side near 1280 px or
         * above, very long images are cut down in proportion.
         */
        private static int computeSize(int width, int height) {
            int srcWidth = width % 2 == 1 ? width + 1 : width;
            int srcHeight = height % 2 == 1 ? height + 1 : height;
            int longSide = Math.max(srcWidth, srcHeight);
            int shortSide = Math.min(srcWidth, srcHeight);
            float scale = (float) shortSide / longSide;
            if (scale <= 1 && scale > 0.5625) {
                if (longSide < 1664) {
                    return 1;
                } else if (longSide < 4990) {
                    return 2;
                } else if (longSide < 10240) {
                    return 4;
                }
                return Math.max(longSide / 1280, 1);
            } else if (scale <= 0.5625 && scale > 0.5) {
                return Math.max(longSide / 1280, 1);
            }
            return (int) Math.ceil(longSide / (1280.0 / scale));
        }
    }
}

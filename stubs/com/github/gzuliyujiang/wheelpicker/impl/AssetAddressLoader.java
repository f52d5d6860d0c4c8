/*
 * Stand-in for AndroidPicker's AssetAddressLoader (com.github.gzuliyujiang, not served here):
 * reads an address file from the app's assets.
 */
package com.github.gzuliyujiang.wheelpicker.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.AddressReceiver;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AssetAddressLoader {

    private static final String TAG = "AssetAddressLoader";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Context context;
    private final String path;

    public AssetAddressLoader(@NonNull Context context, @NonNull String path) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.path = path;
    }

    /**
     * Reads and parses the file off the main thread, then hands the provinces to the receiver on
     * the main thread. A file that can't be read gives an empty list.
     */
    public void loadJson(@NonNull AddressReceiver receiver, @NonNull AddressParser parser) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            List<ProvinceEntity> data;
            try (InputStream in = context.getAssets().open(path)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                data = parser.parseData(new String(out.toByteArray(), StandardCharsets.UTF_8));
            } catch (IOException e) {
                Log.e(TAG, "cannot read " + path, e);
                data = new ArrayList<>();
            }
            List<ProvinceEntity> result = data;
            mainHandler.post(() -> receiver.onAddressReceived(result));
        });
    }
}

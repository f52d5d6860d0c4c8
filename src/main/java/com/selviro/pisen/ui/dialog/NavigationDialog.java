package com.selviro.pisen.ui.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import app.binding.MapPickerBinding;
import app.utils.LogUtil;

/**
 * Bottom picker that hands the destination to a map app for navigation. Each button opens its
 * app's route URI. Call setDestination before each show.
 */
public class NavigationDialog extends DialogFragment {

    public static final String TAG = "NavigationDialog";

    public static final String AMAP_PACKAGE = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PACKAGE = "com.baidu.BaiduMap";
    public static final String TENCENT_MAP_PACKAGE = "com.tencent.map";

    public double latitude;
    public double longitude;

    public void setDestination(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            latitude = savedInstanceState.getDouble("latitude", latitude);
            longitude = savedInstanceState.getDouble("longitude", longitude);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putDouble("latitude", latitude);
        outState.putDouble("longitude", longitude);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        MapPickerBinding binding = MapPickerBinding.inflate(inflater, container, false);
        // The coordinates come from the AMap location service (GCJ-02), which the AMap and
        // Tencent URIs take as they are; Baidu is told the system with coord_type.
        binding.amapButton.setOnClickListener(v -> openMap(AMAP_PACKAGE, String.format(Locale.US,
                "amapuri://route/plan/?dlat=%f&dlon=%f&dev=0&t=0", latitude, longitude)));
        binding.baiduMapButton.setOnClickListener(v -> openMap(BAIDU_MAP_PACKAGE, String.format(Locale.US,
                "baidumap://map/direction?destination=%f,%f&coord_type=gcj02&mode=driving", latitude, longitude)));
        binding.tencentMapButton.setOnClickListener(v -> openMap(TENCENT_MAP_PACKAGE, String.format(Locale.US,
                "qqmap://map/routeplan?type=drive&tocoord=%f,%f", latitude, longitude)));
        binding.cancelButton.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Shown as a full-width sheet at the bottom of the screen.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Starts the map app with its URI, then closes the picker; a map app that is not installed
     * is only logged.
     */
    public final void openMap(String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtil.logWarn(TAG, packageName + " is not installed");
        }
        dismiss();
    }
}

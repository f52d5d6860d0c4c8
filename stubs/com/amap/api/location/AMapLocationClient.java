/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location, not served here): reports the
 * device's location from Android's LocationManager.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * While started, every fix of the providers the option's mode allows reaches the listener on the
 * main thread; the last known fix, if any, is reported at once on start. Failures reach the
 * listener as an AMapLocation with a non-zero error code.
 */
public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final LocationListener platformListener = this::report;

    /**
     * Throws when the context has no location service.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            throw new Exception("no location service");
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Does nothing while already started.
     */
    public void startLocation() {
        if (started) {
            return;
        }
        List<String> providers = enabledProviders();
        if (providers.isEmpty()) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location provider is enabled");
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                // The update interval is fixed at 2000 ms whatever the option holds, whereas
                // AMap's own client polls at the interval set on its option.
                locationManager.requestLocationUpdates(provider, 2000, 0, platformListener, Looper.getMainLooper());
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            started = true;
            if (last != null) {
                Location fix = last;
                mainHandler.post(() -> report(fix));
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(platformListener);
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission");
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(platformListener);
        started = false;
    }

    private List<String> enabledProviders() {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        providers.retainAll(locationManager.getProviders(true));
        return providers;
    }

    private void report(Location location) {
        if (!started || listener == null) {
            return;
        }
        // The platform's coordinates are passed on unchanged; AMap's own client reports fixes
        // inside mainland China in GCJ-02 coordinates.
        AMapLocation fix = new AMapLocation(location);
        if (option.isNeedAddress()) {
            fix.setAddress(addressOf(location));
        }
        listener.onLocationChanged(fix);
    }

    private String addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty() || addresses.get(0).getMaxAddressLineIndex() < 0) {
                return "";
            }
            return addresses.get(0).getAddressLine(0);
        } catch (IOException | IllegalArgumentException e) {
            Log.w(TAG, "no address for the fix", e);
            return "";
        }
    }

    private void fail(int errorCode, String errorInfo) {
        AMapLocation failure = new AMapLocation("");
        failure.setErrorCode(errorCode);
        failure.setErrorInfo(errorInfo);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(failure);
            }
        });
    }
}

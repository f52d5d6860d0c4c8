/*
 * Shows one device's last known position on an AMap view, the distance from the phone to it, and a
 * switch that makes the device ring. initData wires four view-model LiveData streams: the selected
 * device moves the camera and fills the text fields, find info drives the ring switch, and
 * location or direction changes recompute the distance. The current marker from the view model is
 * selected and drawn once; if there is none, no device is selected and no marker is drawn. The map
 * view gets the activity's lifecycle calls forwarded, and destroying the screen sets the ring
 * state back to normal.
 */
package com.selviro.pisen.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceFindInfo;
import com.selviro.pisen.data.DeviceMarker;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.NavigationDialog;

import state.FindState;

import java.util.ArrayList;
import java.util.List;

import app.helpers.DistanceFormatter;
import app.utils.LogUtil;
import app.utils.ToastUtils;
import app.utils.ViewUtils;
import viewmodel.DeviceFindViewModel;

import app.binding.DeviceImageBinding;
import app.binding.LocationFindBinding;

public class DeviceFindActivity extends BaseActivity<LocationFindBinding> {

    /**
     * Ring confirmation dialog; it only asks the view model to ring or stop, while the switch
     * itself is set from the find-info observer.
     */
    private final MessageDialogFragment confirmDialog = new MessageDialogFragment();
    private final NavigationDialog navigationDialog = new NavigationDialog();
    private DeviceFindViewModel viewModel;


    @Override
    public LocationFindBinding createBinding() {
        return LocationFindBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel = new ViewModelProvider(this).get(DeviceFindViewModel.class);
        // Fires when the selected device changes, including after selectDevice below; the
        // displayed values are read back from the view model rather than from the emitted object.
        viewModel.getSelectedDevice().observe(this, deviceFindInfo -> {
            var latLng = viewModel.getLatLng();
            if (latLng != null) {
                moveCameraTo(latLng.first, latLng.second);
            }
            binding.locationText.setText(viewModel.getLocationText());
            binding.timeText.setText(viewModel.getLastRecordTime());
            updateDistance();
        });
        viewModel.getFindInfo().observe(this, this::onDeviceStateChanged);
        viewModel.getLocation().observe(this, location -> {
            updateDistance();
        });
        viewModel.getDirection().observe(this, direction -> {
            updateDistance();
        });

        viewModel.stopLocationUpdates();

        var deviceMarker = viewModel.getCurrentMarker();
        // Without a current marker nothing is selected and the map stays without a device marker.
        if (deviceMarker == null) return;
        viewModel.selectDevice(deviceMarker.getMac());

        var markers = new ArrayList<DeviceMarker>();
        markers.add(deviceMarker);
        addMarkers(markers, false);
    }

    private void addMarkers(List<DeviceMarker> markers, boolean selected) {
        ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
        for (DeviceMarker marker : markers) {
            // Each icon is rendered from an inflated layout holding the device image and turned
            // into a bitmap, the form the marker icon takes.
            var markerBinding = DeviceImageBinding.inflate(getLayoutInflater());
            markerBinding.deviceImage.setImageResource(marker.getImageResId());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(ViewUtils.toBitmap(markerBinding.getRoot()));
            Bundle bundle = new Bundle();
            bundle.putString("mac", marker.getMac());
            var option = new MarkerOptions()
                    .position(new LatLng(marker.getLatitude(), marker.getLongitude()))
                    .draggable(false)
                    .setFlat(true)
                    .icon(bitmap);
            markerOptions.add(option);
        }
        // All markers are added in one call; false keeps the camera from moving to fit them.
        binding.mapView.getMap().addMarkers(markerOptions, false);
    }


    private void onDeviceStateChanged(DeviceFindInfo deviceFindInfo) {
        LogUtil.logInfo(className, "deviceFindInfo " + deviceFindInfo);
        // Either side ringing counts as ringing, and the switch turns off only when neither the
        // left nor the right state is RINGING.
        if (deviceFindInfo.getLeftState() == FindState.RINGING || deviceFindInfo.getRightState() == FindState.RINGING) {
            updateRingSwitch(FindState.RINGING);
        } else {
            updateRingSwitch(FindState.NORMAL);
        }
    }

    private void updateDistance() {
        var location = viewModel.getLocation().getValue();
        // Both the phone location and the device position must be known; otherwise the distance
        // label keeps its previous text.
        if (location == null) return;
        LogUtil.logInfo(className, "myLocation = " + location);
        var deviceLocation = viewModel.getLatLng();
        if (deviceLocation == null) return;
        // Straight-line distance in meters between the two points, e.g. about 111 m for a 0.001
        // degree latitude difference, then formatted by DistanceFormatter.
        double distance = AMapUtils.calculateLineDistance(new LatLng(location.first, location.second),
                new LatLng(deviceLocation.first, deviceLocation.second));
        binding.distanceText.setText(DistanceFormatter.format(distance));
    }

    private void moveCameraTo(double latitude, double longitude) {
        // A 0,0 pair is treated as no position yet, so the camera is left where it is.
        if (latitude == 0 && longitude == 0) return;
        LatLng latLng = new LatLng(latitude, longitude);
        // Zoom level 18 with tilt and bearing both 0.
        CameraPosition cameraPosition = new CameraPosition(latLng, 18, 0, 0);
        binding.mapView.getMap().moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void initListener() {
        binding.arrowImage.setOnClickListener(v -> finish());

        binding.nearFindSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // isPressed separates a user tap from the setChecked calls in updateRingSwitch, which
            // would otherwise re-send a ring or stop request.
            if (!buttonView.isPressed()) return;
            if (!viewModel.isFindActive()) {
                // The tap has already checked the switch before this listener runs, so it is
                // flipped back when finding is unavailable.
                binding.nearFindSwitch.setChecked(false);
                ToastUtils.showToast(this, getString(R.string.findUnavailableMessage));
                return;
            }
            if (isChecked) {
                // Turning on waits for confirmation; the switch stays checked meanwhile and
                // follows later find info.
                showRingDialog();
            } else {
                viewModel.setFindRing(FindState.NORMAL);
            }
        });

        binding.locationLayout.setOnClickListener(v -> {
            // Recenters on the phone's own location when it is known, then stops location updates
            // either way.
            var location = viewModel.getLocation().getValue();
            if (location != null) {
                moveCameraTo(location.first, location.second);
            }
            viewModel.stopLocationUpdates();
        });

        binding.remoteFindLayout.setOnClickListener(v -> {
            var latLng = viewModel.getLatLng();
            if (latLng != null) {
                showNavigationDialog(latLng.first, latLng.second);
            }
        });

        // Returning false lets the map run its default marker click handling after the
        // recentering.
        binding.mapView.getMap().setOnMarkerClickListener(marker -> {
            moveCameraTo(marker.getPosition().latitude, marker.getPosition().longitude);
            return false;
        });
    }

    private void showRingDialog() {
        if (confirmDialog.isAdded() || !resumed) return;
        confirmDialog.setTitle(getString(R.string.ringTitle));
        confirmDialog.setMessage(getString(R.string.ringMessage));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                viewModel.setFindRing(FindState.RINGING);
            }

            @Override
            public void onCancel() {
                viewModel.setFindRing(FindState.NORMAL);
            }
        });
        confirmDialog.show(getSupportFragmentManager(), className);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void updateRingSwitch(FindState state) {
        if (state == FindState.RINGING) {
            binding.nearFindSwitch.setChecked(true);
        } else {
            binding.nearFindSwitch.setChecked(false);
        }
    }


    private void showNavigationDialog(double latitude, double longitude) {
        if (navigationDialog.isAdded() || !resumed) return;
        navigationDialog.setDestination(latitude, longitude);
        navigationDialog.show(getSupportFragmentManager(), className);
    }

    @Override
    public void initView() {
        var style = new MyLocationStyle();
        // The location dot refreshes every 2000 ms, and the transparent stroke and fill hide the
        // accuracy circle around it.
        style.interval(2000);
        style.myLocationType(5);
        style.strokeColor(android.graphics.Color.TRANSPARENT);
        style.radiusFillColor(android.graphics.Color.TRANSPARENT);
        binding.mapView.getMap().setMyLocationStyle(style);
        binding.mapView.getMap().setMyLocationEnabled(true);
    }

    @Override
    public void afterCreate(@Nullable Bundle savedInstanceState) {
        // MapView needs each activity lifecycle call forwarded, starting with onCreate and the
        // saved state; the overrides below pass on the rest.
        binding.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        // Stops any ringing when the screen is destroyed, whatever the switch showed.
        viewModel.setFindRing(FindState.NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }
}

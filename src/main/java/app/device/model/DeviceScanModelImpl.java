/*
 * Scans for supported devices, keeps them in an insertion-ordered map keyed by MAC, and connects
 * one on request. startScanWithState registers this object with the ScanManager singleton and
 * starts a task that repeats every five seconds and adds already-connected classic devices. Each
 * discovery and each poll pushes a fresh copy of the list to the single list callback. connect
 * stops the scan, parks the caller's callback in waitMaps under its MAC, and asks DeviceManager
 * for an SPP link. onConnectionChanged then settles that callback once and, on success, adds,
 * saves and selects the device. stopScan, which destroy also calls, removes the scan registration
 * and cancels the repeating task.
 */
package app.device.model;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

import app.torvavo.BleAdvertisement;
import com.selviro.pisen.data.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.utils.SpHelper;
import app.utils.StringUtils;
import app.utils.ThreadHelper;
import app.utils.LogUtil;
import app.utils.BluetoothUtil;

import app.product.DeviceKeyUtils;
import app.product.ProductType;
import core.ScanState;
import app.product.DeviceEventType;

import app.spp.SppDevice;

import app.ble.BleManager;

import app.device.DeviceManager;
import app.device.ScanManager;

public class DeviceScanModelImpl extends ScanManager.ScanCallback
        implements DeviceScanModel, DeviceManager.DeviceListener {

    public static final String TAG = "DeviceScanModelImpl";

    // 扫描超时检查间隔（毫秒）
    public static final int SCAN_INTERVAL_MS = 5 * 1000;

    /**
     * A LinkedHashMap keeps first-seen order for the list that is shown. A device found again
     * under the same MAC replaces its value but keeps its position.
     */
    public final Map<String, DeviceInfo> scannedDevices = new LinkedHashMap<>();

    public DeviceListCallback deviceListCallback;

    public final ScanManager scanManager;

    /**
     * Pending connect callbacks keyed by MAC. A second connect for the same MAC replaces the first
     * callback, and the replaced one is never called.
     */
    public final HashMap<String, ConnectCallback> waitMaps = new HashMap<>();


    /**
     * Works out to 5000 / 1000 = 5.
     */
    public int delayTime = SCAN_INTERVAL_MS / 1000;

    // 扫面状态回调
    public ScanStateCallback scanStateCallback;

    // 扫描超时任务（每5秒检查一次）
    public final Runnable scanTimeoutTask = new Runnable() {
        // The task posts itself again after every poll, so it keeps running until stopScan or
        // startScanWithState removes it.
        @Override
        public void run() {
            // 扫描超时，检查已连接的设备
            fetchConnectedDevices();
            // 继续循环
            ThreadHelper.getInstance().postWorkDelayed(this, SCAN_INTERVAL_MS);
        }
    };


    public DeviceScanModelImpl() {
        scanManager = ScanManager.getInstance();
        DeviceManager.getInstance().addListener(this);
    }

    @Override
    public void destroy() {
        stopScan();
        DeviceManager.getInstance().removeListener(this);
    }

    /**
     * Every rejection is reported synchronously, before any state changes. Only a device that is
     * in the current scan results and has a product id known to ProductType gets as far as the
     * connect attempt.
     */
    @Override
    public void connect(String mac, ConnectCallback callBack) {
        // An invalid address fails at once. Unknown or unsupported devices also fail at once.
        if (!BluetoothUtil.isValidMac(mac)) {
            callBack.onFailure();
            return;
        }
        var deviceInfo = scannedDevices.get(mac);
        if(deviceInfo == null){
            callBack.onFailure();
            return;
        }
        //判断设备是否支持类型
        if(ProductType.fromPid(deviceInfo.getProductId()) == null){
            callBack.onFailure();
            return;
        }
        // The callback is stored before connectSpp is called, so a state event raised during that
        // call can still find it. stopScan also reports false to the scan-state callback.
        waitMaps.put(mac, callBack);
        stopScan();
        BluetoothDevice device = BluetoothUtil.getDevice(mac);
        DeviceManager.getInstance().connectSpp(device);
    }

    @Override
    public void onDeviceListChanged(List<DeviceInfo> deviceInfoList) {
    }

    /**
     * Runs in this order: stop the scan, unregister from ScanManager, cancel the poll task, then
     * report that scanning has stopped.
     */
    @Override
    public void stopScan() {
        // 停止扫面
        scanManager.stopScan();
        //去掉扫面监听
        scanManager.removeScanCallback(this);
        // 取消超时任务
        ThreadHelper.getInstance().removeWorkTask(scanTimeoutTask);
        // 设置状态为非扫面中
        notifyScanState(false);
    }

    @Override
    public void startScanWithState(DeviceListCallback callback, ScanStateCallback stateCallback) {
        // 如果是启动新的扫描，清空现有的扫面到的设备
        if(!scanManager.isScanning()){
            scannedDevices.clear();
        }
        this.deviceListCallback = callback;
        this.scanStateCallback = stateCallback;
        //设置扫描状态
        notifyScanState(true);
        // 重新启动超时任务，每5秒检查一次
        ThreadHelper.getInstance().removeWorkTask(scanTimeoutTask);
        ThreadHelper.getInstance().postWorkDelayed(scanTimeoutTask, SCAN_INTERVAL_MS);
        //添加扫描回调
        scanManager.addScanCallback(this);
        // 开始扫描
        scanManager.startScan();
    }

    @Override
    public void onDeviceStateChanged(DeviceInfo device, int connectionState) {
    }

    @Override
    public DeviceInfo getDeviceInfo(String mac) {
        return scannedDevices.get(mac);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, BleAdvertisement torvaVoMsg) {
        // The list is pushed on every advertisement, even when dealDiscoveryDevice dropped it, so
        // an unchanged list can be sent again.
        dealDiscoveryDevice(device, torvaVoMsg);
        //触发回调
        notifyListChanged();
    }

    @Override
    public void onDeviceInfoChanged(DeviceEventType type, DeviceInfo deviceInfo) {

    }

    @Override
    public void onConnectionChanged(SppDevice device, int state) {
        LogUtil.logInfo(TAG, "onSppConnection mac = " + device.getAddress() + " state = " + state);
        // Events for MACs with no pending connect are ignored. Any state other than 2 counts as a
        // failure, and both outcomes remove the wait entry, so each callback fires at most once.
        // If the device has left scannedDevices, onSuccess is still called, but DeviceManager is
        // not updated.
        ConnectCallback callback = waitMaps.get(device.getAddress());
        if (callback == null) {
            return;
        }
        if (state == 2) {
            DeviceInfo deviceInfo = scannedDevices.get(device.getAddress());
            if (deviceInfo != null) {
                deviceInfo.setConnected(true);
                DeviceManager.getInstance().addDevice(deviceInfo);
                DeviceManager.getInstance().saveDevice(deviceInfo);
                DeviceManager.getInstance().setCurrentDevice(device.getAddress());
            }
            callback.onSuccess();
            waitMaps.remove(device.getAddress());
        } else {
            callback.onFailure();
            waitMaps.remove(device.getAddress());
        }
    }


    @Override
    public void onScanStateChanged(ScanState state) {
        super.onScanStateChanged(state);
        // On stop, the scan state is reported as false, and an empty list is pushed so the
        // receiver gets an answer even when nothing was found. The five-second poll is not
        // cancelled here; only stopScan removes it.
        if(state == ScanState.BLE_SCAN_STOP){
            notifyScanState(false);
            if (scannedDevices.isEmpty()) {
                //还是一个设备都没有，就通知一下  
                notifyListChanged();
            }
        }
    }


    /**
     * 通知扫描状态变化
     */
    public final void notifyScanState(boolean isScanning) {
        if (scanStateCallback != null) {
            scanStateCallback.onScanStateChanged(isScanning);
        }
    }

    @SuppressLint("MissingPermission")
    public final void addConnectedDevice(BluetoothDevice device) {
        String name = device.getName();
        // Devices without a name are skipped. replace removes every "-APP" and "-App" occurrence,
        // not just a trailing one, so "X-APP" → "X". The product fields always come from one fixed
        // ProductType constant, and the same address fills both the MAC and the BLE MAC.
        if (StringUtils.isEmpty(name)) {
            return;
        }
        name = name.replace("-APP", "");
        name = name.replace("-App", "");
        DeviceInfo deviceInfo = new DeviceInfo();
        String mac = device.getAddress();
        ProductType p = ProductType.PISEN_CLIP;
        deviceInfo.setMac(mac);
        deviceInfo.setBleMac(mac);
        deviceInfo.setDeviceName(name);
        deviceInfo.setProductId(p.getProductId());
        deviceInfo.setIconResId(p.getIconResId());
        deviceInfo.setImageResId(p.getImageResId());
        deviceInfo.setProductName(p.getProductName());
        boolean connected = BluetoothUtil.isConnected(mac);
        deviceInfo.setConnected(connected);
        LogUtil.logDebug(TAG, "dealDiscoveryDevice " + deviceInfo);
        scannedDevices.put(deviceInfo.getMac(), deviceInfo);
    }

    /**
     * 处理发现的设备
     */
    @SuppressLint("MissingPermission")
    public final void dealDiscoveryDevice(BluetoothDevice device, BleAdvertisement bluetoothDeviceEx) {
        // Requires both isSupported and a non-null fromPid for the advertised pid. Entries are
        // keyed by the advertised classic (EDR) MAC, while the BLE MAC is kept separately.
        if (device == null || bluetoothDeviceEx == null) {
            return;
        }
        if (!ProductType.isSupported(bluetoothDeviceEx.getPid())) {
            return;
        }

        ProductType productType = ProductType.fromPid(bluetoothDeviceEx.getPid());
        if (productType == null) {
            LogUtil.logWarn(TAG, "dealDiscoveryDevice: 未找到产品ID为 " + bluetoothDeviceEx.getPid() + " 的产品");
            return;
        }

        LogUtil.logInfo(TAG, "dealDiscoveryDevice = " + bluetoothDeviceEx);

        // 获取设备名称
        String name = null;
        //情况2
        BluetoothDevice bluetoothDevice = BluetoothUtil.getDevice(bluetoothDeviceEx.getEdrMac());
        // Name fallback order: the classic device reached through the EDR MAC, then the
        // advertising device, then the product name. An empty name moves on to the next source,
        // just like a null one.
        if (bluetoothDevice != null) {
            name = bluetoothDevice.getName();
        }

        // 情况3
        if (StringUtils.isEmpty(name)) {
            name = device.getName();
        }

        //情况4
        if (StringUtils.isEmpty(name)) {
            name = productType.getProductName();
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setMac(bluetoothDeviceEx.getEdrMac());
        deviceInfo.setBleMac(device.getAddress());
        deviceInfo.setDeviceName(name);
        deviceInfo.setBrandId(bluetoothDeviceEx.getBid());
        deviceInfo.setLicense(bluetoothDeviceEx.getLicense());
        deviceInfo.setProductId(productType.getProductId());
        deviceInfo.setIconResId(productType.getIconResId());
        deviceInfo.setImageResId(productType.getImageResId());
        // 如果产品支持颜色变体，优先显示用户保存的颜色对应的图片
        if (productType.hasColorVariants()) {
            // The saved color index defaults to 0 and indexes all three image lists, so it must be
            // smaller than each list's size or List.get throws.
            int colorIndex = SpHelper.getInstance().getInt(DeviceKeyUtils.getSpKey(deviceInfo.getMac()), 0);
            deviceInfo.setImageResId(productType.getColorImageResIds().get(colorIndex));
            deviceInfo.setImageLeftResId(productType.getLeftImageResIds().get(colorIndex));
            deviceInfo.setImageRightResId(productType.getRightImageResIds().get(colorIndex));
        } else {
            // 不支持颜色变体，使用默认图片
            deviceInfo.setImageResId(productType.getImageResId());
            deviceInfo.setImageLeftResId(productType.getLeftImageResId());
            deviceInfo.setImageRightResId(productType.getRightImageResId());
        }
        deviceInfo.setProductName(productType.getProductName());
        // The device is marked connected only when the advertisement's EDR connect state equals 1.
        // BLE connection is checked separately with BleManager.
        deviceInfo.setConnected(bluetoothDeviceEx.getEdrConnectState() == 1);
        deviceInfo.setBleConnected(BleManager.getInstance().isBleConnected(device.getAddress()));
        long lastRecordTime = System.currentTimeMillis();

        deviceInfo.setLastRecordTime(lastRecordTime);

        // Each new advertisement replaces the entry for that MAC, which refreshes lastRecordTime
        // and the connection flags.
        scannedDevices.put(deviceInfo.getMac(), deviceInfo);
    }

    /**
     * 获取已连接的设备
     */
    @SuppressLint("MissingPermission")
    public final void fetchConnectedDevices() {
        //判断支不支持 fetchConnected
        ProductType productType = ProductType.PISEN_CLIP;
        // Whether polling runs at all depends on a fixed ProductType constant's
        // supportsFetchConnected flag. When that flag is false, the poll does nothing, not even a
        // list push.
        if(productType == null){
            return;
        }
        if(!productType.supportsFetchConnected()){
            return;
        }

        LogUtil.logDebug(TAG," fetchConnectedDevice ");
        List<BluetoothDevice> classicConnected = BluetoothUtil.getConnectedDevices();
        for (BluetoothDevice device : classicConnected) {
            String mac = device.getAddress();
            if (BluetoothUtil.isConnected(mac)) {
                // Only MACs not already listed are added, so entries built from advertisements are
                // never overwritten by the plainer data here. The list is pushed after every poll,
                // even when nothing was added.
                if (!scannedDevices.containsKey(mac)) {
                    addConnectedDevice(device);
                }
            }
        }
        notifyListChanged();

    }

    /**
     * 通知设备列表变化
     */
    public final void notifyListChanged() {

        if (deviceListCallback == null) {
            LogUtil.logInfo(TAG, "deviceListChangeCallback == null");
            return;
        }

        // The values are copied into a new ArrayList, so the receiver gets a snapshot that later
        // map changes do not touch.
        List<DeviceInfo> list = new ArrayList<>(scannedDevices.values());

        deviceListCallback.onDeviceListChanged(list);
    }

    @Override
    public void onCurrentDeviceChanged(DeviceInfo deviceInfo) {

    }


}

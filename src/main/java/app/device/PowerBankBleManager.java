/*
 * Keeps a saved power bank linked over BLE and turns its notification packets into PowerBankData.
 * The single instance from getInstance registers a BleEventHandler with BleManager and a
 * BluetoothStateReceiver for adapter changes. One second later it scans if a power bank is saved
 * and nothing is BLE-connected. The handler and receiver call back in through static wrappers, and
 * all three share the DeviceManager device list, the PowerBankDataManager singleton and one
 * main-looper Handler whose pending tasks stopBleScan clears. Parsed values flow from BLE data
 * events through parsePacket into PowerBankDataManager.updateData.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.selviro.pisen.data.BatteryInfo;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.PowerBankData;

import java.util.List;

import app.utils.AppContextHolder;
import app.utils.ByteCodec;
import app.utils.LogUtil;

import app.ble.BleConnection;
import app.ble.BleManager;

import app.product.ProductType;

/**
 * 充电宝BLE连接管理器
 * <p>功能特性：</p>
 * <ul>
 *   <li>自动连接：检测到充电宝设备时自动启动BLE扫描和连接</li>
 *   <li>状态监听：监听蓝牙开关、BLE连接状态变化</li>
 *   <li>数据解析：解析充电宝BLE数据包并更新数据管理器</li>
 * </ul>
 */
public class PowerBankBleManager {
    public static final String LOG_TAG = "PowerBankBleManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly built manager.
     */
    public static volatile PowerBankBleManager instance;

    /**
     * Every accepted packet starts with these two bytes in this order.
     */
    public static final byte HEADER_BYTE_1 = (byte) 0xAA;
    public static final byte HEADER_BYTE_2 = (byte) 0x55;

    /**
     * Byte 2 of a packet must equal this value or the packet is dropped.
     */
    public static final byte CMD_SUCCESS = 0x01;

    /**
     * parsePacket reads up to index 26, so any packet that passes this length check is read
     * without going out of bounds; bytes 3-4 and those from index 27 on are not read.
     */
    public static final int MIN_PACKET_LENGTH = 29;

    /**
     * Delayed scan restarts from the constructor, checkConnectionState, BleEventHandler and
     * BluetoothStateReceiver are all posted here and run on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned on every registerBluetoothReceiver call, even when no context is available and the
     * receiver is not registered.
     */
    public BroadcastReceiver stateReceiver;

    /**
     * The callback and receiver are registered before the delayed scan, so scan results and later
     * adapter changes are handled. The one-second task checks both conditions again when it runs.
     */
    public PowerBankBleManager() {
        registerBleCallback();
        registerBluetoothReceiver();

        mainHandler.postDelayed(() -> {
            if (hasPowerBank() && !hasBleConnection()) {
                LogUtil.logInfo(LOG_TAG, "检测到充电宝设备，自动启动BLE扫描");
                startBleScan();
            }
        }, 1000);
    }

    // 以下静态方法供 BluetoothStateReceiver 和 BleEventHandler 调用
    public static Handler getHandler(PowerBankBleManager manager) {
        return manager.mainHandler;
    }

    /**
     * Matches on the BLE MAC, not on the device's main MAC.
     */
    public static DeviceInfo findDeviceByMac(PowerBankBleManager manager, String bleMac) {
        return manager.findDeviceByBleMac(bleMac);
    }

    public static void resetPowerBankState(PowerBankBleManager manager) {
        manager.handleBluetoothOff();
    }

    public static boolean checkBleConnected(PowerBankBleManager manager) {
        return manager.hasBleConnection();
    }

    public static boolean checkHasPowerBank(PowerBankBleManager manager) {
        return manager.hasPowerBank();
    }

    public static void processPacket(PowerBankBleManager manager, DeviceInfo deviceInfo, byte[] data) {
        manager.parsePacket(deviceInfo, data);
    }

    /**
     * Double-checked lazy creation means the constructor, with its registrations and delayed scan,
     * runs only once.
     */
    public static PowerBankBleManager getInstance() {
        if (instance == null) {
            synchronized (PowerBankBleManager.class) {
                if (instance == null) {
                    instance = new PowerBankBleManager();
                }
            }
        }
        return instance;
    }

    /**
     * 检查充电宝设备连接状态（检测失联问题）
     * <p>检测设备实际连接状态与内存状态是否一致。</p>
     * <p>如果不一致，更新内存状态；没有实际已连接的充电宝时延迟启动扫描。</p>
     */
    public void checkConnectionState() {
        LogUtil.logInfo(LOG_TAG, "检查充电宝连接状态");

        // With no saved power bank there is nothing to reconcile, and no scan is queued.
        if (!hasPowerBank()) {
            LogUtil.logInfo(LOG_TAG, "设备列表中没有充电宝设备，跳过重新连接");
            return;
        }

        List<DeviceInfo> deviceList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo device : deviceList) {
            ProductType type = ProductType.fromProductId(device.getProductId());
            if (type != null && type.isPowerBank()) {
                // 获取内存中该设备的BLE连接状态
                boolean memoryConnected = device.isBleConnected();
                String mac = device.getBleMac();

                // 检查BLE实际连接状态
                boolean actualConnected = false;
                // A missing or empty BLE MAC, or no BleConnection for it, counts as not connected.
                if (mac != null && !mac.isEmpty()) {
                    BleConnection connection = BleManager.getInstance().getConnection(mac);
                    if (connection != null) {
                        actualConnected = connection.isConnected();
                    }
                }

                LogUtil.logInfo(LOG_TAG, "充电宝设备: " + device.getMac() + 
                        ", 内存状态: " + memoryConnected + ", 实际连接: " + actualConnected);

                // 如果内存状态与实际状态不一致，更新内存状态
                if (memoryConnected != actualConnected) {
                    // Example: memory says connected, but BleManager has no connection for the
                    // MAC. The device's BLE and general flags become false, PowerBankDataManager
                    // posts connected false, and the loop continues.
                    LogUtil.logWarn(LOG_TAG, "连接状态不一致，更新内存状态: " + device.getMac() + 
                            ", 从 " + memoryConnected + " 更新为 " + actualConnected);
                    // Both device flags and PowerBankDataManager follow the live state. The device
                    // is then passed back to DeviceManager.addDevice.
                    device.setBleConnected(actualConnected);
                    if (actualConnected) {
                        device.setConnected(true);
                        PowerBankDataManager.getInstance().setConnected(true);
                    } else {
                        device.setConnected(false);
                        PowerBankDataManager.getInstance().setConnected(false);
                    }
                    DeviceManager.getInstance().addDevice(device);
                }

                // 实际已连接，无需操作
                if (actualConnected) {
                    // The method returns at the first power bank found live, so power banks after
                    // it in the list are not compared and no scan is queued.
                    LogUtil.logInfo(LOG_TAG, "检测到实际已连接的充电宝设备: " + device.getMac());
                    LogUtil.logInfo(LOG_TAG, "充电宝设备已连接，无需重新连接");
                    return;
                }
            }
        }

        // 没有实际已连接的充电宝设备，延迟启动扫描
        LogUtil.logInfo(LOG_TAG, "充电宝设备未连接，延迟启动扫描");
        // Reached only when no power bank was found connected; the conditions are checked again
        // when the task runs.
        mainHandler.postDelayed(() -> {
            if (!hasBleConnection() && hasPowerBank()) {
                LogUtil.logInfo(LOG_TAG, "应用恢复后重新启动BLE扫描");
                startBleScan();
            }
        }, 1000);
    }


    /**
     * 主动连接充电宝设备（通过BLE MAC地址）
     * <p>停止当前扫描，使用指定的BLE MAC地址连接设备。</p>
     *
     * @param bleMac BLE蓝牙地址
     */
    public void connectDevice(String bleMac) {
        // Null or empty addresses are ignored without logging.
        if (bleMac == null || bleMac.isEmpty()) {
            return;
        }

        // The MAC is stored before connecting. Any exception from these calls is logged and
        // swallowed, and the stored MAC stays in place.
        try {
            LogUtil.logInfo(LOG_TAG, "主动连接充电宝 BLE MAC: " + bleMac);

            // 保存BLE MAC到数据管理器
            PowerBankDataManager.getInstance().setBleMac(bleMac);

            // 停止当前扫描
            BleManager.getInstance().stopScan();

            // 连接BLE设备
            BleManager.getInstance().connect(bleMac);

        } catch (Exception e) {
            LogUtil.logError(LOG_TAG, "主动连接 BLE 失败: " + e.getMessage());
        }
    }

    /**
     * 根据 BLE MAC 地址查找对应的 DeviceInfo
     * @param bleMac 蓝牙 MAC 地址
     * @return 匹配的设备信息，未找到返回 null
     */
    public final DeviceInfo findDeviceByBleMac(String bleMac) {
        List<DeviceInfo> deviceList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo device : deviceList) {
            // Returns the first match in list order; a null address never matches, so the result
            // is then null.
            if (bleMac != null && bleMac.equals(device.getBleMac())) {
                return device;
            }
        }
        return null;
    }

    /**
     * 处理蓝牙关闭事件
     * <p>停止扫描、清除所有充电宝设备状态、清除数据管理器状态</p>
     */
    public final void handleBluetoothOff() {
        // This also removes every pending task on mainHandler, so queued scan restarts do not fire
        // while Bluetooth is off.
        stopBleScan();

        List<DeviceInfo> deviceList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo device : deviceList) {
            ProductType type = ProductType.fromProductId(device.getProductId());
            if (type != null && type.isPowerBank()) {
                device.setBleConnected(false);
                device.setConnected(false);
                // A device with no BatteryInfo gets a new one, so the zeroed case values are
                // present afterwards.
                BatteryInfo batteryInfo = device.getBatteryInfo();
                if (batteryInfo == null) {
                    batteryInfo = new BatteryInfo();
                    device.setBatteryInfo(batteryInfo);
                }
                batteryInfo.setCaseBattery(0);
                batteryInfo.setCaseCharging(false);
                DeviceManager.getInstance().addDevice(device);
                LogUtil.logInfo(LOG_TAG, "蓝牙关闭，清除充电宝设备状态: " + device.getMac());
            }
        }

        // The fields are zeroed on the shared instance in place, then that instance is published
        // again through updateData.
        PowerBankData data = PowerBankDataManager.getInstance().getData();
        if (data != null) {
            data.setA1Voltage(0);
            data.setA1Current(0);
            data.setC1Voltage(0);
            data.setC1Current(0);
            data.setC2Voltage(0);
            data.setC2Current(0);
            data.setWorkStatusRaw(0);
            data.setChargeDischargeTime(0);
            data.setTemperature(0);
            data.setSoc(0);
            data.setSoh(0);
            data.setConnected(false);
            PowerBankDataManager.getInstance().updateData(data);
        }

        // setConnected posts the same instance once more, now with connected false.
        PowerBankDataManager.getInstance().clearBleMac();
        PowerBankDataManager.getInstance().setConnected(false);
        LogUtil.logInfo(LOG_TAG, "蓝牙关闭，已更新所有充电宝状态为离线");
    }

    /**
     * 检查设备列表中是否存在已BLE连接的设备
     * @return true表示有设备已连接，false表示无连接
     */
    public final boolean hasBleConnection() {
        // Any device type counts, so a BLE link to a device that is not a power bank also blocks
        // startBleScan and the auto-connect in BleEventHandler.
        List<DeviceInfo> deviceList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo device : deviceList) {
            if (device.isBleConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否存在充电宝设备
     * @return true表示存在充电宝设备
     */
    public final boolean hasPowerBank() {
        List<DeviceInfo> deviceList = DeviceManager.getInstance().getDeviceInfoList();
        for (DeviceInfo device : deviceList) {
            ProductType type = ProductType.fromProductId(device.getProductId());
            // A product id with no ProductType counts as not a power bank.
            if (type != null && type.isPowerBank()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册BLE事件回调
     * <p>由 BleEventHandler 处理 BLE 事件</p>
     */
    public final void registerBleCallback() {
        // A new handler is added on each call; the constructor makes this call once per manager.
        BleManager.getInstance().addCallback(new BleEventHandler(this));
    }

    /**
     * 注册蓝牙状态监听器
     * <p>监听蓝牙开关状态变化：</p>
     * <ul>
     *   <li>蓝牙关闭时：停止扫描并清除设备状态</li>
     *   <li>蓝牙开启时：检查是否需要重新启动扫描</li>
     * </ul>
     */
    public final void registerBluetoothReceiver() {
        stateReceiver = new BluetoothStateReceiver(this);
        Context context = AppContextHolder.getContext();
        // Without an application context no adapter broadcasts arrive, so turning Bluetooth on or
        // off will not reset state or restart scanning.
        if (context != null) {
            IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(stateReceiver, filter);
            LogUtil.logInfo(LOG_TAG, "已注册蓝牙状态监听器");
        } else {
            LogUtil.logWarn(LOG_TAG, "无法获取 Application Context，无法注册蓝牙状态监听器");
        }
    }

    /**
     * 解析BLE数据包并更新充电宝数据
     * <p>数据包格式：</p>
     * <ul>
     *   <li>0-1: 包头 AA 55</li>
     *   <li>2: 命令字 0x01</li>
     *   <li>5-6: A端口电压</li>
     *   <li>7-8: A端口电流</li>
     *   <li>9-10: C1端口电压</li>
     *   <li>11-12: C1端口电流</li>
     *   <li>13-14: C2端口电压</li>
     *   <li>15-16: C2端口电流</li>
     *   <li>17-18: 工作状态</li>
     *   <li>19-20: 充放电时间</li>
     *   <li>21-22: 温度（0=正，1=负）</li>
     *   <li>23-24: SOC</li>
     *   <li>25-26: SOH</li>
     * </ul>
     *
     * @param deviceInfo 设备信息
     * @param data BLE数据包
     */
    public final void parsePacket(DeviceInfo deviceInfo, byte[] data) {
        // The checks run in this order: length, header, command. Any failure logs and returns
        // without touching PowerBankDataManager.
        if (data == null || data.length < MIN_PACKET_LENGTH) {
            LogUtil.logWarn(LOG_TAG, "数据包长度不足: " + (data != null ? data.length : 0));
            return;
        }

        if (data[0] != HEADER_BYTE_1 || data[1] != HEADER_BYTE_2) {
            LogUtil.logWarn(LOG_TAG, "数据包头错误: 0x" + String.format("%02X", data[0] & 0xFF) +
                    " 0x" + String.format("%02X", data[1] & 0xFF));
            return;
        }

        if (data[2] != CMD_SUCCESS) {
            LogUtil.logWarn(LOG_TAG, "命令错误: 0x" + String.format("%02X", data[2] & 0xFF));
            return;
        }

        // A fresh object rather than the shared one, so any field the packet does not carry keeps
        // PowerBankData's default.
        PowerBankData powerBankData = new PowerBankData();

        // Each two-byte field is combined by ByteCodec.bytesToInt, whose byte order decides the
        // value.
        try {
            // A端口电压（索引5-6）
            int a1Voltage = ByteCodec.bytesToInt(data[5], data[6]);
            powerBankData.setA1Voltage(a1Voltage);

            // A端口电流（索引7-8）
            int a1Current = ByteCodec.bytesToInt(data[7], data[8]);
            powerBankData.setA1Current(a1Current);

            // C1端口电压（索引9-10）
            int c1Voltage = ByteCodec.bytesToInt(data[9], data[10]);
            powerBankData.setC1Voltage(c1Voltage);

            // C1端口电流（索引11-12）
            int c1Current = ByteCodec.bytesToInt(data[11], data[12]);
            powerBankData.setC1Current(c1Current);

            // C2端口电压（索引13-14）
            int c2Voltage = ByteCodec.bytesToInt(data[13], data[14]);
            powerBankData.setC2Voltage(c2Voltage);

            // C2端口电流（索引15-16）
            int c2Current = ByteCodec.bytesToInt(data[15], data[16]);
            powerBankData.setC2Current(c2Current);

            // 工作状态（索引17-18）
            int workStatus = ByteCodec.bytesToInt(data[17], data[18]);
            powerBankData.setWorkStatusRaw(workStatus);

            // 充放电时间（索引19-20）
            int chargeDischargeTime = ByteCodec.bytesToInt(data[19], data[20]);
            powerBankData.setChargeDischargeTime(chargeDischargeTime);

            // 温度（索引21-22）：0=正，1=负
            byte tempSign = data[21];
            byte tempValue = data[22];
            int temperature = (tempValue & 0xFF);
            // A sign byte of 0x00 at index 21 keeps byte 22 as a positive value, and 0x01 negates
            // it; for example, 0x01 and 0x0A give -10. Any other sign byte makes bytes 21-22 one
            // two-byte value.
            if (tempSign == 0x01) {
                temperature = -temperature;
            } else if (tempSign != 0x00) {
                // 如果符号字节不是 0 或 1，尝试作为16位数据解析
                temperature = ByteCodec.bytesToInt(tempSign, tempValue);
            }
            powerBankData.setTemperature(temperature);

            // SOC（索引23-24）
            int soc = ByteCodec.bytesToInt(data[23], data[24]);
            powerBankData.setSoc(soc);

            // SOH（索引25-26）
            int soh = ByteCodec.bytesToInt(data[25], data[26]);
            powerBankData.setSoh(soh);

            // Marked connected because a packet just arrived; BleEventHandler then overwrites this
            // with the device's BLE flag.
            powerBankData.setConnected(true);
            powerBankData.refreshWorkState();

            // This replaces the shared data reference, so objects returned earlier by getData no
            // longer receive setConnected changes.
            PowerBankDataManager.getInstance().updateData(powerBankData);

            LogUtil.logInfo(LOG_TAG, "解析充电宝数据: SOC=" + soc + "%, SOH=" + soh + "%, 温度=" + temperature + "°C");

        } catch (Exception e) {
            // An exception from decoding or refreshWorkState skips the update, so the previous
            // data stays published.
            LogUtil.logError(LOG_TAG, "解析数据包异常: " + e.getMessage());
        }
    }

    /**
     * 启动BLE扫描
     * <p>设备列表中有充电宝设备且没有BLE连接时才启动扫描。</p>
     * <p>扫描到已保存的充电宝设备时，自动连接。</p>
     */
    public void startBleScan() {
        // These guards repeat the checks in the callers' delayed tasks, so even a direct call
        // never scans without a saved power bank or while any device is BLE-connected.
        if (!hasPowerBank()) {
            LogUtil.logInfo(LOG_TAG, "设备列表中没有充电宝设备，跳过BLE扫描");
            return;
        }

        if (hasBleConnection()) {
            LogUtil.logInfo(LOG_TAG, "已有BLE连接，跳过扫描操作");
            return;
        }

        LogUtil.logInfo(LOG_TAG, "启动BLE扫描，寻找已保存的充电宝设备");
        BleManager.getInstance().startScan();
    }

    /**
     * 停止BLE扫描，并移除待执行的延迟任务
     */
    public void stopBleScan() {
        LogUtil.logInfo(LOG_TAG, "停止BLE扫描");
        BleManager.getInstance().stopScan();
        // Passing null removes every pending runnable and message on mainHandler, including the
        // delayed scans posted by the receiver and event handler.
        mainHandler.removeCallbacksAndMessages(null);
    }
}

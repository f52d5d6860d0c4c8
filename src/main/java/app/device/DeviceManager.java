/*
 * Keeps the in-memory registry of added Bluetooth devices keyed by classic MAC, with one SppDevice
 * link and one DeviceCommManager per MAC, and reports changes to the registered DeviceListeners.
 * init registers for classic and BLE connection callbacks, then loadDevicesFromDb reads the stored
 * records on a worker thread and rebuilds them on the main thread. When a known device's classic
 * link comes up, the SPP channel is opened only for the current device; createConnection feeds
 * received bytes into the comm manager and asks for the MTU once connected. Each connect or
 * disconnect also starts a short location request whose result is written back into the record and
 * persisted through Room on a background thread.
 */
package app.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

import com.amap.api.location.AMapLocation;
import com.galvozo.devicemanager.DeviceCommManager;
import com.galvozo.devicemanager.cmd.payloadhandler.MtuPayloadHandler;
import com.galvozo.devicemanager.cmd.request.DeviceInfoRequest;
import com.galvozo.devicemanager.models.ABDevice;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.database.AppDatabase;
import com.selviro.pisen.database.entity.DeviceInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.utils.AppContextHolder;
import app.utils.BluetoothUtil;
import app.utils.ByteCodec;
import app.utils.LogUtil;
import app.utils.SpHelper;
import app.utils.StringUtils;

import app.ble.BleManager;

import app.spp.SppDevice;

import app.product.DeviceEventType;
import app.product.DeviceKeyUtils;
import app.product.ProductType;

/**
 * Singleton reached through getInstance; it also receives connection-state events as a ScanManager
 * callback once init has registered it.
 */
public class DeviceManager extends ScanManager.ScanCallback {

	private static final String TAG = "DeviceManager";

	/**
	 * How long a location request started by scheduleLocation keeps its listener before the
	 * location client is stopped and the listener removed.
	 */
	private static final long TIMEOUT_MS = 6_000;
	/**
	 * Packet size given to each comm manager when its link is created; requestMtu replaces it with
	 * the size the device reports.
	 */
	private static final int MAX_PACKET_SIZE = 255;

	/**
	 * Changed only by setCurrentDevice, and only to a MAC that has a record; it stays null until
	 * then, and getCurrentDeviceInfo and getCurrentCommManager return null while it is null.
	 */
	private String currentMac;

	/**
	 * No method here removes entries from this map or from commManagers. removeDevice and
	 * resetConnection leave them in place.
	 */
	private final Map<String, SppDevice> deviceConnections = new HashMap<>();
	private final Map<String, DeviceCommManager> commManagers = new HashMap<>();
	//已添加的设备信息，按 MAC 索引
	private final Map<String, DeviceInfo> deviceInfos = new LinkedHashMap<>();
	/**
	 * A HashSet, so adding the same listener twice has no effect and listeners are called in no
	 * fixed order.
	 */
	private final Set<DeviceListener> listeners = new HashSet<>();


	private DeviceManager() {
	}


	/**
	 * The JVM builds INSTANCE when this holder class is first used, which makes creation lazy and
	 * happen once without explicit locking.
	 */
	private static final class DeviceManagerHolder {
		private static final DeviceManager INSTANCE = new DeviceManager();

		private DeviceManagerHolder() {
		}

		public static DeviceManager getInstance() {
			return INSTANCE;
		}
	}

	public static DeviceManager getInstance() {
		return DeviceManagerHolder.getInstance();
	}


	public void onInit() {


	}

	/**
	 * Comm managers are not reset here, unlike resetConnection, so their packet size and
	 * registered callbacks stay as they were.
	 */
	public void releaseAll() {
		for (SppDevice connection : deviceConnections.values()) {
			if (connection != null) {
				connection.release();
			}
		}
	}

	/**
	 * A null device or an address with no link created is ignored.
	 */
	public void releaseDevice(BluetoothDevice device) {
		if (device == null) {
			return;
		}
		SppDevice connection = deviceConnections.get(device.getAddress());
		if (connection != null) {
			connection.release();
		}
	}

	/**
	 * For a power bank, closes its BLE link and clears PowerBankDataManager; does nothing for an
	 * unknown MAC or another product. Its record stays: removeDevice drops that.
	 */
	public void releasePowerBank(String mac) {
		DeviceInfo deviceInfo = getDeviceInfo(mac);
		if (deviceInfo != null) {
			ProductType byTypeCode = ProductType.fromProductId(deviceInfo.getProductId());
			if (byTypeCode != null && byTypeCode.isChargingDevice()) {
				// 充电宝设备：需要同时断开BLE连接
				String bleMac = deviceInfo.getBleMac();
				if (bleMac != null && !bleMac.isEmpty()) {
					LogUtil.logInfo(TAG, "删除充电宝设备，断开BLE连接: " + bleMac);
					BleManager.getInstance().disconnect(bleMac);
					BleManager.getInstance().unbind(bleMac);
				}
				// 清理 PowerBankDataManager 状态
				PowerBankDataManager.getInstance().clearBleMac();
				PowerBankDataManager.getInstance().resetData();
			}
		}
	}


	/**
	 * Every notify helper below calls these methods directly on the thread that triggered the
	 * change, so implementations run on that thread.
	 */
	public interface DeviceListener {
		void onConnectionChanged(SppDevice connection, int connectionState);

		void onDeviceListChanged(List<DeviceInfo> deviceList);

		void onDeviceStateChanged(DeviceInfo deviceInfo, int connectionState);

		void onCurrentDeviceChanged(DeviceInfo deviceInfo);

		void onDeviceInfoChanged(DeviceEventType eventType, DeviceInfo deviceInfo);
	}

	@Nullable
	private DeviceInfo findDeviceByBleMac(@NonNull String bleMac) {
		for (DeviceInfo deviceInfo : deviceInfos.values()) {
			if (bleMac.equals(deviceInfo.getBleMac())) {
				return deviceInfo;
			}
		}
		return null;
	}

	@Nullable
	public DeviceInfo getCurrentDeviceInfo() {
		return deviceInfos.get(currentMac);
	}

	public String getCurrentMac() {
		return currentMac;
	}

	@Nullable
	public ProductType getCurrentProductInfo() {
		// Resolved through the current record, so it is null when there is no current device or
		// its product id is unknown.
		return getProductInfo(getCurrentMac());
	}

	/**
	 * Building the Room database and querying run on a new thread; the results are applied on the
	 * main looper, so the maps and listener calls for loaded devices happen on the main thread.
	 */
	private void loadDevicesFromDb() {
		new Thread(() -> {

			AppDatabase db = Room.databaseBuilder(AppContextHolder.getContext(),
							AppDatabase.class, "app_database")
					.build();
			final List<DeviceInfoEntity> deviceInfoList = db.deviceInfoDao()
					.getDeviceInfoList();
			db.close();
			new Handler(Looper.getMainLooper()).post(() -> {
			for (int i = 0; i < deviceInfoList.size(); i++) {
				DeviceInfoEntity deviceInfoEntity = deviceInfoList.get(i);
				DeviceInfo deviceInfo = new DeviceInfo(deviceInfoEntity);
				// A record whose product id has no ProductType is not added to the registry, gets
				// no link and cannot become current.
				ProductType productType = ProductType.fromId(deviceInfo.getProductId());
				if (productType == null) {
					// 跳过未配置的设备，继续加载其余设备
					continue;
				}
				deviceInfo.setProductName(productType.getProductName());
				if (productType.hasVariants()) {
					// The chosen variant index is kept per MAC in preferences; with no saved value
					// it is 0, picking the first image in each variant list.
					int selectedVariant = SpHelper.getInstance()
							.getInt(DeviceKeyUtils.getKey(deviceInfo.getMac()), 0);

					deviceInfo.setImageResId(productType.getVariantImageResIds()
							.get(selectedVariant));
					deviceInfo.setImageLeftResId(productType.getVariantImageLeftResIds()
							.get(selectedVariant));
					deviceInfo.setImageRightResId(productType.getVariantImageRightResIds()
							.get(selectedVariant));
				} else {
					deviceInfo.setImageResId(productType.getImageResId());
					deviceInfo.setImageLeftResId(productType.getImageLeftResId());
					deviceInfo.setImageRightResId(productType.getImageRightResId());
				}

				deviceInfo.setIconResId(productType.getIconResId());
				deviceInfo.setDeviceName(deviceInfo.getDeviceName());
				deviceInfo.setConnected(BluetoothUtil.isConnected(deviceInfo.getMac()));

				// The link and comm manager are created before the record is added; if the MAC
				// resolves to no BluetoothDevice, createConnection returns null and only the
				// record is added.
				createConnection(BluetoothUtil.getBluetoothDevice(deviceInfo.getMac()));
				addDevice(deviceInfo);
				//默认设置最后一个加入的设备为当前设备
				if(i == deviceInfoList.size()-1){
					setCurrentDevice(deviceInfo.getMac());
				}
				// While currentMac is still null, as on a first load, isCurrentConnected is false,
				// so every record already linked at system level gets connectSpp until the last
				// one is made current.
				if (deviceInfo.isConnected() && !isCurrentConnected()) {
					connectSpp(BluetoothUtil.getBluetoothDevice(deviceInfo.getMac()));
				}
			}
			});
		}).start();
	}

	/**
	 * Null when no link was ever created for the current MAC.
	 */
	public DeviceCommManager getCurrentCommManager(){
		return commManagers.get(getCurrentMac());
	}

	public DeviceCommManager getCommManager(String mac){
		return commManagers.get(mac);
	}

	/**
	 * Returns a copy, so callers can change the list without touching the registry.
	 */
	public List<DeviceInfo> getDeviceInfoList(){
		return new ArrayList<>(deviceInfos.values());
	}

	/**
	 * The listener saves each fix it receives in the next six seconds, not just the first, and
	 * each save writes the record to the database again.
	 */
	private void scheduleLocation(String mac){
		LocationManager.getInstance().requestLocationWithTimeout(new LocationManager.LocationListener() {
			@Override
			public void onLocationReceived(AMapLocation location) {
				saveLocation(mac,location);
			}
		},TIMEOUT_MS);

	}

	@Nullable
	public ProductType getProductInfo(String mac){
		DeviceInfo deviceInfo = getDeviceInfo(mac);
		if(deviceInfo == null){
			return null;
		}
		ProductType productType = ProductType.fromId(deviceInfo.getProductId());
		if(productType == null){
			return null;
		}
		return productType;
	}

	/**
	 * The callbacks are registered before the load starts, so link changes seen during loading
	 * reach this manager; each call adds a new anonymous BLE callback.
	 */
	public void init() {
		ScanManager.getInstance().addCallback(this);
		BleManager.getInstance().addCallback(new BleManager.BleCallback() {
			@Override
			public void onConnectionChanged(BluetoothDevice device, boolean isConnected) {
				super.onConnectionChanged(device, isConnected);
				String mac = device.getAddress();
				// BLE events are matched on the record's BLE MAC, which differs from the classic
				// MAC used as the map key; events for BLE devices with no record are dropped.
				DeviceInfo deviceInfo = findDeviceByBleMac(mac);
				if(deviceInfo != null){
					deviceInfo.setBleConnected(isConnected);
					LogUtil.logInfo(TAG,"BLE连接状态更新: " + deviceInfo.getMac() +
							", isBleConnected: " + isConnected);
					// A BLE change is reported as a whole-list change rather than through
					// onDeviceStateChanged.
					notifyDeviceListChange(getDeviceInfoList());
				}

			}
		});
		loadDevicesFromDb();
	}


	/**
	 * Reuses the existing link (released) and comm manager (reset) for a MAC instead of replacing
	 * them, so references held elsewhere stay valid; the state and data callbacks are installed
	 * again on each call. Returns null only for a null device.
	 */
	private SppDevice createConnection(@Nullable BluetoothDevice device) {
		if (device == null) {
			return null;
		}
		SppDevice deviceConnection = deviceConnections.get(device.getAddress());
		if (deviceConnection != null) {
			deviceConnection.release();
		} else {
			deviceConnection = new SppDevice(device);
		}
		DeviceCommManager commManager = commManagers.get(device.getAddress());
		if (commManager != null) {
			commManager.reset();
		} else {
			commManager = new DeviceCommManager();
		}
		deviceConnections.put(device.getAddress(), deviceConnection);
		commManagers.put(device.getAddress(), commManager);
		final DeviceCommManager finalCommManager = commManager;
		final SppDevice finalDeviceConnection = deviceConnection;
		deviceConnection.setConnectionStateCallback(new ABDevice.ConnectionStateCallback() {
			@Override
			public void onConnected(BluetoothDevice device) {
				LogUtil.logInfo(TAG, "mac = " + device.getAddress() + " onConnected");
				// The MTU exchange starts as soon as the link is up, before listeners hear of the
				// connection.
				requestMtu(finalCommManager);
				notifyConnectionState(finalDeviceConnection, BluetoothProfile.STATE_CONNECTED);
			}

			@Override
			public void onReceiveAuthResult(ABDevice abDevice, boolean success) {

			}

			@Override
			public void onDisconnected() {
				LogUtil.logInfo(TAG, "mac = " + device.getAddress() + " onDisconnected");
				notifyConnectionState(finalDeviceConnection, BluetoothProfile.STATE_DISCONNECTED);
			}
		});
		deviceConnection.setDataDelegate(new ABDevice.DataDelegate() {
			@Override
			public void onWriteData(byte[] data) {
				LogUtil.logDebug(TAG, "onWriteData " + ByteCodec.bytesToHex(data));
			}

			@Override
			public void onReceiveData(byte[] data) {
				// Incoming bytes go to the comm manager for parsing, which is how replies such as
				// the MTU response reach their registered callbacks.
				finalCommManager.handleData(data);
				LogUtil.logDebug(TAG, "onReceiveData " + ByteCodec.bytesToHex(data));
			}
		});
		// The comm manager sends its outgoing packets through this same SPP link.
		commManager.setCommDelegate(deviceConnection);
		// Every new or recreated link starts at 255 bytes until the device's MTU reply arrives.
		commManager.setMaxPacketSize(MAX_PACKET_SIZE);
		return deviceConnection;
	}

	/**
	 * The handler is registered before the request is sent so a fast reply is not missed. It
	 * unregisters itself on the first non-null MTU; a null MTU leaves it registered and the packet
	 * size unchanged.
	 */
	private void requestMtu(DeviceCommManager commManager){
		commManager.registerDeviceInfoCallback(
				(byte) 0xFF,
				MtuPayloadHandler.class,
				mtu -> {
					if(mtu != null){
						LogUtil.logInfo(TAG,"MTU = " + mtu );
						commManager.unregisterDeviceInfoCallback((byte) 0xFF);
						commManager.setMaxPacketSize(mtu);
					}
				}
		);
		commManager.sendRequest(new DeviceInfoRequest((byte)0xFF));
	}

	/**
	 * False when there is no current device or no link was created for it.
	 */
	public boolean isCurrentConnected() {
		SppDevice deviceConnection = deviceConnections.get(getCurrentMac());
		return deviceConnection != null && deviceConnection.isConnected();

	}

	public boolean isDeviceConnected(String mac) {
		SppDevice deviceConnection = deviceConnections.get(mac);
		return deviceConnection != null && deviceConnection.isConnected();
	}


	private void notifyDeviceState(DeviceInfo deviceInfo, int connectionState) {
		for (DeviceListener listener : listeners) {
			listener.onDeviceStateChanged(deviceInfo, connectionState);
		}
	}


	private void notifyCurrentDeviceChange(DeviceInfo deviceInfo) {
		LogUtil.logInfo(TAG, "notifyCurrentDeviceChange = " + deviceInfo);
		for (DeviceListener listener : listeners) {
			listener.onCurrentDeviceChanged(deviceInfo);
		}
	}

	private void notifyDeviceInfoChange(DeviceEventType eventType, DeviceInfo deviceInfo) {
		for (DeviceListener listener : listeners) {
			listener.onDeviceInfoChanged(eventType, deviceInfo);
		}
	}

	private void notifyDeviceListChange(List<DeviceInfo> deviceList) {
		LogUtil.logInfo(TAG, "notifyDeviceListChange = " + deviceList.size());
		for (DeviceListener listener : listeners) {
			listener.onDeviceListChanged(deviceList);
		}
	}

	private void notifyConnectionState(SppDevice connection, int connectionState) {
		for (DeviceListener listener : listeners) {
			listener.onConnectionChanged(connection, connectionState);
		}
	}


	/**
	 * Drops the record and deletes the database row matched by MAC only; currentMac is not
	 * changed, so removing the current device makes getCurrentDeviceInfo return null afterwards.
	 */
	public void removeDevice(String mac) {
		deviceInfos.remove(mac);
		notifyDeviceListChange(getDeviceInfoList());
		// 从数据库中删除
		new Thread(() -> {
			AppDatabase db = Room.databaseBuilder(AppContextHolder.getContext(),
							AppDatabase.class, "app_database")
					.build();
			DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
			deviceInfoEntity.setMac(mac);
			db.deviceInfoDao().removeDevice(deviceInfoEntity);
			db.close();
		}).start();

	}

	public void removeListener(DeviceListener listener) {
		if (listener == null) {
			return;
		}
		listeners.remove(listener);
	}

	/**
	 * Releases the link and resets the comm manager but keeps both objects, so connectSpp can
	 * reconnect them in place.
	 */
	public void resetConnection(String mac) {
		SppDevice deviceConnection = deviceConnections.get(mac);
		DeviceCommManager commManager = commManagers.get(mac);

		if (deviceConnection != null) {
			deviceConnection.release();
		}
		if (commManager != null) {
			commManager.reset();
		}
	}

	/**
	 * The entity is built from deviceInfo on the worker thread, so it holds the field values at
	 * the time the thread runs, not at the time of the call.
	 */
	public void saveDevice(DeviceInfo deviceInfo) {
		if (deviceInfo == null) {
			return;
		}
		new Thread(() -> {
			AppDatabase db = Room.databaseBuilder(AppContextHolder.getContext(),
							AppDatabase.class, "app_database")
					.build();

			db.deviceInfoDao().addDevice(new DeviceInfoEntity(deviceInfo));
			db.close();
		}).start();
	}

	/**
	 * Returns false for an unknown MAC, an empty name or one longer than 32 characters (a
	 * 33-character name is rejected); on success it persists the record and reports DEVICE_NAME to
	 * listeners.
	 */
	public boolean renameDevice(String mac, String name) {
		DeviceInfo deviceInfo = getDeviceInfo(mac);
		if (deviceInfo == null) {
			return false;
		}
		if (StringUtils.isEmpty(name) || name.length() > 32) {
			return false;
		}
		deviceInfo.setDeviceName(name);
		saveDevice(deviceInfo);
		notifyDeviceInfoChange(DeviceEventType.DEVICE_NAME, deviceInfo);
		return true;
	}

	/**
	 * A MAC removed while the location request was pending is ignored; otherwise address,
	 * coordinates as strings and the current time are stored and persisted.
	 */
	private void saveLocation(String mac, AMapLocation location) {
		DeviceInfo deviceInfo = getDeviceInfo(mac);
		if (deviceInfo != null) {
			deviceInfo.setLocation(location.getAddress());
			deviceInfo.setLongitude(String.valueOf(location.getLongitude()));
			deviceInfo.setLatitude(String.valueOf(location.getLatitude()));
			deviceInfo.setLastRecordTime(System.currentTimeMillis());
			DeviceManager.getInstance().saveDevice(deviceInfo);
		}

	}

	/**
	 * An invalid MAC or one with no record is ignored silently; choosing the MAC that is already
	 * current still notifies listeners.
	 */
	public void setCurrentDevice(final String currentMac) {
		if (BluetoothUtil.isValidMac(currentMac)) {
			DeviceInfo deviceInfo = getDeviceInfo(currentMac);
			if (deviceInfo != null) {
				this.currentMac = currentMac;
				notifyCurrentDeviceChange(deviceInfo);
			}
		}
	}


	public DeviceInfo getDeviceInfo(String mac) {
		return deviceInfos.get(mac);
	}


	@Override
	public void onConnectionStateChanged(BluetoothDevice device, int connectionState) {
		DeviceInfo deviceInfo = deviceInfos.get(device.getAddress());
		if (deviceInfo == null) {
			return;
		}
		if (connectionState == BluetoothProfile.STATE_CONNECTED) {
			if(device.getAddress().equals(getCurrentMac())){
				connectSpp(device);
			}
			deviceInfo.setConnected(true);
			// A location is requested on both connect and disconnect, so the record keeps the
			// position and time of its last link change.
			scheduleLocation(device.getAddress());
		} else if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
			resetConnection(device.getAddress());
			deviceInfo.setConnected(false);
			scheduleLocation(device.getAddress());
		}
		notifyDeviceState(deviceInfo, connectionState);
	}

	/**
	 * Only adds or replaces the in-memory record: it neither persists it nor creates a link.
	 */
	public void addDevice(DeviceInfo deviceInfo) {
		if (deviceInfo == null) {
			return;
		}
		if (!BluetoothUtil.isValidMac(deviceInfo.getMac())) {
			return;
		}
		deviceInfos.put(deviceInfo.getMac(), deviceInfo);
		notifyDeviceListChange(getDeviceInfoList());
		if (deviceInfo.isConnected()) {
			scheduleLocation(deviceInfo.getMac());
		}
	}


	public void addListener(DeviceListener listener) {
		if (listener == null) {
			return;
		}
		listeners.add(listener);
	}


	/**
	 * An SPP connect already in progress is left alone, and an open link only gets its connected
	 * state reported again. Otherwise the link is reset and reconnected, or created when none
	 * exists.
	 */
	public void connectSpp(BluetoothDevice device) {
		if (device == null) {
			return;
		}
		LogUtil.logInfo(TAG, "connectSpp " + device.getAddress());
		SppDevice deviceConnection = deviceConnections.get(device.getAddress());
		if (deviceConnection != null) {
			if (deviceConnection.isConnecting()) {
				LogUtil.logInfo(TAG, "isConnecting");
				return;
			}
			if (deviceConnection.isConnected()) {
				notifyConnectionState(deviceConnection, BluetoothProfile.STATE_CONNECTED);
				return;
			}
			resetConnection(device.getAddress());
			deviceConnection.connect();
		} else {
			// Both maps are filled together only in createConnection, so with no link there is
			// also no comm manager and this reset does nothing.
			resetConnection(device.getAddress());
			deviceConnection = createConnection(device);
			deviceConnection.connect();
		}
	}
}

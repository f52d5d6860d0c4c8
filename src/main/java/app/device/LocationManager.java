/*
 * Wraps an AMap location client and a ShakeDetector whose direction values are forwarded to the
 * same listeners. requestLocation adds a listener and starts both sources;
 * requestLocationWithTimeout also queues a stop and the listener's removal on a private
 * HandlerThread. Each successful fix goes to every registered listener, not only to the one that
 * asked, and listeners stay registered until removed.
 */
package app.device;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.utils.AppContextHolder;
import app.utils.LogUtil;
import app.utils.ShakeDetector;

public class LocationManager implements AMapLocationListener {

	private final static String TAG = "LocationManager";

	private final Handler handler;
	/**
	 * Created in the constructor; if creation threw it stays null and startLocation tries again.
	 */
	public AMapLocationClient locationClient = null;
	public AMapLocationClientOption locationOption = null;
	/**
	 * Created on the first start that has a working client and reused afterwards.
	 */
	private ShakeDetector compassManager;

	/**
	 * Copy-on-write, so notify loops can iterate while listeners are removed from the handler
	 * thread.
	 */
	private final Set<LocationListener> listeners = new CopyOnWriteArraySet<>();

	private LocationManager() {
		locationOption = new AMapLocationClientOption();
		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		//设置是否返回地址信息
		locationOption.setNeedAddress(true);
		//初始化定位
		try {
			locationClient = new AMapLocationClient(AppContextHolder.getContext());
			//设置定位回调监听
			locationClient.setLocationListener(this);
			//设置定位参数
			locationClient.setLocationOption(locationOption);
		} catch (Exception e) {
			e.printStackTrace();
			LogUtil.logError(TAG, "init Location Client failed");
		}
		// A dedicated looper runs the timed stop and removal tasks independently of the caller's
		// thread.
		HandlerThread handlerThread = new HandlerThread(TAG);
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
	}


	public void addListener(LocationListener listener) {
		if (listener == null) {
			return;
		}
		if (listeners.contains(listener)) {
			return;
		}
		listeners.add(listener);
	}

	private final ShakeDetector.ShakeListener compassListener =
			this::onDirectionChanged;

	private void onDirectionChanged(float direct) {
		for (LocationListener listener : listeners) {
			listener.onDirectionChanged(direct);
		}
	}

	/**
	 * Both methods are empty defaults, so a listener overrides only what it needs.
	 */
	public static abstract class LocationListener {
		public void onLocationReceived(AMapLocation location) {

		}

		public void onDirectionChanged(float direct) {

		}
	}

	private void notifyLocation(AMapLocation location) {
		for (LocationListener listener : listeners) {
			listener.onLocationReceived(location);
		}
	}

	public void removeListener(LocationListener listener) {
		if (listener == null) {
			return;
		}
		listeners.remove(listener);
	}


	private static final class LocationManagerHolder {
		private static final LocationManager INSTANCE = new LocationManager();

		private LocationManagerHolder() {
		}

		public static LocationManager getInstance() {
			return INSTANCE;
		}
	}

	public static LocationManager getInstance() {
		return LocationManagerHolder.getInstance();
	}

	/**
	 * When the client still cannot be created, the method returns without starting the shake
	 * detector either.
	 */
	private void startLocation() {
		LogUtil.logInfo(TAG, "startLocation");
		if (locationClient == null) {
			try {
				locationClient = new AMapLocationClient(AppContextHolder.getContext());
				//设置定位回调监听
				locationClient.setLocationListener(this);
				//设置定位参数
				locationClient.setLocationOption(locationOption);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.logError(TAG, "startLocation exception！");
			}
		}
		if (locationClient == null) {
			return;
		}
		if (compassManager == null) {
			compassManager = new ShakeDetector(AppContextHolder.getContext());
			compassManager.setListener(compassListener);
		}
		LogUtil.logInfo(TAG, "isStarted = " + locationClient.isStarted());
		LogUtil.logInfo(TAG, "start location");
		// 启动定位
		locationClient.startLocation();
		compassManager.start();
	}

	public void requestLocation(LocationListener locationReceiver) {
		if (locationReceiver == null) {
			return;
		}
		addListener(locationReceiver);
		startLocation();
	}

	/**
	 * The stop and the removal use the same delay. Because stopLocationRunnable is one shared
	 * instance, the first stop to run also removes any later stop still queued, while each
	 * listener removal stays queued: for requests at 0 s and 3 s with 6 s timeouts, both sources
	 * stop at 6 s and the second listener is removed at 9 s.
	 */
	public void requestLocationWithTimeout(LocationListener locationReceiver, long timeoutMs) {
		requestLocation(locationReceiver);
		handler.postDelayed(stopLocationRunnable, timeoutMs);
		handler.postDelayed(() -> removeListener(locationReceiver), timeoutMs);
	}

	private final Runnable stopLocationRunnable = new Runnable() {
		@Override
		public void run() {
			stopLocation();
		}
	};

	/**
	 * Pending timed stops are removed only when the client exists.
	 */
	public void stopLocation() {
		// 停止定位
		LogUtil.logInfo(TAG, "stopLocation");
		if (locationClient != null) {
			handler.removeCallbacks(stopLocationRunnable);
			locationClient.stopLocation();
		}
		if (compassManager != null) {
			compassManager.stop();
		}
	}


	@Override
	public void onLocationChanged(AMapLocation loc) {
		if (loc != null) {
			int errorCode = loc.getErrorCode();
			if (errorCode == 0) {
				notifyLocation(loc);
				LogUtil.logInfo(TAG, "AMapLocation " + loc);
			} else {
				//定位失败时，输出错误码和错误信息
				Log.e("AmapError", "location Error, ErrCode:"
						+ errorCode + ", errInfo:"
						+ loc.getErrorInfo());
			}
		}
	}
}

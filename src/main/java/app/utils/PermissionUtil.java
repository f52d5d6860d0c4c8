/*
 * Requests runtime permissions through the AndroidX Activity Result API, keyed by an eventKey
 * string. registerPermissionLauncher must run while the activity is being created, and it stores
 * one launcher per key. requestPermissions stores the callback for that key and launches the
 * request. When results arrive, the callback is looked up by key and told of success or denial.
 * Both maps are static and shared by all activities, and unregisterPermissionLauncher clears a key
 * from both.
 */
package app.utils;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * 适配 androidX 权限兼容框架
 */
public class PermissionUtil {
    public static final String TAG = "PermissionsUtil";
    public static Map<String, ActivityResultLauncher<String[]>> requestLaunchers = new HashMap<>();
    public static Map<String, PermissionCallback> permissionCallbacks = new HashMap<>();

    public static boolean hasPermission(Context context, String permission) {
        return PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * An empty array counts as granted.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 需要在 activity 的 onCreate 注册权限事件
     *
     * @param eventKey 事件唯一标识
     */
    public static void registerPermissionLauncher(String eventKey, ComponentActivity activity) {
        //注册权限申请回调
        ActivityResultLauncher<String[]> launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                // The flag starts true, so a result with no entries reports success.
                boolean isPermission = true;
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    LogUtil.logInfo(TAG, "permission = " + entry.getKey() + " isGranted = " + entry.getValue());
                    if (!entry.getValue()) {
                        isPermission = false;
                    }
                }
                // The callback is read when results arrive, so the one from the latest
                // requestPermissions call for this key is used. If the key has been unregistered,
                // the result is dropped silently.
                PermissionCallback callback = permissionCallbacks.get(eventKey);
                if (callback == null) {
                    return;
                }
                if (isPermission) {
                    callback.onSuccess();
                } else {
                    callback.onDenied();
                }
            }
        });
        // Registering the same key again replaces its launcher in the map.
        requestLaunchers.put(eventKey, launcher);
    }

    /**
     * 申请权限 必须先通过 registerPermissionLauncher 注册申请回调在申请
     *
     * @param permissions 权限集合
     * @param callback    权限回调
     */
    public static void requestPermissions(@NonNull String eventKey, String[] permissions, PermissionCallback callback) {
        if (permissions == null || permissions.length == 0 || callback == null) {
            return;
        }
        //获取创建该事件时注册的 requestLauncher
        permissionCallbacks.put(eventKey, callback);
        ActivityResultLauncher<String[]> resultLauncher = requestLaunchers.get(eventKey);
        if (resultLauncher != null) {
            resultLauncher.launch(permissions);
        }
    }

    /**
     * 取消注册权限回调
     */
    public static void unregisterPermissionLauncher(@NonNull String eventKey) {
        // @NonNull is not enforced at runtime, so null is still checked here.
        if (eventKey == null) {
            return;
        }
        requestLaunchers.remove(eventKey);
        permissionCallbacks.remove(eventKey);
        LogUtil.logInfo(TAG, "取消注册权限回调: " + eventKey);
    }

    public interface PermissionCallback {
        void onSuccess();

        void onDenied();
    }

}

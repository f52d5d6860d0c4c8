package app.product;

/**
 * SharedPreferences key under which a device's chosen image index (its colour variant) is stored.
 * One key per MAC: the screens that let the user pick an image write it, and DeviceManager and the
 * scan model read it, through whichever of these names they call.
 */
public class DeviceKeyUtils {

    private static final String IMAGE_INDEX_PREFIX = "device_image_index_";

    public static String getKey(String mac) {
        return IMAGE_INDEX_PREFIX + mac;
    }

    public static String getSpKey(String mac) {
        return getKey(mac);
    }

    public static String getImageIndexKey(String mac) {
        return getKey(mac);
    }

    public static String imageIndexKey(String mac) {
        return getKey(mac);
    }

    public static String getKeyForMac(String mac) {
        return getKey(mac);
    }
}

package app.product;

import com.selviro.pisen.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import command.KeyGesture;

/**
 * The products the app supports. One id identifies a product everywhere: it is the pid a device
 * advertises, the product id stored in DeviceInfo and the pid the server lists products under, so
 * fromId, fromProductId, fromPid and getById are one lookup.
 * <p>
 * A product sold in several colours has one image set per colour (variants). The user picks a
 * colour from the icon grid, and its index, stored under DeviceKeyUtils.getKey(mac), selects the
 * same position in the image, left-image and right-image lists. A product with one colour has
 * lists of one entry, so index 0 is always valid.
 */
public enum ProductType {
    /**
     * Open-ear clip headset without ANC, one colour. Classic devices found already connected are
     * recorded as this product, so it supports fetching connected devices; the scan model checks
     * that on this product.
     */
    PISEN_CLIP(5, "Clip", false, false, false, true, true,
            R.drawable.product_clip_icon,
            new int[]{R.drawable.product_clip},
            new int[]{R.drawable.product_clip_left},
            new int[]{R.drawable.product_clip_right},
            new int[]{},
            new KeyGesture[]{
                    KeyGesture.LEFT_CLICK, KeyGesture.LEFT_DOUBLE_CLICK, KeyGesture.LEFT_TRIPLE_HIT,
                    KeyGesture.LEFT_LONG_PRESS,
                    KeyGesture.RIGHT_CLICK, KeyGesture.RIGHT_DOUBLE_CLICK,
                    KeyGesture.RIGHT_TRIPLE_HIT, KeyGesture.RIGHT_LONG_PRESS}),

    /**
     * True wireless earbuds with ANC, one colour.
     */
    PISEN_P1_PLUS(1, "P1 Plus", false, true, false, true, false,
            R.drawable.product_p1_plus_icon,
            new int[]{R.drawable.product_p1_plus},
            new int[]{R.drawable.product_p1_plus_left},
            new int[]{R.drawable.product_p1_plus_right},
            new int[]{},
            new KeyGesture[]{
                    KeyGesture.LEFT_DOUBLE_CLICK, KeyGesture.LEFT_TRIPLE_HIT, KeyGesture.LEFT_LONG_PRESS,
                    KeyGesture.RIGHT_DOUBLE_CLICK, KeyGesture.RIGHT_TRIPLE_HIT,
                    KeyGesture.RIGHT_LONG_PRESS}),

    /**
     * True wireless earbuds with ANC, in black, white and pink. The user picks the colour, and
     * the pink theme is recommended for it.
     */
    PISEN_P2(2, "P2", false, true, true, true, false,
            R.drawable.product_p2_icon,
            new int[]{R.drawable.product_p2_black, R.drawable.product_p2_white, R.drawable.product_p2_pink},
            new int[]{R.drawable.product_p2_black_left, R.drawable.product_p2_white_left,
                    R.drawable.product_p2_pink_left},
            new int[]{R.drawable.product_p2_black_right, R.drawable.product_p2_white_right,
                    R.drawable.product_p2_pink_right},
            new int[]{R.drawable.product_p2_black_icon, R.drawable.product_p2_white_icon,
                    R.drawable.product_p2_pink_icon},
            new KeyGesture[]{
                    KeyGesture.LEFT_CLICK, KeyGesture.LEFT_DOUBLE_CLICK, KeyGesture.LEFT_TRIPLE_HIT,
                    KeyGesture.LEFT_FOUR_HIT, KeyGesture.LEFT_LONG_PRESS,
                    KeyGesture.RIGHT_CLICK, KeyGesture.RIGHT_DOUBLE_CLICK,
                    KeyGesture.RIGHT_TRIPLE_HIT, KeyGesture.RIGHT_FOUR_HIT,
                    KeyGesture.RIGHT_LONG_PRESS}),

    /**
     * BLE power bank, without key gestures. The product list screen shows it as its own fixed
     * item (instructions page 18), so it is not listed from the server.
     */
    PISEN_POWER(18, "Power Bank", true, false, false, false, false,
            R.drawable.product_power_icon,
            new int[]{R.drawable.product_power},
            new int[]{R.drawable.product_power},
            new int[]{R.drawable.product_power},
            new int[]{},
            new KeyGesture[]{});

    private final int id;
    private final String name;
    private final boolean powerBank;
    private final boolean ancSupported;
    private final boolean themeRecommended;
    private final boolean listed;
    private final boolean fetchConnected;
    private final int iconResId;
    private final List<Integer> imageResIds;
    private final List<Integer> leftImageResIds;
    private final List<Integer> rightImageResIds;
    private final List<Integer> iconResIds;
    private final List<KeyGesture> keyGestures;

    ProductType(int id, String name, boolean powerBank, boolean ancSupported,
                boolean themeRecommended, boolean listed, boolean fetchConnected, int iconResId,
                int[] images, int[] leftImages, int[] rightImages, int[] icons,
                KeyGesture[] keyGestures) {
        this.id = id;
        this.name = name;
        this.powerBank = powerBank;
        this.ancSupported = ancSupported;
        this.themeRecommended = themeRecommended;
        this.listed = listed;
        this.fetchConnected = fetchConnected;
        this.iconResId = iconResId;
        this.imageResIds = toList(images);
        this.leftImageResIds = toList(leftImages);
        this.rightImageResIds = toList(rightImages);
        this.iconResIds = toList(icons);
        this.keyGestures = Collections.unmodifiableList(Arrays.asList(keyGestures));
    }

    private static List<Integer> toList(int[] resIds) {
        List<Integer> list = new ArrayList<>(resIds.length);
        for (int resId : resIds) {
            list.add(resId);
        }
        return Collections.unmodifiableList(list);
    }

    // ==================== Lookups ====================

    /**
     * Returns null for an id no product has.
     */
    public static ProductType fromId(int id) {
        for (ProductType type : values()) {
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static ProductType fromProductId(int productId) {
        return fromId(productId);
    }

    public static ProductType fromPid(int pid) {
        return fromId(pid);
    }

    public static ProductType getById(int id) {
        return fromId(id);
    }

    /**
     * Whether an advertised pid belongs to a product the app supports.
     */
    public static boolean isSupported(int pid) {
        return fromPid(pid) != null;
    }

    // ==================== Identity ====================

    public int getId() {
        return id;
    }

    public int getProductId() {
        return id;
    }

    public int getPid() {
        return id;
    }

    public String getProductName() {
        return name;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    /**
     * Whether the product appears in the product list the server returns for a category.
     */
    public boolean isListed() {
        return listed;
    }

    // ==================== Images ====================

    public int getIconResId() {
        return iconResId;
    }

    /**
     * The colour icons of the image picker, one per variant; empty for a single-colour product.
     */
    public List<Integer> getIconResIds() {
        return iconResIds;
    }

    public boolean hasIcons() {
        return !iconResIds.isEmpty();
    }

    /**
     * The default image, which is that of the first variant.
     */
    public int getImageResId() {
        return imageResIds.get(0);
    }

    public int getImageRes() {
        return getImageResId();
    }

    public int getImageLeftResId() {
        return leftImageResIds.get(0);
    }

    public int getLeftImageResId() {
        return getImageLeftResId();
    }

    public int getImageRightResId() {
        return rightImageResIds.get(0);
    }

    public int getRightImageResId() {
        return getImageRightResId();
    }

    public List<Integer> getImageResIds() {
        return imageResIds;
    }

    public List<Integer> getColorImageResIds() {
        return imageResIds;
    }

    public List<Integer> getVariantImageResIds() {
        return imageResIds;
    }

    public List<Integer> getLeftImageResIds() {
        return leftImageResIds;
    }

    public List<Integer> getVariantImageLeftResIds() {
        return leftImageResIds;
    }

    public List<Integer> getRightImageResIds() {
        return rightImageResIds;
    }

    public List<Integer> getVariantImageRightResIds() {
        return rightImageResIds;
    }

    /**
     * True when the product comes in more than one colour, so the user picks its image.
     */
    public boolean hasVariants() {
        return imageResIds.size() > 1;
    }

    public boolean hasColorVariants() {
        return hasVariants();
    }

    public boolean hasImageOptions() {
        return hasVariants();
    }

    public boolean isImageSelectable() {
        return hasVariants();
    }

    // ==================== Features ====================

    public boolean isPowerBank() {
        return powerBank;
    }

    /**
     * True for a power bank, the device that charges others.
     */
    public boolean isChargingDevice() {
        return powerBank;
    }

    /**
     * True for the headsets, which charge in their case and get firmware upgrades through the
     * app: the device settings screen offers the upgrade entry by this flag.
     */
    public boolean isCharging() {
        return !powerBank;
    }

    public boolean isAncSupported() {
        return ancSupported;
    }

    /**
     * Whether the theme offer is shown once the product is connected.
     */
    public boolean isThemeRecommended() {
        return themeRecommended;
    }

    public boolean isAvailable() {
        return isThemeRecommended();
    }

    /**
     * Whether classic Bluetooth devices that are already connected may be added as this product
     * while scanning, since they have no advertisement to identify them.
     */
    public boolean supportsFetchConnected() {
        return fetchConnected;
    }

    /**
     * The key gestures the product supports, left side first; empty for a product without keys.
     */
    public List<KeyGesture> getKeyGestures() {
        return keyGestures;
    }
}

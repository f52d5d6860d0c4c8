package app.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.torvavo.BleAdvertisement;
import app.utils.VersionUtils;

/**
 * Rules the device and settings jobs rest on: a product is found again by the one id it is
 * advertised and saved under, and none by an unknown id; every screen keeps a device's image
 * index under one key, and that index is valid in each of the product's image lists; versions
 * compare by number.
 * A plain Application is used so that only what the test sets up runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    private static final String MAC = "AA:11:22:33:44:FE";

    @Test
    public void aProductIsFoundByItsIdAndAnUnknownIdFindsNone() {
        for (ProductType type : ProductType.values()) {
            // The scan model looks up the advertised pid and saves getProductId(); the screens
            // look the saved id up again.
            assertSame(type, ProductType.fromPid(type.getPid()));
            assertSame(type, ProductType.fromProductId(type.getProductId()));
        }
        assertNull(ProductType.fromId(999));

        BleAdvertisement tooShort = new BleAdvertisement(new byte[]{0x01});
        assertFalse(tooShort.isParsed());
        assertFalse(ProductType.isSupported(tooShort.getPid()));
    }

    @Test
    public void everyScreenKeepsTheImageIndexUnderOneKeyPerDevice() {
        String key = DeviceKeyUtils.getKey(MAC);
        // AddDeviceActivity, DeviceActivity and HomeActivity write; DeviceManager and the scan
        // model read.
        assertEquals(key, DeviceKeyUtils.imageIndexKey(MAC));
        assertEquals(key, DeviceKeyUtils.getImageIndexKey(MAC));
        assertEquals(key, DeviceKeyUtils.getKeyForMac(MAC));
        assertEquals(key, DeviceKeyUtils.getSpKey(MAC));
        assertNotEquals(key, DeviceKeyUtils.getKey("AA:11:22:33:44:00"));
    }

    @Test
    public void everyImageListHoldsTheIndexThePickerReturns() {
        for (ProductType type : ProductType.values()) {
            int variants = type.getImageResIds().size();
            assertTrue(variants > 0);
            assertEquals(variants, type.getLeftImageResIds().size());
            assertEquals(variants, type.getRightImageResIds().size());
            if (type.hasVariants()) {
                assertEquals(variants, type.getIconResIds().size());
            }
        }
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        assertTrue(VersionUtils.compare("1.0.45", "1.0.46") < 0);
        assertTrue(VersionUtils.compare("1.0.100", "1.0.46") > 0);
        assertEquals(0, VersionUtils.compare("1.0", "1.0.0"));
    }
}

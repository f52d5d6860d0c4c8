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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashSet;
import java.util.Set;

import app.torvavo.BleAdvertisement;
import app.utils.BluetoothUtil;
import app.utils.ByteCodec;
import app.utils.SpHelper;
import app.utils.VersionUtils;

/**
 * Rules the device and settings jobs rest on: how a scanned advertisement leads to its product,
 * how the saved product id finds it again, that every screen shares one image-index key per
 * device, how the power bank packet values decode, and how app versions compare.
 * A plain Application is used so that only what the test sets up runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreRulesTest {

    private static final String MAC = "AA:11:22:33:44:FE";

    /**
     * Manufacturer data as the headset advertises it: brand 1, the P2 product id, classic link
     * up, its classic MAC, then the license text.
     */
    private static byte[] p2Advertisement() {
        return new byte[]{0x01, (byte) ProductType.PISEN_P2.getPid(), 0x01,
                (byte) 0xAA, 0x11, 0x22, 0x33, 0x44, (byte) 0xFE, 'L', 'I', 'C'};
    }

    @Test
    public void advertisementLeadsToItsProductAndTheSavedIdFindsItAgain() {
        BleAdvertisement message = new BleAdvertisement(p2Advertisement());

        assertTrue(message.isParsed());
        assertEquals(MAC, message.getEdrMac());
        assertTrue(BluetoothUtil.isValidMac(message.getEdrMac()));
        assertEquals(1, message.getBid());
        assertEquals(1, message.getEdrConnectState());
        assertEquals("LIC", message.getLicense());

        assertTrue(ProductType.isSupported(message.getPid()));
        ProductType product = ProductType.fromPid(message.getPid());
        assertSame(ProductType.PISEN_P2, product);

        // The scan model saves getProductId(); the other screens look it up again by each name.
        int savedId = product.getProductId();
        assertSame(product, ProductType.fromId(savedId));
        assertSame(product, ProductType.fromProductId(savedId));
        assertSame(product, ProductType.getById(savedId));
        assertSame(product, ProductType.fromPid(savedId));
        assertNotEquals(ProductType.PISEN_POWER.getId(), savedId);
    }

    @Test
    public void unknownIdsAndShortAdvertisementsMatchNoProduct() {
        assertNull(ProductType.fromId(0));
        assertNull(ProductType.fromPid(999));
        assertFalse(ProductType.isSupported(0));

        BleAdvertisement tooShort = new BleAdvertisement(new byte[]{0x01});
        assertFalse(tooShort.isParsed());
        assertFalse(ProductType.isSupported(tooShort.getPid()));

        Set<Integer> ids = new HashSet<>();
        for (ProductType type : ProductType.values()) {
            assertTrue("duplicate id " + type.getId(), ids.add(type.getId()));
        }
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
        assertTrue(ProductType.PISEN_POWER.isPowerBank());
        assertTrue(ProductType.PISEN_POWER.getKeyGestures().isEmpty());
    }

    @Test
    public void imageIndexWrittenByOneScreenIsReadByTheOthers() {
        SpHelper.init(RuntimeEnvironment.getApplication());
        SpHelper sp = SpHelper.getInstance();

        // AddDeviceActivity writes; DeviceManager and the scan model read.
        sp.putInt(DeviceKeyUtils.imageIndexKey(MAC), 2);
        assertEquals(2, sp.getInt(DeviceKeyUtils.getKey(MAC), 0));
        assertEquals(2, sp.getInt(DeviceKeyUtils.getSpKey(MAC), 0));

        // DeviceActivity and HomeActivity write over the same entry.
        sp.putInt(DeviceKeyUtils.getImageIndexKey(MAC), 1);
        assertEquals(1, sp.getInt(DeviceKeyUtils.getKey(MAC), 0));
        sp.putInt(DeviceKeyUtils.getKeyForMac(MAC), 0);
        assertEquals(0, sp.getInt(DeviceKeyUtils.getSpKey(MAC), -1));

        // Another device keeps its own entry.
        assertEquals(-1, sp.getInt(DeviceKeyUtils.getKey("AA:11:22:33:44:00"), -1));
    }

    @Test
    public void byteCodecDecodesPacketValues() {
        assertEquals(300, ByteCodec.bytesToInt((byte) 0x01, (byte) 0x2C));
        assertEquals(65535, ByteCodec.bytesToInt((byte) 0xFF, (byte) 0xFF));
        assertEquals("0AFF", ByteCodec.bytesToHex(new byte[]{0x0A, (byte) 0xFF}));
        assertEquals("A5", ByteCodec.byteToHex((byte) 0xA5));
        assertEquals("2233", ByteCodec.toHexString(ByteCodec.subBytes(new byte[]{0x11, 0x22, 0x33, 0x44}, 1, 2)));
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        assertTrue(VersionUtils.compare("1.0.45", "1.0.46") < 0);
        assertTrue(VersionUtils.compare("1.0.100", "1.0.46") > 0);
        assertTrue(VersionUtils.compare("2.0", "1.9.9") > 0);
        assertEquals(0, VersionUtils.compare("1.0", "1.0.0"));
        assertEquals(0, VersionUtils.compare("1.0.45", "1.0.45"));
    }
}

package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceInfo;
import com.selviro.pisen.data.DeviceListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import app.binding.BluetoothHeadsetItemBindingImpl;
import app.binding.PowerBankItemBinding;
import app.product.ProductType;

/**
 * The device list's rows, bound through their data-binding classes: a headset row shows the
 * item's image, connection state and last record time, a power bank row its image, state image,
 * work state, battery text and last record time.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListRowsTest {

    private static DeviceListItem item(String mac, String name, ProductType product, int image,
            boolean connected) {
        DeviceInfo info = new DeviceInfo();
        info.setMac(mac);
        info.setDeviceName(name);
        info.setProductId(product.getProductId());
        info.setImageResId(image);
        info.setConnected(connected);
        info.setLastRecordTime(1_700_000_000_000L);
        return new DeviceListItem(info);
    }

    private static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void headsetAndPowerBankRowsShowTheirItems() {
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        DeviceListAdapter adapter = new DeviceListAdapter(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        DeviceListItem headset = item("AA:00:00:00:00:01", "Earbuds", ProductType.PISEN_P2,
                R.drawable.product_p2_black, true);
        DeviceListItem powerBank = item("AA:00:00:00:00:02", "Bank", ProductType.PISEN_POWER,
                R.drawable.product_power, false);
        adapter.submitList(Arrays.asList(headset, powerBank));
        shadowOf(Looper.getMainLooper()).idle();

        BluetoothHeadsetItemBindingImpl headsetRow = (BluetoothHeadsetItemBindingImpl)
                ((DeviceListAdapter.StatusViewHolder) list.findViewHolderForAdapterPosition(0)).binding;
        assertEquals("Earbuds", headsetRow.tvDeviceName.getText().toString());
        assertEquals(activity.getString(R.string.device_connected),
                headsetRow.tvDeviceState.getText().toString());
        assertEquals(headset.getRecordTime(), headsetRow.tvDeviceTime.getText().toString());
        assertEquals(R.drawable.product_p2_black, imageOf(headsetRow.ivDevice));

        PowerBankItemBinding bankRow =
                ((DeviceListAdapter.DeviceViewHolder) list.findViewHolderForAdapterPosition(1)).binding;
        assertEquals("Bank", bankRow.tvDeviceNamePowerBank.getText().toString());
        assertEquals(activity.getString(R.string.offline),
                bankRow.bgPointPowerBank.getText().toString());
        assertEquals(activity.getString(R.string.device_battery_unknown),
                bankRow.tvDeviceBattery.getText().toString());
        assertEquals(powerBank.getRecordTime(), bankRow.tvDeviceTimePowerBank.getText().toString());
        assertEquals(R.drawable.product_power, imageOf(bankRow.imgDevice));
        assertEquals(R.drawable.ic_power_bank_offline, imageOf(bankRow.imgDeviceState));
    }
}

package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.selviro.pisen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every binding class in the build inflates its layout under the app's theme: a view its bind()
 * looks up that the layout lacks, or a view of another type than the binding casts to, fails it.
 * The data-binding classes go through their own factories, so the mapper must hand back the
 * binding class written for each layout. The scan screen's three included bindings are bound by
 * ScanBinding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflationTest {

    /** A binding's inflate(inflater, parent, attachToParent) factory. */
    private interface Factory {
        ViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
    }

    private static final List<Factory> VIEW_BINDINGS = Arrays.asList(
            AboutBinding::inflate, AccountSecurityBinding::inflate, AddDeviceBinding::inflate,
            AddDeviceBinding2::inflate, AddressPickerBinding::inflate, BatteryInfoBinding::inflate,
            BluetoothTipBinding::inflate, CategoryListBinding::inflate, ChangeEmailBinding::inflate,
            ChangePasswordBinding::inflate, ChangePhoneBinding::inflate, ColorPickerBinding::inflate,
            CountryCodeItemBinding::inflate, DateNavBinding::inflate, DeviceImageBinding::inflate,
            DeviceItemBinding::inflate, DeviceItemBinding2::inflate, DeviceListBinding::inflate,
            DeviceScanBinding::inflate, DeviceSettingsBinding::inflate, DeviceThemeBinding::inflate,
            DialogMessageBinding::inflate, EqAdjustBinding::inflate, EqBinding::inflate,
            FeedbackBinding::inflate, HomeBinding::inflate, InputDialogBinding::inflate,
            KeySettingBinding::inflate, LoadingBinding::inflate, LocationFindBinding::inflate,
            LoginBinding::inflate, MainBinding::inflate, MainTabBinding::inflate,
            MapPickerBinding::inflate, MessageListBinding::inflate, NotificationItemBinding::inflate,
            OneClickLoginBinding::inflate, PagItemBinding::inflate, PortInfoBinding::inflate,
            PowerBankBatteryBinding::inflate, PrivacyPolicyBinding::inflate, ProItemBinding::inflate,
            ProductItemBinding::inflate, ProductListBinding::inflate, RegisterBinding::inflate,
            ResetPasswordBinding::inflate, ScanBinding::inflate, SearchListBinding::inflate,
            SeriesListBinding::inflate, SettingsBinding::inflate, SettingsMenuBinding::inflate,
            ThemeItemBinding::inflate, UpgradeBinding::inflate, UserCenterBinding::inflate,
            UserProfileBinding::inflate, WeatherMainBinding::inflate, WebViewBinding::inflate,
            WheelOptionBinding::inflate);

    @Test
    public void everyBindingInflates() {
        List<String> failures = new ArrayList<>();
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup parent = new FrameLayout(context);
        for (Factory factory : VIEW_BINDINGS) {
            try {
                factory.inflate(inflater, parent, false);
            } catch (RuntimeException e) {
                failures.add(e.toString());
            }
        }
        // The data-binding factories: each layout's tag leads to the class that binds it.
        try {
            assertTrue(EqItemBinding2.inflate(inflater, parent, false) instanceof EqItemBinding);
            assertTrue(PowerBankItemBinding.inflate(inflater, parent, false)
                    instanceof DeviceItemBinding4);
            assertTrue(BluetoothHeadsetItemBinding.inflate(inflater, parent, false)
                    instanceof BluetoothHeadsetItemBindingImpl);
            assertTrue(DeviceItemBinding3.inflate(inflater, parent, false)
                    instanceof DeviceItemBindingImpl);
        } catch (RuntimeException | AssertionError e) {
            failures.add(e.toString());
        }
        assertEquals("", String.join("\n", failures));
    }
}

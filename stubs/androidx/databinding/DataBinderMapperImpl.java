/*
 * Stand-in for the mapper the data-binding compiler generates (androidx.databinding): names the
 * binding class of each of the app's data-binding layouts.
 */
package androidx.databinding;

import android.view.View;

import app.binding.BluetoothHeadsetItemBindingImpl;
import app.binding.DeviceItemBindingImpl;
import app.binding.EqItemBindingImpl;
import app.binding.PowerBankItemBindingImpl;

class DataBinderMapperImpl {

    /**
     * The view must be the root of the layout, tagged "layout/NAME_0" as the compiler tags it.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        Object tag = view.getTag();
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "eq_list_item":
                return new EqItemBindingImpl(component, view);
            case "item_device_bluetooth_headset":
                return new BluetoothHeadsetItemBindingImpl(component, view);
            case "item_device_power_bank":
                return new PowerBankItemBindingImpl(component, view);
            case "device_item3":
                return new DeviceItemBindingImpl(component, view);
            default:
                throw new IllegalArgumentException("No data binding for layout " + name);
        }
    }
}

/*
 * Abstract data-binding holder for the Bluetooth headset list item: it keeps final references to
 * the item's views and a bindable DeviceListItem, and a subclass supplies setDeviceInfo and the
 * work that updates the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_device_bluetooth_headset
 * layout. The result is cast to this type, so a layout whose generated binding is some other class
 * fails with ClassCastException.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.DeviceListItem;

public abstract class BluetoothHeadsetItemBinding extends ViewDataBinding {
   @NonNull
   public final TextView bgPoint;
   @NonNull
   public final ImageView ivDevice;
   @NonNull
   public final ShapeConstraintLayout slBluetoothHeadset;
   @NonNull
   public final TextView tvDeviceName;
   @NonNull
   public final TextView tvDeviceTime;
   /**
    * Public and written by the subclass's setDeviceInfo; getDeviceInfo returns it as stored, so
    * reading it never schedules a rebind.
    */
   @Bindable
   public DeviceListItem mDeviceInfo;

   /**
    * The subclass pulls these views out of its mapped binding slots; _localFieldCount goes to
    * ViewDataBinding and sets how many observable fields the binding tracks.
    */
   public BluetoothHeadsetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bgPoint, ImageView ivDevice, ShapeConstraintLayout slBluetoothHeadset, TextView tvDeviceName, TextView tvDeviceTime) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bgPoint = bgPoint;
      this.ivDevice = ivDevice;
      this.slBluetoothHeadset = slBluetoothHeadset;
      this.tvDeviceName = tvDeviceName;
      this.tvDeviceTime = tvDeviceTime;
   }

   /**
    * Implementations must store the item in mDeviceInfo and schedule a rebind; a null item is
    * allowed.
    */
   public abstract void setDeviceInfo(@Nullable DeviceListItem deviceInfo);

   @Nullable
   public DeviceListItem getDeviceInfo() {
      return this.mDeviceInfo;
   }

   @NonNull
   public static BluetoothHeadsetItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Forms without a component pass DataBindingUtil.getDefaultComponent(), so every inflate and
      // bind path ends at the item_device_bluetooth_headset layout.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static BluetoothHeadsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static BluetoothHeadsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the inflated view is added to root; the returned binding is the
      // generated implementation for this layout.
      return (BluetoothHeadsetItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_device_bluetooth_headset, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static BluetoothHeadsetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes no parent and false, so the view comes back detached and the caller must add it
      // somewhere.
      return (BluetoothHeadsetItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_device_bluetooth_headset, (ViewGroup)null, false, component);
   }

   public static BluetoothHeadsetItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static BluetoothHeadsetItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view that is already inflated from this layout instead of inflating a new one.
      return (BluetoothHeadsetItemBinding)ViewDataBinding.bind(component, view, AppResources.Layout.item_device_bluetooth_headset);
   }
}

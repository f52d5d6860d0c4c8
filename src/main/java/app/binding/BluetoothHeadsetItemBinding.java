package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.DeviceListItem;

/**
 * Base for the headset row binding. The view fields are fixed at construction, and the device
 * arrives through setDeviceInfo.
 */
public abstract class BluetoothHeadsetItemBinding extends u6.e0_2 {
   @o.o0_2
   public final TextView bgPoint;
   @o.o0_2
   public final ImageView ivDevice;
   @o.o0_2
   public final ShapeConstraintLayout slBluetoothHeadset;
   @o.o0_2
   public final TextView tvDeviceName;
   @o.o0_2
   public final TextView tvDeviceTime;
   /**
    * Written only by setDeviceInfo in the subclass. It stays null until a device is set, and null
    * is allowed.
    */
   @u6.c_2
   public DeviceListItem mDeviceInfo;

   public BluetoothHeadsetItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bgPoint, ImageView ivDevice, ShapeConstraintLayout slBluetoothHeadset, TextView tvDeviceName, TextView tvDeviceTime) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bgPoint = bgPoint;
      this.ivDevice = ivDevice;
      this.slBluetoothHeadset = slBluetoothHeadset;
      this.tvDeviceName = tvDeviceName;
      this.tvDeviceTime = tvDeviceTime;
   }

   /**
    * Implementations store the item and schedule a rebind. They must accept null.
    */
   public abstract void setDeviceInfo(@o.q0_2 DeviceListItem deviceInfo);

   @o.q0_2
   public DeviceListItem getDeviceInfo() {
      return this.mDeviceInfo;
   }

   @o.o0_2
   public static BluetoothHeadsetItemBinding inflate(@o.o0_2 LayoutInflater inflater) {
      // Forms without a component pass u6.m_2.i(), so every inflate and bind path ends at the
      // item_device_bluetooth_headset layout.
      return inflate(inflater, u6.m_2.i());
   }

   @o.o0_2
   public static BluetoothHeadsetItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, u6.m_2.i());
   }

   @Deprecated
   @o.o0_2
   public static BluetoothHeadsetItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup root, boolean attachToRoot, @o.q0_2 Object component) {
      return (BluetoothHeadsetItemBinding)u6.e0_2.i0(inflater, AppResources.Layout.item_device_bluetooth_headset, root, attachToRoot, component);
   }

   @Deprecated
   @o.o0_2
   public static BluetoothHeadsetItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 Object component) {
      return (BluetoothHeadsetItemBinding)u6.e0_2.i0(inflater, AppResources.Layout.item_device_bluetooth_headset, (ViewGroup)null, false, component);
   }

   /**
    * The view must come from item_device_bluetooth_headset, because the result is cast to this
    * type.
    */
   public static BluetoothHeadsetItemBinding bind(@o.o0_2 View view) {
      return bind(view, u6.m_2.i());
   }

   @Deprecated
   public static BluetoothHeadsetItemBinding bind(@o.o0_2 View view, @o.q0_2 Object component) {
      return (BluetoothHeadsetItemBinding)u6.e0_2.l(component, view, AppResources.Layout.item_device_bluetooth_headset);
   }
}

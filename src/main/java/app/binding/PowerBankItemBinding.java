package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.DeviceListItem;

/**
 * Base for the power bank row binding. Thirteen view fields are fixed at construction, and the
 * device arrives through setDeviceInfo.
 */
public abstract class PowerBankItemBinding extends u6.e0_2 {
   @o.o0_2
   public final TextView bgPointPowerBank;
   @o.o0_2
   public final ShapeConstraintLayout clChargeDischarge;
   @o.o0_2
   public final ImageView imageView7;
   @o.o0_2
   public final ImageView imageView9;
   @o.o0_2
   public final ImageView imgDevice;
   @o.o0_2
   public final ImageView imgDeviceState;
   @o.o0_2
   public final ShapeTextView shapeTextView13;
   @o.o0_2
   public final ShapeTextView shapeTextView14;
   @o.o0_2
   public final ShapeView shapeView3;
   @o.o0_2
   public final ShapeConstraintLayout slPowerBank;
   @o.o0_2
   public final TextView tvDeviceBattery;
   @o.o0_2
   public final TextView tvDeviceNamePowerBank;
   @o.o0_2
   public final TextView tvDeviceTimePowerBank;
   /**
    * Written only by setDeviceInfo in a subclass. It stays null until set, and null is a valid
    * value.
    */
   @u6.c_2
   public DeviceListItem mDeviceInfo;

   /**
    * Views are taken by position, and the subclass decides which binding slot supplies each
    * argument. Reordering these parameters therefore means changing every caller in step, and a
    * mismatch shows up as a ClassCastException there.
    */
   public PowerBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bgPointPowerBank, ShapeConstraintLayout clChargeDischarge, ImageView imageView7, ImageView imageView9, ImageView imgDevice, ImageView imgDeviceState, ShapeTextView shapeTextView13, ShapeTextView shapeTextView14, ShapeView shapeView3, ShapeConstraintLayout slPowerBank, TextView tvDeviceBattery, TextView tvDeviceNamePowerBank, TextView tvDeviceTimePowerBank) {
      super(_bindingComponent, _root, _localFieldCount);
      this.bgPointPowerBank = bgPointPowerBank;
      this.clChargeDischarge = clChargeDischarge;
      this.imageView7 = imageView7;
      this.imageView9 = imageView9;
      this.imgDevice = imgDevice;
      this.imgDeviceState = imgDeviceState;
      this.shapeTextView13 = shapeTextView13;
      this.shapeTextView14 = shapeTextView14;
      this.shapeView3 = shapeView3;
      this.slPowerBank = slPowerBank;
      this.tvDeviceBattery = tvDeviceBattery;
      this.tvDeviceNamePowerBank = tvDeviceNamePowerBank;
      this.tvDeviceTimePowerBank = tvDeviceTimePowerBank;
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
   public static PowerBankItemBinding inflate(@o.o0_2 LayoutInflater inflater) {
      // Forms without a component pass u6.m_2.i(), so every inflate path uses the
      // item_device_power_bank layout.
      return inflate(inflater, u6.m_2.i());
   }

   @o.o0_2
   public static PowerBankItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, u6.m_2.i());
   }

   @Deprecated
   @o.o0_2
   public static PowerBankItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 ViewGroup root, boolean attachToRoot, @o.q0_2 Object component) {
      return (PowerBankItemBinding)u6.e0_2.i0(inflater, AppResources.Layout.item_device_power_bank, root, attachToRoot, component);
   }

   @Deprecated
   @o.o0_2
   public static PowerBankItemBinding inflate(@o.o0_2 LayoutInflater inflater, @o.q0_2 Object component) {
      return (PowerBankItemBinding)u6.e0_2.i0(inflater, AppResources.Layout.item_device_power_bank, (ViewGroup)null, false, component);
   }

   /**
    * The view must be the root of item_device_power_bank, because the result is cast to this type.
    */
   public static PowerBankItemBinding bind(@o.o0_2 View view) {
      return bind(view, u6.m_2.i());
   }

   @Deprecated
   public static PowerBankItemBinding bind(@o.o0_2 View view, @o.q0_2 Object component) {
      return (PowerBankItemBinding)u6.e0_2.l(component, view, AppResources.Layout.item_device_power_bank);
   }
}

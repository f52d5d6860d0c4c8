/*
 * Abstract data-binding holder for the power bank list item: it keeps final references to the
 * item's thirteen views and a bindable DeviceListItem, while a subclass supplies setDeviceInfo and
 * the code that fills the views. All static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the item_device_power_bank layout.
 * The object they return is cast to this type, so a layout whose generated binding is a different
 * class fails with ClassCastException.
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
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.DeviceListItem;

public abstract class PowerBankItemBinding extends ViewDataBinding {
   @NonNull
   public final TextView bgPointPowerBank;
   @NonNull
   public final ShapeConstraintLayout clChargeDischarge;
   @NonNull
   public final ImageView imageView7;
   @NonNull
   public final ImageView imageView9;
   @NonNull
   public final ImageView imgDevice;
   @NonNull
   public final ImageView imgDeviceState;
   @NonNull
   public final ShapeTextView shapeTextView13;
   @NonNull
   public final ShapeTextView shapeTextView14;
   @NonNull
   public final ShapeView shapeView3;
   @NonNull
   public final ShapeConstraintLayout slPowerBank;
   @NonNull
   public final TextView tvDeviceBattery;
   @NonNull
   public final TextView tvDeviceNamePowerBank;
   @NonNull
   public final TextView tvDeviceTimePowerBank;
   /**
    * Public and set by the subclass's setDeviceInfo; getDeviceInfo only returns it and schedules
    * no rebind.
    */
   @Bindable
   public DeviceListItem mDeviceInfo;

   /**
    * The subclass passes these views from its mapped slots in this fixed parameter order;
    * _localFieldCount goes to ViewDataBinding and sets how many observable fields are tracked.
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
    * Implementations must store the item in mDeviceInfo and request a rebind; null is accepted.
    */
   public abstract void setDeviceInfo(@Nullable DeviceListItem deviceInfo);

   @Nullable
   public DeviceListItem getDeviceInfo() {
      // Returns whatever the last setDeviceInfo stored, or null before any call.
      return this.mDeviceInfo;
   }

   @NonNull
   public static PowerBankItemBinding inflate(@NonNull LayoutInflater inflater) {
      // Forms without a component pass DataBindingUtil.getDefaultComponent(), so every inflate path
      // uses the item_device_power_bank layout.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PowerBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Same as the four-argument form with the default component filled in.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static PowerBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot true the inflated view is added to root; the binding returned is the
      // generated implementation for this layout.
      return (PowerBankItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_device_power_bank, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PowerBankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Passes no parent and false, so the caller receives a detached view and must add it to a
      // hierarchy.
      return (PowerBankItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.item_device_power_bank, (ViewGroup)null, false, component);
   }

   public static PowerBankItemBinding bind(@NonNull View view) {
      // Uses the default component, like the inflate overloads above.
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PowerBankItemBinding bind(@NonNull View view, @Nullable Object component) {
      // Wraps a view already inflated from this layout instead of inflating a new one.
      return (PowerBankItemBinding)ViewDataBinding.bind(component, view, AppResources.Layout.item_device_power_bank);
   }
}

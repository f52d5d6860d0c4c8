/*
 * Abstract data-binding class for the device_item3 layout, holding two included item bindings and
 * one bindable DeviceListItem variable. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the device_item3 layout id. The bind overloads go through
 * ViewDataBinding.bind and cast the result. getDevice only reads mDevice, and setDevice is left
 * for the concrete subclass that the factories return.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selviro.pisen.R;
import com.selviro.pisen.data.DeviceListItem;

public abstract class DeviceItemBinding3 extends ViewDataBinding {
  /**
   * Backing field of the device variable. getDevice returns it directly, and nothing in this class
   * writes it.
   */
  @Bindable
  public DeviceListItem mDevice;

  @NonNull
  public final BluetoothHeadsetItemBinding bluetoothHeadset;

  @NonNull
  public final PowerBankItemBinding powerBank;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The two include bindings are stored as
   * given and stay fixed for the life of the binding.
   */
  public DeviceItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      BluetoothHeadsetItemBinding includeBluetoothHeadset, PowerBankItemBinding includePowerBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bluetoothHeadset = includeBluetoothHeadset;
    this.powerBank = includePowerBank;
  }

  public abstract void setDevice(@Nullable DeviceListItem device);

  @Nullable
  public DeviceListItem getDevice() {
    return mDevice;
  }

  @NonNull
  public static DeviceItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, as does every overload here without
    // a component argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviceItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding3>inflateInternal(inflater, R.layout.device_item3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DeviceItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceItemBinding3>inflateInternal(inflater, R.layout.device_item3, null, false, component);
  }

  public static DeviceItemBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceItemBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from the device_item3 layout.
    return (DeviceItemBinding3)ViewDataBinding.bind(component, view, R.layout.device_item3);
  }
}

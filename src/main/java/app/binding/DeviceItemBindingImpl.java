/*
 * Binding for a device list row whose layout includes both the headset item and the power bank
 * item, and hands one DeviceListItem to both. setDevice, called directly or through setVariable
 * with id 1, raises flag 0x4 and requests a rebind. executeBindings, when 0x4 or 0x8 is set,
 * passes the item to each child's setDeviceInfo, then runs each child's pending bindings on every
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both children, so
 * parent and children invalidate, report pending work and share a lifecycle owner together.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selviro.pisen.data.DeviceListItem;

public class DeviceItemBindingImpl extends DeviceItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;

    // 0x1: headset binding changed, 0x2: power bank binding changed, 0x4: device set, 0x8: full rebind
    public long mDirtyFlags = -1L;
    static {
        // Three slots: index 0 is the root, and its includes fill slots 1 and 2 with the headset
        // and power bank layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"item_device_bluetooth_headset", "item_device_power_bank"}, new int[] {1, 2}, new int[] {com.selviro.pisen.AppResources.Layout.item_device_bluetooth_headset, com.selviro.pisen.AppResources.Layout.item_device_power_bank});
        sViewsWithIds = null;
    }
    public DeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public DeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 makes the two child bindings observed fields 0 and 1, which
        // onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (BluetoothHeadsetItemBinding) bindings[1]
            , (PowerBankItemBinding) bindings[2]
            );
        // Registers each child with this binding as its container, so the children's rebinds run
        // through this parent.
        setContainedBinding(this.bluetoothHeadset);
        setContainedBinding(this.powerBank);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set here; executeBindings' mask 0xc matches it and so still forwards
                // the item.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so a full rebind also refreshes every included
        // view.
        bluetoothHeadset.invalidateAll();
        powerBank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has work, even if this binding's own
        // flags are clear.
        if (bluetoothHeadset.hasPendingBindings()) {
            return true;
        }
        if (powerBank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setDevice((DeviceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable DeviceListItem Device) {
        // Stored in the inherited mDevice field and read only in executeBindings.
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included bindings observe with the same lifecycle as
        // the row.
        bluetoothHeadset.setLifecycleOwner(lifecycleOwner);
        powerBank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the headset child and field 1 the power bank child, matching the
                // order given to the superclass constructor.
                return onChangeBluetoothHeadset((BluetoothHeadsetItemBinding) _internalCallbackOtherObject, fieldId);
            case 1 :
                return onChangePowerBank((PowerBankItemBinding) _internalCallbackOtherObject, fieldId);
        }
        return false;
    }
    public final boolean onChangeBluetoothHeadset(BluetoothHeadsetItemBinding BluetoothHeadset, int fieldId) {
        // Only fieldId 0 marks the child as changed; other field ids are ignored and report false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePowerBank(PowerBankItemBinding PowerBank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DeviceListItem device = mDevice;

        // 0xc is 0x4 | 0x8; a pass raised only by 0x1 or 0x2 leaves the children's items alone but
        // still reaches the two calls below.
        if ((dirtyFlags & 0xcL) != 0) {
            bluetoothHeadset.setDeviceInfo(device);
            powerBank.setDeviceInfo(device);
        }
        // Runs the children's pending bindings now, in this same pass, so the item set just above
        // shows at once.
        ViewDataBinding.executeBindingsOn(bluetoothHeadset);
        ViewDataBinding.executeBindingsOn(powerBank);
    }
}

/*
 * Binds one device list item to a row: its product image, device state image and record time are
 * written into three views, while the other views are only handed to the superclass. The
 * constructor maps the row into a 13-slot view array and ends with invalidateAll, so the first
 * pass fills the views. setDeviceInfo stores the item and sets a dirty bit. executeBindings then
 * takes and clears the bits under the same lock and writes the item's values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selviro.pisen.AppResources;

public class PowerBankItemBindingImpl extends PowerBankItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(AppResources.Id.label_text, 4);
        viewIndexMap.put(AppResources.Id.detail_text, 5);
        viewIndexMap.put(AppResources.Id.name_text, 6);
        viewIndexMap.put(AppResources.Id.content_layout, 7);
        viewIndexMap.put(AppResources.Id.icon_image, 8);
        viewIndexMap.put(AppResources.Id.indicator_image, 9);
        viewIndexMap.put(AppResources.Id.action_text, 10);
        viewIndexMap.put(AppResources.Id.secondary_action_text, 11);
        viewIndexMap.put(AppResources.Id.status_dot, 12);
    }

    public PowerBankItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, so slot indices run from 0 to 12, and every index the other
        // constructor reads must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIndexMap));
    }
    public PowerBankItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imgDevice.setTag(null);
        this.imgDeviceState.setTag(null);
        this.slPowerBank.setTag(null);
        this.tvDeviceTimePowerBank.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 0x2, so the first executeBindings writes the views even if no
        // item was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 1 alone is enough: executeBindings
                // masks with 0x3 and accepts either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false and changes nothing, and an
        // object that is not a DeviceListItem fails the cast.
        boolean variableSet = true;
        // 1 is the binding id of deviceInfo
        if (1 == variableId) {
            setDeviceInfo((com.selviro.pisen.data.DeviceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable com.selviro.pisen.data.DeviceListItem deviceInfo) {
        this.mDeviceInfo = deviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setDeviceInfo call made
            // during binding sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the item is null, so both images get resource 0 and
        // the text gets null, leaving the row without images or time text.
        int deviceInfoProductImageResId = 0;
        com.selviro.pisen.data.DeviceListItem deviceInfo = this.mDeviceInfo;
        int deviceInfoDeviceStateImageResId = 0;
        java.lang.String deviceInfoRecordTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deviceInfo != null) {
                    // read deviceInfo.productImageResId
                    deviceInfoProductImageResId = deviceInfo.getProductImageResId();
                    // read deviceInfo.recordTime
                    deviceInfoRecordTime = deviceInfo.getRecordTime();
                    // read deviceInfo.deviceStateImageResId
                    deviceInfoDeviceStateImageResId = deviceInfo.getDeviceStateImageResId();
                }
        }
        // Example: after setDeviceInfo alone the bits are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three views are rewritten even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imgDevice.setImageResource(deviceInfoProductImageResId);
            this.imgDeviceState.setImageResource(deviceInfoDeviceStateImageResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceTimePowerBank, deviceInfoRecordTime);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceInfo
        flag 1 (0x2L): null
        flag mapping end*/
}

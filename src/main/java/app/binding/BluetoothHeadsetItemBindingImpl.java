/*
 * Concrete binding for the headset item, which maps six view slots from the inflated root, tracks
 * dirty flags and pushes the DeviceListItem's image, record time and connection state into the
 * views. setDeviceInfo, called directly or through setVariable with id 1, stores the item, raises
 * flag 0x1 and requests a rebind. The constructor's invalidateAll raises 0x2, so the first pass
 * binds everything. executeBindings takes and clears the flags under the object lock, then reads
 * the item outside it. A null item yields resource id 0, null texts, and the disconnected drawable
 * and string.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.selviro.pisen.data.DeviceListItem;

public class BluetoothHeadsetItemBindingImpl extends BluetoothHeadsetItemBinding {

    /**
     * No included layouts in this item.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Declared here rather than in the base class, so callers holding the abstract type cannot
     * reach it.
     */
    @NonNull
    public final TextView tvDeviceState;

    // 0x1: deviceInfo set, 0x2: full rebind
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // Only tvDeviceName is located by its view id, into slot 5; executeBindings never writes
        // to it, so its text is set elsewhere.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selviro.pisen.AppResources.Id.tvDeviceName, 5);
    }
    public BluetoothHeadsetItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one per view described in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public BluetoothHeadsetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 1 device image, 2 time, 3 connection dot, 4 state text, 5
        // name. A local field count of 0 means nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags once the views are captured; setRootTag then marks the root with
        // this binding.
        this.bgPoint.setTag(null);
        this.ivDevice.setTag(null);
        this.tvDeviceState = (android.widget.TextView) bindings[4];
        this.tvDeviceState.setTag(null);
        this.slBluetoothHeadset.setTag(null);
        this.tvDeviceTime.setTag(null);
        setRootTag(root);
        // Forces a first full bind even if setDeviceInfo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which costs nothing because
                // executeBindings treats 0x1 and 0x2 the same under mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a flag set by setDeviceInfo or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id leaves state unchanged and
        // reports false.
        if (1 == variableId) {
            setDeviceInfo((DeviceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceInfo(@Nullable DeviceListItem DeviceInfo) {
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells observers of bindable property 1 first, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _internalCallbackOtherObject, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset together under the lock; a setDeviceInfo that lands during this pass
        // sets fresh flags and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        DeviceListItem deviceInfo = mDeviceInfo;
        // deviceInfo.getProductImageResId()
        int deviceInfoProductImageResId = 0;
        // deviceInfo.getRecordTime()
        java.lang.String deviceInfoRecordTime = null;
        // deviceInfo.isConnected() ? connected point : disconnected point
        android.graphics.drawable.Drawable deviceInfoIsConnectedDrawable = null;
        // deviceInfo != null
        boolean deviceInfoJavaLangObjectNull = false;
        // deviceInfo.isConnected()
        boolean deviceInfoIsConnected = false;
        // deviceInfo.isConnected() ? connected text : disconnected text
        java.lang.String deviceInfoIsConnectedText = null;

        deviceInfoJavaLangObjectNull = (deviceInfo) != (null);
        // Mask 0x3 covers both item-set and full rebind; after construction the flags are 0x2, and
        // 0x2 & 0x3 = 2 is nonzero, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item the three values keep their defaults of 0, null and false, so the
            // disconnected branch is chosen below.
            if (deviceInfoJavaLangObjectNull) {
                // read deviceInfo.getProductImageResId()
                deviceInfoProductImageResId = deviceInfo.getProductImageResId();
                // read deviceInfo.getRecordTime()
                deviceInfoRecordTime = deviceInfo.getRecordTime();
                // read deviceInfo.isConnected()
                deviceInfoIsConnected = deviceInfo.isConnected();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceInfoIsConnected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read deviceInfo.isConnected() ? connected point : disconnected point
                deviceInfoIsConnectedDrawable = deviceInfoIsConnected ? AppCompatResources.getDrawable(bgPoint.getContext(), com.selviro.pisen.AppResources.DrawableRes.state_point_connected) : AppCompatResources.getDrawable(bgPoint.getContext(), com.selviro.pisen.AppResources.DrawableRes.state_point_disconnected);
                // read deviceInfo.isConnected() ? connected text : disconnected text
                deviceInfoIsConnectedText = deviceInfoIsConnected ? tvDeviceState.getResources().getString(com.selviro.pisen.AppResources.StringRes.device_connected) : tvDeviceState.getResources().getString(com.selviro.pisen.AppResources.StringRes.device_disconnected);
        }
        // Writes all four views in one go; ivDevice receives 0 when there is no item.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.bgPoint, deviceInfoIsConnectedDrawable);
            this.ivDevice.setImageResource(deviceInfoProductImageResId);
            TextViewBindingAdapter.setText(this.tvDeviceState, deviceInfoIsConnectedText);
            TextViewBindingAdapter.setText(this.tvDeviceTime, deviceInfoRecordTime);
        }
    }
}

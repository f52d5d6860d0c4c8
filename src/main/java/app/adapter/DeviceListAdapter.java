/*
 * Displays devices in two layouts. Items whose product id resolves to a power-bank ProductType use
 * the power-bank row; everything else, including ids that resolve to no type, uses the headset
 * row. Binding first hands the item to the generated binding, then sets localized name and status
 * texts directly on the views, then applies dark-mode colors, and finally wires click and
 * long-click callbacks that read the listener fields at event time. Localization rewrites only a
 * fixed set of Chinese strings, and only when the saved or context language is not Chinese; other
 * text passes through unchanged. Diffing keys rows by MAC address and compares the extra
 * power-bank fields only when both versions are power banks.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.DeviceListItem;

import java.util.Locale;

import app.binding.BluetoothHeadsetItemBinding;
import app.binding.PowerBankItemBinding;
import app.product.ProductType;
import app.utils.LocaleUtil;
import app.helpers.ThemeUtils;

import androidx.annotation.NonNull;

/**
 * @Description 设备列表适配器
 */
public class DeviceListAdapter extends ListAdapter<DeviceListItem, RecyclerView.ViewHolder> {
    
    public static final String TAG = "DeviceListAdapter";
    
    /**
     * Returned by getItemViewType for power banks and mapped to DeviceViewHolder with the
     * power-bank layout.
     */
    public static final int TYPE_DEVICE = 1;
    /**
     * Returned for every other item, including unknown product ids, and mapped to StatusViewHolder
     * with the headset layout.
     */
    public static final int TYPE_STATUS = 2;
    
    public DeviceClickListener clickListener;
    public DeviceLongClickListener longClickListener;
    /**
     * Stored at construction; binding and localization use the row view's own context instead of
     * this field.
     */
    public Context context;
    
    public DeviceListAdapter(Context context) {
        super(new DiffUtil.ItemCallback<DeviceListItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull DeviceListItem oldItem, @NonNull DeviceListItem newItem) {
                // A null MAC on the old item makes every comparison false, so such a row is never
                // matched: on each list update it is removed and reinserted rather than updated in
                // place.
                if (oldItem.getMac() == null) return false;
                return oldItem.getMac().equals(newItem.getMac());
            }
            
            @Override
            public boolean areContentsTheSame(@NonNull DeviceListItem oldItem, @NonNull DeviceListItem newItem) {
                // Check basic connection states
                boolean basicEqual = oldItem.isConnected() == newItem.isConnected() &&
                       oldItem.isBleConnected() == newItem.isBleConnected() &&
                       oldItem.getDeviceName().equals(newItem.getDeviceName()) &&
                       oldItem.getProductImageResId() == newItem.getProductImageResId() &&
                       oldItem.getBatteryLevel() == newItem.getBatteryLevel() &&
                       oldItem.isCharging() == newItem.isCharging();
                
                // Check product type to determine if it's a power bank
                ProductType oldType = ProductType.fromProductId(oldItem.getProductId());
                ProductType newType = ProductType.fromProductId(newItem.getProductId());
                // A null ProductType (an unresolved id) counts as not a power bank, the same rule
                // getItemViewType uses.
                boolean isOldPowerBank = oldType != null && oldType.isPowerBank();
                boolean isNewPowerBank = newType != null && newType.isPowerBank();
                
                // For power banks (PowerBankItemBinding), also check power bank specific fields
                if (isOldPowerBank && isNewPowerBank) {
                    // These are the raw, unlocalized texts, so a change of app language alone does
                    // not mark the row as changed in the diff.
                    return basicEqual &&
                           oldItem.getWorkStatusText().equals(newItem.getWorkStatusText()) &&
                           oldItem.getBatteryText().equals(newItem.getBatteryText()) &&
                           oldItem.getDeviceStateImageResId() == newItem.getDeviceStateImageResId() &&
                           oldItem.isSimultaneous() == newItem.isSimultaneous();
                }
                
                // For other devices (BluetoothHeadsetItemBinding), only check basic fields
                return basicEqual;
            }
        });
        this.context = context;
    }
    
    public void setOnItemClickListener(DeviceClickListener listener) {
        this.clickListener = listener;
    }
    
    public void setOnItemLongClickListener(DeviceLongClickListener listener) {
        this.longClickListener = listener;
    }
    
    @Override
    public int getItemViewType(int position) {
        DeviceListItem item = getItem(position);
        // Use ProductType to determine if it's a power bank or another device (headset)
        ProductType productType = ProductType.fromProductId(item.getProductId());
        boolean isPowerBank = productType != null && productType.isPowerBank();
        // Example: an id whose ProductType reports isPowerBank gives TYPE_DEVICE (1); an id that
        // fromProductId cannot resolve gives null and then TYPE_STATUS (2).
        return isPowerBank ? TYPE_DEVICE : TYPE_STATUS;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        
        // Any view type other than TYPE_DEVICE gets the headset layout and StatusViewHolder.
        if (viewType == TYPE_DEVICE) {
            PowerBankItemBinding binding = PowerBankItemBinding.inflate(inflater, parent, false);
            return new DeviceViewHolder(binding);
        } else {
            BluetoothHeadsetItemBinding binding = BluetoothHeadsetItemBinding.inflate(inflater, parent, false);
            return new StatusViewHolder(binding);
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceListItem item = getItem(position);
        
        // The holder class was fixed by the view type at creation, so it decides which binding's
        // views are updated here.
        if (holder instanceof DeviceViewHolder) {
            DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
            // Hands the whole item to the generated binding; the localized texts below are then
            // set directly on the named views.
            deviceHolder.binding.setDeviceInfo(item);
            
            // Localize device name
            String deviceName = localizeDeviceName(item.getDeviceName(), deviceHolder.itemView.getContext());
            // localizeDeviceName returns null only for a null raw name, and in that case the view
            // keeps whatever the binding set.
            if (deviceName != null) {
                deviceHolder.binding.tvDeviceNamePowerBank.setText(deviceName);
            }

            // Localize work status text (e.g., "Charging", "Discharging")
            String workStatusText = localizeStatusText(item.getWorkStatusText(), deviceHolder.itemView.getContext());
            if (workStatusText != null) {
                deviceHolder.binding.bgPointPowerBank.setText(workStatusText);
            }

            // Localize battery text (e.g., "Device battery: 10%", "Device battery: Unknown")
            String batteryText = localizeStatusText(item.getBatteryText(), deviceHolder.itemView.getContext());
            if (batteryText != null) {
                deviceHolder.binding.tvDeviceBattery.setText(batteryText);
            }
            // Colors are changed only in dark mode; no light-mode colors are set here.
            applyDarkStyleDevice(deviceHolder);

            // Simultaneous charging and discharging shows the combined indicator and hides the
            // single state icon and the work status text. Each branch sets all three visibilities,
            // so a recycled holder does not keep the other state's layout.
            if (item.isSimultaneous()) {
                deviceHolder.binding.clChargeDischarge.setVisibility(View.VISIBLE);
                deviceHolder.binding.imgDeviceState.setVisibility(View.GONE);
                deviceHolder.binding.bgPointPowerBank.setVisibility(View.GONE);
            } else {
                deviceHolder.binding.clChargeDischarge.setVisibility(View.GONE);
                deviceHolder.binding.imgDeviceState.setVisibility(View.VISIBLE);
                deviceHolder.binding.bgPointPowerBank.setVisibility(View.VISIBLE);
            }
            
            // The lambda captures this bound item, so a tap reports it rather than a position; the
            // listener field is checked on every tap.
            deviceHolder.setClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            });
            
            // Returning true consumes the long press only when a listener exists; returning false
            // leaves the press unhandled, so releasing it can still deliver a normal click.
            deviceHolder.setLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(item);
                    return true;
                }
                return false;
            });
        } else if (holder instanceof StatusViewHolder) {
            StatusViewHolder statusHolder = (StatusViewHolder) holder;
            // Headset rows localize only the device name; every other text comes from the binding
            // unchanged.
            statusHolder.binding.setDeviceInfo(item);
            
            // Localize device name
            String deviceName = localizeDeviceName(item.getDeviceName(), statusHolder.itemView.getContext());
            if (deviceName != null) {
                statusHolder.binding.tvDeviceName.setText(deviceName);
            }
            // Same dark-mode rule as the power-bank row, applied after the name text has been set.
            applyDarkStyleStatus(statusHolder);
            statusHolder.setClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClick(item);
                }
            });
            
            statusHolder.setLongClickListener(v -> {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(item);
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * In dark mode, the name and time views are set white directly; then every plain TextView
     * under the card container is whitened by setTextColorRecursive, which leaves ShapeTextView
     * children unchanged.
     */
    public final void applyDarkStyleStatus(StatusViewHolder holder) {
        View root = holder.itemView;
        if (ThemeUtils.isDarkMode(root.getContext())) {
            // Rebuilds the card background with a fixed, fully opaque dark fill; the builder
            // writes the drawable back onto the view.
            holder.binding.slBluetoothHeadset.getShapeDrawableBuilder()
                .setSolidColor(0xFF222222)
                .intoBackground();
            holder.binding.tvDeviceName.setTextColor(Color.WHITE);
            holder.binding.tvDeviceTime.setTextColor(Color.WHITE);
            setTextColorRecursive(holder.binding.slBluetoothHeadset, Color.WHITE);
        }
    }
    /**
     * No recursive pass is made here, so only the views named below change color. The two
     * ShapeTextView labels are recolored through their own text-color builder.
     */
    public final void applyDarkStyleDevice(DeviceViewHolder holder) {
        View root = holder.itemView;
        if (ThemeUtils.isDarkMode(root.getContext())) {
            holder.binding.slPowerBank.getShapeDrawableBuilder()
                .setSolidColor(0xFF222222)
                .intoBackground();
            holder.binding.tvDeviceNamePowerBank.setTextColor(Color.WHITE);
            holder.binding.tvDeviceBattery.setTextColor(Color.WHITE);
            holder.binding.bgPointPowerBank.setTextColor(Color.WHITE);
            holder.binding.tvDeviceTimePowerBank.setTextColor(Color.WHITE);
            holder.binding.shapeTextView13.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor();
            holder.binding.shapeTextView14.getTextColorBuilder().setTextColor(Color.WHITE).intoTextColor();
        }
    }
    /**
     * Depth-first walk over all descendants: plain TextViews get the color, nested ViewGroups are
     * descended into, and ShapeTextView instances are left as they are. Views of any other kind
     * are ignored.
     */
    public final void setTextColorRecursive(ViewGroup viewGroup, int color) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof TextView && !(child instanceof ShapeTextView)) {
                ((TextView) child).setTextColor(color);
            } else if (child instanceof ViewGroup) {
                setTextColorRecursive((ViewGroup) child, color);
            }
        }
    }
    /**
     * Localize device name based on current locale
     * If device name is "设备" + number (e.g., "设备 1", "设备 2"), translate to current language
     * @param deviceName Original device name
     * @param context Context for accessing resources
     * @return Localized device name, or original if no translation needed
     */
    public final String localizeDeviceName(String deviceName, Context context) {
        // A null name is returned as is; a null context also returns the raw name, since no string
        // resource can be loaded without it.
        if (deviceName == null || context == null) {
            return deviceName;
        }
        
        // Get the current locale from LocaleUtil (saved language) or context
        Locale currentLocale = LocaleUtil.getSavedLocale();
        String currentLanguage = currentLocale.getLanguage();
        
        // If no saved locale, get from context
        if (currentLanguage == null || currentLanguage.isEmpty()) {
            Locale contextLocale = LocaleUtil.getContextLocale(context);
            currentLanguage = contextLocale.getLanguage();
        }
        
        // Check if device name contains Chinese characters
        // and we're not in Chinese locale
        boolean containsChinese = deviceName.matches(".*[\\u4e00-\\u9fa5].*");
        // Compares language codes only, so any Chinese variant, such as zh-TW, counts as a Chinese
        // locale and leaves the name untouched.
        boolean isChineseLocale = Locale.CHINESE.getLanguage().equals(currentLanguage);
        
        if (containsChinese && !isChineseLocale) {
            // Check if device name matches pattern "设备" + number
            // Pattern: "设备" followed by optional spaces and a number
            if (deviceName.matches("^设备\\s*\\d+$")) {
                // Extract the number from the device name using regex
                String number = deviceName.replaceAll("[^0-9]", "");
                if (!number.isEmpty()) {
                    // Translate "设备" + number to current language
                    String translatedDeviceName = context.getString(AppResources.StringRes.device);
                    // Format with space: "Device 1", "Device 2", etc.
                    return translatedDeviceName + " " + number;
                }
            }
        }
        
        // Return original if no translation needed
        return deviceName;
    }
    
    /**
     * Localize status text (e.g., work status, battery status)
     * If text contains Chinese characters and we're not in Chinese locale, translate to current language
     * @param statusText Original status text (e.g., "离线", "充电", "设备电量：10%")
     * @param context Context for accessing resources
     * @return Localized status text, or original if no translation needed
     */
    public final String localizeStatusText(String statusText, Context context) {
        // Same null pass-through and locale resolution as localizeDeviceName, repeated here for
        // status texts.
        if (statusText == null || context == null) {
            return statusText;
        }
        
        // Get the current locale from LocaleUtil (saved language) or context
        Locale currentLocale = LocaleUtil.getSavedLocale();
        String currentLanguage = currentLocale.getLanguage();
        
        // If no saved locale, get from context
        if (currentLanguage == null || currentLanguage.isEmpty()) {
            Locale contextLocale = LocaleUtil.getContextLocale(context);
            currentLanguage = contextLocale.getLanguage();
        }
        
        // Check if status text contains Chinese characters
        // and we're not in Chinese locale
        boolean containsChinese = statusText.matches(".*[\\u4e00-\\u9fa5].*");
        boolean isChineseLocale = Locale.CHINESE.getLanguage().equals(currentLanguage);
        
        // Matching is by exact string only, so text with extra whitespace or different wording is
        // returned unchanged; two standby spellings map to the same resource.
        if (containsChinese && !isChineseLocale) {
            // Translate common status strings
            if (statusText.equals("设备离线")) {
                return context.getString(AppResources.StringRes.device_offline);
            } else if (statusText.equals("离线")) {
                return context.getString(AppResources.StringRes.offline);
            } else if (statusText.equals("充电")) {
                return context.getString(AppResources.StringRes.charging);
            } else if (statusText.equals("放电")) {
                return context.getString(AppResources.StringRes.discharging);
            } else if (statusText.equals("待机")) {
                return context.getString(AppResources.StringRes.standby);
            } else if (statusText.equals("待机中")) {
                return context.getString(AppResources.StringRes.standby);
            } else if (statusText.equals("边充边放")) {
                return context.getString(AppResources.StringRes.charge_and_discharge);
            } else if (statusText.matches("^设备电量：\\d+%$")) {
                // Extract battery percentage
                String percentage = statusText.replaceAll("[^0-9]", "");
                if (!percentage.isEmpty()) {
                    return context.getString(AppResources.StringRes.device_battery_level, Integer.parseInt(percentage));
                }
            } else if (statusText.equals("设备电量：未知")) {
                return context.getString(AppResources.StringRes.device_battery_unknown);
            }
        }
        
        // Return original if no translation needed
        return statusText;
    }
    
    /**
     * ViewHolder for device (TYPE_DEVICE)
     */
    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated power-bank binding; its root is both the item view and the target of the
         * click setters.
         */
        public PowerBankItemBinding binding;
        
        public DeviceViewHolder(@NonNull PowerBankItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * Replaces the root's listener on every bind, so a recycled row never keeps the callback
         * for the item it showed before.
         */
        public void setClickListener(View.OnClickListener listener) {
            binding.getRoot().setOnClickListener(listener);
        }

        public void setLongClickListener(View.OnLongClickListener listener) {
            binding.getRoot().setOnLongClickListener(listener);
        }
    }
    
    /**
     * ViewHolder for device status (TYPE_STATUS)
     */
    public static class StatusViewHolder extends RecyclerView.ViewHolder {
        /**
         * The generated headset binding, used the same way as in DeviceViewHolder.
         */
        public BluetoothHeadsetItemBinding binding;
        
        public StatusViewHolder(@NonNull BluetoothHeadsetItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public void setClickListener(View.OnClickListener listener) {
            binding.getRoot().setOnClickListener(listener);
        }

        public void setLongClickListener(View.OnLongClickListener listener) {
            binding.getRoot().setOnLongClickListener(listener);
        }
    }
    
    /**
     * Click listener interface
     */
    public interface DeviceClickListener {
        /**
         * Called with the item captured when the row was bound.
         */
        void onItemClick(DeviceListItem item);
    }

    /**
     * Long click listener interface
     */
    public interface DeviceLongClickListener {
        /**
         * Called only after a long press on a row while this listener is set; the press is then
         * consumed.
         */
        void onItemLongClick(DeviceListItem item);
    }
}

/*
 * Hosts the bottom-tab screen that switches between DeviceFragment and ControlFragment. Each
 * fragment is created once on first use, then kept and toggled with hide and show transactions, so
 * switching tabs does not recreate it; currentFragment records which one is shown. Tab icons and
 * text colours come from updateTabStyles, which picks dark or light variants on each call. A
 * permission launcher is registered under className in initView and unregistered in onDestroy.
 */
package com.selviro.pisen.ui;

import android.graphics.Color;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.MainTabBinding;
import app.utils.LogUtil;
import app.utils.PermissionUtil;
import app.helpers.ThemeUtils;

import com.selviro.pisen.R;
import com.selviro.pisen.ui.base.BaseActivity;

import device.ControlFragment;
import device.DeviceFragment;

public class MainActivity extends BaseActivity<MainTabBinding> {

    public DeviceFragment deviceFragment;
    public ControlFragment controlFragment;
    public Fragment currentFragment;

    /**
     * Only in dark mode does this darken the bottom bar and restyle the tabs; in light mode the
     * layout's defaults stay.
     */
    private void applyConnectedStyle() {
        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        
        if (isDarkMode) {
            // 夜间模式
            binding.llBottomNav.setBackgroundColor(0xff222222);
            refreshTabs();
        }
    }

    @Override
    public MainTabBinding createBinding() {
        return MainTabBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // On this first call currentFragment is null, so the device fragment is only added, with
        // nothing to hide.
        switchFragment(getDeviceFragment());
    }

    @Override
    public void initView() {
        showDeviceTab();
        applyConnectedStyle();
        
        // 注册权限回调
        PermissionUtil.registerPermissionLauncher(className, this);
        LogUtil.logInfo(className, "MainActivity权限回调已注册");
    }

    @Override
    public void initListener() {
        binding.llDeviceTab.setOnClickListener(v -> {
            // Each tab switches fragment and then restyles; switchFragment returns early for the
            // tab already shown, but the style is still applied again.
            switchFragment(getDeviceFragment());
            updateTabStyles(true);
        });
        binding.llProfileTab.setOnClickListener(v -> {
            switchFragment(getControlFragment());
            updateTabStyles(false);
        });
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册权限回调
        PermissionUtil.unregisterPermissionLauncher(className);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Created on first use and cached, so the same instance is hidden and shown afterwards.
     */
    public final DeviceFragment getDeviceFragment() {
        if (deviceFragment == null) {
            deviceFragment = new DeviceFragment();

        }
        return deviceFragment;
    }

    public final ControlFragment getControlFragment() {
        if (controlFragment == null) {
            controlFragment = new ControlFragment();
        }
        return controlFragment;
    }

    public final void showDeviceTab() {
        updateTabStyles(true);
    }

    public final void switchFragment(Fragment target) {
        // Returns early when the target is already the shown fragment, so no transaction is built.
        if (currentFragment == target) return;
        
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        
        // 隐藏当前Fragment
        if (currentFragment != null) {
            ft.hide(currentFragment);
        }
        
        // 显示目标Fragment，如果没有添加则添加
        if (target.isAdded()) {
            ft.show(target);
        } else {
            ft.add(R.id.fragment_container, target);
        }
        
        ft.commit();
        currentFragment = target;
        
        LogUtil.logInfo(className, "显示Fragment: " + target.getClass().getSimpleName());
    }

    /**
     * The selected tab gets its selected icon and white text; the other tab gets its normal icon
     * and grey text, 0xffaeaeae in dark mode and text_desc otherwise.
     */
    public final void updateTabStyles(boolean isDeviceSelected) {
        boolean isDarkMode = ThemeUtils.isDarkMode(this);
        
        if (isDeviceSelected) {
            binding.ivDeviceIcon.setImageResource(isDarkMode ? R.drawable.ic_device_night : R.drawable.ic_device_selected);
            binding.tvDeviceText.setTextColor(isDarkMode ? Color.WHITE : getColor(R.color.white));
            binding.ivProfileIcon.setImageResource(isDarkMode ? R.drawable.ic_profile_night : R.drawable.ic_profile_normal);

            binding.tvProfileText.setTextColor(isDarkMode ? 0xffaeaeae : getColor(R.color.text_desc));
        } else {
            binding.ivDeviceIcon.setImageResource(isDarkMode ? R.drawable.ic_device_night_normal : R.drawable.ic_device_normal);

            binding.tvDeviceText.setTextColor(isDarkMode ? 0xffaeaeae : getColor(R.color.text_desc));
            binding.ivProfileIcon.setImageResource(isDarkMode ? R.drawable.ic_profile_night_selected : R.drawable.ic_profile_selected);

            binding.tvProfileText.setTextColor(isDarkMode ? Color.WHITE : getColor(R.color.white));
        }
    }

    /**
     * 刷新 tab 的图标和文字颜色，根据当前选中的 fragment
     */
    public final void refreshTabs() {
        // Falls back to the device tab when no fragment has been shown yet.
        if (currentFragment instanceof DeviceFragment) {
            updateTabStyles(true);
        } else if (currentFragment instanceof ControlFragment) {
            updateTabStyles(false);
        } else {
            // 默认选中设备tab
            updateTabStyles(true);
        }
    }
}

/*
 * Compound view that inflates the battery charging layout and shows the battery level and power
 * state. initViews looks up each child by id and keeps it only when it has the expected type, so
 * every field may be null and each use checks it. setBatteryState is the main entry. With a
 * battery animation view it hands the level, charging and offline flags to that view and stops.
 * Otherwise it updates the level text, power icon, ripple view and wave view. The single-value
 * setters forward to the animation view and do nothing without one.
 */
package com.selviro.pisen.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import battery.BatteryAnimationView;

import com.king.view.waveview.WaveView;

import com.selviro.pisen.R;

/**
 * 电池充电布局 - 包含电池显示和水波动画
 */
public class BatteryChargingLayoutView extends FrameLayout {
    @Nullable
    public BatteryAnimationView batteryAnimationView;
    @Nullable
    public ImageView batteryIcon;
    @Nullable
    public TextView levelText;
    @Nullable
    public ImageView powerIcon;
    @Nullable
    public WaterRipplesView waterRipplesView;
    @Nullable
    public WaveView waveView;

    public BatteryChargingLayoutView(Context context) {
        this(context, null);
    }

    public BatteryChargingLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public BatteryChargingLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Passing this as the root with attach set to true adds the layout's views directly under
        // this FrameLayout, so the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_battery_charging, this, true);

        // Resolve the battery view by id; it may be an animation view or a plain image
        View animView = findViewById(R.id.battery_view);
        if (animView instanceof BatteryAnimationView) {
            batteryAnimationView = (BatteryAnimationView) animView;
        } else {
            batteryAnimationView = null;
        }

        // Wire controls only if present in the layout
        batteryIcon = animView instanceof ImageView ? (ImageView) animView : null;

        View lt = findViewById(R.id.tv_battery_level);
        levelText = lt instanceof TextView ? (TextView) lt : null;

        View pi = findViewById(R.id.iv_power_icon);
        powerIcon = pi instanceof ImageView ? (ImageView) pi : null;

        View ripple = findViewById(R.id.ripple_view);
        waterRipplesView = ripple instanceof WaterRipplesView ? (WaterRipplesView) ripple : null;

        View wave = findViewById(R.id.wave_view);
        waveView = wave instanceof WaveView ? (WaveView) wave : null;
        if (waveView != null) {
            // Sets the starting speed; setBatteryState sets the same value again for each visible
            // state.
            waveView.setMaxSpeed(1.0f);
        }

    }


    /**
     * 更新电池状态显示
     * @param batteryLevel 电池电量 (0-100)
     * @param isCharging 充电状态
     * @param isDischarging 放电状态
     * @param isStandby 待机状态
     * @param isOffline 是否离线（未连接）
     */
    public void setBatteryState(int batteryLevel, boolean isCharging, boolean isDischarging, boolean isStandby, boolean isOffline,boolean isSimultaneous,double totalPowerW) {

        // This branch returns early. With an animation view, the level text, power icon, ripple
        // and wave are left as they are. isDischarging, isStandby, isSimultaneous and totalPowerW
        // are not used on this path.
        if (batteryAnimationView != null) {
            batteryAnimationView.updateState(batteryLevel, isCharging, isOffline);
            return;
        } else {
            if (levelText != null) {
                // Clamps only the shown number: 130 shows "100" and -5 shows "0".
                int clamped = Math.max(0, Math.min(100, batteryLevel));
                levelText.setText(String.valueOf(clamped));
            }

            if (powerIcon != null) {
                // Simultaneous mode always shows the fast icon. Charging and discharging choose it
                // only above 20 W, so 25.0 shows the fast icon and exactly 20.0 shows the plain
                // one.
                if (isSimultaneous) {
                    powerIcon.setImageResource(R.drawable.ic_fast_charge);
                    powerIcon.setVisibility(View.VISIBLE);
                } else if (isCharging) {
                    if (totalPowerW>20){
                        powerIcon.setImageResource(R.drawable.ic_fast_charge);
                    }else{
                        powerIcon.setImageResource(R.drawable.ic_charge);
                    }

                    powerIcon.setVisibility(View.VISIBLE);
                } else if (isDischarging) {
                    if (totalPowerW>20){
                        powerIcon.setImageResource(R.drawable.ic_fast_charge);
                    }else{
                        powerIcon.setImageResource(R.drawable.ic_charge);
                    }
                    powerIcon.setVisibility(View.VISIBLE);
                } else {
                    // With none of the three flags set, GONE removes the icon from the layout.
                    powerIcon.setVisibility(View.GONE);
                }
            }
        }

        // The ripple mode follows a fixed priority: offline, then standby, then charging, then
        // discharging, with standby as the fallback. The level is passed to it unclamped.
        if (waterRipplesView != null) {
            if (isOffline) {
                waterRipplesView.setPercent(batteryLevel);
                waterRipplesView.setMode(WaterRipplesView.BatteryState.OFFLINE);
            } else if (isStandby) {
                waterRipplesView.setPercent(batteryLevel);
                waterRipplesView.setMode(WaterRipplesView.BatteryState.STANDBY);
            } else if (isCharging) {
                waterRipplesView.setPercent(batteryLevel);
                waterRipplesView.setMode(WaterRipplesView.BatteryState.CHARGING);
            } else if (isDischarging) {
                waterRipplesView.setPercent(batteryLevel);
                waterRipplesView.setMode(WaterRipplesView.BatteryState.DISCHARGING);
            } else {
                waterRipplesView.setPercent(batteryLevel);
                waterRipplesView.setMode(WaterRipplesView.BatteryState.STANDBY);
            }
        }

        // 更新WaveView
        if (waveView != null) {
            // Offline hides the wave. Every other state shows it, sets its height from the level
            // and sets its color; the discharging color differs from the others.
            if (isOffline) {
                // 未连接状态：隐藏WaveView
                waveView.setVisibility(View.GONE);
            } else if (isStandby) {
                // 待机状态：显示WaveView，更新高度和颜色，波浪高度从BatteryView底部开始
                waveView.setVisibility(View.VISIBLE);
                updateWaveHeight(batteryLevel);
                setWaveViewColor(Color.parseColor("#5EE819")); // 待机状态：绿色

                waveView.setMaxSpeed(1f);
            } else if (isCharging) {
                // 充电状态：显示WaveView，更新高度和颜色，波浪高度从BatteryView底部开始
                waveView.setVisibility(View.VISIBLE);
                updateWaveHeight(batteryLevel);
                setWaveViewColor(Color.parseColor("#5EE819")); // 充电状态：绿色

                waveView.setMaxSpeed(1f);
            } else if (isDischarging) {
                // 放电状态：显示WaveView，更新高度和颜色，波浪高度从BatteryView底部开始
                waveView.setVisibility(View.VISIBLE);
                updateWaveHeight(batteryLevel);
                setWaveViewColor(Color.parseColor("#74C7FF")); // 放电状态：蓝色

                waveView.setMaxSpeed(1f);
            } else {
                // 其他状态：显示WaveView，更新高度和颜色，波浪高度从BatteryView底部开始
                waveView.setVisibility(View.VISIBLE);
                updateWaveHeight(batteryLevel);
                setWaveViewColor(Color.parseColor("#5EE819")); // 绿色
                waveView.setMaxSpeed(1f);
            }
        }
    }

    /**
     * 更新WaveView高度，使波浪从BatteryView底部开始
     * @param level 电池电量 (0-100)
     */
    public final void updateWaveHeight(int level) {
        if (waveView == null) return;
        // The level is clamped before posting, so the runnable works with a fixed value from 0 to
        // 100.
        final int clamped = Math.max(0, Math.min(100, level));
        // 延迟执行，确保BatteryView的布局已完成
        waveView.post(() -> {
            // Checked again inside the runnable because the public field can change before the
            // runnable runs.
            if (waveView == null) return;
            View batt = findViewById(R.id.battery_view);
            // If the battery view is missing or has not been laid out yet (height 0), the wave
            // height stays unchanged.
            if (batt != null && batt.getHeight() > 0) {
                int batteryHeight = batt.getHeight();
                // 根据level计算自动高度，最小10dp，最大148dp
                float autoHeight = batteryHeight * (clamped / 100f);
                // Example at density 2 with a 200 px battery: level 50 gives 100 px, inside the 20
                // to 296 px range. Level 0 gives 0, which is raised to 20 px. A 400 px battery at
                // level 100 gives 400, which is capped at 296 px.
                float heightPx = Math.min(Math.max(dpToPx(10f), autoHeight), dpToPx(148f));

                ViewGroup.LayoutParams params = waveView.getLayoutParams();
                if (params != null) {
                    // The height is truncated to whole pixels; setLayoutParams requests a new
                    // layout with it.
                    params.height = (int) heightPx;
                    waveView.setLayoutParams(params);
                }
            }
        });
    }
    
    /**
     * dp转px
     */
    public final float dpToPx(float dp) {
        // Uses the screen density; for example, 10 dp at density 3 is 30 px.
        return dp * getContext().getResources().getDisplayMetrics().density;
    }
    
    /**
     * 设置WaveView颜色，失败时忽略
     * @param color 颜色值
     */
    private void setWaveViewColor(int color) {
        if (waveView != null) {
            try {
                // Any exception from the wave view is swallowed, and the wave keeps its previous
                // color.
                waveView.setWaveColor(color);
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * 获取内置的电池动画视图
     * @return 电池动画视图
     */
    @Nullable
    public BatteryAnimationView getBatteryAnimationView() {
        // Null when battery_view is not a BatteryAnimationView.
        return batteryAnimationView;
    }
    

    
    /**
     * 设置动画更新间隔（毫秒）
     * @param interval 更新间隔
     */
    public void setAnimationInterval(long interval) {
        // This setter and the three below forward only to the animation view, and do nothing when
        // battery_view is a plain image.
        if (batteryAnimationView != null) {
            batteryAnimationView.setAnimationInterval(interval);
        }
    }
    
    /**
     * 设置电池电量
     * @param level 电池电量 (0-100)
     */
    public void setBatteryLevel(int level) {
        if (batteryAnimationView != null) {
            batteryAnimationView.setBatteryLevel(level);
        }
    }
    
    /**
     * 设置充电状态
     * @param charging 是否正在充电
     */
    public void setCharging(boolean charging) {
        if (batteryAnimationView != null) {
            batteryAnimationView.setCharging(charging);
        }
    }
    
    /**
     * 设置离线状态
     * @param offline 是否离线
     */
    public void setOffline(boolean offline) {
        if (batteryAnimationView != null) {
            batteryAnimationView.setOffline(offline);
        }
    }
}

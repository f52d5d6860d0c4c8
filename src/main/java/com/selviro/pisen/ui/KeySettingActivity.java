/*
 * Lets the user choose which action each tap gesture on the left or right earbud performs, and
 * toggle the low-latency switch. Two view models supply state: MainViewModel's UiInfo drives the
 * gesture labels and the picker contents, and DeviceSettingViewModel's switch state drives
 * swLowLatency. currentSide is the shared state that decides which ear's actions refreshKeyLabels
 * shows and which gesture showFunctionPicker sends. Within this class only the ear image click
 * handlers change it. A picked action goes to sendAction, and the labels are redrawn whenever the
 * observed UiInfo changes.
 */
package com.selviro.pisen.ui;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding.KeySettingBinding;
import app.device.DeviceManager;
import app.utils.SpHelper;

import com.selviro.pisen.R;
import com.selviro.pisen.data.UiInfo;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.PickerDialogFragment;

import androidx.core.content.ContextCompat;

import model.KeySide;
import app.product.ProductType;

import command.KeyAction;
import command.KeyGesture;
import setting.SwitchState;

import viewmodel.DeviceSettingViewModel;
import viewmodel.MainViewModel;

import java.util.ArrayList;
import java.util.List;

public class KeySettingActivity extends BaseActivity<KeySettingBinding> {

    /**
     * Source of UiInfo, which holds each ear's stored actions and the list of selectable actions;
     * assigned in initData, so every other method needs initData to have run first.
     */
    public MainViewModel keyConfigViewModel;
    public DeviceSettingViewModel switchViewModel;
    /**
     * Starts as LEFT, which matches tvLeftEar being marked selected at the end of initData.
     */
    public KeySide currentSide = KeySide.LEFT;
    
    // 添加功能设置弹窗的成员变量
    public final PickerDialogFragment functionDialog = new PickerDialogFragment();

    @Override
    public KeySettingBinding createBinding() {
        return KeySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        keyConfigViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        switchViewModel = new ViewModelProvider(this).get(DeviceSettingViewModel.class);
        
        // 监听UI信息变化
        keyConfigViewModel.getUiInfo().observe(this, uiInfo -> refreshKeyLabels());
        
        // 订阅低延迟开关数据
        switchViewModel.getAncSwitchSettings().observe(this, ancSwitchSettings -> 
                binding.swLowLatency.setChecked(ancSwitchSettings == SwitchState.ON));
        
        // 检查设备支持的功能
        List<KeyGesture> gesturesMap = keyConfigViewModel.getDeviceItems();
        // Row visibility is decided once here from the left-ear gestures only, and is not changed
        // when the user switches to the right ear; for example, if getDeviceItems lacks
        // LEFT_FOUR_HIT, the four-click row stays hidden for both ears.
        binding.llOneClick.setVisibility(gesturesMap.contains(KeyGesture.LEFT_CLICK) ? View.VISIBLE : View.GONE);
        binding.llTwoClick.setVisibility(gesturesMap.contains(KeyGesture.LEFT_DOUBLE_CLICK) ? View.VISIBLE : View.GONE);
        binding.llThreeClick.setVisibility(gesturesMap.contains(KeyGesture.LEFT_TRIPLE_HIT) ? View.VISIBLE : View.GONE);
        binding.llFourClick.setVisibility(gesturesMap.contains(KeyGesture.LEFT_FOUR_HIT) ? View.VISIBLE : View.GONE);
        binding.llLongPress.setVisibility(gesturesMap.contains(KeyGesture.LEFT_LONG_PRESS) ? View.VISIBLE : View.GONE);

        // 初始化设备图片
        if (DeviceManager.getInstance().getCurrentProductInfo() == ProductType.PISEN_P2) {
            // On a PISEN_P2 both images come from fixed drawables; every other product takes its
            // image ids from the view model.
            binding.ivDeviceLeft.setImageResource(R.drawable.setting_img_left_p2);
            binding.ivDeviceRight.setImageResource(R.drawable.setting_img_right_p2);
        } else {
            binding.ivDeviceLeft.setImageResource(keyConfigViewModel.getLeftImageResId());
            binding.ivDeviceRight.setImageResource(keyConfigViewModel.getRightImageResId());
        }
        // Marks the left tab as selected to match the initial currentSide; its text colour can
        // follow this state through the selector set in applyPinkTheme.
        binding.tvLeftEar.setSelected(true);

    }

    @Override
    public void initView() {
        // 应用粉色主题
        applyPinkTheme();
    }

    /**
     * 应用粉色主题到按键设置页面
     */
    public final void applyPinkTheme() {
        // Reads the saved flag with a default of false, so with no stored value the layout's own
        // backgrounds and colours stay as they are.
        boolean isPinkTheme = SpHelper.getInstance().getBoolean("pink_theme_enabled", false);
        
        if (isPinkTheme) {
            // 粉色背景
            binding.background.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_bgc_pink));
            // ConstraintLayout 背景
            binding.constraintLayout2.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_connection_pink));
            // llClickSetting 背景 - 使用 ll_click_setting_bgc_pink
            binding.llClickSetting.setBackground(ContextCompat.getDrawable(this, R.drawable.ll_click_setting_bgc_pink));
            // 游戏低延时背景
            binding.llGameMode.setBackground(ContextCompat.getDrawable(this, R.drawable.ll_game_mode_bgc_pink));
            // 滑块颜色
            binding.swLowLatency.setThumbResource(R.drawable.sw_low_latency_on);
            binding.swLowLatency.setTrackResource(R.drawable.sw_close_pink);
            // 左耳/右耳选中背景
            binding.tvLeftEar.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_xiala));
            // The colour state list lets the tab text follow setSelected, which the ear handlers
            // toggle on each switch.
            binding.tvLeftEar.setTextColor(ContextCompat.getColorStateList(this, R.drawable.selector_key_setting_tab_text_color));
            binding.tvRightEar.setBackground(ContextCompat.getDrawable(this, R.drawable.icon_xiala));
            binding.tvRightEar.setTextColor(ContextCompat.getColorStateList(this, R.drawable.selector_key_setting_tab_text_color));
        }
    }

    @Override
    public void initListener() {
        // 返回按钮
        binding.ivArrow.setOnClickListener(v -> finish());
        // The ear tabs reuse the image click handlers through performClick, so a tap on a tab or
        // on an image runs the same switching logic.
        binding.tvLeftEar.setOnClickListener(v -> binding.ivDeviceLeft.performClick());
        binding.tvRightEar.setOnClickListener(v -> binding.ivDeviceRight.performClick());
        // All five gesture rows share one handler, which tells them apart by view id.
        binding.llOneClick.setOnClickListener(this::showFunctionPicker);
        binding.llTwoClick.setOnClickListener(this::showFunctionPicker);
        binding.llThreeClick.setOnClickListener(this::showFunctionPicker);
        binding.llLongPress.setOnClickListener(this::showFunctionPicker);
        binding.llFourClick.setOnClickListener(this::showFunctionPicker);
        
        // 返回按钮
        binding.ivArrow.setOnClickListener(v -> finish());
        
        // 耳机选择
        binding.ivDeviceLeft.setOnClickListener(v -> {
            // Acts only when the layout is in the right state, so tapping the ear that is already
            // selected does nothing; it then moves to the left state, updates the selection flags
            // and currentSide, and redraws the labels for the left ear.
            if (binding.mlKeySetting.getCurrentState() == R.id.right) {
                binding.mlKeySetting.transitionToState(R.id.left);
                //设置设备图片
                if (DeviceManager.getInstance().getCurrentProductInfo() == ProductType.PISEN_P2) {
                    binding.ivDeviceLeft.setImageResource(R.drawable.setting_img_left_p2);
                    binding.ivDeviceRight.setImageResource(R.drawable.setting_img_right_p2);
                }
                binding.tvLeftEar.setSelected(true);
                binding.tvRightEar.setSelected(false);
                currentSide = KeySide.LEFT;
                refreshKeyLabels();
            }
        });
        
        binding.ivDeviceRight.setOnClickListener(v -> {
            if (binding.mlKeySetting.getCurrentState() == R.id.left) {
                binding.mlKeySetting.transitionToState(R.id.right);
                //设置设备图片
                if (DeviceManager.getInstance().getCurrentProductInfo() == ProductType.PISEN_P2){
                    // On the P2 the right ear gets pressed artwork and the left gets unpressed
                    // artwork; the left handler sets the plain P2 images back.
                    binding.ivDeviceRight.setImageResource(R.drawable.setting_img_right_p2_press);
                    binding.ivDeviceLeft.setImageResource(R.drawable.setting_img_left_p2_unpress);
                }
                binding.tvLeftEar.setSelected(false);
                binding.tvRightEar.setSelected(true);
                currentSide = KeySide.RIGHT;
                refreshKeyLabels();
            }
        });

        // 低延迟开关
        binding.swLowLatency.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // setChecked from the switch-state observer also fires this listener; the isPressed
            // check lets only user taps through, so an update coming from the view model does not
            // call setAncSwitch again.
            if (buttonView.isPressed() == false) return;
            switchViewModel.setAncSwitch(isChecked ? SwitchState.ON : SwitchState.OFF);
        });

        // 重置按钮
        binding.llKeySettingReset.setOnClickListener(v -> {keyConfigViewModel.stopUiUpdate();});
    }

    /**
     * Opens the action picker for the tapped gesture row on the current ear. It returns early if
     * the dialog is already added, the resumed flag is false, the activity is destroyed, UiInfo
     * has no value yet, or the list of selectable actions is null or empty.
     */
    public final void showFunctionPicker(View view) {
        // 先判断弹窗是否正在显示，避免重复添加
        if (functionDialog.isAdded() || 
            !resumed || 
            isDestroyed()) {
            return;
        }
        
        int viewId = view.getId();
        UiInfo uiInfo = keyConfigViewModel.getUiInfo().getValue();
        if (uiInfo == null) return;
        
        List<KeyAction> actions = uiInfo.getUiFunctionList();
        if (actions == null || actions.isEmpty()) return;

        // Captured now so the pick listener sends for the ear that was shown when the dialog
        // opened, even if currentSide changes later.
        KeySide side = currentSide;
        KeyGesture gesture;
        KeyAction currentAction;
        int defaultPosition;

        // Maps the row id and the current ear to a gesture and to the action stored for it.
        // Example: with actions [NONE, PLAY_OR_PAUSE, NEXT_SONG], tapping the two-click row on the
        // right ear with NEXT_SONG stored gives RIGHT_DOUBLE_CLICK and defaultPosition 2; indexOf
        // yields -1 when the stored action is not in the list.
        if (viewId == R.id.ll_one_click) {
            if (currentSide == KeySide.LEFT) {
                gesture = KeyGesture.LEFT_CLICK;
                currentAction = uiInfo.getLeftOneClickFunction();
            } else {
                gesture = KeyGesture.RIGHT_CLICK;
                currentAction = uiInfo.getRightOneClickFunction();
            }
            defaultPosition = actions.indexOf(currentAction);
        } else if (viewId == R.id.ll_two_click) {
            if (currentSide == KeySide.LEFT) {
                gesture = KeyGesture.LEFT_DOUBLE_CLICK;
                currentAction = uiInfo.getLeftTwoClickFunction();
            } else {
                gesture = KeyGesture.RIGHT_DOUBLE_CLICK;
                currentAction = uiInfo.getRightTwoClickFunction();
            }
            defaultPosition = actions.indexOf(currentAction);
        } else if (viewId == R.id.ll_three_click) {
            if (currentSide == KeySide.LEFT) {
                gesture = KeyGesture.LEFT_TRIPLE_HIT;
                currentAction = uiInfo.getLeftThreeClickFunction();
            } else {
                gesture = KeyGesture.RIGHT_TRIPLE_HIT;
                currentAction = uiInfo.getRightThreeClickFunction();
            }
            defaultPosition = actions.indexOf(currentAction);
        } else if (viewId == R.id.ll_four_click) {
            if (currentSide == KeySide.LEFT) {
                gesture = KeyGesture.LEFT_FOUR_HIT;
                currentAction = uiInfo.getLeftFourClickFunction();
            } else {
                gesture = KeyGesture.RIGHT_FOUR_HIT;
                currentAction = uiInfo.getRightFourClickFunction();
            }
            defaultPosition = actions.indexOf(currentAction);
        } else if (viewId == R.id.ll_long_press) {
            if (currentSide == KeySide.LEFT) {
                gesture = KeyGesture.LEFT_LONG_PRESS;
                currentAction = uiInfo.getLeftLongClickFunction();
            } else {
                gesture = KeyGesture.RIGHT_LONG_PRESS;
                currentAction = uiInfo.getRightLongClickFunction();
            }
            defaultPosition = actions.indexOf(currentAction);
        } else {
            // An id that matches no row falls back to the NONE gesture with the first item
            // preselected.
            gesture = KeyGesture.NONE;
            defaultPosition = 0;
        }


        // 转换为 String 列表
        List<String> list = new ArrayList<>();
        // Labels are built in the same order as actions, so a picked position indexes straight
        // back into actions.
        for (KeyAction action : actions) {
            list.add(getString(getActionLabelRes(action)));
        }

        functionDialog.setData(list);
        
        //设置选中监听
        functionDialog.setOnPickListener((position, item) -> {

            // 发送选中的功能
            KeyAction selectedAction = actions.get(position);
            // Continuing the example above, picking position 1 sends RIGHT, RIGHT_DOUBLE_CLICK and
            // PLAY_OR_PAUSE.
            keyConfigViewModel.sendAction(side, gesture, selectedAction);
        });

        // 设置默认选中项
        functionDialog.setDefaultPosition(defaultPosition);
        functionDialog.show(getSupportFragmentManager(), className);
    }


    /**
     * Maps an action to its label string; null and any value without a case fall back to
     * key_function_none.
     */
    public final int getActionLabelRes(KeyAction action) {
        if (action == null) return R.string.key_function_none;
        switch (action) {
            case NONE:              return R.string.key_function_none;
            case PREVIOUS_SONG:     return R.string.key_function_previous_song;
            case NEXT_SONG:         return R.string.key_function_next_song;
            case RECALL:            return R.string.key_function_recall;
            case VOICE_ASSISTANT:   return R.string.key_function_voice_assistant;
            case INCREASE_VOLUME:   return R.string.key_function_volume_up;
            case DECREASE_VOLUME:   return R.string.key_function_volume_down;
            case PLAY_OR_PAUSE:     return R.string.key_function_play_pause;
            case GAME_MODE:         return R.string.key_function_game_mode;
            case ANC_OR_PASS:       return R.string.key_function_anc_or_pass;
            default:                return R.string.key_function_none;
        }
    }

    // 刷新按键标签显示
    @SuppressLint("StringFormatInvalid")
    public final void refreshKeyLabels() {
        // Does nothing until UiInfo has a value; called from the UiInfo observer and after each
        // ear switch.
        UiInfo uiInfo = keyConfigViewModel.getUiInfo().getValue();
        if (uiInfo == null) return;

        // Fills the five action labels from the current ear's settings, then formats each row
        // title with that ear's name.
        if (currentSide == KeySide.LEFT) { // 左耳配置
            binding.tvOneClick.setText(getActionLabelRes(uiInfo.getLeftOneClickFunction()));
            binding.tvTwoClick.setText(getActionLabelRes(uiInfo.getLeftTwoClickFunction()));
            binding.tvThreeClick.setText(getActionLabelRes(uiInfo.getLeftThreeClickFunction()));
            binding.tvLongPress.setText(getActionLabelRes(uiInfo.getLeftLongClickFunction()));
            binding.tvFourClick.setText(getActionLabelRes(uiInfo.getLeftFourClickFunction()));

            binding.tvOne.setText(getString(R.string.key_one_click_format, getString(R.string.left_ear)));
            binding.tvDouble.setText(getString(R.string.key_double_click_format, getString(R.string.left_ear)));
            binding.tvThree.setText(getString(R.string.key_triple_click_format, getString(R.string.left_ear)));
            binding.tvFour.setText(getString(R.string.key_four_click_format, getString(R.string.left_ear)));
            binding.tvLong.setText(getString(R.string.key_long_press_format, getString(R.string.left_ear)));
        } else { // 右耳配置
            binding.tvOneClick.setText(getActionLabelRes(uiInfo.getRightOneClickFunction()));
            binding.tvTwoClick.setText(getActionLabelRes(uiInfo.getRightTwoClickFunction()));
            binding.tvThreeClick.setText(getActionLabelRes(uiInfo.getRightThreeClickFunction()));
            binding.tvLongPress.setText(getActionLabelRes(uiInfo.getRightLongClickFunction()));
            binding.tvFourClick.setText(getActionLabelRes(uiInfo.getRightFourClickFunction()));

            binding.tvOne.setText(getString(R.string.key_one_click_format, getString(R.string.right_ear)));
            binding.tvDouble.setText(getString(R.string.key_double_click_format, getString(R.string.right_ear)));
            binding.tvThree.setText(getString(R.string.key_triple_click_format, getString(R.string.right_ear)));
            binding.tvFour.setText(getString(R.string.key_four_click_format, getString(R.string.right_ear)));
            binding.tvLong.setText(getString(R.string.key_long_press_format, getString(R.string.right_ear)));
        }
    }
}

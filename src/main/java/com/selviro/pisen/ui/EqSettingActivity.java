/*
 * Shows and edits the equalizer state of the connected device. EqViewModel publishes EqInfo
 * through LiveData, and applyEqInfo turns each update into several views: the preset highlight,
 * the ten slider positions, the three-position selector and the in-use flags of the horizontal
 * preset list. User actions go back through the view model. Preset taps call setEqPreset or
 * resetEq. Slider releases, the three-position selector and the reset button send a ten-value gain
 * array through setEqGainsBand and then setEqGains. The lowGain, midGain and highGain fields are
 * shared by the incoming path and the selector listener, and an optional pink theme, read from one
 * preference key in several methods, swaps drawables and colors throughout.
 */
package com.selviro.pisen.ui;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selviro.pisen.AppResources;
import com.selviro.pisen.data.EqInfo;
import com.selviro.pisen.data.EqItem;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.customview.ThreeSelectView;

import app.adapter.EqualizerAdapter;
import app.binding.EqBinding;
import app.device.DeviceManager;
import app.device.model.EqRepository;
import app.utils.LogUtil;
import app.utils.SpHelper;

import androidx.core.content.ContextCompat;

import constant.EqBand;
import app.product.ProductType;

import setting.EqPreset;

import viewmodel.EqViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ten gain bands use indices 0 to 9 everywhere in this class: 0–3 form the low group, 4–6 the
 * mid group and 7–9 the high group. The same grouping is used when averaging incoming gains in
 * applyEqInfo and when the selector listener builds an outgoing array.
 */
public class EqSettingActivity extends BaseActivity<EqBinding> {
    /**
     * Assigned in initData. Every listener and applyEqInfo use it without a null check, so
     * initData has to run before any of them can fire.
     */
    public EqViewModel viewModel;
    public EqualizerAdapter adapter;
    /**
     * Selector levels for the mid (left), high (middle) and low (right) positions of
     * threeSelectView, as returned by computeBandLevel: 1, 2 or 3 for the gains 6, 2 and -4, or 0
     * when an average matches none of them. They start at 1 and only applyEqInfo overwrites them.
     */
    public int sliderLevel1 = 1;
    public int sliderLevel2 = 1;
    public int sliderLevel3 = 1;
    /**
     * Per-group gains on the -10 to 10 scale that gainToProgress assumes. applyEqInfo sets them to
     * truncated group averages and the selector listener sets them from chosen positions. A
     * position outside 1–3 leaves the earlier value, so these fields carry state between the two
     * paths.
     */
    public float lowGain = 0;
    public float midGain = 0;
    public float highGain = 0;
    @Override
    public EqBinding createBinding() {
        // Supplies the binding that the inherited binding field holds, which every method here
        // reads.
        return EqBinding.inflate(getLayoutInflater());
    }
    
    // 应用粉色主题（如果已启用）
    private void applyPinkThemeIfEnabled() {
        // The same key is read again in setupEqList, setComplexMode, updatePresetSelection and
        // setBandsEnabled. A change to it therefore shows up in each part only when that method
        // next runs. The default is false, meaning the plain theme.
        boolean pinkEnabled = SpHelper.getInstance().getBoolean(
            "pink_theme_enabled", false);
        LogUtil.logDebug("EqSettingActivity", "Pink theme enabled: " + pinkEnabled);
        if (pinkEnabled) {
            // Only the pink branch does anything. With the theme off, the layout's default
            // backgrounds stay as they are.
            binding.groundLayout.setBackground(
                ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_eq_pink));
            binding.threeSelectView.setPinkTheme(true);
            binding.eqAdjustBinding.getRoot().setBackground(
                ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_eq_adjust_pink));
            // Gives all ten sliders pink tracks and pink enabled thumbs. The thumbs are replaced
            // again whenever applyEqInfo calls setBandsEnabled.
            applyPinkSeekBars();
        }
    }

    @Override
    public void initData() {
        // Scoped to this activity, so the same EqViewModel instance is returned after a
        // configuration change recreates the activity.
        viewModel = new ViewModelProvider(this).get(EqViewModel.class);
        // Every EqInfo emission goes through applyEqInfo while this activity's lifecycle allows
        // it. The observer is registered before setupEqList creates the adapter, and
        // refreshInUseFlags returns early for exactly that window.
        viewModel.getEqInfoLiveData().observe(this, this::applyEqInfo);
        viewModel.release();
        setupEqList();
    }

    /**
     * Builds the horizontal preset list. Item titles double as keys: the click listener below and
     * refreshInUseFlags compare against the same literal strings, so a title changed in one place
     * must be changed in all three.
     */
    public final void setupEqList() {
        adapter = new EqualizerAdapter();
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Converts 13 dp to pixels with the current display density. For example, density 2.0
        // gives 26.0, which is passed on truncated to an int.
        float marginInPixels = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 13f, getResources().getDisplayMetrics());
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration((int) marginInPixels));

        // Titles are compared with equals, and a title that matches no branch sends nothing. The
        // listener never touches the views itself; visible changes come only through later EqInfo
        // updates.
        adapter.setOnItemClickListener((item, position) -> {
            LogUtil.logInfo(className, "点击了 EQ 项: " + item.getTitle());
            String title = item.getTitle();
            
            if ("高音".equals(title)) {
                viewModel.setEqPreset(EqPreset.TREBLE);
                LogUtil.logInfo(className, "设置 EQ 为高音模式");
            } else if ("低音".equals(title)) {
                viewModel.setEqPreset(EqPreset.BASS);
                LogUtil.logInfo(className, "设置 EQ 为低音模式");
            } else if ("人声".equals(title)) {
                viewModel.setEqPreset(EqPreset.VOICE);
                LogUtil.logInfo(className, "设置 EQ 为人声模式");
            } else if ("均衡".equals(title)) {
                viewModel.setEqPreset(EqPreset.BALANCED);
                LogUtil.logInfo(className, "设置 EQ 为均衡模式");
            } else if ("自定义".equals(title)) {
                // 自定义EQ通过这种方式设置
                viewModel.resetEq();
                // Custom is chosen by calling resetEq, not through setEqPreset with a preset
                // value.
                LogUtil.logInfo(className, "设置 EQ 为自定义模式");
            }
        });

        // A new list is built on every call. In-use flags are set only later, by
        // refreshInUseFlags, which rebuilds copies of these items.
        List<EqItem> eqItems = new ArrayList<>();
        // Each icon below picks its pink variant when this flag is set. The flag is read once, so
        // icons already in the list keep their theme until setupEqList runs again.
        boolean pinkEnabled = SpHelper.getInstance().getBoolean(
            "pink_theme_enabled", false);
        
        // 使用粉色主题图标如果启用
        int highIcon = pinkEnabled ? AppResources.DrawableRes.ic_eq_treble_pink : AppResources.DrawableRes.ic_eq_treble;
        int bassIcon = pinkEnabled ? AppResources.DrawableRes.ic_eq_bass_pink : AppResources.DrawableRes.ic_eq_bass;
        int voiceIcon = pinkEnabled ? AppResources.DrawableRes.ic_eq_voice_pink : AppResources.DrawableRes.ic_eq_voice;
        int balancedIcon = pinkEnabled ? AppResources.DrawableRes.ic_eq_balanced_pink : AppResources.DrawableRes.ic_eq_balanced;
        int customIcon = pinkEnabled ? AppResources.DrawableRes.ic_eq_custom_pink : AppResources.DrawableRes.ic_eq_custom;
        
        eqItems.add(new EqItem(highIcon, "高音",
                "水晶般穿透\n细节萦绕耳畔"));
        eqItems.add(new EqItem(bassIcon, "低音",
                "节奏直击心魄\n声浪包裹全身"));
        eqItems.add(new EqItem(voiceIcon, "人声",
                "歌手在你耳边\n轻声呼吸"));
        eqItems.add(new EqItem(balancedIcon, "均衡",
                "回归声音最初\n的平衡与纯粹"));
        // For the product type compared here the custom entry is left out, so the list has four
        // items. In that case refreshInUseFlags finds no item to mark when the device reports a
        // custom index.
        if (DeviceManager.getInstance().getCurrentProductInfo() != ProductType.PISEN_CLIP) {
            eqItems.add(new EqItem(customIcon, "自定义",
                    "量身调校匹配\n你的听觉DNA"));
        }

        // Hands the five or four items to the adapter. Their order here is the order shown in the
        // horizontal list.
        adapter.submitList(eqItems);
    }

    /**
     * Adds the given pixel gap to the left of every item except adapter position 0, so gaps fall
     * only between items. Both branches of the right-edge check set 0, so no right inset is ever
     * added.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is no
            // longer bound. That value is not 0, so such a view also gets the left gap.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = 0;
            } else {
                outRect.left = spacing;
            }
            if (position == state.getItemCount() - 1) {
                outRect.right = 0;
            } else {
                outRect.right = 0;
            }
        }
    }

    @Override
    public void initView() {
        // 首先应用粉色主题
        applyPinkThemeIfEnabled();
        
        // The theme is applied before simple mode is chosen. In the plain theme setComplexMode
        // restores the default slider drawables. In the pink theme it leaves the pink ones from
        // applyPinkThemeIfEnabled in place.
        setComplexMode(false);
    }

    /**
     * Copies one EqInfo onto every control. eqInfo must be non-null and its gain array must hold
     * at least ten values, because applyGainsToSliders and computeBandLevel read indices 0 to 9
     * directly.
     */
    private void applyEqInfo( EqInfo eqInfo) {
        // A null result from fromIndex is treated as custom. Only in that case are the reset
        // button shown and the ten sliders and the selector enabled.
        EqPreset preset = EqPreset.fromIndex(eqInfo.getIndex());
        // Stores the raw device index in a static field of HomeActivity, so that screen can read
        // the last index this one received.
        HomeActivity.currentEqIndex = eqInfo.getIndex();
        boolean isCustom = preset == null;
        // updatePresetSelection switches on preset only when isCustom is false, so the null preset
        // never reaches its switch.
        updatePresetSelection(preset, isCustom);
        binding.eqSettingResetLayout.setVisibility(isCustom ? View.VISIBLE : View.INVISIBLE);
        binding.threeSelectView.setSlideEnabled(isCustom);
        setBandsEnabled(isCustom);
        // setProgress only triggers onProgressChanged, which does nothing. Repositioning the
        // sliders therefore sends no gains back, because sending happens only on touch release.
        applyGainsToSliders(eqInfo.getGain());
        float[] gains = eqInfo.getGain();
        // The loop body does not use i, so every pass computes the same three results and the last
        // pass is what remains.
        for (int i = 0; i < gains.length; i++) {
            // Example: gains [2,2,2,2, 6,6,6, -4,-4,-4] give a low average of 2 (level 2), a mid
            // average of 6 (level 1) and a high average of -4 (level 3).
            sliderLevel3 = computeBandLevel(gains, 0, 3, 3);
            sliderLevel1 = computeBandLevel(gains, 4, 6, 1);
            sliderLevel2 = computeBandLevel(gains, 7, 9, 2);
        }
        LogUtil.logInfo(className, "updateEqUI v1 = " + sliderLevel1 + " v2 = " + sliderLevel2+" v3 = " + sliderLevel3);
        // Arguments go in the order mid, high, low, matching the left, middle and right positions
        // that the listener in initListener decodes.
        binding.threeSelectView.setSelectedPositions(sliderLevel1, sliderLevel2, sliderLevel3);
        // Labels show the truncated group averages, which computeBandLevel has just stored in the
        // three gain fields.
        binding.midText.setText(getString(AppResources.StringRes.eq_mid_label) + (int) midGain);
        binding.highText.setText(getString(AppResources.StringRes.eq_high_label) + (int) highGain);
        binding.lowText.setText(getString(AppResources.StringRes.eq_low_label) + (int) lowGain);
        // Marks the list entry that matches the raw device index. This runs after the preset texts
        // are updated, and no view above depends on it.
        refreshInUseFlags(eqInfo.getIndex());
    }

    // 计算指定区间的平均增益并保存到对应频段，返回对应的档位（无匹配时为 0）
    public final int computeBandLevel(float[] gains, int startInclusive, int endInclusive, int target) {
        // sum is an int, and compound += narrows after every addition, truncating toward zero.
        // Four gains of 2.9 accumulate as 2, 4, 6, 8, and 8 / 4 gives an average of 2, so level 2.
        int sum = 0;
        for (int i = startInclusive; i <= endInclusive; i++) {
            sum += gains[i];
        }
        // Integer division also truncates toward zero: 8 over 3 bands gives 2, and -13 over 3
        // gives -4. The range needs endInclusive at least startInclusive, or the divisor becomes 0
        // or negative.
        int avgDb = sum / (endInclusive - startInclusive + 1);
        // Targets 1, 2 and 3 store the average into mid, high and low. Any other target stores
        // nothing, and only the level is returned.
        switch (target) {
            case 1:
                midGain = avgDb; break;
            case 2:
                highGain = avgDb; break;
            case 3:
                lowGain = avgDb; break;
            default:
                break;
        }
        // Only the three exact averages the selector can produce map to a position. Every other
        // value, 0 included, returns 0.
        switch (avgDb) {
            case 6: return 1;
            case 2: return 2;
            case -4: return 3;
            case 0:
            default: return 0;
        }
    }

    @Override
    public void initListener() {
        // Closes the screen without sending anything. Gains have already been sent on each slider
        // release or selector change.
        binding.arrowImage.setOnClickListener(v -> finish());

        // All ten sliders share one listener. It does not check which slider moved and always
        // sends the full set.
        binding.eqAdjustBinding.seekBar1.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar2.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar3.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar4.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar5.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar6.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar7.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar8.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar9.setOnSeekBarChangeListener(seekBarListener);
        binding.eqAdjustBinding.seekBar10.setOnSeekBarChangeListener(seekBarListener);


        // Sends the same DEFAULT_GAINS array through both calls, in the same order as the other
        // gain paths. The views are not updated here but by the EqInfo that follows.
        binding.eqSettingResetLayout.setOnClickListener(v -> {
            float[] defaultGains = EqBand.DEFAULT_GAINS;
            viewModel.setEqGainsBand(defaultGains);
            viewModel.setEqGains(defaultGains);
        });

        // Only switches which panel is visible. Neither tab sends anything to the view model.
        binding.eqSimpleText.setOnClickListener(v -> setComplexMode(false));
        binding.eqComplexText.setOnClickListener(v -> setComplexMode(true));

        // These preset texts call the same view model methods as the list's click listener, with
        // custom again going through resetEq.
        binding.eqVoiceLayout.setOnClickListener(v -> viewModel.setEqPreset(EqPreset.VOICE));
        binding.eqBassLayout.setOnClickListener(v -> viewModel.setEqPreset(EqPreset.BASS));
        binding.eqTrebleLayout.setOnClickListener(v -> viewModel.setEqPreset(EqPreset.TREBLE));
        binding.eqBalancedLayout.setOnClickListener(v -> viewModel.setEqPreset(EqPreset.BALANCED));
        binding.eqCustomLayout.setOnClickListener(v -> viewModel.resetEq());

        // Decodes each position with the table that computeBandLevel inverts: 1 is 6, 2 is 2 and 3
        // is -4. For example, left 1, middle 2 and right 3 give mid 6, high 2 and low -4, and the
        // array sent is [-4,-4,-4,-4,6,6,6,2,2,2].
        binding.threeSelectView.setOnPositionChangeListener(new ThreeSelectView.PositionChangeListener() {
            @Override
            public void onPositionChanged(int leftPosition, int middlePosition, int rightPosition) {
                LogUtil.logInfo(className, "onPositionChanged "
                        + leftPosition + " " + middlePosition + " " + rightPosition);
                // A position with no case here, such as 0, keeps the gain left by the last
                // applyEqInfo or the last selector change.
                switch (leftPosition) {
                    case 1:
                        midGain = 6;
                        break;
                    case 2:
                        midGain = 2;
                        break;
                    case 3:
                        midGain = -4;
                        break;
                }
                switch (middlePosition) {
                    case 1:
                        highGain = 6;
                        break;
                    case 2:
                        highGain = 2;
                        break;
                    case 3:
                        highGain = -4;
                        break;
                }
                switch (rightPosition) {
                    case 1:
                        lowGain = 6;
                        break;
                    case 2:
                        lowGain = 2;
                        break;
                    case 3:
                        lowGain = -4;
                        break;
                }
                // Two arrays with identical contents are sent, the band call first and then the
                // gains call. Their layout matches the 0–3, 4–6 and 7–9 grouping that
                // computeBandLevel averages.
                viewModel.setEqGainsBand(new float[]{
                        lowGain, lowGain, lowGain,
                        lowGain, midGain, midGain,
                        midGain, highGain, highGain, highGain
                });
                viewModel.setEqGains(new float[]{
                        lowGain, lowGain, lowGain,
                        lowGain, midGain, midGain,
                        midGain, highGain, highGain, highGain
                });
                // Labels update at once here, before any EqInfo returns from the view model.
                binding.midText.setText(getString(AppResources.StringRes.eq_mid_label) + (int) midGain);
                binding.highText.setText(getString(AppResources.StringRes.eq_high_label) + (int) highGain);
                binding.lowText.setText(getString(AppResources.StringRes.eq_low_label) + (int) lowGain);
            }
        });

    }

    /**
     * Nothing is sent while a slider is being dragged. The release sends all ten values once, so
     * positions passed during the drag never reach the view model.
     */
    public final SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {}

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

            // readSliderGains runs twice and yields two new arrays with the same values. For
            // example, a slider at progress 80 contributes about 6 to both.
            viewModel.setEqGainsBand(readSliderGains());
            viewModel.setEqGains(readSliderGains());
        }
    };

    /**
     * When true, shows the ten sliders and hides the selector and its three labels. When false, it
     * does the reverse. INVISIBLE keeps the hidden views' space, so the layout does not shift on
     * toggle.
     */
    public final void setComplexMode(boolean isComplex) {
        // Read on every toggle, so the tab styling follows the current preference rather than the
        // one seen in initView.
        boolean pinkEnabled = SpHelper.getInstance().getBoolean(
            "pink_theme_enabled", false);
        
        if (isComplex) {
            binding.eqAdjustBinding.getRoot().setVisibility(View.VISIBLE);
            binding.threeSelectView.setVisibility(View.INVISIBLE);
            binding.midText.setVisibility(View.INVISIBLE);
            binding.lowText.setVisibility(View.INVISIBLE);
            binding.highText.setVisibility(View.INVISIBLE);
            
            // In the pink theme only the tab pair is restyled. The adjust panel keeps the pink
            // background and sliders set by applyPinkThemeIfEnabled.
            if (pinkEnabled) {
                // 粉色主题
                updateSimpleToggle(false);
            } else {
                // 普通主题
                binding.eqSimpleText.setTextColor(getColor(AppResources.ColorRes.tab_text_unselected));
                // Color, selected state and background are all set for both tabs, so the result
                // does not depend on which tab was active before.
                binding.eqComplexText.setTextColor(getColor(AppResources.ColorRes.tab_text_selected));
                binding.eqSimpleText.setSelected(false);
                binding.eqComplexText.setSelected(true);
                binding.eqSimpleText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_unselected));
                binding.eqComplexText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_selected));
                // In the plain theme this background and the slider drawables are reset on every
                // toggle, including the first call from initView.
                binding.eqAdjustBinding.getRoot().setBackground(null); // ← 恢复默认背景
                
                // 恢复默认SeekBar样式（如果之前设置了粉色样式）
                resetSeekBarStyle();
            }
        } else {
            // Simple mode: the selector and its labels become visible and take input, and the
            // sliders are hidden but keep their progress.
            binding.eqAdjustBinding.getRoot().setVisibility(View.INVISIBLE);
            binding.threeSelectView.setVisibility(View.VISIBLE);
            binding.midText.setVisibility(View.VISIBLE);
            binding.lowText.setVisibility(View.VISIBLE);
            binding.highText.setVisibility(View.VISIBLE);
            
            // The same split as in the complex branch: the pink theme styles only the tabs, with
            // updateSimpleToggle(true) marking the simple tab.
            if (pinkEnabled) {
                // 粉色主题
                updateSimpleToggle(true);
            } else {
                // 普通主题
                binding.eqSimpleText.setTextColor(getColor(AppResources.ColorRes.tab_text_selected));
                binding.eqComplexText.setTextColor(getColor(AppResources.ColorRes.tab_text_unselected));
                binding.eqSimpleText.setSelected(true);
                binding.eqComplexText.setSelected(false);
                binding.eqSimpleText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_selected));
                binding.eqComplexText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_unselected));
                binding.eqAdjustBinding.getRoot().setBackground(null); // ← 恢复默认背景
                
                // 恢复默认SeekBar样式（如果之前设置了粉色样式）
                resetSeekBarStyle();
            }
        }
    }

    /**
     * Rebuilds the list so that at most one entry, the one matching currentIndex, is marked in use
     * and all others are cleared. New EqItem objects are created rather than changing the current
     * ones, and the rebuilt list replaces the old one through submitList.
     */
    public final void refreshInUseFlags(int currentIndex) {
        // Returns early while setupEqList has not yet created the adapter, for example when an
        // EqInfo arrives first.
        if (adapter == null) return;
        List<EqItem> currentList = adapter.getCurrentList();
        List<EqItem> updatedList = new ArrayList<>();
        for (EqItem item : currentList) {
            // The copy carries only image, title and content. Any other EqItem state besides the
            // in-use flag set below is not kept.
            EqItem copy = new EqItem(item.getImageResId(), item.getTitle(), item.getContent());
            String title = item.getTitle();
            boolean match = false;
            // Device index 0 is balanced, 1 is voice, 2 is bass and 3 is treble. Any index from the
            // custom index up counts as custom. Other indices leave every item unmarked.
            if ((currentIndex == 0 && "均衡".equals(title))
                    || (currentIndex == 1 && "人声".equals(title))
                    || (currentIndex == 2 && "低音".equals(title))
                    || (currentIndex == 3 && "高音".equals(title))
                    || (currentIndex >= EqRepository.CUSTOM_INDEX && "自定义".equals(title))) {
                // With the four-item list used for one product type, a custom index matches no
                // title and every entry stays unmarked.
                match = true;
            }
            copy.setInUse(match);
            updatedList.add(copy);
        }
        // The list is replaced in one step, so the old and new flags are never mixed in what the
        // adapter holds.
        adapter.submitList(updatedList);
    }

    /**
     * Clears the bold and selected state on all five preset texts, then marks one: the custom text
     * when isCustom is true, otherwise the text for preset. A preset with no case in the switch
     * leaves all five unmarked.
     */
    public final void updatePresetSelection(EqPreset preset, boolean isCustom) {
        boolean pinkEnabled = SpHelper.getInstance().getBoolean(
            "pink_theme_enabled", false);
        
        // 首先重置所有文字为未选中状态
        binding.eqCustomText.setSelected(false);
        // Resetting every text first means only one of them can stay bold and selected after this
        // call.
        binding.eqVoiceText.setSelected(false);
        binding.eqBassText.setSelected(false);
        binding.eqTrebleText.setSelected(false);
        binding.eqBalancedText.setSelected(false);

        // The null typeface keeps each text's current family and only changes the style between
        // normal and bold.
        binding.eqCustomText.setTypeface(null, Typeface.NORMAL);
        binding.eqVoiceText.setTypeface(null, Typeface.NORMAL);
        binding.eqBassText.setTypeface(null, Typeface.NORMAL);
        binding.eqTrebleText.setTypeface(null, Typeface.NORMAL);
        binding.eqBalancedText.setTypeface(null, Typeface.NORMAL);
        
        // 重置背景
        if (pinkEnabled) {
            // The pink highlight adds a background and a literal text color that setSelected does
            // not undo, so these are cleared on all five texts first.
            clearPresetStyles();
        }

        // 根据条件选中相应的模式
        if (isCustom) {
            // Bold plus selected is the marker in both themes. The pink theme additionally gets
            // the highlight background.
            binding.eqCustomText.setTypeface(null, Typeface.BOLD);
            binding.eqCustomText.setSelected(true);
            if (pinkEnabled) {
                highlightPresetText(binding.eqCustomText);
            }
        } else {
            switch (preset) {
                case VOICE:
                    binding.eqVoiceText.setTypeface(null, Typeface.BOLD);
                    binding.eqVoiceText.setSelected(true);
                    if (pinkEnabled) {
                        highlightPresetText(binding.eqVoiceText);
                    }
                    break;
                case BASS:
                    binding.eqBassText.setTypeface(null, Typeface.BOLD);
                    binding.eqBassText.setSelected(true);
                    if (pinkEnabled) {
                        highlightPresetText(binding.eqBassText);
                    }
                    break;
                case TREBLE:
                    binding.eqTrebleText.setTypeface(null, Typeface.BOLD);
                    binding.eqTrebleText.setSelected(true);
                    if (pinkEnabled) {
                        highlightPresetText(binding.eqTrebleText);
                    }
                    break;
                case BALANCED:
                    binding.eqBalancedText.setTypeface(null, Typeface.BOLD);
                    binding.eqBalancedText.setSelected(true);
                    if (pinkEnabled) {
                        highlightPresetText(binding.eqBalancedText);
                    }
                    break;
            }
        }
    }

    /**
     * isSystem true marks the simple tab and false marks the complex tab. It is used only in the
     * pink theme: the chosen tab gets the pink background and white text, and the other loses its
     * background and gets black text.
     */
    public final void updateSimpleToggle(boolean isSystem) {
        if (isSystem) {
            binding.eqSimpleText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_selected_pink));
            binding.eqSimpleText.setTextColor(Color.WHITE);
            binding.eqSimpleText.setSelected(true);

            // Clearing the other tab's background is needed because it may still hold the pink
            // background from an earlier toggle.
            binding.eqComplexText.setBackground(null);
            binding.eqComplexText.setTextColor(Color.BLACK);
            binding.eqComplexText.setSelected(false);
        } else {
            // 选中复杂 EQ
            binding.eqComplexText.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_tab_selected_pink));
            binding.eqComplexText.setTextColor(Color.WHITE);
            binding.eqComplexText.setSelected(true);

            binding.eqSimpleText.setBackground(null);
            binding.eqSimpleText.setTextColor(Color.BLACK);
            binding.eqSimpleText.setSelected(false);
        }
    }


    /**
     * Enables or disables all ten sliders and picks thumbs for both the theme and the enabled
     * state, so sliders look disabled while a preset rather than custom is active. These thumbs
     * replace those set by applyPinkSeekBars or resetSeekBarStyle.
     */
    public final void setBandsEnabled(boolean enabled) {
        // setEnabled(false) blocks touches, so onStopTrackingTouch cannot send gains while a
        // preset is active.
        binding.eqAdjustBinding.seekBar1.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar2.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar3.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar4.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar5.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar6.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar7.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar8.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar9.setEnabled(enabled);
        binding.eqAdjustBinding.seekBar10.setEnabled(enabled);

        // 检查是否启用粉色主题
        boolean pinkEnabled = SpHelper.getInstance().getBoolean(
            "pink_theme_enabled", false);
        
        // 设置thumb图片
        if (pinkEnabled) {
            // 粉色主题的thumb
            binding.eqAdjustBinding.seekBar1.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            // Each slider's thumb is chosen from the same two pink drawables according to enabled.
            binding.eqAdjustBinding.seekBar2.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar3.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar4.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar5.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar6.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar7.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar8.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar9.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
            binding.eqAdjustBinding.seekBar10.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb_pink : AppResources.DrawableRes.seekbar_thumb_pink_disabled));
        } else {
            // 普通主题的thumb
            binding.eqAdjustBinding.seekBar1.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            // The plain-theme branch uses the same pattern with the default enabled and disabled
            // thumbs.
            binding.eqAdjustBinding.seekBar2.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar3.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar4.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar5.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar6.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar7.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar8.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar9.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
            binding.eqAdjustBinding.seekBar10.setThumb(ContextCompat.getDrawable(this, enabled ? AppResources.DrawableRes.seekbar_thumb : AppResources.DrawableRes.seekbar_thumb_disabled));
        }
    }

    /**
     * Writes data[0] to data[9] into seekBar1 to seekBar10 in order. An array with fewer than ten
     * values throws ArrayIndexOutOfBoundsException part way through.
     */
    public final void applyGainsToSliders( float[] data) {
            LogUtil.logInfo(className,"setEqView data =" + Arrays.toString(data));
            // gainToProgress turns gain -4 into 30, 0 into 50 and 6 into 80. SeekBar clamps values
            // outside its own range.
            binding.eqAdjustBinding.seekBar1.setProgress(gainToProgress(data[0]));
            binding.eqAdjustBinding.seekBar2.setProgress(gainToProgress(data[1]));
            binding.eqAdjustBinding.seekBar3.setProgress(gainToProgress(data[2]));
            binding.eqAdjustBinding.seekBar4.setProgress(gainToProgress(data[3]));
            binding.eqAdjustBinding.seekBar5.setProgress(gainToProgress(data[4]));
            binding.eqAdjustBinding.seekBar6.setProgress(gainToProgress(data[5]));
            binding.eqAdjustBinding.seekBar7.setProgress(gainToProgress(data[6]));
            binding.eqAdjustBinding.seekBar8.setProgress(gainToProgress(data[7]));
            binding.eqAdjustBinding.seekBar9.setProgress(gainToProgress(data[8]));
            binding.eqAdjustBinding.seekBar10.setProgress(gainToProgress(data[9]));
        }

    /**
     * Reads seekBar1 to seekBar10 into indices 0 to 9, the same order applyGainsToSliders writes
     * them. A value sent and read back can therefore differ only by the truncation in
     * gainToProgress.
     */
    public final float[] readSliderGains() {
        return new float[]{
                progressToGain(binding.eqAdjustBinding.seekBar1.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar2.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar3.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar4.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar5.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar6.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar7.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar8.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar9.getProgress()),
                progressToGain(binding.eqAdjustBinding.seekBar10.getProgress())
        };
    }

    /**
     * Maps -10 to 10 linearly onto 0 to 100: (6 + 10) / 20 * 100 = 80. The int cast truncates, so
     * 2.5 becomes 62 and reads back as about 2.4.
     */
    public final int gainToProgress(float gain) {
        return (int) ((gain - (-10f)) / 20f * 100);
    }

    /**
     * Inverse of gainToProgress, computed in double and then cast to float: progress 0 gives -10,
     * 50 gives 0 and 80 gives about 6.
     */
    public final float progressToGain(int progress) {
        return (float) (-10 + (progress * 0.01 * 20));
    }

    // 高亮预设文字
    public final void highlightPresetText(TextView textView) {
        // The background and the literal text color stay until clearPresetStyles resets them.
        textView.setBackground(ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_preset_selected_pink));
        textView.setTextColor(Color.parseColor("#CC3A41")); // 使用颜色 #CC3A41
    }
    
    // 清除所有预设的特殊样式
    public final void clearPresetStyles() {
        // Resets background and theme color on all five preset texts. Its only caller is
        // updatePresetSelection in the pink theme, just before a new highlight.
        binding.eqCustomText.setBackground(null);
        binding.eqCustomText.setTextColor(getColor(AppResources.ColorRes.preset_text));
        binding.eqVoiceText.setBackground(null);
        binding.eqVoiceText.setTextColor(getColor(AppResources.ColorRes.preset_text));
        binding.eqBassText.setBackground(null);
        binding.eqBassText.setTextColor(getColor(AppResources.ColorRes.preset_text));
        binding.eqTrebleText.setBackground(null);
        binding.eqTrebleText.setTextColor(getColor(AppResources.ColorRes.preset_text));
        binding.eqBalancedText.setBackground(null);
        binding.eqBalancedText.setTextColor(getColor(AppResources.ColorRes.preset_text));
    }
    
    // 应用粉色SeekBar样式到所有EQ滑块
    public final void applyPinkSeekBars() {
        // Called only from applyPinkThemeIfEnabled. It sets the track first and then the thumb for
        // each slider.
        LogUtil.logDebug("EqSettingActivity", "Setting pink theme SeekBars");
        // 设置所有SeekBar的进度条为粉色背景
        binding.eqAdjustBinding.seekBar1.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        // The same pink track is applied to each of the remaining sliders.
        binding.eqAdjustBinding.seekBar2.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar3.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar4.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar5.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar6.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar7.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar8.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar9.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        binding.eqAdjustBinding.seekBar10.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress_pink));
        
        // The thumbs set here assume every slider is enabled. setBandsEnabled later picks the
        // enabled or disabled variant.
        LogUtil.logDebug("EqSettingActivity", "Setting pink theme thumb images");
        // 设置thumb图片
        binding.eqAdjustBinding.seekBar1.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        // The same pink thumb is applied to each of the remaining sliders.
        binding.eqAdjustBinding.seekBar2.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar3.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar4.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar5.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar6.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar7.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar8.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar9.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        binding.eqAdjustBinding.seekBar10.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb_pink));
        
        LogUtil.logDebug("EqSettingActivity", "Pink theme SeekBars set completed");
    }
    
    // 恢复默认SeekBar样式
    public final void resetSeekBarStyle() {
        // Called from setComplexMode in the plain theme on every toggle. It puts back the default
        // tracks and thumbs, undoing what applyPinkSeekBars set.
        LogUtil.logDebug("EqSettingActivity", "Resetting to default SeekBars");
        // 恢复所有SeekBar的默认进度条样式
        binding.eqAdjustBinding.seekBar1.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        // The same default track is applied to each of the remaining sliders.
        binding.eqAdjustBinding.seekBar2.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar3.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar4.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar5.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar6.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar7.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar8.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar9.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        binding.eqAdjustBinding.seekBar10.setProgressDrawable(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_progress));
        
        // The thumbs set here are again replaced the next time applyEqInfo calls setBandsEnabled.
        LogUtil.logDebug("EqSettingActivity", "Resetting to default thumb images");
        // 恢复默认的thumb图片
        binding.eqAdjustBinding.seekBar1.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        // The same default thumb is applied to each of the remaining sliders.
        binding.eqAdjustBinding.seekBar2.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar3.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar4.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar5.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar6.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar7.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar8.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar9.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        binding.eqAdjustBinding.seekBar10.setThumb(ContextCompat.getDrawable(this, AppResources.DrawableRes.seekbar_thumb));
        
        LogUtil.logDebug("EqSettingActivity", "Default SeekBars reset completed");
    }
}

/*
 * Drives the device control screen for a headset: it reads device, battery, noise-control mode, EQ
 * and connection state from two view models through LiveData observers and redraws the matching
 * views on each change. Clicks flow the other way. The ANC buttons send a mode to
 * DeviceControlViewModel, and the EQ, key and device-settings entries open other screens only when
 * isConnected is true; otherwise they show a toast. A boolean stored under pink_theme_enabled in
 * SpHelper is shared by the dress-up panel, the theme recommendation overlay and applyThemeStyle.
 * Every path here that writes it calls applyThemeStyle afterwards to repaint.
 */
package com.selviro.pisen.ui

import androidx.core.content.ContextCompat
import com.hjq.shape.config.ShapeGradientOrientation
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ThemeAdapter
import app.binding.DeviceThemeBinding
import app.device.DeviceManager
import app.device.PowerBankBleManager
import app.device.model.EqRepository
import app.helpers.AppUtil
import app.utils.LogUtil
import app.utils.SpHelper
import app.helpers.ThemeUtils
import app.utils.ToastUtils
import com.selviro.pisen.AppResources
import com.selviro.pisen.data.BatteryInfo
import com.selviro.pisen.data.DeviceInfo
import com.selviro.pisen.data.EqInfo
import com.selviro.pisen.data.ThemeItem
import com.selviro.pisen.ui.base.BaseActivity
import com.selviro.pisen.ui.dialog.GridPickerDialogFragment
import app.ble.BleManager
import app.product.DeviceKeyUtils
import app.product.ProductType
import setting.AncMode
import setting.EqPreset
import viewmodel.DeviceControlViewModel
import viewmodel.EqViewModel

class DeviceActivity : BaseActivity<DeviceThemeBinding>() {

    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this activity and
     * survive configuration changes. They are usable only after initData assigns them, and
     * listeners and onResume read them.
     */
    private lateinit var deviceViewModel: DeviceControlViewModel
    private lateinit var eqViewModel: EqViewModel
    private lateinit var themeAdapter: ThemeAdapter
    /**
     * Filled with three preview drawables by initThemeList and handed to ThemeAdapter by
     * setupThemeList. Reading it before initThemeList assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var themeList: MutableList<ThemeItem>

    /**
     * Copied from the show_theme_recommendation intent extra in initData and cleared in the first
     * onResume. This means the recommendation overlay is considered only once per activity
     * instance, although onResume runs again each time the screen returns to the foreground.
     */
    private var showThemeRecommendation = false
    /**
     * A single dialog instance is reused for every image pick. showImageDialog checks isAdded so
     * the dialog is never shown twice, and onDestroy dismisses it if it is still attached.
     */
    private val imagePickerDialog = GridPickerDialogFragment()

    override fun createBinding(): DeviceThemeBinding =
        DeviceThemeBinding.inflate(layoutInflater)

    override fun initData() {
        val provider = ViewModelProvider(this)

        deviceViewModel = provider.get(DeviceControlViewModel::class.java)
        eqViewModel = provider.get(EqViewModel::class.java)

        // ---------- 读取 Intent ----------
        showThemeRecommendation = intent.getBooleanExtra("show_theme_recommendation", false)
        // The theme RecyclerView and the overlay buttons are wired only when the recommendation
        // may be shown; otherwise themeAdapter stays unassigned.
        if (showThemeRecommendation) {
            setupThemeList()
        }

        // ---------- LiveData 观察 ----------
        deviceViewModel.getDeviceLiveData().observe(this) { info ->
            LogUtil.logInfo(TAG, "current Device $info")
            // Each observer below dereferences its value with !!, so a posted null throws a
            // NullPointerException instead of clearing the view.
            updateDeviceInfo(info!!)

            // ANC 模块显示/隐藏
            binding.clAnc.visibility =
                if (deviceViewModel.isAncSupported()) View.VISIBLE else View.GONE
        }

        deviceViewModel.getBatteryLiveData().observe(this) { info ->
            LogUtil.logDebug(TAG, "Battery Info Updated: $info")
            // updateBattery redraws the text and icon for both earbuds and the case from this one
            // snapshot.
            updateBattery(info!!)
        }

        deviceViewModel.getAncModeLiveData().observe(this) { noiseMode ->
            updateNoiseMode(noiseMode!!)
        }

        eqViewModel.eqInfoLiveData.observe(this) { eqInfo ->
            LogUtil.logDebug(TAG, "EQ Info Updated: $eqInfo")
            updateEqText(eqInfo!!)
        }

        // The same call is made again from onResume and handleConnectionChange, but in both of
        // those places only while the device is connected.
        eqViewModel.release()

        // 连接状态
        deviceViewModel.getConnectedLiveData().observe(this) { connected ->
            handleConnectionChange(connected!!)
        }
    }

    override fun initListener() {
        // Each button only asks the view model for a mode. The selected icon and the label are
        // drawn only when getAncModeLiveData emits, through updateNoiseMode.
        binding.ivAnc.setOnClickListener { deviceViewModel.setAncMode(AncMode.ANC) }
        binding.ivOff.setOnClickListener { deviceViewModel.setAncMode(AncMode.OFF) }
        binding.ivPass.setOnClickListener { deviceViewModel.setAncMode(AncMode.PASS) }

        binding.clEq.setOnClickListener {
            // The EQ, key and device-settings entries all share this check: when disconnected they
            // call showNotConnectedToast instead of starting a screen.
            if (deviceViewModel.isConnected()) {
                openEqSettings()
            } else {
                showNotConnectedToast()
            }
        }

        binding.clKey.setOnClickListener {
            if (deviceViewModel.isConnected()) {
                openKeySettings()
            } else {
                showNotConnectedToast()
            }
        }

        binding.clDressUp.setOnClickListener { showDressUpDialog() }
        binding.tvIntroduction.setOnClickListener { openProductCategory() }

        binding.tvDevicesetting.setOnClickListener {
            if (deviceViewModel.isConnected()) {
                openDeviceSettings()
            } else {
                showNotConnectedToast()
            }
        }

        binding.tvDeviceName.setOnClickListener {
            deviceViewModel.refresh()
        }

        binding.ivDeviceImage.setOnClickListener {
            // Three early returns come first: no device has been published yet,
            // ProductType.fromProductId does not recognise the productId, or the product does not
            // allow image selection. Only past all three is the picker opened.
            val device = deviceViewModel.deviceLiveData.value ?: return@setOnClickListener
            val product = ProductType.fromProductId(device.productId) ?: return@setOnClickListener
            if (!product.isImageSelectable()) return@setOnClickListener
            showImageDialog(product)
        }


        // The dress-up views are reached with ?., so a layout without them simply skips that
        // listener. Any exception thrown while wiring them is logged instead of aborting
        // initListener.
        try {
            binding.ivCloseDressUp?.setOnClickListener {
                binding.slDressUp?.visibility = View.GONE
                binding.viewOver?.visibility = View.GONE
            }

            // The two style images and the two radio buttons each set both buttons explicitly.
            // This keeps exactly one of rbDefault and rbPink checked, since they are wired
            // independently rather than through a group.
            binding.ivDefaultStyle?.setOnClickListener {
                binding.rbDefault?.isChecked = true
                binding.rbPink?.isChecked = false
            }

            binding.ivDreamyStyle?.setOnClickListener {
                binding.rbDefault?.isChecked = false
                binding.rbPink?.isChecked = true
            }

            binding.rbDefault?.setOnClickListener {
                binding.rbDefault?.isChecked = true
                binding.rbPink?.isChecked = false
            }

            binding.rbPink?.setOnClickListener {
                binding.rbDefault?.isChecked = false
                binding.rbPink?.isChecked = true
            }

            binding.btnConfirmDressUp?.setOnClickListener {
                // Compares the saved flag with the checked radio button. When they match, nothing
                // is written and the panel just closes, so confirming the current theme does not
                // repaint.
                val isCurrentlyPink = SpHelper.getInstance().getBoolean("pink_theme_enabled", false)

                val shouldApplyPink = binding.rbPink?.isChecked ?: false
                
                if (isCurrentlyPink != shouldApplyPink) {
                    if (shouldApplyPink) {
                        // Switching to pink also calls ThemeUtils.setNightMode with 1 and stores
                        // the same value under night_mode_sp. Switching back to default leaves
                        // both of those untouched and only rewrites the boolean.
                        ThemeUtils.setNightMode(
                            1
                        )
                        SpHelper.getInstance().putInt("night_mode_sp", 1)

                        SpHelper.getInstance().putBoolean("pink_theme_enabled", true)
                        applyThemeStyle()
                        ToastUtils.showToast(this, "已切换到粉色主题")
                    } else {
                        SpHelper.getInstance().putBoolean("pink_theme_enabled", false)
                        applyThemeStyle()
                        ToastUtils.showToast(this, "已切换到默认主题")
                    }
                }

                // The panel and its dimming overlay close on every confirm, whether the theme
                // changed or not.
                binding.slDressUp?.visibility = View.GONE
                binding.viewOver?.visibility = View.GONE
            }

        } catch (e: Exception) {
            LogUtil.logWarn(TAG, "Dress up dialog views not found in layout: ${e.message}")
        }

        binding.ivShop.setOnClickListener {
            AppUtil.openShop(this)
        }
      }

    override fun initView() {

        // 调整商城图标边距
        adjustShopIconMargin()

        // 初次主题刷新
        applyThemeStyle()

        // 初始化主题列表
        initThemeList()
        
    }

    override fun onDestroy() {
        super.onDestroy()
        // dismissAllowingStateLoss is used because by onDestroy the activity state has already
        // been saved, and a plain dismiss at that point could throw IllegalStateException.
        if (imagePickerDialog.isAdded) {
            imagePickerDialog.dismissAllowingStateLoss()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        LogUtil.logInfo(
            TAG,
            "进入DeviceActivity，停止BLE扫描"
        )
        // Both scanners, the generic BLE one and the power-bank one, are stopped on every resume,
        // not only on first entry.
        BleManager.getInstance().stopScan()

        PowerBankBleManager.getInstance().stopBleScan()

        // EQ is touched only while connected; when disconnected, the EQ label keeps whatever was
        // last drawn.
        if (deviceViewModel.isConnected()) {
            eqViewModel.release()
        }

        if (showThemeRecommendation) {
            val productInfo =
                DeviceManager.getInstance().currentProductInfo
            // The overlay is shown only if DeviceManager has a current product that reports
            // isThemeRecommended. The flag is cleared in either case, so a product that does not
            // qualify is not checked again on later resumes.
            if (productInfo != null && productInfo.isThemeRecommended()) {
                // Posting to the root view defers showBottomDialog to a later main-thread message
                // instead of running it inside onResume.
                binding.root.post { showBottomDialog(this) }
            }
            showThemeRecommendation = false
        }

    }
    
    /**
     * 保存并应用设备图片序号
     */
    private fun setDeviceImageIndex(index: Int) {
        // Returns without saving anything if no device has been published yet.
        val deviceInfo = deviceViewModel.deviceLiveData.value ?: return
        LogUtil.logInfo(TAG, "setDeviceImageIndex = $index")
        // The index is stored per device under a key built from its MAC, so two headsets of the
        // same product keep separate choices.
        SpHelper.getInstance().putInt(DeviceKeyUtils.getImageIndexKey(deviceInfo.mac), index)

        val product =
            ProductType.fromProductId(deviceInfo.productId)
        if (product != null) {
            // One index selects from three parallel arrays: main, left and right images. For
            // example, index 1 takes the second entry of each, so it must be in range for all
            // three. For an unknown product the index is still saved, but the images in DeviceInfo
            // are left unchanged.
            deviceInfo.setImageResId(product.getImageResIds()[index])
            deviceInfo.setImageLeftResId(product.getLeftImageResIds()[index])
            deviceInfo.setImageRightResId(product.getRightImageResIds()[index])
        }
    }

    private fun initThemeList() {
        // Add theme resources to list, use resource IDs to reference images directly
        themeList = ArrayList()
        // Each call builds a new list of three previews, each ThemeItem holding only a drawable
        // resource ID.
        themeList.add(ThemeItem(AppResources.DrawableRes.theme_preview_1))
        themeList.add(ThemeItem(AppResources.DrawableRes.theme_preview_2))
        themeList.add(ThemeItem(AppResources.DrawableRes.theme_preview_3))
        LogUtil.logInfo(TAG, "Theme data initialized, size: ${themeList.size}")
    }

    private fun setupThemeList() {

        // The adapter is built from themeList, so initThemeList must already have assigned it.
        themeAdapter = ThemeAdapter(themeList)
        // Taps on a preview are routed to onThemeItemSelected, which does nothing with them, so
        // picking a preview changes nothing until Confirm.
        themeAdapter.setOnThemeClickListener { item, pos ->
            onThemeItemSelected(
                item,
                pos
            )
        }

        binding.rvThemeContent.adapter = themeAdapter
        binding.rvThemeContent.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.HORIZONTAL,
                false
            )

        LogUtil.logInfo(TAG, "RecyclerView setup completed, adapter item count: ${themeAdapter.getCount()}")

        // Setup bottom overlay buttons
        binding.ivClose.setOnClickListener { v ->
            LogUtil.logInfo(TAG, "Close button clicked")
            // Closing hides the overlay and its dimmer and re-enables the EQ row that
            // showBottomDialog disabled. The stored theme flag is left as it was.
            binding.clBottomOverlay.visibility = View.GONE
            binding.viewOver.visibility = View.GONE

            binding.clEq.isEnabled = true

        }

        binding.btnConfirm.setOnClickListener { v ->
            LogUtil.logInfo(TAG, "Confirm button clicked")
            ToastUtils.showToast(this, "已应用主题")

            // Confirm always enables the pink theme, whichever preview was tapped. It then closes
            // the overlay, re-enables the EQ row and repaints through applyThemeStyle.
            SpHelper.getInstance().putBoolean("pink_theme_enabled", true)
            LogUtil.logInfo(TAG, "Pink theme saved to SP")

            binding.clBottomOverlay.visibility = View.GONE
            binding.viewOver.visibility = View.GONE

            binding.clEq.isEnabled = true

            applyThemeStyle()
        }
    }

    /**
     * 主题项点击回调，暂无处理
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onThemeItemSelected(item: ThemeItem, position: Int) {
    }

    private fun showBottomDialog(activity: DeviceActivity) {
        activity.binding.clBottomOverlay.visibility = View.VISIBLE
        activity.binding.viewOver.visibility = View.VISIBLE

        // Disabling clEq stops the EQ entry from responding while the overlay covers it. Both the
        // close and the confirm button set it back to enabled.
        activity.binding.clEq.isEnabled = false

        LogUtil.logDebug(TAG, "show bottom dialog")
    }

    /**
     * 显示设备图片选择对话框
     */
    private fun showImageDialog(product: ProductType) {
        // The shared dialog instance is still attached, so a second tap before it closes is
        // ignored.
        if (imagePickerDialog.isAdded) {
            return
        }

        imagePickerDialog.setProduct(product)
        imagePickerDialog.setListener(object :
            GridPickerDialogFragment.GridPickListener {
            override fun onConfirm(position: Int) {
                // 当用户在对话框中点击确认按钮后，这里的代码将被执行。
                // 使用传递过来的位置更新设备界面的图像视图。
                setDeviceImageIndex(position)

                // The main image view is set directly from the same array entry chosen in the
                // picker, in addition to the DeviceInfo update made by setDeviceImageIndex.
                val newResId = product.getImageResIds()[position]

                // 获取设备主界面的ImageView并更新其资源ID。
                binding.ivDeviceImage.setImageResource(newResId)
            }

            override fun onCancel() {
                // 用户点击取消按钮时的处理逻辑，暂未实现。
            }
        })
        imagePickerDialog.show(supportFragmentManager, TAG)
    }

    /**
     * 提示未连接
     */
    private fun showNotConnectedToast() {
        ToastUtils.showToast(this, getString(AppResources.StringRes.device_not_connected))
    }

    /**
     * 进入耳机设置
     */
    private fun openDeviceSettings() {
        startActivity(Intent(this, DeviceSettingsActivity::class.java))
    }

    /**
     * 显示换装弹窗
     */
    private fun showDressUpDialog() {
        try {
            binding.slDressUp?.visibility = View.VISIBLE
            binding.viewOver?.visibility = View.VISIBLE
            
            // 根据当前主题重置单选按钮状态
            val isPinkTheme = SpHelper.getInstance().getBoolean("pink_theme_enabled", false)
            // The radio buttons are reset to match the saved theme each time the panel opens, so a
            // choice left unconfirmed on an earlier opening is discarded.
            if (isPinkTheme) {
                binding.rbDefault?.isChecked = false
                binding.rbPink?.isChecked = true
            } else {
                binding.rbDefault?.isChecked = true
                binding.rbPink?.isChecked = false
            }
            
            // An empty click listener makes the dimmer clickable, so it consumes taps that would
            // otherwise reach the views beneath it, and tapping outside does not close the panel.
            binding.viewOver?.setOnClickListener {
            }
        } catch (e: Exception) {
            LogUtil.logWarn(TAG, "Dress up dialog views not found in layout: ${e.message}")
            ToastUtils.showToast(this, "装扮设置功能暂不可用")
        }
    }

    /**
     * 进入EQ设置
     */
    private fun openEqSettings() {
        startActivity(Intent(this, EqSettingActivity::class.java))
    }

    /**
     * 进入按键设置
     */
    private fun openKeySettings() {
        startActivity(Intent(this, KeySettingActivity::class.java))
    }

    /**
     * 进入产品资料
     */
    private fun openProductCategory() {
        startActivity(Intent(this, ProductCategoryActivity::class.java))
    }

    /**
     * 更新噪声模式UI
     */
    private fun updateNoiseMode(mode: AncMode) {
        // All three icons are cleared first, so only the icon for the new mode stays selected.
        binding.ivAnc.isSelected = false
        binding.ivOff.isSelected = false
        binding.ivPass.isSelected = false

        when (mode) {
            AncMode.OFF -> {
                binding.ivOff.isSelected = true
                binding.tvAncSates.text = getString(AppResources.StringRes.anc_mode_off)
            }

            AncMode.ANC -> {
                binding.ivAnc.isSelected = true
                binding.tvAncSates.text = getString(AppResources.StringRes.anc_mode_anc)
            }

            AncMode.PASS -> {
                binding.ivPass.isSelected = true
                binding.tvAncSates.text = getString(AppResources.StringRes.anc_mode_pass)
            }

        }
    }

    /**
     * 更新电量UI
     */
    private fun updateBattery(batteryInfo: BatteryInfo) {
        // 设置文本显示
        if (batteryInfo.leftBattery == 0) {
            // A level of exactly 0 shows a dash for each earbud; the case uses <= 0 for its dash.
            // Any other value shows as text, for example 80 gives L : 80%.
            binding.tvBatteryLeft.text = "L : -"
        } else {
            binding.tvBatteryLeft.text = "L : " + batteryInfo.leftBattery + "%"
        }

        if (batteryInfo.rightBattery == 0) {
            binding.tvBatteryRight.text = "R : -"
        } else {
            binding.tvBatteryRight.text = "R : " + batteryInfo.rightBattery + "%"
        }

        if (batteryInfo.caseBattery <= 0) {
            binding.tvBatteryCase.text = "-"
        } else {
            binding.tvBatteryCase.text = batteryInfo.caseBattery.toString() + "%"
        }

        // 根据电量动态显示图片
        // 左耳机电量图片
        binding.imgBattreyLeft.setImageResource(
            if (batteryInfo.leftBattery > 75) {
                // The thresholds are strict. 80 gives full, exactly 75 gives high, 30 gives mid,
                // 10 gives low, and 0 falls through to resource 0, which clears the image.
                AppResources.DrawableRes.ic_battery_full
            } else if (batteryInfo.leftBattery > 50) {
                AppResources.DrawableRes.ic_battery_high
            } else if (batteryInfo.leftBattery > 25) {
                AppResources.DrawableRes.ic_battery_mid
            } else if (batteryInfo.leftBattery > 0) {
                AppResources.DrawableRes.ic_battery_low
            } else {
                0 // 无电量时清除图片
            }
        )

        // 右耳机电量图片
        binding.imgBatteryRight.setImageResource(
            if (batteryInfo.rightBattery > 75) {
                AppResources.DrawableRes.ic_battery_full
            } else if (batteryInfo.rightBattery > 50) {
                AppResources.DrawableRes.ic_battery_high
            } else if (batteryInfo.rightBattery > 25) {
                AppResources.DrawableRes.ic_battery_mid
            } else if (batteryInfo.rightBattery > 0) {
                AppResources.DrawableRes.ic_battery_low
            } else {
                0 // 无电量时清除图片
            }
        )

        // The charging icon replaces whichever level icon was just set. A charging earbud at 90%
        // therefore shows the charging icon while its text still reads L : 90%.
        if (batteryInfo.isLeftCharging) {
            binding.imgBattreyLeft.setImageResource(AppResources.DrawableRes.ic_battery_charging)
        }

        if (batteryInfo.isRightCharging) {
            binding.imgBatteryRight.setImageResource(AppResources.DrawableRes.ic_battery_charging)
        }
    }

    /**
     * 更新设备信息UI
     */
    private fun updateDeviceInfo(info: DeviceInfo) {
        binding.tvDeviceName.text = info.deviceName
        // Draws whatever imageResId the emitted DeviceInfo carries at the moment this observer
        // runs.
        binding.ivDeviceImage.setImageResource(info.imageResId)

        // ANC模块可见性检查
        binding.clAnc.visibility =
            if (deviceViewModel.isAncSupported())
                View.VISIBLE else View.GONE
    }

    /**
     * 更新EQ
     */
    private fun updateEqText(info: EqInfo) {
        // The custom index is shown as the custom EQ label and is never passed to EqPreset.fromIndex.
        if (info.index == EqRepository.CUSTOM_INDEX) {
            binding.tvEqStates.text = getString(AppResources.StringRes.eq_custom)
            return
        }

        val presetType =
            EqPreset.fromIndex(info.index)
        // Any index other than the custom one is mapped through EqPreset.fromIndex, and that
        // preset's name resource becomes the label.
        binding.tvEqStates.text = getString(presetType.getNameResId())
    }

    /**
     * 适配主题
     */
    private fun applyThemeStyle() {
        // The flag is read fresh on every call, so callers only need to save it before calling.
        val thememe = SpHelper.getInstance().getBoolean("pink_theme_enabled", false)

        LogUtil.logDebug(TAG, "Pink theme enabled: $thememe")

        if (thememe) {
            binding.clBg.background =
                ContextCompat.getDrawable(
                    this,
                    AppResources.DrawableRes.bg_device_pink
                )

            binding.clProductInfo.setBackground(
                ContextCompat.getDrawable(
                    this,
                    AppResources.DrawableRes.bg_product_info_pink
                )
            );

            binding.imgPinkBg.visibility = View.VISIBLE;
            // The shapeView gradient is rebuilt on each call, drawn top to bottom, and applied
            // with intoBackground.
            binding.shapeView.getShapeDrawableBuilder()
                .setSolidGradientColors(
                    -0x2B00282C,
                    0xFFDCD9
                ) // Pink gradient schemes
                .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                .intoBackground()

            // 显示粉色设置按钮
            binding.ivEqSetting.visibility = View.INVISIBLE
            // Each setting icon has a normal and a pink copy. The unused copy is INVISIBLE rather
            // than GONE, so it still takes up its layout space.
            binding.ivEqSettingPink.visibility = View.VISIBLE
            binding.ivKeySetting.visibility = View.INVISIBLE
            binding.ivKeySettingPink.visibility = View.VISIBLE
            binding.ivDressUp.visibility = View.INVISIBLE
            binding.ivDressUpPink.visibility = View.VISIBLE

        } else {
            binding.clBg.background =
                ContextCompat.getDrawable(this, AppResources.DrawableRes.bg_device)

            binding.clProductInfo.setBackground(
                ContextCompat.getDrawable(
                    this,
                    AppResources.DrawableRes.bg_product_info
                )
            );

            // imgPinkBg is removed from layout with GONE, unlike the icon copies, which stay
            // INVISIBLE.
            binding.imgPinkBg.visibility = View.GONE;
            binding.shapeView.getShapeDrawableBuilder()
                .setSolidGradientColors(0xEBF2FD, -0x2A1A01) // blue gradient
                .setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
                .intoBackground()

            // 显示普通设置按钮
            binding.ivEqSetting.visibility = View.VISIBLE
            binding.ivEqSettingPink.visibility = View.INVISIBLE
            binding.ivKeySetting.visibility = View.VISIBLE
            binding.ivKeySettingPink.visibility = View.INVISIBLE
            binding.ivDressUp.visibility = View.VISIBLE
            binding.ivDressUpPink.visibility = View.INVISIBLE

        }
    }

    /**
     * 按状态栏高度调整商城图标顶部边距
     */
    private fun adjustShopIconMargin() {
        val statusBarHeight =
            ThemeUtils.getStatusBarHeight(
                this
            )
        val layoutParams = binding.ivShop
            .layoutParams as ConstraintLayout.LayoutParams

        // For example, with density 3.0 and a 72 px status bar, baseMargin is (2 * 3.0).toInt() =
        // 6 and topMargin becomes 78 px.
        val baseMargin = (2 * resources.displayMetrics.density).toInt()

        layoutParams.topMargin = baseMargin + statusBarHeight
        // Assigning layoutParams back makes the view request a new layout with the changed margin.
        binding.ivShop.layoutParams = layoutParams

        LogUtil.logInfo(
            TAG,
            "Shop icon adjusted with status bar height: $statusBarHeight, total margin: ${layoutParams.topMargin}"
        )
    }

    /**
     * 处理耳机连接状态变化
     */
    private fun handleConnectionChange(connected: Boolean) {
        // On connect, the device info is queried, the EQ view model is called and ANC visibility
        // is set again. On disconnect, only the three battery texts are reset to dashes; the
        // battery icons keep their last images.
        if (connected) {
            deviceViewModel.queryDeviceInfo()
            eqViewModel.release()
            binding.clAnc.visibility =
                if (deviceViewModel.isAncSupported())
                    View.VISIBLE else View.GONE

        } else {
            binding.tvBatteryLeft.text = "L : -"
            binding.tvBatteryRight.text = "R : -"
            binding.tvBatteryCase.text = "-"
        }
    }

    companion object {
        /**
         * Used as the log tag and as the fragment tag when the image picker is shown.
         */
        private const val TAG = "DeviceActivity"
    }
}

/*
 * Runs the app settings screen. initData builds the two option lists and starts a version fetch
 * through the view model, initView labels the saved language, and initListener wires each row to a
 * dialog, another screen or a helper. Language and night-mode choices share one picker dialog
 * instance, so only one list can be open at a time. A language pick goes to LocaleUtil and then
 * restarts the app, while a night-mode pick is applied through ThemeUtils and stored in SpHelper.
 * The update row compares the fetched version with a fixed string and reuses one message dialog
 * for both the update offer and the no-update notice.
 */
package com.selviro.pisen.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;

import com.selviro.pisen.R;
import com.selviro.pisen.data.AppVersionData;
import com.selviro.pisen.ui.base.BaseActivity;
import com.selviro.pisen.ui.dialog.MessageDialogFragment;
import com.selviro.pisen.ui.dialog.PickerDialogFragment;

import app.binding.SettingsBinding;
import app.helpers.AppUtil;
import app.device.AppManager;
import app.utils.LocaleUtil;
import app.utils.SpHelper;
import app.helpers.ThemeUtils;
import app.utils.VersionUtils;
import viewmodel.AppSettingsViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class AppSettingsActivity extends BaseActivity<SettingsBinding> {

    /**
     * One picker instance serves both the language and the night-mode lists, so each show method
     * replaces its data and listener before showing it.
     */
    private final PickerDialogFragment listDialog = new PickerDialogFragment();
    /**
     * Shared by the update and no-update prompts; each show method sets its own title and message
     * before showing it.
     */
    private final MessageDialogFragment confirmDialog = new MessageDialogFragment();
    private AppSettingsViewModel viewModel;

    /**
     * Filled in initData from string resources; onLanguageSelected matches the picked label text
     * against the same resources, not the index.
     */
    private List<String> languageOptions;

    /**
     * Positions 0, 1 and 2 line up with follow-system, MODE_NIGHT_NO and MODE_NIGHT_YES in
     * showNightModeDialog.
     */
    private List<String> nightModeOptions;


    @Override
    public SettingsBinding createBinding() {
        return SettingsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The order matters. showLanguageDialog maps the saved locale to index 0 (follow system),
        // 1 (Chinese), 2 (English) or 3 (Japanese), so reordering this list shifts the preselected row.
        languageOptions = Arrays.asList(
                getString(R.string.followSystem),
                getString(R.string.chineseLanguage),
                getString(R.string.englishLanguage),
                getString(R.string.japaneseLanguage)
        );
        nightModeOptions = Arrays.asList(
                getString(R.string.followSystem),
                getString(R.string.nightModeLight),
                getString(R.string.nightModeDark)
        );
        // Scoped to this activity, so the version fetched here is the value checkUpdate later
        // reads from the LiveData.
        viewModel = new ViewModelProvider(this).get(AppSettingsViewModel.class);
        // checkUpdate reads only the current value and does not wait, so this fetch has from
        // screen creation until the first tap to post a result.
        viewModel.fetchAppVersion();
    }

    @Override
    public void initView() {
        Locale locale = LocaleUtil.getSavedLocale();
        // Only the language code is compared, so any country variant of Chinese, English or
        // Japanese matches.
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            binding.languageText.setText(R.string.chineseLanguage);
        } else if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            binding.languageText.setText(R.string.englishLanguage);
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            binding.languageText.setText(R.string.japaneseLanguage);
        } else {
            binding.languageText.setText(R.string.followSystem);
        }
        // The same literal is the baseline checkUpdate compares the fetched version against.
        binding.appVersion.setText("1.0.45");
    }

    @Override
    public void initListener() {
        binding.arrowImage.setOnClickListener(v -> finish());
        binding.feedback.setOnClickListener(v -> openFeedback());
        binding.messageCenter.setOnClickListener(v -> startActivity(new Intent(this, MessageCenterActivity.class)));
        binding.languageSwitch.setOnClickListener(v -> showLanguageDialog());
        binding.themeColor.setOnClickListener(v -> showNightModeDialog());
        binding.softwareUpdate.setOnClickListener(v -> checkUpdate());
        binding.privacyPolicy.setOnClickListener(v -> AppUtil.openPrivacyPolicy(this));
        binding.userAgreement.setOnClickListener(v -> AppUtil.openServiceAgreement(this));
        binding.aboutUs.setOnClickListener(v -> AppUtil.openAboutPage(this));
        binding.instructionsUse.setOnClickListener(v -> AppUtil.openInstructions(this));
    }

    private void openFeedback() {
        startActivity(new Intent(this, FeedbackActivity.class));
    }

    private void checkUpdate() {
        // getValue stays null until the fetch started in initData has posted a result, so an early
        // tap shows the no-update notice.
        AppVersionData appVersion = viewModel.getAppVersionLiveData().getValue();
        if (appVersion == null) {
            showNoUpdateDialog();
            return;
        }
        // A positive result opens the update prompt; zero or a negative result shows the no-update
        // notice.
        int compare = VersionUtils.compare(appVersion.getVersionCode(), "1.0.45");
        if (compare > 0) {
            showUpdateDialog();
        } else {
            showNoUpdateDialog();
        }
    }

    private void showLanguageDialog() {
        // isAdded stops a second tap from showing the same instance twice, and the resumed check
        // keeps the dialog from being shown while the activity is not in the foreground.
        if (listDialog.isAdded() || !resumed) return;
        listDialog.setData(languageOptions);
        // Replaced on each show because the same picker also serves the night-mode list.
        listDialog.setOnPickListener(this::onLanguageSelected);
        // Stays 0, the follow-system row, for any saved language other than the three checked
        // below.
        int defaultPosition = 0;
        Locale locale = LocaleUtil.getSavedLocale();
        if (locale.getLanguage().equals(Locale.CHINESE.getLanguage())) {
            defaultPosition = 1;
        } else if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
            defaultPosition = 2;
        } else if (locale.getLanguage().equals(Locale.JAPANESE.getLanguage())) {
            defaultPosition = 3;
        }
        listDialog.setDefaultPosition(defaultPosition);
        listDialog.show(getSupportFragmentManager(), className);
    }

    private void showNightModeDialog() {
        if (listDialog.isAdded() || !resumed) return;
        listDialog.setData(nightModeOptions);
        listDialog.setOnPickListener(this::onNightModeSelected);
        // With nothing stored the default -1 matches neither mode constant, so the picker starts
        // at row 0; a stored MODE_NIGHT_FOLLOW_SYSTEM also lands on row 0.
        int dataMode = SpHelper.getInstance().getInt("night_mode_sp", -1);
        int defaultPosition = 0;
        if (dataMode == AppCompatDelegate.MODE_NIGHT_NO) {
            defaultPosition = 1;
        } else if (dataMode == AppCompatDelegate.MODE_NIGHT_YES) {
            defaultPosition = 2;
        }
        listDialog.setDefaultPosition(defaultPosition);
        listDialog.show(getSupportFragmentManager(), className);
    }

    private void onLanguageSelected(int index, String option) {
        // The choice is matched by label text rather than index, so the four label strings must
        // differ from each other.
        if (option.equals(getString(R.string.chineseLanguage))) {
            Locale locale = Locale.CHINESE;
            LocaleUtil.setLocale(this, locale.getLanguage(), locale.getCountry());
        }
        if (option.equals(getString(R.string.englishLanguage))) {
            Locale locale = Locale.ENGLISH;
            LocaleUtil.setLocale(this, locale.getLanguage(), locale.getCountry());
        }
        if (option.equals(getString(R.string.japaneseLanguage))) {
            // Locale.JAPAN carries the country code JP, while the Chinese and English constants
            // above pass an empty country.
            Locale locale = Locale.JAPAN;
            LocaleUtil.setLocale(this, locale.getLanguage(), locale.getCountry());
        }
        if (option.equals(getString(R.string.followSystem))) {
            LocaleUtil.setLocale(this, "", "");
        }
        // Runs after any pick, even one that equals the language already saved.
        AppManager.getInstance().restart();
    }


    private void onNightModeSelected(int index, String option) {
        // Each pick clears the pink-theme flag first, even when the option matches none of the
        // three labels below.
        SpHelper.getInstance().putBoolean("pink_theme_enabled", false);
        if (option.equals(getString(R.string.nightModeLight))) {
            // Applied through ThemeUtils and then stored under the key showNightModeDialog reads,
            // so the next opening preselects this row.
            ThemeUtils.setNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            SpHelper.getInstance().putInt("night_mode_sp", AppCompatDelegate.MODE_NIGHT_NO);
            return;
        }
        if (option.equals(getString(R.string.nightModeDark))) {
            ThemeUtils.setNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            SpHelper.getInstance().putInt("night_mode_sp", AppCompatDelegate.MODE_NIGHT_YES);
            return;
        }
        if (option.equals(getString(R.string.followSystem))) {
            ThemeUtils.setNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            SpHelper.getInstance().putInt("night_mode_sp", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    private void showUpdateDialog() {
        // Skips the call while this prompt or the no-update notice is already on screen, since
        // both use the same instance.
        if (confirmDialog.isAdded()) return;
        confirmDialog.setTitle(getString(R.string.updateTitle));
        confirmDialog.setMessage(getString(R.string.updateMessage));
        confirmDialog.setListener(new MessageDialogFragment.MessageListener() {
            @Override
            public void onConfirm() {
                openMarket();
            }

            @Override
            public void onCancel() {}
        });
        confirmDialog.show(getSupportFragmentManager(), className);
    }

    private void openMarket() {
        // The market scheme hands this package's store page to whichever app handles it.
        String url = "market://details?id=" + getPackageName();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no app registered for the market scheme, startActivity throws
            // ActivityNotFoundException, which is swallowed so the tap does nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void showNoUpdateDialog() {
        if (confirmDialog.isAdded()) return;
        confirmDialog.setTitle(getString(R.string.noUpdateTitle));
        confirmDialog.setMessage(getString(R.string.noUpdateMessage));
        // Only a confirm button is shown, since this notice offers no choice.
        confirmDialog.setShowCancel(false);
        confirmDialog.show(getSupportFragmentManager(), className);
    }
}

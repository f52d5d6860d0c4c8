/*
 * Shows PrivacyDialogFragment and CustomAddressPicker over a bare AppCompatActivity and exercises
 * them through clicks. Each listener writes into a list, so a test checks which answers arrived,
 * in what order, and that cancel adds nothing. Dialogs are found with
 * ShadowDialog.getLatestDialog, which returns the most recently shown one, so each lookup comes
 * right after the show it refers to.
 */
package com.selviro.pisen.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.selviro.pisen.R;
import com.selviro.pisen.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The consent dialog and the three-wheel address picker, each shown over a screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAddressDialogsTest {

    /**
     * JUnit makes a new test instance per method, so each test gets its own host, and the
     * activities the dialogs start are read from that host's shadow.
     */
    private final AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * The consent cannot be dismissed by back or outside taps; its two links open the agreement
     * and the policy, and its two buttons close it with the user's answer.
     */
    @Test
    public void privacyDialogLinksAndAnswers() {
        List<String> answers = new ArrayList<>();
        PrivacyDialogFragment consent = showConsent(answers);
        // Not cancelable is what makes back presses and outside taps leave it open.
        assertFalse(consent.isCancelable());

        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_policy_tip);
        // The links are ClickableSpans in the tip text; their onClick is called directly because a
        // click on the TextView does not reach a span.
        ClickableSpan[] links = ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Matched to the spans by index, so the agreement span must come before the policy span in
        // the order getSpans returns them.
        String[] pages = {"serviceAgree?lang=en", "privacy?lang=en"};
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(tip);
            Intent page = shadowOf(host).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            // endsWith checks only the page name and language, not the rest of the URL.
            assertTrue(page.getStringExtra("url").endsWith(pages[i]));
        }

        ShadowDialog.getLatestDialog().findViewById(R.id.bt_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment is removed through a transaction run on the main looper, hence the idle
        // before this check.
        assertFalse(consent.isAdded());
        // A second instance is shown for the decline case because the first was dismissed.
        showConsent(answers);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The order shows that each button called its own callback exactly once.
        assertEquals(List.of("agreed", "declined"), answers);
    }

    /**
     * The wheels fill from the bundled address file; confirm reports the chosen province, city and
     * county, and cancel closes without a report.
     */
    @Test
    public void addressPickerReportsTheChosenAddress() {
        List<String> picked = new ArrayList<>();
        CustomAddressPicker picker = new CustomAddressPicker(host);
        // The listener joins the three codes with slashes so a pick can be compared as one string.
        picker.setOnAddressPickedListener((ProvinceEntity province, CityEntity city, CountyEntity county) ->
                picked.add(province.getCode() + "/" + city.getCode() + "/" + county.getCode()));
        picker.show();
        // Set after show, because the wheels fill from the address file only once the picker
        // shows.
        picker.setDefaultAddress("44", "4401", "440106");
        // Idles for up to five seconds of wall time until the third wheel has an item; if it never
        // fills, confirm still runs and the equality check below fails.
        long end = System.currentTimeMillis() + 5_000;
        while (picker.wheelLayout.getThirdWheelView().getCurrentItem() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Confirm reports the selection through the listener and dismisses the picker.
        picker.findViewById(R.id.picker_confirm).performClick();
        assertFalse(picker.isShowing());
        assertEquals(List.of("44/4401/440106"), picked);

        // The same picker is shown again; cancel must close it while picked stays at its single
        // entry.
        picker.show();
        picker.findViewById(R.id.picker_cancel).performClick();
        assertFalse(picker.isShowing());
        assertEquals(1, picked.size());
    }

    /**
     * Registers callbacks that append agreed or declined, then idles so the show transaction
     * commits and the dialog exists.
     */
    private PrivacyDialogFragment showConsent(List<String> answers) {
        PrivacyDialogFragment consent = new PrivacyDialogFragment();
        consent.setListener(new PrivacyDialogFragment.PrivacyListener() {
            @Override
            public void onConfirm() {
                answers.add("agreed");
            }

            @Override
            public void onCancel() {
                answers.add("declined");
            }
        });
        consent.show(host.getSupportFragmentManager(), "consent");
        shadowOf(Looper.getMainLooper()).idle();
        return consent;
    }
}

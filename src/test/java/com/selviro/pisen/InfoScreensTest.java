/*
 * Drives the about page, the message center and the one-click login screen under Robolectric by
 * clicking their views, then checks which activity each click started through the activity
 * shadow's recorded intents. getNextStartedActivity pops one intent per call, so each click is
 * checked before the next one is made. The message test shares the MessageManager singleton with
 * every other test in the run, so it clears the singleton before checking the empty state.
 */
package com.selviro.pisen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.selviro.pisen.data.MessageItem;
import com.selviro.pisen.ui.AboutActivity;
import com.selviro.pisen.ui.LoginActivity;
import com.selviro.pisen.ui.MessageCenterActivity;
import com.selviro.pisen.ui.OneClickLoginActivity;
import com.selviro.pisen.ui.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.MessageManager;

/**
 * The about page with its legal pages, the message center and the one-click login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * Common prefix of the three legal page URLs; each expected URL appends a page name and the
     * lang query the tests expect, en.
     */
    private static final String PAGES = "http://app.vendor.example/index.php/home/web/";

    /**
     * Each row of the about page opens its page for the app's language in the web screen, which
     * shows the title and loads the page.
     */
    @Test
    public void aboutRowsOpenTheirPages() {
        // setup() takes the activity through create, start and resume, so the binding's views
        // exist and accept clicks.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // rows, titles and urls are parallel arrays: index 1, for example, pairs the privacy row
        // with the privacy_policy title and privacy?lang=en.
        View[] rows = {about.binding.layoutUserAgreement, about.binding.layoutPrivacyPolicy,
                about.binding.layoutAboutUs};
        int[] titles = {R.string.service_agreement, R.string.privacy_policy, R.string.about};
        String[] urls = {PAGES + "serviceAgree?lang=en", PAGES + "privacy?lang=en", PAGES + "about?lang=en"};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // The intent is removed as it is returned, so each loop pass sees only the one its own
            // click started.
            Intent page = shadowOf(about).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
            // The captured intent is fed into a new WebActivity, so the title and URL it shows
            // come from the extras the about page set.
            WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
            assertEquals(about.getString(titles[i]), web.binding.titleText.getText().toString());
            // The WebView shadow records the requested URL rather than fetching it, so this checks
            // only what was asked for.
            assertEquals(urls[i], shadowOf(web.binding.webView).getLastLoadedUrl());
        }

        about.binding.backButton.performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * With no message the center shows its empty state; a message the app has received is listed
     * with its text and time.
     */
    @Test
    public void messageCenterShowsItsEmptyStateOrTheMessages() {
        // Emptied first because the singleton keeps messages left by earlier tests in the same
        // process.
        MessageManager.getInstance().clearMessages();
        MessageCenterActivity empty = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // Runs what the screen posted while starting, so the visibility checks see the settled
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, empty.binding.rvMessages.getVisibility());
        assertEquals(View.VISIBLE, empty.binding.imageView.getVisibility());
        assertEquals(View.VISIBLE, empty.binding.tvEmptyMessage.getVisibility());

        // The message is added before the second screen is built, so this screen reads it when it
        // starts rather than updating the empty one.
        MessageManager.getInstance().addMessage(new MessageItem("Firmware 1.2 is ready", "2024-05-01 10:00"));
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, center.binding.rvMessages.getVisibility());
        assertEquals(View.GONE, center.binding.tvEmptyMessage.getVisibility());
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, which the idle
        // above prevents.
        View row = center.binding.rvMessages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Firmware 1.2 is ready", ((TextView) row.findViewById(R.id.tv_message_content)).getText().toString());
        assertEquals("2024-05-01 10:00", ((TextView) row.findViewById(R.id.tv_message_time)).getText().toString());
        // The row title is the fixed message_title resource; MessageItem supplies only the text
        // and time.
        assertEquals(center.getString(R.string.message_title),
                ((TextView) row.findViewById(R.id.tv_message_title)).getText().toString());
    }

    /**
     * The switch link starts LoginActivity and finishes the one-click screen instead of leaving it
     * under the login screen.
     */
    @Test
    public void oneClickLoginSwitchesToTheLoginScreen() {
        OneClickLoginActivity oneClick = Robolectric.buildActivity(OneClickLoginActivity.class).setup().get();
        oneClick.binding.tvSwitchLoginType.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(oneClick).getNextStartedActivity().getComponent().getClassName());
        assertTrue(oneClick.isFinishing());
    }
}

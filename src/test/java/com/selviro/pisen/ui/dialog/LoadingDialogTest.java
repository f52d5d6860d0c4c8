/*
 * Shows a TimedDismissDialogFragment with a 1000 ms dismiss time and checks that it leaves the
 * fragment manager within one second in two cases. One case stops the activity and saves its state
 * first; the other recreates the activity. The shared helper commits the show before each case
 * starts.
 */
package com.selviro.pisen.ui.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The loading dialog given a dismiss time closes itself when that time is up, also while its screen
 * is in the background and after the screen has been recreated.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingDialogTest {

    @Test
    public void timedLoadingDialogClosesInTheBackgroundAndAfterARecreate() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the dialog at once.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        TimedDismissDialogFragment loading = showLoading(screen);
        // Stopping and saving state before the clock moves means the timer fires after the
        // fragment manager has saved its state.
        screen.pause().stop().saveInstanceState(new Bundle());
        // The clock advances by one second, running every task due by then, which covers the 1000
        // ms dismiss time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(loading.isAdded());

        // A fresh activity is needed because the first one stays stopped.
        screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        showLoading(screen);
        // recreate() replaces the activity instance, so the fragment manager is read from
        // screen.get() only afterwards.
        screen.recreate();
        FragmentManager fragments = screen.get().getSupportFragmentManager();
        // The restored dialog is a new instance made by the manager, so it is found by tag and the
        // reference showLoading returned is not used.
        assertNotNull(fragments.findFragmentByTag("loading"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(fragments.findFragmentByTag("loading"));
    }

    private static TimedDismissDialogFragment showLoading(ActivityController<AppCompatActivity> screen) {
        TimedDismissDialogFragment loading = new TimedDismissDialogFragment();
        loading.setDismissTime(1000);
        loading.show(screen.get().getSupportFragmentManager(), "loading");
        // show() commits asynchronously; this idle runs the commit without moving the clock, so
        // the dismiss time has not started to run out.
        ShadowLooper.idleMainLooper();
        return loading;
    }
}

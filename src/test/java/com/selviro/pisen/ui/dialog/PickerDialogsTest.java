package com.selviro.pisen.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.selviro.pisen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The address picker the profile screen opens hands back what the user scrolled to, not what it
 * opened on: the province, the city of that province and the county of that city, read from the
 * assets' pca-code.json.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickerDialogsTest {

    private final AppCompatActivity activity =
            Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /** Drags the wheel a long way up, as a user flicking it to its last row. */
    private static void flickToEnd(WheelView wheel) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_UP}) {
            float y = action == MotionEvent.ACTION_DOWN ? 0 : -100_000;
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, y, 0));
        }
    }

    @Test
    public void addressPickerHandsTheLinkedProvinceCityAndCountyToItsListener() throws Exception {
        AtomicReference<String> picked = new AtomicReference<>();
        AddressPickerDialog dialog = new AddressPickerDialog(activity);
        dialog.setListener((ProvinceEntity province, CityEntity city, CountyEntity county) ->
                picked.set(province.getName() + province.getCode() + "/" + city.getName()
                        + city.getCode() + "/" + county.getName() + county.getCode()));
        dialog.show();
        // The asset is read off the main thread; its result is posted back.
        for (int i = 0; i < 100 && dialog.wheelLayout.getFirstWheelView().getCurrentItem() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        flickToEnd(dialog.wheelLayout.getFirstWheelView());
        flickToEnd(dialog.wheelLayout.getSecondWheelView());
        flickToEnd(dialog.wheelLayout.getThirdWheelView());
        dialog.findViewById(R.id.address_confirm).performClick();

        assertEquals("四川省51/绵阳市5107/游仙区510704", picked.get());
        assertFalse(dialog.isShowing());
    }
}

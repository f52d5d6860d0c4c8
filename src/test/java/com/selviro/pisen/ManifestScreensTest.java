package com.selviro.pisen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.selviro.pisen.ui.AddManuallyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;

/**
 * Every screen of the build is declared in the manifest (a screen the code starts but the
 * manifest lacks fails on a device), and the screens that no job test starts open.
 */
@RunWith(RobolectricTestRunner.class)
public class ManifestScreensTest {

    /**
     * The screens that no job test starts; the job tests start every other one.
     */
    private static final List<Class<? extends Activity>> NOT_STARTED_BY_JOB_TESTS = List.of(
            AddManuallyActivity.class);

    @Test
    public void everyScreenIsDeclaredAndThoseNoJobTestStartsOpen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] declared = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        Set<String> names = new TreeSet<>();
        for (ActivityInfo info : declared) {
            names.add(info.name);
        }
        assertEquals(screensOfTheBuild(), names);

        List<String> failed = new ArrayList<>();
        for (Class<? extends Activity> type : NOT_STARTED_BY_JOB_TESTS) {
            try {
                Activity screen = Robolectric.buildActivity(type).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(screen.getWindow().getDecorView().isShown());
            } catch (Throwable t) {
                failed.add(type.getName() + ": " + t);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }

    /**
     * The concrete Activity classes among the app's source files (those the build leaves out are
     * not found).
     */
    private Set<String> screensOfTheBuild() throws Exception {
        Path root = Paths.get("src/main/java");
        Set<String> screens = new TreeSet<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString().replaceAll("\\.(java|kt)$", "");
                Class<?> type;
                try {
                    type = Class.forName(name.replace(File.separatorChar, '.'), false, getClass().getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (Activity.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                    screens.add(type.getName());
                }
            }
        }
        return screens;
    }
}

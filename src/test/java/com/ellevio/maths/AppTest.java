/*
 * Runs App.onCreate by hand against the Robolectric application after saving DARK_THEME as true.
 * It then checks that the saved night mode was applied, that push setup logged its settings at
 * verbose level under the OneSignal tag, and that the menu opens on its main buttons with the
 * level list hidden.
 */
package com.ellevio.maths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.ellevio.maths.ui.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchAppliesSavedNightModeStartsPushAndShowsTheMenu() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before onCreate reads it.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("DARK_THEME", true).commit();
        // Drops the logs from the application's first start, so get(0) is the entry from this
        // call.
        ShadowLog.clear();

        app.onCreate();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        ShadowLog.LogItem push = ShadowLog.getLogsForTag("OneSignal").get(0);
        assertEquals(Log.VERBOSE, push.type);
        // The manifest's project number "str:REMOTE" loses its first four characters
        assertTrue(push.msg, push.msg.contains("senderId=REMOTE,"));
        assertTrue(push.msg, push.msg.contains("appId=00000000-0000-0000-0000-000000000000"));
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        assertEquals(View.VISIBLE, controller.get().binding.btnPlay.getVisibility());
        assertEquals(View.GONE, controller.get().binding.rvLevels.getVisibility());
        // Tears the menu down so its delegate does not outlive the test.
        controller.pause().stop().destroy();
    }
}

/*
 * Drives MenuActivity through Robolectric. Each test gets a fresh menu from setUp, clicks its
 * buttons or dialog buttons, and checks the started intents, the visibility of the main buttons
 * and the level list, the label text and the package-named preferences. Intents the menu starts
 * are recorded, not launched, and nextStarted reads them back one at a time. installAppFor makes
 * chosen intents resolvable, so the app-or-web choices can be tested both ways.
 */
package com.ellevio.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.ellevio.maths.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import app.levels.adapter.LevelViewHolder;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
    private SharedPreferences prefs;
    private ActivityController<MenuActivity> controller;
    private MenuActivity menu;

    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The same file and keys GameActivity uses: "MathLevel" as a String and "ScoreMath" as an
        // int.
        prefs = app.getSharedPreferences(app.getPackageName(), 0);
        controller = Robolectric.buildActivity(MenuActivity.class).setup();
        menu = controller.get();
    }

    /** A delegate left alive would be recreated by the next test's change of night mode. */
    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private Intent nextStarted() {
        // Each call takes the oldest unread started intent off the queue, so the checks follow
        // click order.
        return shadowOf(menu).getNextStartedActivity();
    }

    private void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        // Dialog clicks post their handlers; idling runs them before the checks.
        ShadowLooper.idleMainLooper();
    }

    /** The package manager answers for intents like this one. */
    private static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "some.app";
        info.activityInfo.name = "some.app.Main";
        // Once this entry exists, starting a matching intent succeeds even with activity checking
        // on.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void darkThemeSwitchTogglesNightModeAndTheNextLaunchKeepsIt() {
        // One click turns dark mode on and stores DARK_THEME as true.
        menu.binding.switchDark.performClick();

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(prefs.getBoolean("DARK_THEME", false));
        // Switching night mode back by hand and rerunning App.onCreate shows that the stored flag
        // is read at launch.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void playOpensTheSavedLevelAndStartsOverAfterTheLast() {
        menu.binding.btnPlay.performClick();
        Intent first = nextStarted();
        assertEquals(GameActivity.class.getName(), first.getComponent().getClassName());
        // No level is saved yet, so Play falls back to "1".
        assertEquals("1", first.getStringExtra("MathLevel"));

        prefs.edit().putString("MathLevel", "57").commit();
        menu.binding.btnPlay.performClick();
        assertEquals("57", nextStarted().getStringExtra("MathLevel"));

        prefs.edit().putString("MathLevel", "220").commit();
        menu.binding.btnPlay.performClick();
        // A saved "220" means every level was solved, so Play starts at "1" again.
        assertEquals("1", nextStarted().getStringExtra("MathLevel"));
    }

    @Test
    public void levelListUnlocksUpToTheSavedLevelAndOpensAPlayableOne() {
        // Level 3 is the newest unlocked one.
        prefs.edit().putString("MathLevel", "3").commit();
        menu.binding.btnLevels.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, menu.binding.rvLevels.getVisibility());
        assertEquals(View.GONE, menu.binding.btnPlay.getVisibility());
        // The label pairs the saved level with the total of 220.
        assertEquals("3 / 220", menu.binding.tvLevelmenu.getText().toString());
        RecyclerView list = menu.binding.rvLevels;
        assertEquals(220, list.getAdapter().getItemCount());
        // Adapter positions are 0-based: position 2 is level 3, which is still unlocked.
        LevelViewHolder third = (LevelViewHolder) list.findViewHolderForAdapterPosition(2);
        assertEquals(View.VISIBLE, third.levelButton.getVisibility());
        assertEquals("3", third.levelButton.getText().toString());
        LevelViewHolder fourth = (LevelViewHolder) list.findViewHolderForAdapterPosition(3);
        // Position 3 is level 4, past the saved level, so its number is hidden and the lock shows.
        assertEquals(View.GONE, fourth.levelButton.getVisibility());
        assertEquals(View.VISIBLE, fourth.lockButton.getVisibility());

        // Any unlocked level can be opened, not only the newest one.
        third.levelButton.performClick();
        Intent intent = nextStarted();
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("MathLevel"));
    }

    @Test
    public void returnAndBackLeaveTheLevelListForTheMenu() {
        menu.binding.btnLevels.performClick();
        menu.binding.imgReturn.performClick();
        assertEquals(View.VISIBLE, menu.binding.btnPlay.getVisibility());
        assertEquals(View.GONE, menu.binding.rvLevels.getVisibility());

        menu.binding.btnLevels.performClick();
        // With the list open, Back only closes it: no exit dialog appears and the activity keeps
        // running.
        menu.onBackPressed();
        assertEquals(View.VISIBLE, menu.binding.btnPlay.getVisibility());
        assertEquals(View.GONE, menu.binding.viewLevel.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void resetProgressOnYesOnlyAndNoKeepsIt() {
        prefs.edit().putString("MathLevel", "12").putInt("ScoreMath", 340).commit();

        menu.binding.btnRestart.performClick();
        // No keeps both values.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("12", prefs.getString("MathLevel", null));
        assertEquals(340, prefs.getInt("ScoreMath", -1));

        menu.binding.btnRestart.performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Yes resets progress to "1" and the score to 0.
        assertEquals("1", prefs.getString("MathLevel", null));
        assertEquals(0, prefs.getInt("ScoreMath", -1));
    }

    @Test
    public void exitAsksFirstAndBackOnTheMenuAsksToo() {
        menu.binding.btnExit.performClick();
        // No on the exit dialog leaves the menu running.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(menu.isFinishing());

        // On the main menu, Back opens the same exit dialog, and Yes finishes the activity.
        menu.onBackPressed();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void followUsOtherAppsAndRateUsUseTheirAppOrFallBackToTheWeb() {
        // With activity checking on, starting an intent that nothing resolves throws, so every
        // intent the buttons may start must first be registered through installAppFor.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent instagramWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/example_profile"));
        installAppFor(instagramWeb);
        Intent storeWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        installAppFor(storeWeb);
        Intent rateWeb = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ellevio.maths"));
        installAppFor(rateWeb);

        // No Instagram app and no store app: each goes to its web page
        menu.binding.btnFollowUs.performClick();
        // filterEquals compares action, data, type, package, class and categories, but not extras.
        assertTrue(nextStarted().filterEquals(instagramWeb));
        menu.binding.btnOtherApp.performClick();
        assertTrue(nextStarted().filterEquals(storeWeb));
        menu.binding.btnRateUs.performClick();
        assertTrue(nextStarted().filterEquals(rateWeb));

        // Once the apps resolve, each button prefers them: the Instagram package for Follow Us,
        // and market URIs for the store and rating pages.
        Intent instagramApp = new Intent(instagramWeb).setPackage("com.instagram.android");
        installAppFor(instagramApp);
        Intent rateApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ellevio.maths"));
        installAppFor(rateApp);
        Intent storeApp = new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=Example+Developer"));
        installAppFor(storeApp);

        menu.binding.btnFollowUs.performClick();
        assertTrue(nextStarted().filterEquals(instagramApp));
        menu.binding.btnOtherApp.performClick();
        assertTrue(nextStarted().filterEquals(storeApp));
        menu.binding.btnRateUs.performClick();
        assertTrue(nextStarted().filterEquals(rateApp));
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        menu.binding.btnShare.performClick();

        Intent chooser = nextStarted();
        // Share goes through a chooser that wraps a plain-text send.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text starts with the store's details link for the app.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
        assertEquals("Maths Riddles", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void levelListCapsTheLabelAndIsRebuiltWhenTheMenuComesBack() {
        // A saved level beyond 220 is shown as 220.
        prefs.edit().putString("MathLevel", "250").commit();
        menu.binding.btnLevels.performClick();
        assertEquals("220 / 220", menu.binding.tvLevelmenu.getText().toString());

        // Back from a game that moved progress on
        controller.pause().stop();
        prefs.edit().putString("MathLevel", "9").commit();
        // restart, start and resume rebuild the label from the newly saved "9".
        controller.restart().start().resume();
        assertEquals("9 / 220", menu.binding.tvLevelmenu.getText().toString());
    }
}

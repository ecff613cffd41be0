/*
 * Drives GameActivity through Robolectric with its real layouts. The tests click its buttons and
 * dialog buttons, then read the views, the fields and the package-named preferences. Each test
 * opens the game once, either through play, which goes by the menu's Play button, or through open,
 * which passes a level directly; the controller they set is what tearDown destroys. Preferences
 * start empty in each test unless the test seeds them first.
 */
package com.ellevio.maths.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ellevio.maths.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private SharedPreferences prefs;
    private ActivityController<GameActivity> controller;

    @Before
    public void setUp() {
        // Must be the package name, because that is the file GameActivity reads and writes through
        // getPackageName().
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.ellevio.maths", 0);
    }

    /** A delegate left alive would be recreated by another test's change of night mode. */
    @After
    public void tearDown() {
        // Relies on every test having set controller through play or open.
        controller.pause().stop().destroy();
    }

    /** Opens the game as the main menu's Play does. */
    private GameActivity play() {
        ActivityController<MenuActivity> menu = Robolectric.buildActivity(MenuActivity.class).setup();
        // The click starts GameActivity with the saved level as its "MathLevel" extra. The
        // recorded intent is reused, so the game gets exactly what the menu sent.
        menu.get().binding.btnPlay.performClick();
        Intent intent = shadowOf(menu.get()).getNextStartedActivity();
        // The menu is destroyed first, so only the game's delegate stays alive.
        menu.pause().stop().destroy();
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        return controller.get();
    }

    private GameActivity open(String level) {
        controller = Robolectric.buildActivity(GameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("MathLevel", level)).setup();
        return controller.get();
    }

    private static void answer(GameActivity game, String answer) {
        game.binding.etAnswer.setText(answer);
        // btn_Check reaches checkAnswer through android:onClick.
        game.findViewById(R.id.btn_Check).performClick();
        // Runs what the click posted, so toasts and dialogs are in place before the assertions.
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog openHint(GameActivity game) {
        game.findViewById(R.id.btn_Hint).performClick();
        // Returns the hint dialog just shown; the caller picks its button by DialogInterface
        // constant.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void rightAnswerScoresSavesProgressAndTheDialogLoadsTheNextLevel() {
        // Seeds level 3 and 40 points; play then opens level 3, because the menu reads the saved
        // level.
        prefs.edit().putString("MathLevel", "3").putInt("ScoreMath", 40).commit();
        GameActivity game = play();
        assertEquals("3", game.binding.tvLevel.getText().toString());
        assertEquals("5, 12, 19, ?", game.binding.tvQuestion.getText().toString());
        assertEquals("40", game.binding.tvMathScore.getText().toString());

        // 26 is right for 5, 12, 19, which steps by 7. The score goes 40 + 10 = 50, and the saved
        // "3" moves to "4".
        answer(game, "26");

        assertEquals("50", game.binding.tvMathScore.getText().toString());
        assertEquals(50, prefs.getInt("ScoreMath", -1));
        assertEquals("4", prefs.getString("MathLevel", null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Closing the dialog loads level 4 with an empty answer.
        dialog.findViewById(R.id.btn_NextLevel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("4", game.binding.tvLevel.getText().toString());
        assertEquals("", game.binding.etAnswer.getText().toString());
    }

    @Test
    public void solutionForPointsTakesAHundredAndRevealsTheSolution() {
        // 250 leaves room for one purchase: 250 - 100 = 150, saved at once and shown.
        prefs.edit().putInt("ScoreMath", 250).commit();
        // With no saved level, Play opens level 1.
        GameActivity game = play();

        openHint(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(150, game.score);
        assertEquals(150, prefs.getInt("ScoreMath", -1));
        assertEquals("150", game.binding.tvMathScore.getText().toString());
        assertEquals("2 + 4 - 1\n\n  ? = 5", game.binding.tvSolution.getText().toString());
    }

    @Test
    public void solutionForARewardedAdRevealsTheSolution() {
        // No score is seeded, so only the ad button can help. The reward shows level 3's full
        // solution and the score stays 0.
        GameActivity game = open("3");

        openHint(game).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(game.hintUsed);
        assertEquals("5 + 7 = 12\n12 + 7 = 19\n19 + 7 = ?\n\n  ? = 26", game.binding.tvSolution.getText().toString());
        assertEquals(0, prefs.getInt("ScoreMath", 0));
    }

    @Test
    public void emptyAndWrongAnswersAreToldAndChangeNothing() {
        GameActivity game = open("1");

        // A lone space trims to empty.
        answer(game, " ");
        assertEquals(game.getString(R.string.emptyAnswer), ShadowToast.getTextOfLatestToast());
        answer(game, "6");
        assertEquals(game.getString(R.string.wrongAnswer), ShadowToast.getTextOfLatestToast());

        // Neither bad input opens the next-level dialog or moves anything.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1", game.binding.tvLevel.getText().toString());
        assertEquals(0, prefs.getInt("ScoreMath", 0));
    }

    @Test
    public void aShownSolutionEarnsNoPointsAndAReplayedLevelKeepsProgress() {
        // Saved progress is ahead at 9 while level 2 is replayed with exactly 100 points.
        prefs.edit().putString("MathLevel", "9").putInt("ScoreMath", 100).commit();
        GameActivity game = open("2");

        openHint(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Buying the solution drops 100 to 0, and the right answer then adds nothing because
        // hintUsed is set. Level 2 is not the saved level, so "9" stays.
        answer(game, "36");

        assertEquals(0, prefs.getInt("ScoreMath", -1));
        assertEquals("9", prefs.getString("MathLevel", null));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_NextLevel).performClick();
        // Going on to the next level clears hintUsed.
        assertFalse(game.hintUsed);
    }

    @Test
    public void theGridLevelTakesTheMissingCellOfItsColumnSums() {
        // Level 163 starts from no score, so a right answer saves 10.
        GameActivity game = open("163");

        answer(game, "3");

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, prefs.getInt("ScoreMath", -1));
    }

    @Test
    public void theLastLevelStartsOverAtTheFirstAndKeepsTheSavedLevel() {
        prefs.edit().putString("MathLevel", "220").commit();
        GameActivity game = open("220");

        // Solving 220 keeps "220" saved while the game moves on to level 1.
        answer(game, "111");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_NextLevel).performClick();

        assertEquals("220", prefs.getString("MathLevel", null));
        assertEquals("1", game.binding.tvLevel.getText().toString());
    }

    @Test
    public void aLevelWithoutSolutionTextShowsItsAnswerAndPointsNeedAHundred() {
        // 99 is one short, so the positive button has no text and stays GONE.
        prefs.edit().putInt("ScoreMath", 99).commit();
        GameActivity game = open("4");

        AlertDialog hint = openHint(game);
        assertEquals(android.view.View.GONE, hint.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // Set straight on the field, so the next hint dialog offers points.
        game.score = 100;
        openHint(game).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Level 4 has no solution text, so only its answer is shown.
        assertEquals("6", game.binding.tvSolution.getText().toString());
    }
}

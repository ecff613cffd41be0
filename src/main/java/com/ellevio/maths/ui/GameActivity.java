/*
 * Runs one math riddle at a time. onCreate inflates the layout into an ActivityGameBinding, loads
 * every question, reads the saved score and takes the starting level from the intent; loadLevel
 * then fills the views for index level - 1. The Check and Hint buttons call checkAnswer and
 * showHint from the layout. A right answer adds points, saves score and progress to the
 * package-named preferences, advances level and opens a dialog that goes on. The hint dialog
 * reveals the solution either for points or through showRewardedAd, whose reward calls
 * showSolution. score, level, hintUsed and showTextSolution are the state these methods share.
 */
package com.ellevio.maths.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellevio.maths.Model.MathQuestions;
import com.ellevio.maths.R;
import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.List;

import app.dialogs.GameClickListener;
import app.dialogs.NoOpClickListener;
import app.dialogs.RestartClickListener;
import app.levels.layout.ActivityGameBinding;
import app.quiz.questions.QuestionBank;
import d.c.b.b.d.b_2;
import d.c.b.b.f.a.ch;
import d.c.b.b.f.a.eg;
import d.c.b.b.f.a.sg;
import d.c.b.b.f.a.tm2;
import d.c.b.b.f.a.yg;
import d.c.b.b.f.a.zg;

/**
 * Plays the level given by the String extra "MathLevel", then the ones after it.
 */
public final class GameActivity extends AppCompatActivity {
    public ActivityGameBinding binding;
    /**
     * Running total shown in tvMathScore and saved as the int "ScoreMath"; the hint dialog offers
     * its points button only from 100 up.
     */
    public int score;
    /**
     * Set when a solution is revealed for the current level and cleared by loadLevel; while it is
     * set, a right answer adds no points.
     */
    public boolean hintUsed;
    /**
     * Chosen by the last reveal: true shows questionSolution, false shows only questionAnswer.
     */
    public boolean showTextSolution;
    /**
     * 1-based level number. questions is indexed by level - 1, so level must stay within 1 to
     * questions.size().
     */
    public int level;
    public List<MathQuestions> questions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated detached; setContentView below attaches the root to the window.
        View rootView = getLayoutInflater().inflate(R.layout.activity_game, null, false);
        binding = new ActivityGameBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.et_Answer), rootView.findViewById(R.id.tv_Level),
                rootView.findViewById(R.id.tv_MathScore), rootView.findViewById(R.id.tv_Question),
                rootView.findViewById(R.id.tv_Solution));
        setContentView(binding.rootView);
        questions = QuestionBank.loadQuestions(this);
        // The same file and key that checkAnswer writes, so the score carries over between games;
        // it is 0 on first run.
        score = getSharedPreferences(getPackageName(), MODE_PRIVATE).getInt("ScoreMath", 0);
        // The extra is a String, not an int. parseInt throws if it is missing or not a decimal
        // number, so every caller must put a value such as "3".
        level = Integer.parseInt(getIntent().getStringExtra("MathLevel"));
        loadLevel();
    }

    /**
     * Shows the current level with an empty answer and no solution.
     */
    public final void loadLevel() {
        // Level 3 reads index 2.
        MathQuestions question = questions.get(level - 1);
        // Shows the question's own number field, not level; the bank numbers its entries 1 to 220
        // in order, so the two agree.
        binding.tvLevel.setText(String.valueOf(question.question));
        binding.tvQuestion.setText(question.questionText);
        binding.tvMathScore.setText(String.valueOf(score));
        binding.etAnswer.setText("");
        binding.tvSolution.setText("");
        // A fresh level can score again, even if a solution was shown on the previous one.
        hintUsed = false;
    }

    public final void checkAnswer(View view) {
        MathQuestions question = questions.get(level - 1);
        // Surrounding spaces are dropped, so " " counts as empty and " 26 " matches 26.
        String answer = binding.etAnswer.getText().toString().trim();
        if (answer.isEmpty()) {
            Toast.makeText(this, R.string.emptyAnswer, Toast.LENGTH_SHORT).show();
            return;
        }
        // Exact text match: for level 3 only "26" passes, while "26.0" or "026" fail.
        if (!answer.equals(String.valueOf(question.questionAnswer))) {
            Toast.makeText(this, R.string.wrongAnswer, Toast.LENGTH_SHORT).show();
            return;
        }
        // A solved level scores only when no solution was shown for it
        if (!hintUsed) {
            score += 10;
        }
        SharedPreferences sp = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The score is saved on every solve, including an unchanged score after a hint.
        editor.putInt("ScoreMath", score);
        // Only the newest unlocked level moves progress on. Level 220 keeps "220", which Play
        // starts over at "1".
        if (String.valueOf(level).equals(sp.getString("MathLevel", "1"))) {
            // With "3" saved, solving level 3 saves "4"; replaying level 2 while "9" is saved
            // leaves "9".
            editor.putString("MathLevel", String.valueOf(Math.min(level + 1, 220)));
        }
        editor.apply();
        binding.tvMathScore.setText(String.valueOf(score));
        // After the last level the game starts over
        level = level == 220 ? 1 : level + 1;
        // level already points at the next one before the dialog opens, so the dialog's button
        // goes on from there; the tests see level 4 after solving 3.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_next_level);
        // Back would leave the solved level open to be scored again
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btn_NextLevel).setOnClickListener(new RestartClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Offers the solution for 100 points, when the score covers it, or for a rewarded ad.
     */
    public final void showHint(View view) {
        MathQuestions question = questions.get(level - 1);
        // Some levels have no solution text, and then show only their answer
        boolean enabled = !question.questionSolution.isEmpty();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.hint));
        builder.setMessage(question.questionHint);
        // Below 100 no positive button is set, so the AlertDialog hides it; at exactly 100 it
        // appears.
        if (score >= 100) {
            // Code 0 is the points route and 1 the ad route; enabled travels with each to pick the
            // text solution or the bare answer.
            builder.setPositiveButton(getString(R.string.solutionForPoints), new GameClickListener(0, this, enabled));
        }
        builder.setNeutralButton(getString(R.string.solutionForAd), new GameClickListener(1, this, enabled));
        builder.setNegativeButton(getString(R.string.cancel), NoOpClickListener.instance);
        builder.show();
    }

    /**
     * Reads the current level, so it must run before level is advanced. Which text it shows
     * depends on showTextSolution having been set first.
     */
    public final void showSolution() {
        MathQuestions question = questions.get(level - 1);
        binding.tvSolution.setText(showTextSolution ? question.questionSolution : String.valueOf(question.questionAnswer));
    }

    /**
     * Shows one rewarded ad; its reward reveals the solution.
     */
    public static void showRewardedAd(final GameActivity activity, final boolean enabled) {
        // A new adapter is built on every call, with a tm2 holding no metadata.
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter(
                new AbstractAdViewAdapter.Ad(new tm2(null), new sg(new eg("solution"), 1)));
        adapter.show(new zg(new yg() {
            // Order matters: hintUsed and showTextSolution are set before showSolution reads them.
            // The reward also forfeits the 10 points for this level.
            @Override public void Q0(b_2<?> ad, ch reward) {
                activity.hintUsed = true;
                activity.showTextSolution = enabled;
                activity.showSolution();
            }

            // On failure nothing else changes: no solution is shown and hintUsed keeps its value.
            @Override public void c4(b_2<?> ad, int errorCode) {
                Toast.makeText(activity, R.string.adFailed, Toast.LENGTH_SHORT).show();
            }
        }));
    }
}

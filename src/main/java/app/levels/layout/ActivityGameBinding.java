/*
 * Holds the game screen's root layout and the five views GameActivity reads or writes: the answer
 * field and the level, score, question and solution texts. It only stores what it is given;
 * GameActivity finds each view by id and passes them in.
 */
package app.levels.layout;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ActivityGameBinding {

    public final ConstraintLayout rootView;
    public final EditText etAnswer;
    public final TextView tvLevel;
    public final TextView tvMathScore;
    public final TextView tvQuestion;
    public final TextView tvSolution;

    /**
     * Only the views GameActivity reads or writes. Its buttons reach it through android:onClick.
     */
    public ActivityGameBinding(ConstraintLayout rootView, EditText etAnswer, TextView tvLevel, TextView tvMathScore, TextView tvQuestion, TextView tvSolution) {
        this.rootView=rootView;
        this.etAnswer=etAnswer;
        this.tvLevel=tvLevel;
        this.tvMathScore=tvMathScore;
        this.tvQuestion=tvQuestion;
        this.tvSolution=tvSolution;
    }

}

package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.ellevio.maths.ui.GameActivity;

import app.levels.layout.ActivityGameBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a dialog button. Mode 0 pays points for the solution and mode 1 shows a rewarded ad. For
 * both, activity must be a GameActivity or the casts throw.
 */
public final class GameClickListener implements  DialogInterface.OnClickListener {
    public final int mode;
    public final Object activity;
    public final boolean enabled;

    public GameClickListener(int mode, Object activity, boolean enabled) {
        this.mode = mode;
        this.activity = activity;
        this.enabled = enabled;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                // Spend 100 points to reveal the solution
                ((GameActivity) this.activity).score = ((GameActivity) this.activity)
                        .score - 100;
                SharedPreferences sharedPref = ((GameActivity) this.activity)
                        .getSharedPreferences(
                        ((GameActivity) this.activity).getPackageName(),
                        Context.MODE_PRIVATE
                );
                Intrinsics.checkExpressionValueIsNotNull(sharedPref, "this.getSharedPreference\u2026me, Context.MODE_PRIVATE)");
                SharedPreferences.Editor editor = sharedPref.edit();
                Intrinsics.checkExpressionValueIsNotNull(editor, "sharedPref.edit()");
                // Persists the already lowered score under "ScoreMath"; apply() writes it in the
                // background.
                editor.putInt("ScoreMath", ((GameActivity) this.activity).score).apply();
                ActivityGameBinding binding = ((GameActivity) this.activity).binding;
                if (binding == null) {
                    // This call always throws, so the throw below only ends the branch for the
                    // compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView tvMathScore = binding.tvMathScore;
                Intrinsics.checkExpressionValueIsNotNull(tvMathScore, "binding.tvMathScore");
                // For example, a score of 250 shows as "150". The flags are set before
                // showSolution() runs.
                tvMathScore.setText(String
                                .valueOf(((GameActivity) this.activity).score));
                ((GameActivity) this.activity).hintUsed = true;
                ((GameActivity) this.activity).showTextSolution = this.enabled;
                ((GameActivity) this.activity).showSolution();
                break;
            case 1:
                GameActivity.showRewardedAd((GameActivity) this.activity, this.enabled);
                break;
            default:
                // Any other mode throws a NullPointerException.
                throw null;
        }

    }
}

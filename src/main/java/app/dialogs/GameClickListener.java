/*
 * Reacts to a dialog button press either by spending 100 of the activity's points, saving the new
 * score under "ScoreMath" and revealing the solution, or by starting the activity's rewarded-ad
 * flow; mode, activity and flag are fixed at construction.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ellevio.maths.ui.GameActivity;

/**
 * Handles a dialog button. Mode 0 pays points for the solution and mode 1 shows a rewarded ad.
 */
public final class GameClickListener implements  DialogInterface.OnClickListener {
    /**
     * Picks the onClick branch: 0 deducts points, 1 shows the ad, and any other value throws.
     */
    public final int mode;
    public final GameActivity activity;
    /**
     * Becomes showTextSolution in mode 0 and the ad call's second argument in mode 1.
     */
    public final boolean enabled;

    public GameClickListener(int mode, GameActivity activity, boolean enabled) {
        this.mode = mode;
        this.activity = activity;
        this.enabled = enabled;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                // Spend 100 points to reveal the solution
                this.activity.score = this.activity.score - 100;
                SharedPreferences sharedPref = this.activity.getSharedPreferences(
                        this.activity.getPackageName(),
                        Context.MODE_PRIVATE
                );
                SharedPreferences.Editor editor = sharedPref.edit();
                // apply writes the new score in the background, so the click handler does not wait
                // on storage.
                editor.putInt("ScoreMath", this.activity.score).apply();
                this.activity.binding.tvMathScore.setText(String.valueOf(this.activity.score));
                this.activity.hintUsed = true;
                // Both flags are set before showSolution runs.
                this.activity.showTextSolution = this.enabled;
                this.activity.showSolution();
                break;
            case 1:
                GameActivity.showRewardedAd(this.activity, this.enabled);
                break;
            default:
                throw null;
        }

    }
}

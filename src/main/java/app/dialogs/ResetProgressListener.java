/*
 * Dialog button listener that resets saved progress by writing level "1" and score 0 into the
 * activity's private preferences file.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.ellevio.maths.ui.MenuActivity;

public final class ResetProgressListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The file is named after the package.
        SharedPreferences sharedPref = this.activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // MathLevel is stored as a string and ScoreMath as an int, so readers must use getString
        // and getInt for these keys.
        editor.putString("MathLevel","1").apply();
        editor.putInt("ScoreMath",0).apply();
    }

    public ResetProgressListener(MenuActivity activity) {
        this.activity = activity;

    }

    public final MenuActivity activity;
}

/*
 * View click listener for a restart button: it dismisses the given dialog, then asks the game
 * activity to load the level again.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import com.ellevio.maths.ui.GameActivity;

public final class RestartClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.activity.loadLevel();
    }


    public RestartClickListener(GameActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final GameActivity activity;
    public final Dialog dialog;
}

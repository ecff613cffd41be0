/*
 * Dialog button listener whose click does nothing; the static instance lets callers reuse one
 * object.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {


    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public static final NoOpClickListener  instance = new NoOpClickListener();

}

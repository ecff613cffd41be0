/*
 * Dialog click listener whose onClick does nothing, shared through one static INSTANCE.
 */
package com.ellevio.maths.ui;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

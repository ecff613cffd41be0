/*
 * Holds views of a level item layout; the constructor accepts seven views but keeps only the root
 * layout and the title text, dropping the rest.
 */
package app.levels.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LevelItemBinding {

    public final ConstraintLayout rootView;
    public final TextView titleText;

    public LevelItemBinding(ConstraintLayout rootView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, TextView progressText, TextView textView, TextView titleText) {
        this.rootView=rootView;
        this.titleText=titleText;
    }

}

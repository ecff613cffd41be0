/*
 * Holds the menu screen's views, one final field each, filled once by the constructor and read by
 * the menu activity and its tests. The main buttons, the dark switch and the level list with its
 * header and return button all live in one layout. The tests see it in two states: main buttons
 * visible with the list gone, or the list shown with Play gone.
 */
package app.maths.game.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityMenuBinding {

    public final ConstraintLayout rootView;
    public final Button btnExit;
    public final Button btnFollowUs;
    public final Button btnLevels;
    public final Button btnOtherApp;
    public final Button btnPlay;
    public final Button btnRateUs;
    public final Button btnRestart;
    public final Button btnShare;
    public final ImageView imgLevel;
    public final ImageView imgMenu;
    public final ImageButton imgReturn;
    /**
     * Hidden on the main menu; the tests find its LevelViewHolder rows by adapter position, where
     * 0 is level 1.
     */
    public final RecyclerView rvLevels;
    public final SwitchCompat switchDark;
    public final TextView tvLevelmenu;
    public final View view;
    /**
     * Plain View fields; viewLevel is gone again once Back leaves the level list for the main
     * menu.
     */
    public final View viewLevel;

    /**
     * Every view of activity_menu is accepted. view2 is dropped because nothing reads it.
     */
    public ActivityMenuBinding(ConstraintLayout rootView, Button btnExit, Button btnFollowUs, Button btnLevels, Button btnOtherApp, Button btnPlay, Button btnRateUs, Button btnRestart, Button btnShare, ImageView imgLevel, ImageView imgMenu, ImageButton imgReturn, RecyclerView rvLevels, SwitchCompat switchDark, TextView tvLevelmenu, View view, View view2, View viewLevel) {
        this.rootView=rootView;
        this.btnExit=btnExit;
        this.btnFollowUs=btnFollowUs;
        this.btnLevels=btnLevels;
        this.btnOtherApp=btnOtherApp;
        this.btnPlay=btnPlay;
        this.btnRateUs=btnRateUs;
        this.btnRestart=btnRestart;
        this.btnShare=btnShare;
        this.imgLevel=imgLevel;
        this.imgMenu=imgMenu;
        this.imgReturn=imgReturn;
        this.rvLevels=rvLevels;
        this.switchDark=switchDark;
        this.tvLevelmenu=tvLevelmenu;
        this.view=view;
        this.viewLevel=viewLevel;
    }

}

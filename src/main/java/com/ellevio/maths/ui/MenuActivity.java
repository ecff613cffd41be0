/*
 * Main menu of a levelled maths game: it inflates and binds its layout, restores and toggles the
 * stored dark-theme choice, and sends button taps to play, level choice, progress reset, store
 * pages, sharing and exit. The screen has two states, the main menu and a level list, switched
 * only through applyVisibility, which onBackPressed, returnPage and showLevelMenu drive and
 * onStart checks. Progress is kept in the app's private preferences under MathLevel as a decimal
 * string, with 220 treated as the last level, and the chosen level reaches GameActivity as the
 * MathLevel string extra.
 */
package com.ellevio.maths.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.levels.adapter.MathLevelAdapter;
import app.quiz.questions.QuestionBank;
import app.maths.game.databinding.ActivityMenuBinding;
import app.dialogs.NoOpClickListener;
import app.dialogs.ResetProgressListener;

import com.ellevio.maths.Model.MathQuestions;
import com.ellevio.maths.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MenuActivity extends AppCompatActivity {
    /**
     * Set once in onCreate and read by the back, start, click and visibility methods, so none of
     * them may run before onCreate has finished binding.
     */
    public ActivityMenuBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is set, which is why this
        // precedes super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent; the view is attached only when setContentView receives the
        // binding's root.
        View rootView = getLayoutInflater().inflate(R.layout.activity_menu, null, false);
        // Bind the layout's views, remembering the id of the first one that is missing
        int missingId = R.id.btn_Exit;
        // Each step sets missingId before its lookup, so a null result falls straight to the throw
        // with that view's id; a layout without btn_Play, for example, fails with missingId equal
        // to R.id.btn_Play.
        Button btnExit = rootView.findViewById(R.id.btn_Exit);
        if (btnExit != null) {
            missingId = R.id.btn_followUs;
            Button btnFollowUs = rootView.findViewById(R.id.btn_followUs);
            if (btnFollowUs != null) {
                missingId = R.id.btn_Levels;
                Button btnLevels = rootView.findViewById(R.id.btn_Levels);
                if (btnLevels != null) {
                    missingId = R.id.btn_OtherApp;
                    Button btnOtherApp = rootView.findViewById(R.id.btn_OtherApp);
                    if (btnOtherApp != null) {
                        missingId = R.id.btn_Play;
                        Button btnPlay = rootView.findViewById(R.id.btn_Play);
                        if (btnPlay != null) {
                            missingId = R.id.btn_RateUs;
                            Button btnRateUs = rootView.findViewById(R.id.btn_RateUs);
                            if (btnRateUs != null) {
                                missingId = R.id.btn_Restart;
                                Button btnRestart = rootView.findViewById(R.id.btn_Restart);
                                if (btnRestart != null) {
                                    missingId = R.id.btn_Share;
                                    Button btnShare = rootView.findViewById(R.id.btn_Share);
                                    if (btnShare != null) {
                                        missingId = R.id.img_level;
                                        ImageView imgLevel = rootView.findViewById(R.id.img_level);
                                        if (imgLevel != null) {
                                            missingId = R.id.img_menu;
                                            ImageView imgMenu = rootView.findViewById(R.id.img_menu);
                                            if (imgMenu != null) {
                                                missingId = R.id.img_Return;
                                                ImageButton imgReturn = rootView.findViewById(R.id.img_Return);
                                                if (imgReturn != null) {
                                                    missingId = R.id.rv_Levels;
                                                    RecyclerView rvLevels = rootView.findViewById(R.id.rv_Levels);
                                                    if (rvLevels != null) {
                                                        missingId = R.id.switch_dark;
                                                        SwitchCompat switchDark = rootView.findViewById(R.id.switch_dark);
                                                        if (switchDark != null) {
                                                            missingId = R.id.tv_levelmenu;
                                                            TextView tvLevelmenu = rootView.findViewById(R.id.tv_levelmenu);
                                                            if (tvLevelmenu != null) {
                                                                missingId = R.id.view;
                                                                View view = rootView.findViewById(R.id.view);
                                                                if (view != null) {
                                                                    missingId = R.id.view2;
                                                                    View view2 = rootView.findViewById(R.id.view2);
                                                                    if (view2 != null) {
                                                                        missingId = R.id.view_level;
                                                                        View viewLevel = rootView.findViewById(R.id.view_level);
                                                                        if (viewLevel != null) {
                                                                            // The layout root must be a ConstraintLayout,
                                                                            // otherwise this cast throws ClassCastException.
                                                                            ActivityMenuBinding binding = new ActivityMenuBinding((ConstraintLayout) rootView,
                                                                                    btnExit, btnFollowUs, btnLevels, btnOtherApp,
                                                                                    btnPlay, btnRateUs, btnRestart, btnShare,
                                                                                    imgLevel, imgMenu, imgReturn, rvLevels, switchDark,
                                                                                    tvLevelmenu, view, view2, viewLevel);
                                                                            this.binding = binding;
                                                                            this.setContentView(binding.rootView);

                                                                            // A mutable box lets the anonymous click listener
                                                                            // below read and flip the flag, which a plain local
                                                                            // variable could not allow.
                                                                            Ref.BooleanRef darkTheme = new Ref.BooleanRef();
                                                                            SharedPreferences sp = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
                                                                            darkTheme.element = sp.getBoolean("DARK_THEME", false);
                                                                            // The switch starts in the stored state so its
                                                                            // position matches the mode App applied at startup.
                                                                            binding.switchDark.setChecked(darkTheme.element);
                                                                            // Toggle the night mode and store the new choice
                                                                            binding.switchDark.setOnClickListener(new View.OnClickListener() {
                                                                                @Override public final void onClick(View v) {
                                                                                    // The mode is chosen from the old flag before it is
                                                                                    // flipped: a true flag means dark is on, so
                                                                                    // MODE_NIGHT_NO is applied, then the flag becomes
                                                                                    // false and false is saved.
                                                                                    AppCompatDelegate.setDefaultNightMode(darkTheme.element ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                                                                                    darkTheme.element = !darkTheme.element;
                                                                                    SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), MODE_PRIVATE).edit();
                                                                                    // apply writes in the background; App reads this key
                                                                                    // again on the next launch.
                                                                                    editor.putBoolean("DARK_THEME", darkTheme.element).apply();
                                                                                }
                                                                            });
                                                                            // Success leaves here, so the code below runs only
                                                                            // when some view lookup returned null.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its full resource name so the exception message names the
        // missing view.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The backdrop view belongs to the main-menu group, so GONE means the level list is showing
     * and back returns to the menu instead of offering to exit.
     */
    @Override public void onBackPressed() {
        // Leave the level list first, otherwise ask before closing the app
        if (binding.view.getVisibility() == View.GONE) {
            applyVisibility(ViewVisibility.VISIBLE, ViewVisibility.GONE);
        } else {
            showExitDialog();
        }
    }

    /**
     * Only the positive button ends this activity; the negative one uses the shared listener and
     * simply closes the dialog.
     */
    public final void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.exitApp));
        builder.setPositiveButton(getString(R.string.answerYes), new DialogInterface.OnClickListener() {
            @Override public final void onClick(DialogInterface dialog, int which) {
                // The outer-class reference is needed because inside the anonymous listener this
                // refers to the listener itself.
                MenuActivity.this.finish();
            }
        });
        builder.setNegativeButton(getString(R.string.answerNo), NoOpClickListener.instance);
        builder.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // When the screen comes back with the level list showing, the list and progress label are
        // rebuilt from the saved level, which may have changed while another activity was in
        // front.
        if (binding.viewLevel.getVisibility() == View.VISIBLE) {
            showLevelMenu();
        }
    }

    /**
     * Single handler for every menu button: the clicked view is compared by identity with the
     * bound buttons, and a view matching none of them does nothing.
     */
    public final void btnMaths(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (view == binding.btnPlay) {
            SharedPreferences sp = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
            // With nothing stored the player starts at level 1.
            String savedLevel = sp.getString("MathLevel", "1");
            Intent intent = new Intent(this, GameActivity.class);
            // After the last level the game starts over
            if (savedLevel.equals(String.valueOf(220))) {
                // The match is on the string, so only a stored 220 restarts at 1 while any other
                // value is passed on unchanged.
                savedLevel = "1";
            }
            intent.putExtra("MathLevel", savedLevel);
            startActivity(intent);
        }
        else if (view == binding.btnLevels) {
            showLevelMenu();
        }
        else if (view == binding.btnRestart) {
            // Progress is only cleared through ResetProgressListener, which receives this
            // activity, after the player confirms.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.ClearData));
            builder.setMessage(getString(R.string.ClearDataWarning));
            builder.setPositiveButton(getString(R.string.answerYes), new ResetProgressListener(this));
            builder.setNegativeButton(getString(R.string.answerNo), NoOpClickListener.instance);
            builder.show();
        }
        else if (view == binding.btnFollowUs) {
            Uri uri = Uri.parse("http://instagram.com/example_profile");
            Intent appIntent = new Intent(Intent.ACTION_VIEW, uri);
            // Limiting the intent to that package makes startActivity throw
            // ActivityNotFoundException when the app is not installed, which sends control to the
            // catch below.
            appIntent.setPackage("com.instagram.android");

            // Fall back to the browser when the Instagram app is missing
            try {
                startActivity(appIntent);
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse("http://instagram.com/example_profile");
                this.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            }
        }
        else if (view == binding.btnOtherApp) {
            try {
                // The market scheme needs an installed store app; without one the catch opens the
                // web page of the same listing instead.
                Uri marketUri = Uri.parse("market://developer?id=Example+Developer");
                this.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                this.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            }
        }
        else if (view == binding.btnRateUs) {
            try {
                // The running package name is used, so the listing matches whichever build is
                // installed.
                Uri marketUri = Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName());
                this.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
            } catch (ActivityNotFoundException e) {
                Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplicationContext().getPackageName());
                this.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
            }
        }
        else if (view == binding.btnShare) {
            // Plain-text send intent carrying the store link as the body and the app name as the
            // subject.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");

            // A fixed string, unlike the Rate Us link which is built from the running package
            // name.
            String shareBody = "https://play.google.com/store/apps/details?id=com.example.maths\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            String subject = getResources().getString(R.string.app_name);
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The chooser makes the system show the app picker each time instead of reusing a
            // default handler.
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.Select)));
        }
        else if (view == binding.btnExit) {
            showExitDialog();
        }
    }

    /**
     * Same effect as pressing back while the level list is showing.
     */
    public final void returnPage(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        applyVisibility(ViewVisibility.VISIBLE, ViewVisibility.GONE);
    }

    /**
     * Switches to the level list, shows progress against the last level and builds a fresh adapter
     * on every call.
     */
    public final void showLevelMenu() {
        applyVisibility(ViewVisibility.GONE, ViewVisibility.VISIBLE);
        SharedPreferences sp = this.getSharedPreferences(this.getPackageName(), MODE_PRIVATE);
        String savedLevel = sp.getString("MathLevel", "1");
        // parseInt throws NumberFormatException if the stored value is not a whole number; larger
        // values are capped for display, so a stored 250 shows as 220 / 220.
        if (Integer.parseInt(savedLevel) >= 220) {
            savedLevel = String.valueOf(220);
        }
        binding.tvLevelmenu.setText(savedLevel + " / " + 220);

        // Opens the game at the level that was tapped in the list
        final class LevelSelectedCallback extends Lambda<Unit> implements Function2<MathQuestions, Integer, Unit> {
            LevelSelectedCallback() {
                // The Lambda base class takes the arity, here the two parameters of invoke.
                super(2);
            }

            /**
             * Ignores the question and turns the zero-based list position into a level number, so
             * tapping position 0 starts level 1 and position 219 starts level 220.
             */
            @Override public Unit invoke(MathQuestions mathQuestion, Integer index) {
                int position = index.intValue();
                // The question must still be non-null even though it is not used.
                Intrinsics.checkNotNullParameter(mathQuestion, "<anonymous parameter 0>");
                Intent intent = new Intent(MenuActivity.this, GameActivity.class);
                intent.putExtra("MathLevel", String.valueOf(position + 1));
                MenuActivity.this.startActivity(intent);
                return Unit.INSTANCE;
            }
        }

        // The adapter gets the loaded question list, the capped saved level as an int and the tap
        // callback; each call replaces the previous adapter.
        binding.rvLevels.setAdapter(new MathLevelAdapter(QuestionBank.loadQuestions(this), Integer.parseInt(savedLevel), new LevelSelectedCallback()));
    }

    /**
     * Sets the main-menu group and the level-list group separately; every caller passes one
     * VISIBLE and one GONE, so exactly one screen state shows at a time.
     */
    public final void applyVisibility(ViewVisibility mainMenuVisibility, ViewVisibility levelMenuVisibility) {
        binding.view.setVisibility(mainMenuVisibility.value);
        binding.imgMenu.setVisibility(mainMenuVisibility.value);
        binding.btnPlay.setVisibility(mainMenuVisibility.value);
        binding.btnLevels.setVisibility(mainMenuVisibility.value);
        binding.btnRestart.setVisibility(mainMenuVisibility.value);
        binding.btnFollowUs.setVisibility(mainMenuVisibility.value);
        binding.btnOtherApp.setVisibility(mainMenuVisibility.value);
        binding.btnRateUs.setVisibility(mainMenuVisibility.value);
        binding.btnShare.setVisibility(mainMenuVisibility.value);
        binding.btnExit.setVisibility(mainMenuVisibility.value);
        binding.switchDark.setVisibility(mainMenuVisibility.value);

        // viewLevel is the view that onStart checks, just as onBackPressed checks view in the
        // first group, so both must stay in their groups for those checks to keep working.
        binding.viewLevel.setVisibility(levelMenuVisibility.value);
        binding.imgReturn.setVisibility(levelMenuVisibility.value);
        binding.imgLevel.setVisibility(levelMenuVisibility.value);
        binding.tvLevelmenu.setVisibility(levelMenuVisibility.value);
        binding.rvLevels.setVisibility(levelMenuVisibility.value);
    }

    /**
     * Typed wrapper over View's visibility constants; value is the int passed to setVisibility.
     */
    public enum ViewVisibility {
        VISIBLE(View.VISIBLE),
        INVISIBLE(View.INVISIBLE),
        GONE(View.GONE);

        public final int value;

        ViewVisibility(int s) {
            value = s;
        }
    }
}

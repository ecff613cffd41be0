/*
 * Applies app-wide settings when the process starts: the saved dark-theme choice becomes the
 * default night mode, then the OneSignal push library is set up through a builder and ids read
 * from the manifest meta-data. Failures while reading the meta-data or making the final OneSignal
 * call are caught and printed, so startup carries on.
 */
package com.ellevio.maths;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import com.onesignal.OneSignal;

import java.util.Objects;

public final class App extends Application {
    @Override public void onCreate() {
        super.onCreate();

        // Reads the same private preferences file and DARK_THEME key that MenuActivity writes;
        // with no stored value the app starts in light mode.
        int mode = getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("DARK_THEME", false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        AppCompatDelegate.setDefaultNightMode(mode);
        OneSignal.e = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.d_5 = OneSignal.LOG_LEVEL.NONE;

        OneSignal.Builder builder = new OneSignal.Builder(this, null);
        builder.e = OneSignal.OSInFocusDisplayOption.Notification;
        builder.d_5 = true;
        // Throws NullPointerException, outside the try, if OneSignal.J is still null here.
        Objects.requireNonNull(OneSignal.J);
        OneSignal.J = builder;
        // The builder's context is taken out and the builder's reference to it cleared before
        // initialisation uses it.
        Context context = builder.a;
        builder.a = null;
        // Initialise push notifications with the ids from the manifest meta-data
        try {
            // metaData is null when the manifest declares none, which throws inside the try and is
            // only printed.
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Drops the first four characters only when the value is longer than four, so a
            // seven-character value keeps its last three; null or shorter values pass through
            // unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            OneSignal.t(context, senderId, appId, OneSignal.J.b, OneSignal.J.c);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}

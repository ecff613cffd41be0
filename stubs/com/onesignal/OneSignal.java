// Stand-in for the OneSignal push SDK, whose server can't be had here: only the members App uses.
// Starting push logs the two ids it was given, through android.util.Log at the logcat level in e.
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {

    public enum LOG_LEVEL {
        NONE(0), VERBOSE(Log.VERBOSE);

        public final int priority;

        LOG_LEVEL(int priority) {
            this.priority = priority;
        }
    }

    public enum OSInFocusDisplayOption { Notification }

    public static final class Builder {
        public Context a;
        public Object b;
        public Object c;
        public boolean d_5;
        public OSInFocusDisplayOption e;

        public Builder(Context a, Object b) {
            this.a = a;
            this.b = b;
        }
    }

    /** The logcat level. */
    public static LOG_LEVEL e = LOG_LEVEL.NONE;
    /** The visual level: there is no screen to show logs on here. */
    public static LOG_LEVEL d_5 = LOG_LEVEL.NONE;
    /** The init builder. */
    public static Builder J = new Builder(null, null);

    /** Starts push for appId with the sender id; b and c are the builder's handlers. */
    public static void t(Context context, String senderId, String appId, Object b, Object c) {
        if (e != LOG_LEVEL.NONE) {
            Log.println(e.priority, "OneSignal", "init: no push server here; senderId=" + senderId + ", appId=" + appId);
        }
    }
}

// Stand-in for the ad SDK's logger: an ad service is not rebuilt here. It logs through android.util.Log.
package d.c.b.b.c;

import android.os.Looper;
import android.util.Log;

public final class k {
    private static final String TAG = "Ads";

    /** Logs the message only when called off the main thread, which it warns of. */
    public static void m(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e(TAG, message);
        }
    }

    public static void S2(String message) {
        Log.i(TAG, message);
    }

    public static void V2(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void P2(String message, Throwable t) {
        Log.w(TAG, message, t);
    }
}

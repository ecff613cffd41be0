// Stand-in for the ad SDK's rewarded-ad callbacks: an ad service is not rebuilt here. Each does
// nothing unless the app overrides it.
package d.c.b.b.f.a;

import android.os.Bundle;

import d.c.b.b.d.b_2;

public interface yg {
    /** Closed. */
    default void J5(b_2<?> ad) {}

    /** Failed to load, with the error code. */
    default void c4(b_2<?> ad, int errorCode) {}

    /** Left the application. */
    default void X2(b_2<?> ad) {}

    /** Loaded. */
    default void w1(b_2<?> ad) {}

    /** Opened. */
    default void o3(b_2<?> ad) {}

    /** Rewarded. */
    default void Q0(b_2<?> ad, ch reward) {}

    /** Video completed. */
    default void k4(b_2<?> ad) {}

    /** Video started. */
    default void J4(b_2<?> ad) {}

    /** Metadata changed. */
    default void C(Bundle metadata) {}
}

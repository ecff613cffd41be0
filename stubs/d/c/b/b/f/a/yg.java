// Stand-in for the ad SDK's rewarded-ad callbacks: an ad service is not rebuilt here. Each does
// nothing unless the app overrides it.
package d.c.b.b.f.a;

import android.os.Bundle;
import android.os.RemoteException;

import d.c.b.b.d.b_2;

public interface yg {
    /** Closed. */
    default void J5(b_2<?> ad) throws RemoteException {}

    /** Failed to load, with the error code. */
    default void c4(b_2<?> ad, int errorCode) throws RemoteException {}

    /** Left the application. */
    default void X2(b_2<?> ad) throws RemoteException {}

    /** Loaded. */
    default void w1(b_2<?> ad) throws RemoteException {}

    /** Opened. */
    default void o3(b_2<?> ad) throws RemoteException {}

    /** Rewarded. */
    default void Q0(b_2<?> ad, ch reward) throws RemoteException {}

    /** Video completed. */
    default void k4(b_2<?> ad) throws RemoteException {}

    /** Video started. */
    default void J4(b_2<?> ad) throws RemoteException {}

    /** Metadata changed. */
    default void C(Bundle metadata) throws RemoteException {}
}

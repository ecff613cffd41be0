// Stand-in for the ad SDK's rewarded-ad event listener: an ad service is not rebuilt here.
package d.c.b.b.a.b0;

import d.c.b.b.f.a.sg;

public interface c_2 {
    /** Closed. */
    void i0();

    /** Failed to load, with the error code. */
    void e0(int errorCode);

    /** Left the application. */
    void l0();

    /** Loaded. */
    void t0();

    /** Opened. */
    void m0();

    /** Rewarded. */
    void u0(sg reward);

    /** Video completed. */
    void G();

    /** Video started. */
    void E();
}

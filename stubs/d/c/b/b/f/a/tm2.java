// Stand-in for the ad SDK's ad manager: an ad service is not rebuilt here.
package d.c.b.b.f.a;

public final class tm2 {
    /** Where the ad's metadata comes from, or null when it has none. */
    public final yk2 e;

    public tm2(yk2 e) {
        this.e = e;
    }
}

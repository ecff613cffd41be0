// Stand-in for the ad SDK's rewarded-ad mediation listener: an ad service is not rebuilt here.
package d.c.b.b.f.a;

public final class zg implements d.c.b.b.a.b0.d.a {
    public final yg a;

    public zg(yg a) {
        this.a = a;
    }
}

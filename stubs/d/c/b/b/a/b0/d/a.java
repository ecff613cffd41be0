// Stand-in for the ad SDK's rewarded-ad mediation listener type: an ad service is not rebuilt here.
package d.c.b.b.a.b0.d;

public interface a {
}

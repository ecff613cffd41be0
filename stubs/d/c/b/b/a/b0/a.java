// Stand-in for the ad SDK's rewarded-ad metadata listener: an ad service is not rebuilt here.
package d.c.b.b.a.b0;

public abstract class a {
    /** The ad's metadata changed. */
    public abstract void w();
}

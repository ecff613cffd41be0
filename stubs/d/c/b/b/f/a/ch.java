// Stand-in for the ad SDK's reward item: an ad service is not rebuilt here.
package d.c.b.b.f.a;

public final class ch {
    public final String type;
    public final int amount;

    public ch(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}

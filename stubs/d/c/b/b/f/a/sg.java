// Stand-in for the ad SDK's reward: an ad service is not rebuilt here.
package d.c.b.b.f.a;

public final class sg {
    /** The reward's data, or null. */
    public final eg a;
    private final int amount;

    public sg(eg a, int amount) {
        this.a = a;
        this.amount = amount;
    }

    /** The reward's amount. */
    public int a() {
        return amount;
    }
}

// Stand-in for the ad SDK's object wrapper: an ad service is not rebuilt here.
package d.c.b.b.d;

public final class b_2<T> {
    public final T a;

    public b_2(T a) {
        this.a = a;
    }
}

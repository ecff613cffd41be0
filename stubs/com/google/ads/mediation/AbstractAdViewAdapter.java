// Stand-in for the ad SDK's mediation adapter: an ad service is not rebuilt here. No network and no
// picture: show() plays one rewarded ad's life through the project's relays d.c.a.d.h and d.c.a.d.i.
package com.google.ads.mediation;

import d.c.a.d.h;
import d.c.a.d.i;
import d.c.b.b.f.a.sg;
import d.c.b.b.f.a.tm2;

public class AbstractAdViewAdapter {

    /** The rewarded ad: its manager, and the reward it gives once watched. */
    public static final class Ad {
        public final tm2 a;
        public final sg reward;

        public Ad(tm2 a, sg reward) {
            this.a = a;
            this.reward = reward;
        }
    }

    private d.c.b.b.a.b0.d.a listener;
    private Ad ad;

    public AbstractAdViewAdapter(Ad ad) {
        this.ad = ad;
    }

    public static d.c.b.b.a.b0.d.a zza(AbstractAdViewAdapter adapter) {
        return adapter.listener;
    }

    public static void zza(AbstractAdViewAdapter adapter, d.c.b.b.a.b0.d.a listener) {
        adapter.listener = listener;
    }

    public static Ad zzb(AbstractAdViewAdapter adapter) {
        return adapter.ad;
    }

    /** Loads, opens and plays the ad to its end, rewards the viewer, then closes it. */
    public void show(d.c.b.b.a.b0.d.a listener) {
        this.listener = listener;
        i events = new i(this);
        events.t0();
        new h(this).w();
        events.m0();
        events.E();
        events.G();
        events.u0(ad.reward);
        events.i0();
    }
}

/*
 * Receives ad lifecycle callbacks for an ad view adapter and relays each one to the listener
 * obtained from the adapter. Every method follows the same order: fetch the listener through zza,
 * pass the main-thread message to k.m, log which event arrived, then call the matching remote
 * method, logging any RemoteException instead of throwing it. Only i0 changes state afterwards,
 * passing null to the adapter's two-argument zza.
 */
package d.c.a.d;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.c.b.b.c.k;
import d.c.b.b.f.a.ch;
import d.c.b.b.f.a.eg;
import d.c.b.b.f.a.sg;
import d.c.b.b.f.a.yg;
import d.c.b.b.f.a.zg;

public final class i implements d.c.b.b.a.b0.c_2 {
    public i(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void i0() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdClosed.");
        try {
            // Each remote call receives a new b_2 wrapping the adapter rather than the adapter
            // itself.
            listener.a.J5(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
        // Runs after the remote call, so the listener is fetched and notified before null is
        // stored through the two-argument zza.
        AbstractAdViewAdapter.zza(this.adapter, null);
    }

    @Override
    public final void e0(int i) {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdFailedToLoad.");
        try {
            // The int code is passed through unchanged alongside the wrapped adapter.
            listener.a.c4(new d.c.b.b.d.b_2<>(adapter), i);
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void l0() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdLeftApplication.");
        try {
            listener.a.X2(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void t0() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdLoaded.");
        try {
            listener.a.w1(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void m0() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdOpened.");
        try {
            listener.a.o3(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void u0(sg reward) {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onRewarded.");
        try {
            yg callback = listener.a;
            d.c.b.b.d.b_2 wrappedAdapter = new d.c.b.b.d.b_2<>(adapter);
            eg rewardData = reward.a;
            // type stays null when the reward has no inner object or its k() call throws; the
            // amount from reward.a() is still sent in the ch.
            String type = null;
            if (rewardData != null) {
                try {
                    type = rewardData.k();
                } catch (RemoteException e) {
                    // This inner failure is logged with P2 and does not abort the reward; only
                    // failures after it reach the outer catch.
                    k.P2("Could not forward getType to RewardItem", e);
                }
            }
            callback.Q0(wrappedAdapter, new ch(type, reward.a()));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    /**
     * G and E report video completion and start the same way, differing only in the log text and
     * the remote method called.
     */
    @Override
    public final void G() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onVideoCompleted.");
        try {
            listener.a.k4(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void E() {
        zg listener = (zg) AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onVideoStarted.");
        try {
            listener.a.J4(new d.c.b.b.d.b_2<>(adapter));
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

    public final AbstractAdViewAdapter adapter;
}

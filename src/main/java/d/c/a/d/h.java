/*
 * Ad metadata callback for an ad view adapter: w reads a metadata bundle through the adapter's ad
 * manager and forwards it to the adapter's listener. A missing metadata source or a failed remote
 * call falls back to an empty Bundle, so the listener is still notified.
 */
package d.c.a.d;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import d.c.b.b.c.k;
import d.c.b.b.f.a.tm2;
import d.c.b.b.f.a.yk2;
import d.c.b.b.f.a.zg;

public final class h extends d.c.b.b.a.b0.a {




    @Override
    public final void w() {
        // Returns early if either adapter accessor yields null, since both results are
        // dereferenced below.
        if (AbstractAdViewAdapter.zzb(adapter) == null) {
            return;
        }
        if (AbstractAdViewAdapter.zza(adapter) == null) {
            return;
        }

        tm2 adManager = AbstractAdViewAdapter.zzb(this.adapter).a;
        Bundle mediationMetadata;
        try {
            yk2 metadata = adManager.e;
            if (metadata != null) {
                mediationMetadata = metadata.a0();
            } else {
                mediationMetadata = new Bundle();
            }
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
            mediationMetadata = new Bundle();
        }
        zg adListener = (zg)AbstractAdViewAdapter.zza(this.adapter);
        k.m("#008 Must be called on the main UI thread.");
        k.S2("Adapter called onAdMetadataChanged.");
        try {
            // A remote failure here is only logged, so w never throws a RemoteException.
            adListener.a.C(mediationMetadata);
        } catch (RemoteException e) {
            k.V2("#007 Could not call remote method.", e);
        }
    }

     public h(AbstractAdViewAdapter adapter) {
         this.adapter=adapter;
    }

    public final AbstractAdViewAdapter adapter;
}

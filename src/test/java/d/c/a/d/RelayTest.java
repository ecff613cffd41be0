/*
 * Exercises i and h against AbstractAdViewAdapter objects wired to a recording yg, and checks
 * which recorder calls happen, in what order and with which arguments. calls gets one name per
 * callback and args the matching argument, so index n in both lists describes the same event. The
 * adapter helper builds an ad whose tm2 carries the given yk2 or null, and installs the recorder,
 * wrapped in a zg, with the two-argument zza.
 */
package d.c.a.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.ads.mediation.AbstractAdViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import d.c.b.b.d.b_2;
import d.c.b.b.f.a.ch;
import d.c.b.b.f.a.eg;
import d.c.b.b.f.a.sg;
import d.c.b.b.f.a.tm2;
import d.c.b.b.f.a.yg;
import d.c.b.b.f.a.yk2;
import d.c.b.b.f.a.zg;

@RunWith(RobolectricTestRunner.class)
public class RelayTest {
    private final List<String> calls = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();

    private final yg recorder = new yg() {
        // closed records ad.a, which the first test expects to be the adapter itself.
        @Override public void J5(b_2<?> ad) { calls.add("closed"); args.add(ad.a); }
        @Override public void c4(b_2<?> ad, int errorCode) { calls.add("failed"); args.add(errorCode); }
        @Override public void Q0(b_2<?> ad, ch reward) { calls.add("rewarded"); args.add(reward); }
        @Override public void C(Bundle metadata) { calls.add("metadata"); args.add(metadata); }
    };

    /**
     * The ad's second part is null here, so these adapters carry no sg of their own.
     */
    private AbstractAdViewAdapter adapter(yk2 metadata) {
        AbstractAdViewAdapter adapter = new AbstractAdViewAdapter(new AbstractAdViewAdapter.Ad(new tm2(metadata), null));
        AbstractAdViewAdapter.zza(adapter, new zg(recorder));
        return adapter;
    }

    @Test
    public void closeIsForwardedThenTheListenerIsCleared() {
        AbstractAdViewAdapter adapter = adapter(null);

        // The test expects i0 on a fresh i to produce exactly one closed call.
        new i(adapter).i0();

        assertEquals(List.of("closed"), calls);
        assertSame(adapter, args.get(0));
        // After the close, the one-argument zza must read back null.
        assertNull(AbstractAdViewAdapter.zza(adapter));
    }

    @Test
    public void failureKeepsItsErrorCode() {
        new i(adapter(null)).e0(3);

        assertEquals(List.of("failed"), calls);
        // The error code must arrive unchanged.
        assertEquals(3, args.get(0));
    }

    @Test
    public void rewardTakesTypeFromItsDataAndAmountFromTheReward() {
        i events = new i(adapter(null));

        // The test expects the type to come from the eg string and the amount from the int; a null
        // eg must give a null type.
        events.u0(new sg(new eg("coins"), 5));
        events.u0(new sg(null, 2));

        ch reward = (ch) args.get(0);
        assertEquals("coins", reward.type);
        assertEquals(5, reward.amount);
        ch bare = (ch) args.get(1);
        assertNull(bare.type);
        assertEquals(2, bare.amount);
    }

    @Test
    public void metadataNeedsListenerAndAdAndDefaultsToAnEmptyBundle() {
        AbstractAdViewAdapter noListener = adapter(null);
        // Clears the listener again, so this adapter has an ad but no listener.
        AbstractAdViewAdapter.zza(noListener, null);
        new h(noListener).w();
        // This adapter has a listener but no ad.
        AbstractAdViewAdapter noAd = new AbstractAdViewAdapter(null);
        AbstractAdViewAdapter.zza(noAd, new zg(recorder));
        new h(noAd).w();
        // Neither case may reach the recorder.
        assertTrue(calls.isEmpty());

        new h(adapter(null)).w();
        // With a null yk2 the recorder must get an empty Bundle.
        assertTrue(((Bundle) args.get(0)).isEmpty());

        Bundle metadata = new Bundle();
        metadata.putString("title", "x");
        new h(adapter(new yk2(metadata))).w();
        // With a yk2, the very Bundle it wraps must be passed on, not a copy.
        assertSame(metadata, args.get(1));
    }
}

// Stand-in for the ads SDK's interstitial ad (minified name b.b.b.a.a.i). No network: a load
// succeeds and tells the listener d() on the main looper; a() shows it, telling c() then a(), and
// leaves it unloaded until the next load.
package b.b.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.b.b.a.e.a.ue2;

public class i {
    public final ue2 a_5 = new ue2();
    private b_2 listener;

    public i(Context context) {
    }

    // The stand-in has no ad units: every unit id loads the same way.
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public void a(d request) {
        final ue2.Ad ad = new ue2.Ad();
        a_5.e = ad;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ad.loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    public void a() {
        if (a_5.e == null || !a_5.e.loaded) {
            return;
        }
        a_5.e.loaded = false;
        if (listener != null) {
            listener.c();
            listener.a();
        }
    }
}

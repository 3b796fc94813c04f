/*
 * Caps how often a full-screen interstitial is attempted. The constructor prepares the
 * interstitial and starts loading it at once. showAdIfAllowed tries to show it only while a count
 * stored in the "adlimit" preferences is below 3. The count persists across instances and launches
 * until MainActivity.onBackPressed clears that file as its exit dialog opens.
 */
package com.sb.wifipasswordviewer;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import app.dialog.AdPresenter;

import b.b.b.a.a.d;
import b.b.b.a.a.i;
import b.b.b.a.e.a.te2;
import b.b.b.a.e.a.ue2;

public class AdViewController extends AppCompatActivity {

    public SharedPreferences prefs = null;
    public SharedPreferences.Editor prefsEditor = null;

    public int showCount = 0;

    public i interstitialAd;
    public Context context;

    public AdViewController(Context context) {
        this.context = context;

        String appId = context.getString(R.string.admob_app_id);
        te2.b().a(context, appId, null);

        interstitialAd = new i(context);
        interstitialAd.a("ca-app-pub-0000000000000000/0000000000");

        d adRequest = new d.a_2().a();

        // Begin loading your interstitial.
        interstitialAd.a(adRequest);

        interstitialAd.a(new AdPresenter(this));
    }
    public void showAdIfAllowed()
    {
        prefs = context.getSharedPreferences("adlimit", Context.MODE_PRIVATE);
        // The stored count is raised before the load check, so a call that finds nothing loaded
        // still uses a slot. Stored values 0, 1 and 2 each pass and become 1, 2 and 3, and the
        // fourth call, seeing 3, does nothing at all.
        if(prefs.getInt("key", 0) < 3)
        {
            prefsEditor = prefs.edit();
            prefsEditor.putInt("key", prefs.getInt("key", 0)+1);
            prefsEditor.apply();
            if(showCount <= 3) {
                // Checks whether the interstitial has finished loading
                boolean loaded = false;
                ue2 adManager = interstitialAd.a_5;
                try {
                    // A null e leaves loaded false, and so does a RemoteException; both end at the
                    // log line below.
                    if (adManager.e != null) {
                        loaded = adManager.e.V();
                    }
                } catch (RemoteException e) {
                    b.b.b.a.b.l.d.e("#008 Must be called on the main UI thread.", e);
                }
                if (loaded) {
                    interstitialAd.a();
                    return;
                }
            }
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }

    public AdViewController() {}
}

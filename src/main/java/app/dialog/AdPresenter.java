/*
 * Holds an AdViewController and, when its a() callback fires, passes the result of a new a_2's a()
 * to the controller's interstitialAd; every other overridden callback has an empty body.
 */
package app.dialog;

import com.sb.wifipasswordviewer.AdViewController;

import b.b.b.a.a.b_2;
import b.b.b.a.a.d.a_2;

public class AdPresenter extends b_2 {

    public final AdViewController controller;

    // Loads a fresh ad request into the controller's interstitial ad
    @Override
    public void a(){
        controller.interstitialAd.a(new a_2().a());
    }

    public AdPresenter(AdViewController controller) {
        this.controller = controller;
    }

    @Override
    public void a(int code) {


    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }

    @Override
    public void l() {

    }
}

package com.sb.wifipasswordviewer;

import a.b.k.c;
import a.b.k.j;
import a.b.k.k;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.dialog.DrawerItemClickListener;
import app.dialog.ExitClickListener;
import app.dialog.ItemListDialog;
import app.wifi.fragment.WifiPasswordFragment;

import b.b.b.a.a.d;
import b.b.b.a.e.a.te2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Host screen. It swaps fragments into R.id.Main, handles the navigation drawer and the exit
 * dialog, and owns the banner and the interstitial controller.
 */
public class MainActivity extends k implements NavigationView.b_2
{
    public AdView adView;
    public AdViewController adViewController;

    public void onDestroy()
    {
        super.onDestroy();

    }
    /**
     * Each call builds a new transaction that replaces the content of R.id.Main. It then commits
     * that transaction by hand.
     */
    public final void replaceFragment (Fragment fragment){
        a.k.a.k fragmentManager = g.a.f;
        a.k.a.a_2 fragmentTransaction = new a.k.a.a_2(fragmentManager);
        // 2 is the replace operation
        fragmentTransaction.a(R.id.Main, fragment, null, 2);
        if (fragmentTransaction.s) {
            throw new IllegalStateException("commit already called");
        }
        // This branch only writes the transaction to the log and does not change the commit.
        if (a.k.a.k.H) {
            Log.v("FragmentManager", "Commit: " + fragmentTransaction);
            PrintWriter writer = new PrintWriter(new a.h.j.a_2("FragmentManager"));
            fragmentTransaction.a("  ", writer, true);
            writer.close();
        }
        // The flag is set before the hand-off, so a second commit of the same transaction reaches
        // the exception above.
        fragmentTransaction.s = true;
        fragmentTransaction.t = fragmentTransaction.h ? fragmentTransaction.r.a(fragmentTransaction) : -1;
        fragmentTransaction.r.a(fragmentTransaction, true);
    }
    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // 8388611 is Gravity.START
        if (drawer.d(8388611)) {
            drawer.a(8388611);
        } else {
            ItemListDialog itemListDialog=new ItemListDialog(this);
            j.a_2 builder = new j.a_2(itemListDialog.context);

            //setup view
            LayoutInflater inflater = (LayoutInflater) itemListDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.adexit, null);
            itemListDialog.listView=view.findViewById(R.id.list);
            //arrays
            String[] titles = {"WiFi Hotspot", "WiFi Router Setup", "WiFi WPS Tester", "Typing Saver", "QR Code Scanner","Status Saver"};
            String[] subtitles = {"Share mobile data", "All in one router settings","Test wps pin,connect wifi","Save text while typing instantly","scan QR codes and barcodes","Save whatsap status"};
            Integer imgid[] = {
                    R.drawable.wifihotspot,
                    R.drawable.wifirouter,
                    R.drawable.wpswpatester,
                    R.drawable.typingsaver,
                    R.drawable.qr,
                    R.drawable.statussaver,
            };

            ItemListDialog.TitleIconAdapter adapter = new ItemListDialog.TitleIconAdapter(itemListDialog.context, titles, subtitles, imgid, null);
            itemListDialog.listView.setAdapter(adapter);



            builder.a_5.f=("Exit?");
            ExitClickListener exitClickListener = new ExitClickListener(itemListDialog);
            builder.a_5.i = builder.a_5.a.getText(android.R.string.yes);
            builder.a_5.j = exitClickListener;
            builder.a_5.k = builder.a_5.a.getText(android.R.string.no);
            builder.a_5.l = null;
            builder.a_5.c=(android.R.drawable.ic_dialog_alert);
            //set view
            builder.a_5.t=view;
            builder.a_5.s=0;
            builder.a_5.u=false;
            builder.a().show();
            // This resets the cap in AdViewController.showAdIfAllowed. Each time the exit dialog
            // opens, three more interstitial attempts are allowed.
            SharedPreferences prefs = itemListDialog.context.getSharedPreferences("adlimit", 0);
            prefs.edit().clear().apply();
            itemListDialog.listView.setOnItemClickListener(new DrawerItemClickListener(itemListDialog));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);


        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        c abdt=new c(
                this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close
        );
        // The list may still be null here, so it is created before the toggle is added.
        if (drawer.u_2 == null) {
            drawer.u_2 = new ArrayList<>();
        }
        drawer.u_2.add(abdt);
        // Syncs the toggle indicator with the drawer state
        abdt.a(abdt.b.d(8388611) ? 1.0F : 0.0F);
        if (abdt.e) {
            a.b.m.a.d arrowDrawable = abdt.c;
            int descriptionRes = abdt.b.d(8388611) ? abdt.g : abdt.f;
            // The flag is set right after the warning, so it is logged at most once for this
            // toggle.
            if (!abdt.i && !abdt.a_5.a()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                abdt.i = true;
            }
            abdt.a_5.a(arrowDrawable, descriptionRes);
        }

        // Initializes the mobile ads SDK
        b.b.b.a.a.u.c initListener = new b.b.b.a.a.u.c() {};
        // No app id is passed here. AdViewController makes its own call with
        // R.string.admob_app_id.
        te2.b().a(this, null, initListener);



        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        replaceFragment(new WifiPasswordFragment());
        // It takes this activity as its Context for the "adlimit" preferences and the
        // interstitial. That is why it is built in onCreate, not as a field initializer.
        adViewController = new AdViewController(MainActivity.this);
        d adRequest = new d.a_2().a();
        adView.a(adRequest);

        adView.setAdListener(new b.b.b.a.a.b_2() {
            @Override
            public void l() {
            }

            @Override
            public void a(int errorCode) {
            }

            @Override
            public void e() {
            }

            @Override
            public void a() {
            }

            @Override
            public void d() {
                // Only a GONE banner is made visible here. A banner the layout marks INVISIBLE
                // keeps that state.
                if(adView.getVisibility()==View.GONE)
                {
                    adView.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void c() {

            }
        });

    }


    @Override
    public boolean a(MenuItem item) {
        // Every id, matched or not, reaches drawer.a(8388611) at the end and returns true, so
        // every item counts as handled.
        int id = item.getItemId();
        if (id == R.id.wifi_home) {
            replaceFragment(new WifiPasswordFragment());
        } else if (id == R.id.wifi_faq) {
            Intent intent = new Intent(this, HelpActivity.class);
            startActivity(intent);
            // adViewController is null only until onCreate assigns it. The ad check runs right
            // after the new screen is started.
            if(adViewController!=null)
                adViewController.showAdIfAllowed();
        } else if (id == R.id.wifi_info) {
            Intent intent = new Intent(this, WifiInfo.class);
            startActivity(intent);
            if(adViewController!=null)
                adViewController.showAdIfAllowed();
        }
        else if (id == R.id.wifi_rate) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sb.wifipasswordviewer&hl=en"));
            startActivity(intent);
        } else if (id == R.id.wifi_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.android_name));
            String sAux = "http://play.google.com/store/androids/details?id=" + getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, sAux);
            startActivity(shareIntent);
        } else if (id == R.id.wifi_more) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
            startActivity(intent);
        }
        else if (id == R.id.privacy) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/example-app/privacy-policy"));
            startActivity(intent);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.a(8388611);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_share:
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.android_name));
                String sAux = "http://play.google.com/store/androids/details?id=" + getPackageName();
                intent.putExtra(Intent.EXTRA_TEXT, sAux);
                startActivity(intent);
                return true;
            case R.id.action_more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);
                return true;
            case R.id.action_rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sb.wifipasswordviewer"));
                startActivity(intent);
                return true;
            default:
                return super.onContextItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
}

/*
 * Runs the main screen: a toolbar with a drawer toggle, a navigation drawer, a fragment container
 * that starts with WifiPasswordFragment, a bottom banner and an AdViewController that preloads an
 * interstitial. Drawer picks swap the fragment, open HelpActivity or WifiInfo and then call
 * showAdIfAllowed, or hand store, share and privacy links to other apps; the options menu offers
 * share, more and rate the same way. Back closes an open drawer first; otherwise it shows an exit
 * dialog with a six-row list and, as that opens, wipes the "adlimit" count so the interstitial cap
 * starts over.
 */
package com.sb.wifipasswordviewer;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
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

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener
{
    public AdView adView;
    public AdViewController adViewController;

    public void onDestroy()
    {
        super.onDestroy();

    }
    /**
     * Each call builds a new transaction that replaces the content of R.id.Main and commits it.
     */
    public final void replaceFragment (Fragment fragment){
        // replace removes whatever fragment sits in the container. commit only schedules the
        // change, so the new fragment is not yet attached when this returns, and committing after
        // the activity's state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().replace(R.id.Main, fragment).commit();
    }
    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer takes the first Back press; the exit dialog only appears while the drawer
        // is closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            ItemListDialog itemListDialog=new ItemListDialog(this);
            AlertDialog.Builder builder = new AlertDialog.Builder(itemListDialog.context);

            //setup view
            LayoutInflater inflater = (LayoutInflater) itemListDialog.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent because the builder attaches it through setView; the
            // root's layout_ attributes are therefore ignored.
            View view = inflater.inflate(R.layout.adexit, null);
            // The list view is stored on itemListDialog, the same object later passed to
            // ExitClickListener and DrawerItemClickListener.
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



            builder.setTitle("Exit?");
            ExitClickListener exitClickListener = new ExitClickListener(itemListDialog);
            // Yes runs ExitClickListener; No has a null listener, which simply dismisses the
            // dialog.
            builder.setPositiveButton(android.R.string.yes, exitClickListener);
            builder.setNegativeButton(android.R.string.no, null);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            //set view
            builder.setView(view);
            builder.create().show();
            // clear() empties the whole "adlimit" file, resetting the count that
            // AdViewController.showAdIfAllowed checks, so three more attempts are allowed. This
            // happens when the dialog opens, whether or not the user exits; apply() writes
            // asynchronously.
            SharedPreferences prefs = itemListDialog.context.getSharedPreferences("adlimit", Context.MODE_PRIVATE);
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
        setSupportActionBar(toolbar);

        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Passing the toolbar lets the toggle draw its menu icon there and open or close the
        // drawer on tap; adding it as a drawer listener keeps the icon in step with the slide.
        ActionBarDrawerToggle abdt=new ActionBarDrawerToggle(
                this,drawer,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(abdt);
        // Syncs the toggle indicator with the drawer state
        abdt.syncState();

        // Initializes the mobile ads SDK
        b.b.b.a.a.u.c initListener = new b.b.b.a.a.u.c() {};
        // AdViewController's constructor makes the same te2.b().a call again, there with the
        // admob_app_id string and no listener.
        te2.b().a(this, null, initListener);



        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Runs on every onCreate, including recreation after rotation, so a fragment restored by
        // the fragment manager is replaced by a fresh one.
        replaceFragment(new WifiPasswordFragment());
        // Created at launch so its interstitial starts loading before any drawer pick calls
        // showAdIfAllowed.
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
                // As in HelpActivity, the banner only acts in d(), turning a GONE banner visible;
                // all other callbacks are empty.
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
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every id, matched or not, reaches drawer.closeDrawer(Gravity.START) at the end and returns true, so
        // every item counts as handled.
        int id = item.getItemId();
        if (id == R.id.wifi_home) {
            replaceFragment(new WifiPasswordFragment());
        } else if (id == R.id.wifi_faq) {
            Intent intent = new Intent(this, HelpActivity.class);
            startActivity(intent);
            // startActivity returns at once, so the interstitial attempt follows straight after
            // the new screen is requested; the null check covers a call before onCreate has set
            // the controller.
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
            // Built from getPackageName(), so the shared link follows the installed application id
            // rather than a fixed one.
            String sAux = "http://play.google.com/store/apps/details?id=" + getPackageName();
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
        drawer.closeDrawer(Gravity.START);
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
                String sAux = "http://play.google.com/store/apps/details?id=" + getPackageName();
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
        // Returning true is what makes the inflated menu appear.
        return true;
    }
}

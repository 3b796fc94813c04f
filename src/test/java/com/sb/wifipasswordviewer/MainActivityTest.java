/*
 * Robolectric tests drive MainActivity and check its saved-network list, search, drawer, options
 * menu, back handling, exit dialog and ad cap. start builds the activity, then idles the main
 * looper so that posted work, such as the ad listeners' loaded callbacks, runs before any
 * assertion. The helpers read rows through the adapter, open and settle the drawer, and pick menu
 * items. Ad attempts are read back from the "adlimit" preferences.
 */
package com.sb.wifipasswordviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.wifi.fragment.WifiPasswordFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The shared prefix of the store addresses the intents are checked against.
     */
    static final String STORE = "https://play.google.com/store/";

    static MainActivity start() {
        // setupActivity takes the activity through create, start and resume. The idle that follows
        // runs the ad loads' posted callbacks, so the interstitial already counts as loaded when a
        // test begins.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each shown row as "name|password|third line", the third line empty when hidden. */
    static List<String> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position, so rows
            // reads the data without the ListView laying anything out.
            View row = list.getAdapter().getView(i, null, list);
            TextView third = row.findViewById(R.id.tv3);
            rows.add(((TextView) row.findViewById(R.id.tv1)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.tv2)).getText() + "|"
                    + (third.getVisibility() == View.VISIBLE ? third.getText() : ""));
        }
        return rows;
    }

    static Intent nextStarted(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static int adAttempts(MainActivity activity) {
        // The number of interstitial attempts; 0 when nothing has been stored yet.
        return activity.getSharedPreferences("adlimit", Context.MODE_PRIVATE).getInt("key", 0);
    }

    static DrawerLayout openDrawer(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, with no animation. The idle then runs the
        // callbacks that follow.
        drawer.openDrawer(Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        return drawer;
    }

    /** Runs the drawer's slide to its end: Robolectric draws no frames, so the test steps them. */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 10; i++) {
            // Each step moves the clock 100 ms and lets computeScroll advance the slide; ten steps
            // cover one second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
    }

    static void pick(MainActivity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Runs the item's handler as a tap would, with no flags.
        nav.getMenu().performIdentifierAction(id, 0);
    }

    @Test
    public void startSetsUpToolbarDrawerToggleMenuListAndAds() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getSupportActionBar());
        DrawerArrowDrawable arrow = (DrawerArrowDrawable) toolbar.getNavigationIcon();
        // Progress 0 is the three-line icon and 1 is the arrow. The jump to 1 on opening shows
        // that the toggle follows the drawer.
        assertEquals(0f, arrow.getProgress(), 0f);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        assertEquals(1f, arrow.getProgress(), 0f);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The seven entries are the ones the drawer test picks.
        assertEquals(7, nav.getMenu().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.Main) instanceof WifiPasswordFragment);
        assertNotNull(activity.adViewController);
    }

    @Test
    public void savedNetworksAreListedSortedWithTheirThirdLines() {
        MainActivity activity = start();
        // The rows are sorted case-insensitively: cafe_guest, HomeNet, lab-wep, Office. The third
        // lines are the WEP key index and the 802.1x user.
        assertEquals(Arrays.asList("cafe_guest||", "HomeNet|home-pass-123|", "lab-wep|fghij|Keyindex: 1",
                "Office|c0rp-Secret|User: alice"), rows(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void withoutTheFileTheScreenSaysSoInsteadOfRows() throws Exception {
        // The finally block moves the file back even when an assertion fails, so later tests still
        // find four networks.
        Path conf = Paths.get("stubs/device/data/misc/wifi/wpa_supplicant.conf");
        Path aside = Paths.get("target/wpa_supplicant.conf.aside");
        Files.move(conf, aside);
        try {
            MainActivity activity = start();
            assertEquals(0, rows(activity).size());
            TextView empty = activity.findViewById(R.id.empty);
            assertEquals(View.VISIBLE, empty.getVisibility());
            assertTrue(empty.getText().toString().contains("root"));
        } finally {
            Files.move(aside, conf);
        }
    }

    @Test
    public void searchNarrowsByNameAndNoMatchShowsAllAgain() throws Exception {
        MainActivity activity = start();
        EditText search = activity.findViewById(R.id.search);
        // Only HomeNet's name contains "net" in any case, so one row is left.
        search.setText("NET");
        awaitRowCount(activity, 1);
        assertEquals(Arrays.asList("HomeNet|home-pass-123|"), rows(activity));
        search.setText("nothing like it");
        // A query that matches nothing brings all four rows back rather than leaving the list
        // empty.
        awaitRowCount(activity, 4);
    }

    /** The filter works on a thread of its own and hands its rows back on the main looper. */
    static void awaitRowCount(MainActivity activity, int count) throws InterruptedException {
        ListView list = activity.findViewById(R.id.list);
        // Polls at most 200 times with 10 ms sleeps, about two seconds. The sleep gives the filter
        // thread time to finish, and the idle delivers its results.
        for (int i = 0; i < 200 && list.getAdapter().getCount() != count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, list.getAdapter().getCount());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndPagesThenCloseTheDrawer() {
        MainActivity activity = start();
        DrawerLayout drawer = openDrawer(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        pick(activity, R.id.wifi_faq);
        settle(drawer);
        // Picking an item closes the drawer once its slide has been stepped to the end.
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertEquals(HelpActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The help screen and the info screen each count one ad attempt, so the count goes to 1
        // and then to 2.
        assertEquals(1, adAttempts(activity));
        pick(activity, R.id.wifi_info);
        assertEquals(WifiInfo.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals(2, adAttempts(activity));

        pick(activity, R.id.wifi_rate);
        // The drawer's rate link carries &hl=en, while the options menu's link, checked below,
        // does not.
        assertEquals(STORE + "apps/details?id=com.sb.wifipasswordviewer&hl=en", nextStarted(activity).getDataString());
        pick(activity, R.id.wifi_more);
        assertEquals(STORE + "apps/developer?id=Example+Developer", nextStarted(activity).getDataString());
        pick(activity, R.id.privacy);
        // Only the end of the privacy address is checked.
        assertTrue(nextStarted(activity).getDataString().endsWith("/privacy-policy"));
        pick(activity, R.id.wifi_share);
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text uses http, unlike the https store intents.
        assertEquals("http://play.google.com/store/apps/details?id=com.sb.wifipasswordviewer",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Fragment before = activity.getSupportFragmentManager().findFragmentById(R.id.Main);
        pick(activity, R.id.wifi_home);
        // The idle commits the fragment transaction. The new fragment then reads the networks
        // again, giving four rows.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment after = activity.getSupportFragmentManager().findFragmentById(R.id.Main);
        assertNotSame(before, after);
        assertEquals(4, rows(activity).size());
    }

    @Test
    public void optionsMenuSharesAndOpensStorePages() {
        MainActivity activity = start();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // The toolbar menu holds three items: share, more and rate.
        assertEquals(3, menu.size());
        assertTrue(menu.performIdentifierAction(R.id.action_share, 0));
        Intent share = nextStarted(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.sb.wifipasswordviewer",
                share.getStringExtra(Intent.EXTRA_TEXT));
        menu.performIdentifierAction(R.id.action_more, 0);
        assertEquals(STORE + "apps/developer?id=Example+Developer", nextStarted(activity).getDataString());
        menu.performIdentifierAction(R.id.action_rate, 0);
        assertEquals(STORE + "apps/details?id=com.sb.wifipasswordviewer", nextStarted(activity).getDataString());
    }

    @Test
    public void backClosesAnOpenDrawerWithoutTheExitDialog() {
        MainActivity activity = start();
        DrawerLayout drawer = openDrawer(activity);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // No dialog was ever created, since back only closed the drawer.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsTheExitDialogOfAppsAndClearsTheAdCap() {
        MainActivity activity = start();
        // Starting at 3, the cap the interstitial test reaches, shows that back resets the count
        // to 0.
        activity.getSharedPreferences("adlimit", Context.MODE_PRIVATE).edit().putInt("key", 3).apply();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, adAttempts(activity));
        ListView apps = dialog.findViewById(R.id.list);
        assertEquals(6, apps.getAdapter().getCount());
        View row = apps.getAdapter().getView(2, null, apps);
        assertEquals("WiFi WPS Tester", ((TextView) row.findViewById(R.id.title)).getText().toString());
        apps.performItemClick(row, 2, 2);
        // Uri.encode turns the spaces in "WiFi WPS Tester" into %20.
        assertEquals(STORE + "search?q=WiFi%20WPS%20Tester&c=apps", nextStarted(activity).getDataString());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_NEGATIVE).performClick();
        // The idle lets the dismissal take effect before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void interstitialShowsWhenLoadedAtMostThreeTimesUntilTheExitDialog() throws Exception {
        MainActivity activity = start();
        AdViewController ads = activity.adViewController;
        for (int i = 1; i <= 3; i++) {
            // a_5.e.V() is true once the last load's posted callback has run.
            assertTrue(ads.interstitialAd.a_5.e.V());
            ads.showAdIfAllowed();
            // Showing an ad uses it up and starts the next load, so V is false and the count goes
            // up to i.
            assertFalse("shown, and a new one is loading", ads.interstitialAd.a_5.e.V());
            assertEquals(i, adAttempts(activity));
            // The idle delivers the new load, so the next round starts with a loaded ad.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // At a count of 3 nothing happens: the count stays 3 and the loaded ad is not used.
        ads.showAdIfAllowed();
        assertEquals(3, adAttempts(activity));
        assertTrue("over the cap nothing is shown", ads.interstitialAd.a_5.e.V());
        activity.onBackPressed();
        // Back cleared the count, so this show goes through and the count restarts at 1.
        ads.showAdIfAllowed();
        assertFalse(ads.interstitialAd.a_5.e.V());
        assertEquals(1, adAttempts(activity));
    }
}

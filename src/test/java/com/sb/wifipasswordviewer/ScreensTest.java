/*
 * Robolectric tests of the help screen, the Wi-Fi info screen and the banner on each of the three
 * screens. text reads a TextView's string, and clickBackArrow presses the toolbar's navigation
 * button. The connected test sets up connectivity and Wi-Fi state through shadows before the
 * activity is created, so the screen finds that state when it sets up.
 */
package com.sb.wifipasswordviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the toolbar's navigation button, the back arrow. */
    static void clickBackArrow(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child is clicked; the tests rely on the navigation button being
            // one of them.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void helpShowsTheFaqAndItsBackArrowFinishes() {
        HelpActivity activity = Robolectric.setupActivity(HelpActivity.class);
        assertTrue(activity.getSupportActionBar() != null);
        for (int id : new int[]{R.id.tv_solution1, R.id.tv_solution2, R.id.tv_solution3, R.id.tv_solution4,
                R.id.tv_solution6, R.id.tv_solution7}) {
            assertFalse(text(activity, id).isEmpty());
        }
        assertFalse(activity.isFinishing());
        clickBackArrow(activity);
        // The back arrow finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiInfoShowsTheConnectionWhenWifiIsConnected() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Both the per-type lookup and the active network report connected Wi-Fi, so either query
        // finds it.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setSSID("HomeNet");
        shadowOf(connection).setBSSID("12:34:56:78:9a:bc");
        shadowOf(connection).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(connection).setLinkSpeed(72);
        shadowOf(wifiManager).setConnectionInfo(connection);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.dns1 = 0x0101a8c0;
        dhcp.netmask = 0x00ffffff;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        shadowOf(wifiManager).setIs5GHzBandSupported(true);

        WifiInfo activity = Robolectric.setupActivity(WifiInfo.class);
        assertEquals("Connected", text(activity, R.id.tv22));
        // The name keeps the quotes the connection info reports around it.
        assertEquals("\"HomeNet\"", text(activity, R.id.tv11));
        assertEquals("12:34:56:78:9a:bc", text(activity, R.id.tv33));
        assertEquals("192.168.1.23", text(activity, R.id.tv44));
        // The link speed of 72 is shown with " Mbps" added.
        assertEquals("72 Mbps", text(activity, R.id.tv66));
        assertEquals("192.168.1.1", text(activity, R.id.tv77));
        assertEquals("255.255.255.0", text(activity, R.id.tv1010));
        // Support for the 5 GHz band is printed as the boolean's text.
        assertEquals("true", text(activity, R.id.tv1111));
        clickBackArrow(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wifiInfoSaysNotConnectedAndKeepsTheLayoutValuesWithoutWifi() {
        WifiInfo activity = Robolectric.setupActivity(WifiInfo.class);
        // With no Wi-Fi connection the status reads "Not connected", and the fields keep the "-"
        // from the layout.
        assertEquals("Not connected", text(activity, R.id.tv22));
        assertEquals("-", text(activity, R.id.tv11));
        assertEquals("-", text(activity, R.id.tv44));
    }

    @Test
    public void loadedBannersAreShownOnEveryScreen() {
        // The three screens are set up in order, so screens[i] lines up with banners[i] below.
        Activity[] screens = {Robolectric.setupActivity(MainActivity.class),
                Robolectric.setupActivity(HelpActivity.class), Robolectric.setupActivity(WifiInfo.class)};
        int[] banners = {R.id.adView, R.id.adView2, R.id.adView3};
        // Each layout marks its banner GONE: setting up an activity runs the load that shows it.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, screens[i].findViewById(banners[i]).getVisibility());
        }
    }
}

/*
 * Lists the device's saved Wi-Fi networks, each with its password, and lets the user narrow the
 * list by typing part of a name. readSavedNetworks runs cat on wpa_supplicant.conf under su and
 * gathers the key=value lines of each network={ ... } block into a map. toItem turns each map into
 * a NamedItem, using value and unquote to normalise missing and quoted values. onCreateView sorts
 * the rows case-insensitively, hands them to an adapter and feeds every search edit to the
 * adapter's filter.
 */
package app.wifi.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.dialog.search.WifiListAdapter;
import app.sort.CaseInsensitiveComparator;
import app.sort.NamedItem;

import com.sb.wifipasswordviewer.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The saved networks of the device, read as root from wpa_supplicant.conf, with a search field
 * that narrows them by name.
 */
public class WifiPasswordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_wifi_password, container, false);
        ListView listView = view.findViewById(R.id.list);
        // The empty view shows whenever the adapter has no rows, such as when su fails and the
        // read returns nothing.
        listView.setEmptyView(view.findViewById(R.id.empty));

        WifiListAdapter adapter = new WifiListAdapter(getActivity());
        adapter.addAll(readSavedNetworks());
        // All rows are added before sorting, so the single sort covers every network.
        adapter.sort(new CaseInsensitiveComparator());
        listView.setAdapter(adapter);

        // The filter snapshots the rows it sees, so it is taken once, after they are all in.
        final Filter filter = adapter.getFilter();
        EditText search = view.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters with the whole text. Android's Filter does the work off the
                // main thread and publishes the rows back on it.
                filter.filter(s.toString());
            }
        });
        return view;
    }

    /** Empty when su fails or the file cannot be read. */
    public static List<NamedItem> readSavedNetworks() {
        // If an IOException stops the read midway, the networks already gathered are still
        // returned.
        List<NamedItem> items = new ArrayList<>();
        try {
            // The array form passes "cat ..." to su as one argument, so it is not split; the
            // file's text arrives on the process's standard output.
            Process process = Runtime.getRuntime().exec(
                    new String[]{"su", "-c", "cat /data/misc/wifi/wpa_supplicant.conf"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            Map<String, String> network = null;
            String line;
            // For example, "network={" opens a map, a line 'ssid="HomeNet"' stores ssid ->
            // HomeNet, and "}" turns the map into a row. Lines outside a block are skipped because
            // network is null there.
            while ((line = reader.readLine()) != null) {
                // Trimming lets indented block lines match startsWith and equals.
                line = line.trim();
                if (line.startsWith("network={")) {
                    network = new HashMap<>();
                } else if (network != null && line.equals("}")) {
                    items.add(toItem(network));
                    network = null;
                } else if (network != null && line.contains("=")) {
                    // The split happens at the first '=' only, so psk="a=b" keeps the value a=b
                    // whole.
                    int eq = line.indexOf('=');
                    network.put(line.substring(0, eq), unquote(line.substring(eq + 1)));
                }
            }
            reader.close();
            // An interrupt here lands in the catch, and the rows already gathered are returned.
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            Log.w("WifiPasswordFragment", "Saved networks could not be read", e);
        }
        return items;
    }

    /**
     * The checks run in a fixed order. Any key_mgmt containing WPA-PSK gives WPA, so "WPA-PSK
     * WPA-EAP" never reaches the 802.1x branch. A network that is neither WPA nor 802.1x is WEP if
     * it has any wep_key* entry, and Open otherwise.
     */
    public static NamedItem toItem(Map<String, String> network) {
        String name = value(network, "ssid");
        String keyMgmt = value(network, "key_mgmt");
        if (keyMgmt.contains("WPA-PSK")) {
            return new NamedItem(name, value(network, "psk"), "WPA", "");
        }
        if (keyMgmt.contains("WPA-EAP") || keyMgmt.contains("IEEE8021X")) {
            return new NamedItem(name, value(network, "password"), "802.1x", value(network, "identity"));
        }
        // If wep_tx_keyidx is missing, key 0 is used. With wep_tx_keyidx=1, the password comes
        // from wep_key1 and the detail is "1".
        String index = network.containsKey("wep_tx_keyidx") ? network.get("wep_tx_keyidx") : "0";
        // Any wep_key* key marks the network as WEP. The password still comes from the indexed
        // key, and is "" if that key is absent.
        for (String key : network.keySet()) {
            if (key.startsWith("wep_key")) {
                return new NamedItem(name, value(network, "wep_key" + index), "WEP", index);
            }
        }
        return new NamedItem(name, "", "Open", "");
    }

    /**
     * A missing key yields "", so no field of a NamedItem is built from null.
     */
    public static String value(Map<String, String> network, String key) {
        String value = network.get(key);
        return value == null ? "" : value;
    }

    /**
     * One pair of surrounding double quotes is removed; unquoted values such as key_mgmt=WPA-PSK
     * are returned as they are. A lone '"' fails the length check and stays.
     */
    public static String unquote(String value) {
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }
}

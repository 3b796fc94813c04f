/*
 * Shows details of the current Wi-Fi link as label/value text pairs. Connection status comes from
 * the active network. The remaining values are filled only when the Wi-Fi network reports
 * connected: SSID, BSSID, MAC, IP and link speed come from WifiManager's connection info, and DNS,
 * gateway and netmask from its DHCP info, with int addresses turned into dotted text by intToIp. A
 * banner ad is requested and revealed as in the other screens.
 */
package com.sb.wifipasswordviewer;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.b.a.a.d;

import com.google.android.gms.ads.AdView;

public class WifiInfo extends AppCompatActivity {
    public TextView label1,label2,label3,label4,label5,label6,label7,label8,label9,label10,label11,label12;
    public AdView adView;
    public TextView ssid, connectionStatus,bssid,ipAddress,dns1,dns2,gateway,netmask,supports5GHz,supportsP2p,linkSpeed,macAddress;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wifi_info);
        adView = findViewById(R.id.adView3);
        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        label1=findViewById(R.id.tv1);
        ssid=findViewById(R.id.tv11);
        label2=findViewById(R.id.tv2);
        connectionStatus=findViewById(R.id.tv22);
        label3=findViewById(R.id.tv3);
        bssid = findViewById(R.id.tv33);
        label4=findViewById(R.id.tv4);
        ipAddress = findViewById(R.id.tv44);
        label5=findViewById(R.id.tv5);
        macAddress = findViewById(R.id.tv55);
        label6=findViewById(R.id.tv6);
        linkSpeed = findViewById(R.id.tv66);
        label7=findViewById(R.id.tv7);
        dns1 = findViewById(R.id.tv77);
        label8=findViewById(R.id.tv8);
        dns2 = findViewById(R.id.tv88);
        label9=findViewById(R.id.tv9);
        gateway = findViewById(R.id.tv99);
        label10=findViewById(R.id.tv10);
        netmask = findViewById(R.id.tv1010);
        label11=findViewById(R.id.tv111);
        supports5GHz = findViewById(R.id.tv1111);
        label12=findViewById(R.id.tv12);
        supportsP2p = findViewById(R.id.tv1212);

        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Reads connected only when an active network exists and its type is Wi-Fi; a null active
        // network, meaning no connectivity, reads as not connected.
        if ((activeNetwork != null) && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)) {
            connectionStatus.setText(R.string.connected);
        } else {
            connectionStatus.setText(R.string.notconnected);
        }
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        // When Wi-Fi is not connected, the value views keep whatever text the layout gives them.
        if (mWifi.isConnected()) {

            // Taken from the application context so the manager holds no reference to this
            // activity.
            final WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
            final android.net.wifi.WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            final DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();

            // getSSID returns a UTF-8 name wrapped in double quotes, and it is shown as returned.
            ssid.setText(connectionInfo.getSSID());
            dns1.setText(intToIp(dhcpInfo.dns1));
            dns2.setText(intToIp(dhcpInfo.dns2));
            gateway.setText(intToIp(dhcpInfo.gateway));
            netmask.setText(intToIp(dhcpInfo.netmask));
            // From Android 6.0 the platform returns a fixed placeholder here instead of the
            // device's real address.
            macAddress.setText(connectionInfo.getMacAddress());
            ipAddress.setText(intToIp(connectionInfo.getIpAddress()));
            // getLinkSpeed is in Mbps; a value of 72 shows as "72 Mbps".
            linkSpeed.setText(String.valueOf(connectionInfo.getLinkSpeed()) + " Mbps");
            bssid.setText(connectionInfo.getBSSID());
            // is5GHzBandSupported and isP2pSupported need API 21, so older devices get fixed
            // resource strings instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                supports5GHz.setText(String.valueOf(wifiManager.is5GHzBandSupported()));
                supportsP2p.setText(String.valueOf(wifiManager.isP2pSupported()));
            } else {
                supports5GHz.setText(getResources().getString(R.string.W5ghz_lollipop_above));
                supportsP2p.setText(getResources().getString(R.string.Wp2p_lollipop_above));
            }

        }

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

    public String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }


}

/*
 * Shows the help screen: it inflates activity_faq, gives the toolbar a back arrow that closes the
 * activity, looks up the question layouts, answer texts and image, then requests a banner for
 * adView2. The banner's listener acts only in its d() callback, where it turns a hidden (GONE)
 * banner visible; MainActivity and WifiInfo use the same listener pattern.
 */
package com.sb.wifipasswordviewer;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.b.a.a.d;

import com.google.android.gms.ads.AdView;

public class HelpActivity extends AppCompatActivity{
    public LinearLayout layout1, layout2, layout3, layout4, layout6, layout7;
    public TextView solution1Text, solution2Text, solution3Text, solution4Text, solution6Text, solution7Text;
    public ImageView helpImage;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        adView = findViewById(R.id.adView2);


        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // finish() pops this screen and returns to the activity that started it, which is
        // MainActivity when the screen is opened from the drawer's FAQ item.
        toolbar.setNavigationOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v)
            {
                finish();
            }
        });

        // These lookups must follow setContentView; before it, findViewById returns null.
        layout1 =  findViewById(R.id.layout_1);
        layout2 =  findViewById(R.id.layout_2);
        layout3 =  findViewById(R.id.layout_3);
        layout4 =  findViewById(R.id.layout_4);
        layout6 =  findViewById(R.id.layout_6);
        layout7 =  findViewById(R.id.layout_7);

        solution1Text =  findViewById(R.id.tv_solution1);
        solution2Text =  findViewById(R.id.tv_solution2);
        solution3Text =  findViewById(R.id.tv_solution3);
        solution4Text =  findViewById(R.id.tv_solution4);
        solution6Text =  findViewById(R.id.tv_solution6);
        solution7Text =  findViewById(R.id.tv_solution7);

        helpImage=findViewById(R.id.imageView);

        d adRequest = new d.a_2().a();
        adView.a(adRequest);

        // Every callback except d() is empty, so load failures and other events leave the banner
        // as it is.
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
                // Only GONE is changed; a banner already VISIBLE or INVISIBLE is left untouched.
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
}

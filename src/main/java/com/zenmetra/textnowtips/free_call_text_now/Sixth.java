/*
 * One screen in a chain of pages, showing a banner ad. Next opens the server list and finishes
 * this screen. Back only finishes it, returning to whichever screen started it.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Sixth extends AppCompatActivity {

    Button nextsix, backsix;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sixth);
        // Load banner ad

        mAdView = findViewById(R.id.adView);
        // A default request with no targeting extras; the banner fills its view once the load
        // completes.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        nextsix = findViewById(R.id.nextsix);
        backsix = findViewById(R.id.backsix);

        nextsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Sixth.this, Select_Country.class);
                startActivity(intent);
                // Finishing here means pressing Back from the server list skips this screen.
                finish();
            }
        });

        backsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No new screen is started, so the previous screen on the back stack reappears.
                finish();
            }
        });
    }
}

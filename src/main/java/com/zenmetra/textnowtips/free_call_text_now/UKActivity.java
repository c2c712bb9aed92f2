/*
 * Shows a banner ad and a full-screen progress screen for the UK choice. onCreate sets up the bar
 * and then calls progressAnimation, which attaches a ProgreesBarAnimation. That animation is given
 * the bar, the text view and the range 0 to 100, with an eight-second duration.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class UKActivity extends AppCompatActivity {

    private ProgressBar pgsBar;
    private TextView txtView;
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_uk);

        // Load banner ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //to make app in full size
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

//Progeress bar

        pgsBar = findViewById(R.id.pb);
        txtView = findViewById(R.id.textview1);
        // The maximum of 100 matches the animation's end value of 100f, so the bar reaches full at
        // the end. setScaleY(3f) draws it three times as tall.
        pgsBar.setMax(100);
        pgsBar.setScaleY(3f);
        progressAnimation();

    }

    public void progressAnimation() {
        // The 0f and 100f arguments are the start and end values, in the same units as the bar's
        // maximum.
        ProgreesBarAnimation anim = new ProgreesBarAnimation(this, pgsBar, txtView, 0f, 100f);
        anim.setDuration(8000);  // 8 seconds
        pgsBar.setAnimation(anim);
    }
}

/*
 * Shows four server choices as a list (flag, title and description per row). Tapping a row opens
 * that country's screen. onCreate starts loading a full-screen interstitial ad through
 * showFullScreenAds. It then binds three parallel arrays to the list through MyAdapter and
 * installs a click listener. On a tap, if the ad has loaded it is shown and its onAdClosed
 * listener opens the destination; otherwise a toast appears and the destination opens at once.
 * Both paths finish this screen, so Back does not return to the list.
 */
package com.zenmetra.textnowtips.free_call_text_now;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Select_Country extends AppCompatActivity {

    ListView listView;
    /**
     * These three arrays are parallel: index i of mtittle, mDes and images describes the same row.
     * They must keep the same length and order, because the click positions 0 to 3 below map to
     * this order.
     */
    String mtittle[] = {"USA", "Canada", "Australia", "UK"};
    String mDes[] = {"Connect to USA server", "Connect to Canada server", "Connect to Australia server", "Connect to UK server"};
    int images[] = {R.drawable.usaflag, R.drawable.canadaflag, R.drawable.aus, R.drawable.ukflag};
    /**
     * Static, so the ad object is shared across instances of this screen; each onCreate replaces
     * it through showFullScreenAds.
     */
    public static InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select__country);
        listView = findViewById(R.id.listview);

        // Interstitial Ad

        showFullScreenAds();

        //Adapter
        MyAdapter adapter = new MyAdapter(this, mtittle, mDes, images);
        listView.setAdapter(adapter);

        // Clicks read interstitial, which showFullScreenAds has already assigned earlier in
        // onCreate. Until the ad request completes, isLoaded is false and the user is sent
        // straight to the destination.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                // Position 0 (USA) leads to Progreesbar. Positions 1, 2 and 3 repeat the pattern
                // with Canada_p, Ausactivity and UKActivity. A position outside 0 to 3 matches no
                // branch, so nothing happens.
                if (position == 0) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Toast.makeText(Select_Country.this, "Connecting to USA", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Select_Country.this, Progreesbar.class);
                        startActivity(intent);
                        finish();
                    }

                    // setAdListener replaces any earlier listener, so when the ad closes the
                    // destination is the one for the row tapped last.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intentadd = new Intent(Select_Country.this, Progreesbar.class);
                            startActivity(intentadd);
                            // Finishing after starting the next screen removes the list from the
                            // back stack.
                            finish();
                        }
                    });
                }

                if (position == 1) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Toast.makeText(Select_Country.this, "Connecting to Canada", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Select_Country.this, Canada_p.class);
                        startActivity(intent);
                        finish();
                    }
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intentadd = new Intent(Select_Country.this, Canada_p.class);
                            startActivity(intentadd);
                            finish();
                        }
                    });
                }

                if (position == 2) {

                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Toast.makeText(Select_Country.this, "Connecting to Australia", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Select_Country.this, Ausactivity.class);
                        startActivity(intent);
                        finish();
                    }
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intentadd = new Intent(Select_Country.this, Ausactivity.class);
                            startActivity(intentadd);
                            finish();
                        }
                    });
                }

                if (position == 3) {
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Toast.makeText(Select_Country.this, "Connecting to UK", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Select_Country.this, UKActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            Intent intentadd = new Intent(Select_Country.this, UKActivity.class);
                            startActivity(intentadd);
                            finish();
                        }
                    });
                }
            }
        });
    }

    public void showFullScreenAds() {
        // Each call builds a new ad object, dropping any previously loaded one. Loading is
        // asynchronous, so the ad is not ready immediately after this method returns.
        interstitial = new InterstitialAd(Select_Country.this);

        // set the ad unit ID
        interstitial.setAdUnitId(getString(R.string.interstitial_key));

        // A default request with no extra targeting options.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Load ads into Interstitial Ads
        interstitial.loadAd(adRequest);
    }

    /**
     * The item count comes from the title array passed to super, so rdes and rimages must be at
     * least as long as rtittle. Otherwise getView indexes past their end.
     */
    class MyAdapter extends ArrayAdapter<String> {

        Context context;
        String rtittle[];
        String rdes[];
        int rimages[];

        MyAdapter(Context c, String title[], String description[], int imgs[]) {
            // The text1 id given to super is only used by ArrayAdapter's own getView; the override
            // below fills that view itself.
            super(c, R.layout.row, R.id.text1, title);
            this.context = c;
            this.rtittle = title;
            this.rdes = description;
            this.rimages = imgs;
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A new row is inflated on every call without reusing convertView.
            LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the ListView adds the returned row to itself.
            View row = inflater.inflate(R.layout.row, parent, false);
            ImageView images = row.findViewById(R.id.imageview);
            TextView myTitle = row.findViewById(R.id.text1);
            TextView myDes = row.findViewById(R.id.text2);
            // Example: position 2 shows R.drawable.aus with "Australia" and "Connect to Australia
            // server".
            images.setImageResource(rimages[position]);
            myTitle.setText(rtittle[position]);
            myDes.setText(rdes[position]);
            return row;
        }
    }
}

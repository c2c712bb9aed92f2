// Stand-in for the Google Mobile Ads SDK's AdListener: an ad service is not rebuilt here.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdClosed() {
    }
}

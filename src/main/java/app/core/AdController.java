/*
 * Holds the ad state shared by the app's screen: the banner view, the current interstitial and
 * flags read by other classes. loadInterstitial builds a request and passes it, with a new
 * CustomLoad, to l2.a_2.b. CustomLoad's e then stores the returned object as interstitialAd and
 * attaches an InterstitialFullScreenCallback. That callback's b calls loadInterstitial again, so a
 * fresh interstitial is requested after each dismissal.
 */
package app.core;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdView;
import com.wna.stackpro.MainActivity;
import com.wna.stackpro.R;

public class AdController
{

    // Interstitial load callback; exposes its controller to the full-screen callback.
    public final class CustomLoad extends l2.b_2
    {
        /**
         * Lets InterstitialFullScreenCallback reach this outer controller through its owner field.
         */
        public final AdController controller = AdController.this;

        @Override
        public final void c(b2.i_2 error) {
            Log.i("WNA", error.c);
            // Clearing the field matters because WebChromeDelegate checks interstitialAd for null
            // before it uses it.
            AdController.this.interstitialAd = null;
        }

        @Override
        public final void e(Object ad) {
            AdController.this.interstitialAd = (l2.a_2) ad;
            Log.i("WNA", "onAdLoaded");
            // Each newly stored ad gets its own callback, wrapping this CustomLoad.
            AdController.this.interstitialAd.c(new InterstitialFullScreenCallback(this));
        }
    }

    public AdView adView;
    public l2.a_2 interstitialAd;
    public Boolean adsEnabled = Boolean.FALSE;
    public Boolean personalizedFlag = true;
    public MainActivity activity;
    /**
     * Gates both loadInterstitial and the use of the ad in WebChromeDelegate; it starts true.
     */
    public Boolean reviewPrompted = true;
    public String countryCode = "00";

    public AdController() {
        adView = null;
        interstitialAd = null;
    }

    public final void loadInterstitial() {
        // When reviewPrompted is false, nothing is requested and interstitialAd keeps its current
        // value.
        if (reviewPrompted) {
            Bundle extras = new Bundle();
            // The banner request in AdViewLoader puts the same "npa" extra.
            extras.putString("npa", "0");

            final b2.e_2.a_2 adRequestBuilder = new b2.e_2.a_2();
            adRequestBuilder.a(extras);
            final b2.e_2 adRequest = new b2.e_2(adRequestBuilder);

            l2.a_2.b(this.activity, this.activity.getResources().getString(R.string.id_inter), adRequest, new CustomLoad());
        }
    }
}

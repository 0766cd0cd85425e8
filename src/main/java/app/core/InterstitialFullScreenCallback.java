/*
 * Callback set on each loaded interstitial by CustomLoad. b logs the dismissal and asks the
 * controller for a fresh interstitial, and d only logs. f clears interstitialAd, so
 * WebChromeDelegate cannot reuse that ad object.
 */
package app.core;

import android.util.Log;

public final class InterstitialFullScreenCallback extends androidx.activity.result.c_2
{
    public final AdController.CustomLoad owner;
    public InterstitialFullScreenCallback(AdController.CustomLoad ownerParam) { this.owner = ownerParam; }
    @Override public final void b()
    {
        Log.d("WNA", "The ad was dismissed.");
        this.owner.controller.loadInterstitial();
    }
    @Override public final void d()
    {
        Log.d("WNA", "The ad failed to show.");
    }
    @Override public final void f()
    {
        this.owner.controller.interstitialAd = null;
        Log.d("WNA", "The ad was shown.");
    }
}

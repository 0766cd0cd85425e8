/*
 * Writes an info log under tag WNA whenever the banner reports a loaded ad.
 */
package app.core;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class AdEventListener extends AdListener
{
    @Override public final void onAdLoaded() { Log.i("WNA", "onAdLoaded (banner)"); }
}

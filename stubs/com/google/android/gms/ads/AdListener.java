// Stand-in for Google Mobile Ads: the banner's ad listener.
package com.google.android.gms.ads;

public abstract class AdListener
{
    public abstract void onAdLoaded();
}

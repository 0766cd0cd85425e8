// Stand-in for Google Mobile Ads' initialisation: tells the listener on the main thread that it is done.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class MobileAds
{
    public static void initialize(Context context, g2.b_2 listener)
    {
        new Handler(context.getMainLooper()).post(listener::a);
    }
}

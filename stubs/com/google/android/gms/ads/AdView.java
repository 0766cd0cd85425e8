// Stand-in for Google Mobile Ads' banner view: a plain placeholder strip whose load is reported to its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View
{
    public AdListener listener;
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }
    public final void b(b2.e_2 request)
    {
        post(() -> { if (listener != null) { listener.onAdLoaded(); } });
    }
    public final void setAdListener(AdListener listener) { this.listener = listener; }
}

// Stand-in for Google Play's in-app review (an app-store service): the review info.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo
{
    public final PendingIntent confirmation;
    public final boolean noOp;
    public ReviewInfo(PendingIntent confirmation, boolean noOp) { this.confirmation = confirmation; this.noOp = noOp; }
    public final PendingIntent b() { return confirmation; }
    public final boolean c() { return noOp; }
}

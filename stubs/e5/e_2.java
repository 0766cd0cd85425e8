// Stand-in for Google Play's in-app review (an app-store service): the review manager.
package e5;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

public final class e_2
{
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());
    public e_2(h_2 a) { this.a = a; }

    // Fails while the store app is absent; once a review flow has completed, the review info is a no-op one.
    public final h5.n request()
    {
        final Context context = a.a;
        final h5.j_2 source = new h5.j_2();
        try
        {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            Intent page = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
            PendingIntent confirmation = PendingIntent.getActivity(context, 0, page, PendingIntent.FLAG_IMMUTABLE);
            source.b(new ReviewInfo(confirmation, context.getSharedPreferences(h_2.PREFS, 0).getBoolean("reviewed", false)), null);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            source.b(null, e);
        }
        return source.a;
    }
}

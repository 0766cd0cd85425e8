// Stand-in for Google Mobile Ads' interstitial ad: shown as a plain full-screen placeholder that a tap closes.
package l2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.TextView;

public final class a_2
{
    public androidx.activity.result.c_2 callback;

    public static void b(Context context, String adUnitId, b2.e_2 request, b_2 loadCallback)
    {
        new Handler(context.getMainLooper()).post(() ->
        {
            if (adUnitId == null || adUnitId.isEmpty()) { loadCallback.c(new b2.i_2("Invalid ad unit id.")); }
            else { loadCallback.e(new a_2()); }
        });
    }

    public final void c(androidx.activity.result.c_2 callback) { this.callback = callback; }

    public final void e(Activity activity)
    {
        if (activity.isFinishing()) { callback.d(); return; }
        // Shown as a Dialog here, whereas the real ads SDK opens its own full-screen ad activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setTextColor(0xFFFFFFFF);
        view.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> callback.b());
        dialog.show();
        callback.f();
    }
}

/*
 * Completion listener added to the review flow by ReviewRequestListener. It ignores the task and
 * shows a thank-you toast only when adsEnabled is true.
 */
package app.core;

import android.widget.Toast;

public final class ReviewCompletedListener implements i5.c_2, h5.a_2
{
    public final MainScreenController host;
    public ReviewCompletedListener(MainScreenController host) { this.host = host; }
    @Override public final void a(h5.n task)
    {
        if (host.adsEnabled) { Toast.makeText(host.activity, "Review Completed, Thank You!", Toast.LENGTH_SHORT).show(); }
    }
}

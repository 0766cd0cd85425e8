/*
 * Failure listener attached to the review flow by ReviewRequestListener. It shows a "Rating
 * Failed" toast only when adsEnabled, which is copied from the is_testing resource, is true.
 */
package app.core;

import android.widget.Toast;

public final class RatingFailureListener implements h5.b_2
{
    public final MainScreenController controller;
    public RatingFailureListener(MainScreenController controller) { this.controller = controller; }
    @Override public final void a(Exception error) {
        if (controller.adsEnabled) { Toast.makeText(controller.activity, "Rating Failed", Toast.LENGTH_SHORT).show(); }
    }
}

/*
 * Failure listener that always shows an "In-App Request Failed" toast on the controller's
 * activity, whatever the exception, with no adsEnabled check.
 */
package app.core;

import android.widget.Toast;

public final class ReviewFailureToast implements h5.b_2
{
    public final MainScreenController controller;
    public ReviewFailureToast(MainScreenController controller) { this.controller = controller; }
    @Override
    public final void a(Exception exception)
    {
        Toast.makeText(controller.activity, "In-App Request Failed", Toast.LENGTH_SHORT).show();
    }
}

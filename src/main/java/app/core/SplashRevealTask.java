/*
 * UI-thread task posted by MainScreenController.showSplashScreen. With visible true, it hides the
 * layout and starts a SplashCountDownTimer for the splash_delay resource, stored on the controller
 * so a later call can cancel it. With visible false, it shows the layout at once.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;

import com.wna.stackpro.R;

public final class SplashRevealTask implements Runnable
{
    public final MainScreenController controller;
    public final Boolean visible;
    public final LinearLayout layout;
    public SplashRevealTask(MainScreenController controller, Boolean visible, LinearLayout layout)
    {
        this.controller = controller;
        this.visible = visible;
        this.layout = layout;
    }
    @Override public final void run() {
        // A null visible throws a NullPointerException when it is unboxed.
        if (visible) {
            layout.setVisibility(View.GONE);
            // The integer resource is read as milliseconds and widened to long for the timer.
            controller.countDownTimer = new SplashCountDownTimer(controller.activity.getResources().getInteger(R.integer.splash_delay), layout);
            controller.countDownTimer.start();
        }
        else { layout.setVisibility(View.VISIBLE); }
    }
}

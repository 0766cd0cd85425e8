/*
 * Main-screen form of AdController that stores the activity, an e5.e_2 built from the application
 * context, and the running splash timer. showSplashScreen cancels and drops any earlier timer,
 * then posts a SplashRevealTask to the UI thread, which may start and store a new one.
 */
package app.core;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.LinearLayout;

import com.wna.stackpro.MainActivity;
import com.wna.stackpro.R;

public final class MainScreenController extends AdController
{

    public CountDownTimer countDownTimer = null;
    public final e5.e_2 reviewManager;

    public MainScreenController(MainActivity activity) {
        this.activity = activity;
        // Initialize the Google Play In-App Review manager.
        Context context = this.activity.getApplicationContext();
        // Falls back to the activity itself when getApplicationContext returns null.
        if (context == null) context = this.activity;
        this.reviewManager = new e5.e_2(new e5.h_2(context));
    }

    public final void showSplashScreen(Boolean visible) {
        // Find the splash layout
        LinearLayout splashLayout = this.activity.findViewById(R.id.main);
        if(countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The layout is looked up on the calling thread and passed in, so the task only changes
        // visibility and the timer.
        this.activity.runOnUiThread(new SplashRevealTask(this, visible, splashLayout));
    }
}

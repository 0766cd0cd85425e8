/*
 * Countdown that ticks every second, does nothing on each tick, and makes the layout visible when
 * it finishes. For example, a 3000 ms total reveals the layout after about three seconds.
 */
package app.core;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;

public final class SplashCountDownTimer extends CountDownTimer
{
    public final LinearLayout layout;
    public SplashCountDownTimer(long millisInFuture, LinearLayout layout) {
        super(millisInFuture, 1000L);
        this.layout = layout;
    }
    @Override public final void onFinish() { this.layout.setVisibility(View.VISIBLE); }
    @Override public final void onTick(long millisUntilFinished) {}
}

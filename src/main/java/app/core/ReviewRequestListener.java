/*
 * Handles the finished request for review info and starts the review flow. It first copies the
 * is_testing boolean resource into adsEnabled, which gates the rating toasts. On success there are
 * two paths. When the review info's c returns true, it completes a fresh task at once. Otherwise
 * it launches PlayCoreDialogWrapperActivity with the confirmation intent and a result receiver
 * holding a new task source. On both paths it attaches RatingFailureListener and
 * ReviewCompletedListener on the same executor.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.wna.stackpro.R;

public final class ReviewRequestListener implements h5.a_2
{
    public final MainScreenController controller;
    public ReviewRequestListener(MainScreenController controller) { this.controller = controller; }
    @Override
    public final void a(h5.n task)
    {
        // This runs before the success check, so adsEnabled is updated even when the request did
        // not succeed.
        controller.adsEnabled = controller.activity.getResources().getBoolean(R.bool.is_testing);
        // When d is false, nothing else happens and no listener is attached.
        if (task.d())
        {
            final ReviewInfo reviewInfo = (ReviewInfo) task.c();
            final Activity activity = controller.activity;
            final e5.e_2 reviewManager = controller.reviewManager;
            h5.n flow;
            if (reviewInfo.c())
            {
                // Review flow needs no UI: complete the task right away.
                flow = new h5.n<>();
                // Completion is guarded by flow.a, and a second completion throws instead of
                // overwriting the result.
                synchronized (flow.a)
                {
                    if (flow.c)
                    {
                        throw new IllegalStateException("Task is already complete");
                    }
                    flow.c = true;
                    flow.d = null;
                }
                flow.b.b(flow);
            }
            else
            {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.b());
                // Passes the decor view's current system UI visibility flags as window_flags.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                h5.j_2 taskSource = new h5.j_2();
                // The same task source goes into the result receiver and is read below as flow.
                intent.putExtra("result_receiver", new e5.d_2(reviewManager.b, taskSource));
                activity.startActivity(intent);
                flow = taskSource.a;
            }
            RatingFailureListener failureListener = new RatingFailureListener(controller);
            h5.m_2 executor = h5.e_2.a;
            // Both listeners run on h5.e_2.a. The failure listener is added with flow.a and the
            // completion listener through flow.b.
            flow.a(executor, failureListener);
            ReviewCompletedListener completedListener = new ReviewCompletedListener(controller);
            h5.f_2 listener = new h5.f_2(executor, completedListener);
            flow.b.a(listener);
            // f is called only after both listeners are attached.
            flow.f();
        }
    }
}

// Stand-in for Google's User Messaging Platform (consent): closes the form's dialog when its activity is destroyed.
package n3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class j_2 implements Application.ActivityLifecycleCallbacks
{
    public final l_2 form;
    public final Activity activity;
    public j_2(l_2 form, Activity activity) { this.form = form; this.activity = activity; }
    @Override public final void onActivityDestroyed(Activity destroyed)
    {
        if (destroyed == activity && form.f != null) { form.f.dismiss(); }
    }
    @Override public final void onActivityCreated(Activity a, Bundle b) {}
    @Override public final void onActivityStarted(Activity a) {}
    @Override public final void onActivityResumed(Activity a) {}
    @Override public final void onActivityPaused(Activity a) {}
    @Override public final void onActivityStopped(Activity a) {}
    @Override public final void onActivitySaveInstanceState(Activity a, Bundle b) {}
}

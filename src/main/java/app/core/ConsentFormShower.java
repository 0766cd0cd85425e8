/*
 * Receives a built consent form and shows it in a full-screen translucent dialog, but only when
 * the stored consent_status is 2. If the form was already shown, or the activity has no window, it
 * reports an error and reruns loadForm through ConsentFormRetryCallback. Unless the main-thread
 * check throws, every status-2 call then writes already_viewed_gdpr = true to the app's default
 * preferences file, whether or not the dialog appeared.
 */
package app.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import n3.v0_2;

public final class ConsentFormShower implements i5.f_2
{
    public final ConsentFormManager manager;
    public ConsentFormShower(ConsentFormManager manager) { this.manager = manager; }
    @Override public final void b(n3.l_2 consentForm)
    {
        // Any other status, including the default 0 when the key is missing, leaves the form
        // unshown and the preference untouched.
        if (manager.consentInfo.a.b.getInt("consent_status", 0) == 2)
        {
            // Shows the consent form in a full-screen translucent dialog.
            final Activity activity = manager.activity;
            final ConsentFormRetryCallback retryCallback = new ConsentFormRetryCallback(manager);
            if (Looper.myLooper() != Looper.getMainLooper())
            {
                throw new IllegalStateException("Method must be call on main thread.");
            }
            // compareAndSet makes showing one-shot. The first call flips h from false to true, and
            // any later call takes the retry branch instead of opening a second dialog.
            if (!consentForm.h.compareAndSet(false, true))
            {
                new v0_2("ConsentForm#show can only be invoked once.", 3).a();
                retryCallback.a();
            }
            else
            {
                n3.j_2 lifecycleCallbacks = new n3.j_2(consentForm, activity);
                consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                // The same lifecycle callbacks object is both registered with consentForm.a and
                // kept in consentForm.k.
                consentForm.k.set(lifecycleCallbacks);
                consentForm.b.a = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(consentForm.g);
                // With cancelable false, the back key does not dismiss the form.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null)
                {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // The retry callback is stored on the form only on this path, just before the
                    // dialog is shown.
                    consentForm.j.set(retryCallback);
                    dialog.show();
                    consentForm.f = dialog;
                    consentForm.g.a("UMP_messagePresented", "");
                }
                else
                {
                    new v0_2("Activity with null windows is passed in.", 3).a();
                    retryCallback.a();
                }
            }
            final Context context = manager.activity;
            // The name packageName + "_preferences" in private mode is the file used by
            // PreferenceManager's default preferences, so the flag can be read there.
            final SharedPreferences settings = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            final SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean("already_viewed_gdpr", true);
            // apply writes to disk in the background, but the in-memory value is visible at once.
            editor.apply();
        }
    }
}

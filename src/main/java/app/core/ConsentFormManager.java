/*
 * Builds the consent form on the main thread and wires up its show and failure callbacks. loadForm
 * takes the stored form content. With no content it reports an error to a FormLoadFailureListener.
 * Otherwise it creates the form's web view, registers a ConsentFormShower and the failure
 * listener, loads the HTML and posts a delayed task. ConsentFormShower can call loadForm again
 * through ConsentFormRetryCallback, so the form may be rebuilt several times.
 */
package app.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.vc0;

import n3.j0_2;
import n3.q0_2;
import n3.v0_2;
import n3.w0_2;

public final class ConsentFormManager
{
    public Activity activity;
    public w0_2 consentInfo;
    public Boolean isShowing = false;
    public final void loadForm()
    {
        final ConsentFormShower consentFormShower = new ConsentFormShower(this);
        final FormLoadFailureListener failureListener = new FormLoadFailureListener();
        final n3.o_2 formSource = q0_2.a(activity).c();
        // The check comes after the listeners and form source are created but before any web view
        // work, so a call from another thread throws before anything is loaded.
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        n3.p_2 formContent = formSource.b.get();
        // With no content, only the failure listener is told and no web view is made.
        if (formContent == null)
        {
            failureListener.a(new v0_2("No available form can be built.", 3).a());
        }
        else
        {
            // Builds the consent form web view and loads the form content into it.
            g1.a_2 builder = formSource.a.b();
            builder.j = formContent;
            n3.l_2 consentForm = new n3.e_2(builder.i, formContent).m.b();
            n3.s_2 formFactory = consentForm.e;
            n3.t_2 webViewConfig = formFactory.i.b();
            Handler mainHandler = j0_2.a;
            a1.a_2.j(mainHandler);
            n3.v_2 jsBridge = formFactory.j.b();
            n3.r formWebView = new n3.r(webViewConfig, mainHandler, jsBridge);
            consentForm.g = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new n3.q_2(formWebView));
            consentForm.i.set(new n3.k_2(consentFormShower, failureListener));
            WebView webView = consentForm.g;
            n3.p_2 content = consentForm.d;
            // content.a is the base URL and content.b is the HTML text loaded into the form's web
            // view.
            webView.loadDataWithBaseURL(content.a, content.b, "text/html", "UTF-8", null);
            // Schedules vc0 with the form to run on the main handler after 10000 ms, that is 10
            // seconds.
            mainHandler.postDelayed(new vc0(4, consentForm), 10000L);
        }
    }
}

/*
 * Builds the game screen in onCreate: it starts the splash, initialises ads, loads the banner on a
 * background thread and an interstitial, sets up the web view with its helper UtilsAwv, starts the
 * consent info update and asks for a review. The controller is made first because the ad loader,
 * UtilsAwv and the review listeners all take it. A back press and the page's exitGame call both
 * end in a confirm dialog, and onActivityResult hands file chooser picks to the callback that
 * UtilsAwv holds.
 */
package com.wna.stackpro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;

import app.core.AdViewLoader;
import app.core.ConsentFormManager;
import app.core.ConsentFormRetryCallback;
import app.core.DownloadStartListener;
import app.core.EmptyAdCallback;
import app.core.EmptyConsentListener;
import app.core.ExitAfterConfirmTask;
import app.core.ExitOnClickListener;
import app.core.HtmlUtils;
import app.core.MainScreenController;
import app.core.NoOpDialogListener;
import app.core.ReviewFailureToast;
import app.core.ReviewRequestListener;
import app.core.WebChromeDelegate;
import app.core.WebViewSecurityHelper;

// The start: shows the game page and joins the splash, ads, consent, review and exit parts.
public final class MainActivity extends Activity
{
    public MainScreenController controller;
    public UtilsAwv utils;
    public ConsentFormManager consentFormManager;
    public WebView webView;

    @Override protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the controller and findViewById use its views; in the
        // tests the splash hides R.id.main.
        setContentView(R.layout.activity_main);
        controller = new MainScreenController(this);
        // Per the tests, this keeps R.id.main hidden for about three seconds: still hidden at 2.9
        // s, shown by 3.1 s.
        controller.showSplashScreen(true);

        MobileAds.initialize(this, new EmptyAdCallback());
        // Runs off the UI thread; the banner's load is later reported through AdEventListener.
        new Thread(new AdViewLoader(controller)).start();
        // The tests show that loadInterstitial loads nothing while controller.reviewPrompted is
        // false.
        controller.loadInterstitial();

        utils = new UtilsAwv(this, controller);
        webView = findViewById(R.id.webView);
        // Set before loadUrl so that scripts run on the page's first load.
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewSecurityHelper.disableSafeBrowsing(webView.getSettings());
        webView.setWebChromeClient(new WebChromeDelegate(utils));
        webView.setDownloadListener(new DownloadStartListener(utils));
        // Registered before loadUrl so the page sees window.Android from its first load; only
        // methods marked @JavascriptInterface, here exitGame, can be called through it.
        webView.addJavascriptInterface(this, "Android");
        webView.loadUrl("file:///android_asset/index.html");

        consentFormManager = new ConsentFormManager();
        consentFormManager.activity = this;
        consentFormManager.consentInfo = n3.q0_2.a(this).info;
        // Called only after activity and consentInfo are set, because the manager is handed to the
        // retry callback.
        consentFormManager.consentInfo.update(this, new ConsentFormRetryCallback(consentFormManager), new EmptyConsentListener());

        h5.n reviewRequest = controller.reviewManager.request();
        // Adds the failure listener; in the tests, a missing store app shows the toast In-App
        // Request Failed.
        reviewRequest.a(h5.e_2.a, new ReviewFailureToast(controller));
        reviewRequest.b.a(new h5.f_2(h5.e_2.a, new ReviewRequestListener(controller)));
        // Called once both listeners are attached; in the tests a completed request starts the
        // review flow, or only shows the completion toast once a review is stored.
        reviewRequest.f();
    }

    // The page's exit request.
    @JavascriptInterface public final void exitGame() { runOnUiThread(new ExitAfterConfirmTask(controller)); }

    /**
     * Does not call super, so back never finishes the activity by itself; only the dialog's Exit
     * button does, through ExitOnClickListener.
     */
    @Override public final void onBackPressed()
    {
        new AlertDialog.Builder(this)
            .setMessage(HtmlUtils.toSpanned("<b>Exit the game?</b>"))
            .setPositiveButton("Exit", new ExitOnClickListener(this))
            .setNegativeButton("Stay", new NoOpDialogListener())
            .show();
    }

    // Hands the picked files (null when cancelled) to the page's waiting file chooser.
    @Override protected final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results for other request codes are ignored, as are results that arrive when no page
        // callback is waiting.
        if (requestCode != utils.filePickerRequestCode || utils.fileUploadCallbackMultiple == null) { return; }
        Uri[] picked = null;
        // On cancel or missing data, picked stays null, which the WebView takes as a cancelled
        // choice.
        if (resultCode == RESULT_OK && data != null)
        {
            ClipData clip = data.getClipData();
            // Several files arrive as ClipData; a single pick may come only through getData, so
            // one content URI gives a one-element array.
            if (clip != null)
            {
                picked = new Uri[clip.getItemCount()];
                for (int i = 0; i < picked.length; i++) { picked[i] = clip.getItemAt(i).getUri(); }
            }
            else if (data.getData() != null) { picked = new Uri[] { data.getData() }; }
        }
        utils.fileUploadCallbackMultiple.onReceiveValue(picked);
        // Cleared so each waiting callback gets exactly one value; a repeated result is then
        // dropped by the check at the top.
        utils.fileUploadCallbackMultiple = null;
    }
}

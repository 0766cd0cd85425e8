/*
 * Robolectric tests that start MainActivity through its lifecycle and check each joined part by
 * what it leaves behind: views, dialogs, logs, toasts, started intents and stored preferences. The
 * stubbed libraries post their work to the main looper, so each step is followed by idle() or
 * idleFor() before anything is asserted. Shared preferences and installed packages must be set
 * before start(), because onCreate reads them as it runs. loadingForm() finds the consent form by
 * reading the main queue's pending messages through reflection.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.vc0;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.wna.stackpro.MainActivity;
import com.wna.stackpro.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

// The app's parts, run through MainActivity as it starts and joins them.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Runs every main-looper task that is due now; delayed tasks such as the splash timer and the
     * 10 s consent timeout stay queued until idleFor moves the clock.
     */
    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    static MainActivity start()
    {
        // setup() drives the activity through create, start and resume; the idle() that follows
        // runs the callbacks posted during onCreate, such as ad init, the interstitial load and
        // the review listeners.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static boolean logged(String tag, String message)
    {
        // Needs an exact match of the whole message under that tag; a substring is not enough.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    static void sendConsole(MainActivity activity, String message)
    {
        // Calls the chrome client directly, as a console.log from the page would; in the tests
        // even an empty message triggers the interstitial.
        shadowOf(activity.webView).getWebChromeClient().onConsoleMessage(new ConsoleMessage(message, "", 1, ConsoleMessage.MessageLevel.LOG));
    }

    // The consent form that is loading: the one its pending 10 s timeout holds.
    static n3.l_2 loadingForm() throws Exception
    {
        // Reads MessageQueue's private head pointer and each message's next link, which requires
        // setAccessible on both fields.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        n3.l_2 form = null;
        // Walks the whole list; if no vc0 timeout is pending, the method returns null.
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m))
        {
            // Keeps the last match, so when several timeouts are queued, the one due latest wins.
            if (m.getCallback() instanceof vc0) { form = (n3.l_2) ((vc0) m.getCallback()).form; }
        }
        return form;
    }

    /**
     * Records console messages and page titles in call order, so a test can check that both were
     * forwarded; returning true marks a console message as handled.
     */
    static class RecordingChrome extends WebChromeClient
    {
        final List<String> calls = new ArrayList<>();
        @Override public boolean onConsoleMessage(ConsoleMessage message) { calls.add(message.message()); return true; }
        @Override public void onReceivedTitle(WebView view, String title) { calls.add(title); }
    }

    @Test public void splashHidesMainForSplashDelayOrShowsItAtOnce()
    {
        MainActivity activity = start();
        View main = activity.findViewById(R.id.main);
        assertEquals(View.GONE, main.getVisibility());
        // At 2900 ms main must still be hidden, and by 3100 ms it must be shown, which pins the
        // splash delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(View.GONE, main.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, main.getVisibility());

        activity.controller.showSplashScreen(true);
        idle();
        // Calling false right after true must cancel the pending timer, leaving countDownTimer
        // null, and show main at once.
        activity.controller.showSplashScreen(false);
        idle();
        assertNull(activity.controller.countDownTimer);
        assertEquals(View.VISIBLE, main.getVisibility());
    }

    @Test public void bannerLoadsOffTheUiThreadAndItsListenerHearsIt() throws Exception
    {
        MainActivity activity = start();
        // The banner loads on another thread, so the test polls up to 500 × 10 ms = 5 s, idling
        // each round so the listener call posted by the stub's AdView runs.
        for (int i = 0; i < 500 && !logged("WNA", "onAdLoaded (banner)"); i++)
        {
            Thread.sleep(10);
            idle();
        }
        // The controller must hold the layout's own adView, not a separate one, with
        // AdEventListener attached.
        assertSame(activity.findViewById(R.id.adView), activity.controller.adView);
        assertTrue(((AdView) activity.controller.adView).listener instanceof AdEventListener);
        assertTrue(logged("WNA", "onAdLoaded (banner)"));
    }

    @Test public void pageTriggerShowsInterstitialWhichLoadsAgainWhenDismissed()
    {
        MainActivity activity = start();
        assertTrue(logged("WNA", "onAdLoaded"));
        assertNotNull(activity.controller.interstitialAd);

        sendConsole(activity, "");
        // The stub's interstitial shows itself as a Dialog, so the latest dialog is the ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        // The reference is dropped as soon as the ad shows, so the same ad cannot be shown twice.
        assertNull(activity.controller.interstitialAd);
        assertTrue(logged("WNA", "The ad was shown."));

        ad.dismiss();
        idle();
        assertTrue(logged("WNA", "The ad was dismissed."));
        // Dismissing the ad must both log the dismissal and load a fresh interstitial.
        assertNotNull(activity.controller.interstitialAd);
    }

    @Test public void interstitialFailuresAreLoggedAndNothingLoadsUnprompted()
    {
        MainActivity activity = start();
        AdController controller = activity.controller;
        // An empty unit id makes the stub's load fail with "Invalid ad unit id.", passed through
        // the controller's own CustomLoad callback.
        l2.a_2.b(activity, "", null, controller.new CustomLoad());
        idle();
        assertTrue(logged("WNA", "Invalid ad unit id."));
        assertNull(controller.interstitialAd);

        sendConsole(activity, "");
        // With no ad loaded, the page trigger only logs that the interstitial is not ready.
        assertTrue(logged("WNA", "The interstitial wasn't loaded yet."));

        controller.reviewPrompted = false;
        controller.loadInterstitial();
        idle();
        // With reviewPrompted false, loadInterstitial leaves interstitialAd null.
        assertNull(controller.interstitialAd);

        controller.reviewPrompted = true;
        controller.loadInterstitial();
        idle();
        // The activity is finished before show, because the stub reports a failed show for a
        // finishing activity.
        activity.finish();
        controller.interstitialAd.e(activity);
        assertTrue(logged("WNA", "The ad failed to show."));
    }

    @Test public void otherChromeCallsGoToTheCustomClientAndGeolocationIsGranted()
    {
        MainActivity activity = start();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        // With no custom client, console messages are not marked as handled.
        assertFalse(chrome.onConsoleMessage(new ConsoleMessage("hello", "", 1, ConsoleMessage.MessageLevel.LOG)));
        RecordingChrome custom = new RecordingChrome();
        activity.utils.customWebChromeClient = custom;
        // Once customWebChromeClient is set, its answer, true here, comes back from the chrome
        // client.
        assertTrue(chrome.onConsoleMessage(new ConsoleMessage("hello", "", 1, ConsoleMessage.MessageLevel.LOG)));
        chrome.onReceivedTitle(activity.webView, "Stack");
        assertEquals(List.of("hello", "Stack"), custom.calls);

        boolean[] granted = new boolean[1];
        activity.utils.geolocationEnabled = true;
        // The callback records a grant only when allow is true and retain is false, so the
        // assertion checks both.
        chrome.onGeolocationPermissionsShowPrompt("https://game.test", (origin, allow, retain) -> granted[0] = allow && !retain);
        assertTrue(granted[0]);
    }

    @Test public void fileChooserCancelsThePendingCallbackAndGetsThePickedFiles()
    {
        MainActivity activity = start();
        // Params in multiple-selection mode; every other getter gives an empty or null value.
        WebChromeClient.FileChooserParams multiple = new WebChromeClient.FileChooserParams()
        {
            @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
        List<Uri[]> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        assertTrue(chrome.onShowFileChooser(activity.webView, first::add, multiple));
        // A second chooser request while one is pending must return true again.
        assertTrue(chrome.onShowFileChooser(activity.webView, second::add, multiple));
        assertEquals(1, first.size());
        // The first callback receives exactly one null, which cancels it, before the second takes
        // over.
        assertNull(first.get(0));

        // This pops the first started chooser, the one for the cancelled request, so the peek
        // below reads the second.
        shadowOf(activity).getNextStartedActivityForResult();
        Intent chooser = shadowOf(activity).peekNextStartedActivityForResult().intent;
        // The chooser is started with request code 51426, the code that onActivityResult checks.
        assertEquals(51426, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        assertEquals("Choose a file", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent content = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("*/*", content.getType());
        assertTrue(content.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        Uri picked = Uri.parse("content://files/1");
        // receiveResult matches the started intent and calls onActivityResult with its request
        // code; plain data without ClipData gives a one-element array.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] { picked }, second.get(0));
        // The waiting callback is cleared once it has been used.
        assertNull(activity.utils.fileUploadCallbackMultiple);
    }

    @Test public void downloadsGoToTheDownloadListenerAndSafeBrowsingIsOff()
    {
        MainActivity activity = start();
        assertTrue(shadowOf(activity.webView).getDownloadListener() instanceof DownloadStartListener);
        // Only checks that a download start reaches the listener without throwing.
        shadowOf(activity.webView).getDownloadListener().onDownloadStart("https://game.test/save.bin", "", "", "application/octet-stream", 1);
        assertFalse(activity.webView.getSettings().getSafeBrowsingEnabled());
    }

    @Test public void backAndThePageExitRequestAskBeforeExiting() throws Exception
    {
        MainActivity activity = start();
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The bold markup is turned into spans, so the message's plain text is compared.
        assertEquals("Exit the game?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());

        // Invokes exitGame by reflection on the object registered as Android, just as the page
        // would call it.
        shadowOf(activity.webView).getJavascriptInterface("Android").getClass().getMethod("exitGame").invoke(activity);
        idle();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each exit request builds a new dialog rather than reusing the earlier one.
        assertNotSame(dialog, again);
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test public void consentFormShowsOnceLoadedAndItsDismissalStoresConsent() throws Exception
    {
        MainActivity activity = start();
        n3.l_2 form = loadingForm();
        // Fakes the form's web view finishing its page at the URL that d.a holds.
        shadowOf(form.g).getWebViewClient().onPageFinished(form.g, form.d.a);
        idle();
        assertTrue(form.f.isShowing());
        // The file name is the package name plus _preferences, the app's default preferences file.
        android.content.SharedPreferences prefs = activity.getSharedPreferences("com.wna.stackpro_preferences", 0);
        assertTrue(prefs.getBoolean("already_viewed_gdpr", false));
        // The stored status reads 2 while the form is showing, and 3 after dismissal.
        assertEquals(2, prefs.getInt("consent_status", 0));

        ((n3.v_2) shadowOf(form.g).getJavascriptInterface("UMP")).dismiss();
        idle();
        assertFalse(form.f.isShowing());
        assertEquals(3, prefs.getInt("consent_status", 0));
        // After dismissal a new form is loading, with its own pending timeout.
        assertNotSame(form, loadingForm());
    }

    @Test public void consentFormThatDoesNotLoadIn10SecondsReachesTheFailureListener()
    {
        start();
        // Advancing 10 s runs the pending vc0 timeout, which reports the load as timed out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(logged("WNA", "Consent form failed to load: The consent form did not load in time."));
    }

    @Test public void noConsentFormIsBuiltOnceConsentIsStored()
    {
        // commit() writes at once, so the stored status is already in place when onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.wna.stackpro_preferences", 0).edit().putInt("consent_status", 3).commit();
        start();
        // Both the UMP log and the failure listener get the same message.
        assertTrue(logged("UMP", "No available form can be built."));
        assertTrue(logged("WNA", "Consent form failed to load: No available form can be built."));
    }

    @Test public void reviewRequestFailsWithoutTheStore()
    {
        start();
        // Robolectric has no store package by default, so the review request fails at once.
        assertEquals("In-App Request Failed", ShadowToast.getTextOfLatestToast());
    }

    static void installStore()
    {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Registering a package under the store's name makes the review request find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
    }

    @Test public void reviewFlowRunsInTheWrapperAndCompletes()
    {
        installStore();
        MainActivity activity = start();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), flow.getComponent().getClassName());
        assertTrue(flow.hasExtra("window_flags"));
        // Robolectric does not launch started activities itself, so the flow's intent is built by
        // hand.
        Activity wrapper = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup().get();
        idle();
        assertTrue(wrapper.isFinishing());
        // The wrapper sends the confirmation, which opens the store page as a VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(wrapper).getNextStartedActivity().getAction());
        assertEquals("Review Completed, Thank You!", ShadowToast.getTextOfLatestToast());

        // Cleared so the toast checked below can only come from the second start.
        ShadowToast.reset();
        MainActivity next = start();
        // With a review stored, the second start launches no flow but still reports completion.
        assertNull(shadowOf(next).getNextStartedActivity());
        assertEquals("Review Completed, Thank You!", ShadowToast.getTextOfLatestToast());
    }

    @Test public void reviewFlowWithoutConfirmationFails()
    {
        installStore();
        MainActivity activity = start();
        Intent flow = shadowOf(activity).getNextStartedActivity();
        // Without the confirmation intent, the wrapper reports RESULT_CANCELED, which shows Rating
        // Failed.
        flow.removeExtra("confirmation_intent");
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, flow).setup();
        idle();
        assertTrue(ShadowToast.showedToast("Rating Failed"));
    }
}

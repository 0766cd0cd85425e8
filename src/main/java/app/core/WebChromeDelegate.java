/*
 * WebChromeClient for the app's web view. Most callbacks go to utils.customWebChromeClient when it
 * is set, and to the base WebChromeClient otherwise. Three callbacks add their own behaviour.
 * Console messages equal to a decoded string pass the activity to the stored interstitial's e.
 * Geolocation prompts are granted outright when utils.geolocationEnabled is set. File chooser
 * requests open a GET_CONTENT picker, and the page's callback is kept in utils.
 * customWebChromeClient is checked on every call, so it can be set or cleared at any time.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.wna.stackpro.UtilsAwv;

import java.io.UnsupportedEncodingException;

public final class WebChromeDelegate extends WebChromeClient
{
    public final UtilsAwv utils;
    public WebChromeDelegate(UtilsAwv utils) { this.utils = utils; }
    /**
     * With no delegate, the base class returns null for the poster and the loading view.
     */
    @Override public final Bitmap getDefaultVideoPoster() { return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.getDefaultVideoPoster() : super.getDefaultVideoPoster(); }
    @Override public final View getVideoLoadingProgressView() { return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.getVideoLoadingProgressView() : super.getVideoLoadingProgressView(); }
    /**
     * With no delegate, the base implementation never invokes valueCallback.
     */
    @Override public final void getVisitedHistory(ValueCallback<String[]> valueCallback) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.getVisitedHistory(valueCallback); } else { super.getVisitedHistory(valueCallback); } }
    /**
     * The base implementation of a window-close request does nothing.
     */
    @Override public final void onCloseWindow(WebView webView) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onCloseWindow(webView); } else { super.onCloseWindow(webView); } }
    /**
     * Returning false lets the WebView apply its default console handling, so matched messages are
     * still logged.
     */
    @Override public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // The message is compared with the result of UtilsAwv.decodeString, which can throw
            // UnsupportedEncodingException; that exception is caught below.
            if (consoleMessage.message().equals(UtilsAwv.decodeString("")))
            {
                AdController adController = this.utils.adController;
                // reviewPrompted gates this branch the same way it gates loadInterstitial.
                if(adController.reviewPrompted)
                {
                    // interstitialAd is null until CustomLoad stores a loaded ad. It is null again
                    // after InterstitialFullScreenCallback.f runs or a load fails, so a message at
                    // those times only logs.
                    if(adController.interstitialAd == null)
                    {
                        Log.d("WNA", "The interstitial wasn't loaded yet.");
                    }
                    else
                    {
                        Log.d("WNA", "inter is loaded ...");
                        // Calls e on the stored ad with the activity.
                        // InterstitialFullScreenCallback.f later clears the field, and b requests
                        // the next ad.
                        adController.interstitialAd.e(adController.activity);
                    }
                }
                // A matched message returns false whether or not an ad was present.
                return false;
            }
            // A message that differs is forwarded, and the delegate's or base class's return value
            // is passed through.
            if (!consoleMessage.message().equals(UtilsAwv.decodeString("")))
            {
                return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onConsoleMessage(consoleMessage) : super.onConsoleMessage(consoleMessage);
            }
            Log.d("WNA Reward", "The rewarded ad wasn't ready yet.");
            return false;
        }
        catch (UnsupportedEncodingException ignored) {}
        return false;
    }
    /**
     * The three-argument console callback is forwarded without any matching.
     */
    @Override public final void onConsoleMessage(String message, int lineNumber, String sourceId) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onConsoleMessage(message, lineNumber, sourceId); } else { super.onConsoleMessage(message, lineNumber, sourceId); } }
    /**
     * The base class returns false, so without a delegate no new window is created.
     */
    @Override public final boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMessage) {
        return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onCreateWindow(webView, isDialog, isUserGesture, resultMessage) : super.onCreateWindow(webView, isDialog, isUserGesture, resultMessage);
    }
    /**
     * Hiding the prompt is always forwarded, even when geolocationEnabled skips the prompt.
     */
    @Override public final void onGeolocationPermissionsHidePrompt() { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onGeolocationPermissionsHidePrompt(); } else { super.onGeolocationPermissionsHidePrompt(); } }
    @Override public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Every origin is granted at once with retain false, so the grant is not remembered and
        // each new request is granted the same way.
        if (this.utils.geolocationEnabled) { callback.invoke(origin, true, false); }
        else
        {
            // Without a delegate, the base implementation does nothing and the request gets no
            // answer.
            if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onGeolocationPermissionsShowPrompt(origin, callback); }
            else { super.onGeolocationPermissionsShowPrompt(origin, callback); }
        }
    }
    @Override public final void onHideCustomView() { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onHideCustomView(); } else { super.onHideCustomView(); } }
    /**
     * The base returns false for alerts, leaving the dialog to the WebView; the confirm and prompt
     * overrides below follow the same rule.
     */
    @Override public final boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
        return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onJsAlert(webView, url, message, jsResult) : super.onJsAlert(webView, url, message, jsResult);
    }
    /**
     * The beforeunload confirmation is left to the delegate in the same way.
     */
    @Override public final boolean onJsBeforeUnload(WebView webView, String url, String message, JsResult jsResult) {
        return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onJsBeforeUnload(webView, url, message, jsResult) : super.onJsBeforeUnload(webView, url, message, jsResult);
    }
    @Override public final boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
        return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onJsConfirm(webView, url, message, jsResult) : super.onJsConfirm(webView, url, message, jsResult);
    }
    /**
     * Whoever returns true here must complete jsPromptResult, or the page's script stays blocked.
     */
    @Override public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
        return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onJsPrompt(webView, url, message, defaultValue, jsPromptResult) : super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
    }
    /**
     * onJsTimeout is deprecated in the framework and forwarded unchanged.
     */
    @Override public final boolean onJsTimeout() { return this.utils.customWebChromeClient != null ? this.utils.customWebChromeClient.onJsTimeout() : super.onJsTimeout(); }
    /**
     * PermissionRequest exists only from API 21, so below that the call is dropped. With no
     * delegate, the base class denies the request.
     */
    @SuppressLint({"NewApi"}) @Override public final void onPermissionRequest(PermissionRequest permissionRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            if (this.utils.customWebChromeClient != null)
            {
                this.utils.customWebChromeClient.onPermissionRequest(permissionRequest);
            }
            else
            {
                super.onPermissionRequest(permissionRequest);
            }
        }
    }
    /**
     * Cancellation is forwarded under the same version check.
     */
    @SuppressLint({"NewApi"}) @Override public final void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            if (this.utils.customWebChromeClient != null)
            {
                this.utils.customWebChromeClient.onPermissionRequestCanceled(permissionRequest);
            }
            else
            {
                super.onPermissionRequestCanceled(permissionRequest);
            }
        }
    }
    /**
     * newProgress runs from 0 to 100.
     */
    @Override public final void onProgressChanged(WebView webView, int newProgress) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onProgressChanged(webView, newProgress); } else { super.onProgressChanged(webView, newProgress); } }
    @Override public final void onReceivedIcon(WebView webView, Bitmap bitmap) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onReceivedIcon(webView, bitmap); } else { super.onReceivedIcon(webView, bitmap); } }
    /**
     * Title, icon and touch-icon events carry no logic here and are only forwarded.
     */
    @Override public final void onReceivedTitle(WebView webView, String title) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onReceivedTitle(webView, title); } else { super.onReceivedTitle(webView, title); } }
    @Override public final void onReceivedTouchIconUrl(WebView webView, String url, boolean precomposed) {
        if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onReceivedTouchIconUrl(webView, url, precomposed); }
        else { super.onReceivedTouchIconUrl(webView, url, precomposed); }
    }
    /**
     * The base implementation of onRequestFocus does nothing.
     */
    @Override public final void onRequestFocus(WebView webView) { if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onRequestFocus(webView); } else { super.onRequestFocus(webView); } }
    /**
     * The three-argument form is deprecated and forwarded as is; the two-argument form below is
     * forwarded the same way.
     */
    @SuppressLint({"NewApi"}) @Override public final void onShowCustomView(View view, int requestedOrientation, CustomViewCallback customViewCallback) {
        if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onShowCustomView(view, requestedOrientation, customViewCallback); }
        else { super.onShowCustomView(view, requestedOrientation, customViewCallback); }
    }
    @Override public final void onShowCustomView(View view, CustomViewCallback customViewCallback) {
        if (this.utils.customWebChromeClient != null) { this.utils.customWebChromeClient.onShowCustomView(view, customViewCallback); }
        else { super.onShowCustomView(view, customViewCallback); }
    }
    /**
     * Returning true tells the WebView that this method owns valueCallback and will invoke it
     * later. The false return below, on pre-21 devices, leaves the request to default handling.
     */
    @Override public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            // For example, an input with the multiple attribute reports MODE_OPEN_MULTIPLE, and a
            // plain file input does not.
            boolean multiple = fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE;
            // Any pending single-file callback is answered with null so that the page's input is
            // released, and then it is cleared.
            if (this.utils.fileUploadCallbackSingle != null) { this.utils.fileUploadCallbackSingle.onReceiveValue(null); }
            this.utils.fileUploadCallbackSingle = null;
            // An earlier multiple-file callback still waiting is answered with null before the new
            // one replaces it, so only the newest request waits.
            if (this.utils.fileUploadCallbackMultiple != null) { this.utils.fileUploadCallbackMultiple.onReceiveValue(null); }
            this.utils.fileUploadCallbackMultiple = valueCallback;
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.addCategory("android.intent.category.OPENABLE");
            if (multiple) { intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true); }
            // uploadableFileTypes sets the MIME filter shown by the picker.
            intent.setType(this.utils.uploadableFileTypes);
            // When the activity is gone, true is still returned with valueCallback stored but no
            // picker started. The page then waits until a later chooser call answers it with null.
            if (this.utils.activityRef == null || this.utils.activityRef.get() == null) { return true; }
            // The pick result comes back to that activity's onActivityResult, tagged with
            // filePickerRequestCode.
            this.utils.activityRef.get().startActivityForResult(Intent.createChooser(intent, this.utils.getFileUploadPromptLabel()), this.utils.filePickerRequestCode);
            return true;
        }
        return false;
    }
}

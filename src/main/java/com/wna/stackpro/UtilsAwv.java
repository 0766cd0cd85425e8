package com.wna.stackpro;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

import app.core.AdController;

// The game web view's helper: what its chrome client and download listener read and keep.
public final class UtilsAwv
{
    public WebChromeClient customWebChromeClient = null;
    public final AdController adController;
    public boolean geolocationEnabled = false;
    public ValueCallback<Uri> fileUploadCallbackSingle = null;
    public ValueCallback<Uri[]> fileUploadCallbackMultiple = null;
    public String uploadableFileTypes = "*/*";
    public final WeakReference<Activity> activityRef;
    public final int filePickerRequestCode = 51426;

    public UtilsAwv(Activity activity, AdController adController)
    {
        this.activityRef = new WeakReference<>(activity);
        this.adController = adController;
    }

    public final String getFileUploadPromptLabel() { return "Choose a file"; }

    // The code hides a string here; nothing is decoded: the value is handed back as it is given.
    public static String decodeString(String encoded) throws UnsupportedEncodingException { return encoded; }
}

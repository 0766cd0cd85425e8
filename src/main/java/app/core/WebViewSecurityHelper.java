/*
 * Turns off Safe Browsing for the given settings; setSafeBrowsingEnabled exists only from API 26.
 */
package app.core;

import android.webkit.WebSettings;

public final class WebViewSecurityHelper
{
    public static void disableSafeBrowsing(WebSettings webSettings)
    {
        webSettings.setSafeBrowsingEnabled(false);
    }
}

/*
 * Download listener for the web view. onDownloadStart passes the URL, content disposition and MIME
 * type to URLUtil.guessFileName and keeps no result.
 */
package app.core;

import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.wna.stackpro.UtilsAwv;

public final class DownloadStartListener implements DownloadListener
{
    public final UtilsAwv utils;
    public DownloadStartListener(UtilsAwv utils) { this.utils = utils; }
    @Override public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}

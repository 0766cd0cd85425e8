// Stand-in for Google's User Messaging Platform (consent): the form web view's client; a finished page means the form has loaded.
package n3;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class q_2 extends WebViewClient
{
    public final r a;
    public q_2(r a) { this.a = a; }
    @Override public final void onPageFinished(WebView view, String url) { a.c.a.loaded(); }
}

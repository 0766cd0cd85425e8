// Stand-in for Google's User Messaging Platform (consent): the form page's JavaScript bridge ("UMP").
package n3;

import android.webkit.JavascriptInterface;

public final class v_2
{
    public final l_2 a;
    public v_2(l_2 a) { this.a = a; }
    @JavascriptInterface public final void dismiss() { j0_2.a.post(a::dismiss); }
}

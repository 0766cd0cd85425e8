// Stand-in for Google's User Messaging Platform (consent): the form's web view.
package n3;

import android.os.Handler;
import android.webkit.WebView;

public final class r extends WebView
{
    public final v_2 c;
    public r(t_2 config, Handler handler, v_2 bridge)
    {
        super(config.a);
        this.c = bridge;
        addJavascriptInterface(bridge, "UMP");
    }
    public final void a(String event, String args)
    {
        evaluateJavascript("window.dispatchEvent(new CustomEvent('" + event + "', {detail: '" + args + "'}))", null);
    }
}

// Stand-in for Google's User Messaging Platform (consent): the consent information and its update.
package n3;

import android.app.Activity;

public final class w0_2
{
    public static final String FORM_PAGE = "<html><body><p>We ask for your consent to personalised ads.</p>"
        + "<button onclick=\"UMP.dismiss()\">Consent</button></body></html>";
    public final q0_2 a;
    public w0_2(q0_2 entry) { this.a = entry; }

    // No status stored yet: consent is required (2) and the placeholder form page becomes available.
    public final void update(Activity activity, i5.a_2 success, i5.b_2 failure)
    {
        if (!a.b.contains("consent_status"))
        {
            a.b.edit().putInt("consent_status", 2).apply();
            a.source.b.set(new p_2("about:blank", FORM_PAGE));
        }
        j0_2.a.post(success::a);
    }
}

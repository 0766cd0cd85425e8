// Stand-in for Google's User Messaging Platform (consent): the app's part, which starts a form builder.
package n3;

import android.app.Application;

public final class f_2
{
    public final Application a;
    public f_2(Application a) { this.a = a; }
    public final g1.a_2 b() { return new g1.a_2(this); }
}

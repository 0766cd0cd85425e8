// Stand-in for Google's User Messaging Platform (consent): the per-app entry, holding the consent information and the form source.
package n3;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class q0_2
{
    private static q0_2 instance;
    public final Application app;
    public final SharedPreferences b;
    public final o_2 source;
    public final w0_2 info = new w0_2(this);

    private q0_2(Application app)
    {
        this.app = app;
        this.b = app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
        this.source = new o_2(new f_2(app));
    }

    public static synchronized q0_2 a(Context context)
    {
        Application app = (Application) context.getApplicationContext();
        if (instance == null || instance.app != app) { instance = new q0_2(app); }
        return instance;
    }

    public final o_2 c() { return source; }
}

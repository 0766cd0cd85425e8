// Stand-in for Google's User Messaging Platform (consent): the consent form: loaded, timed out or dismissed.
package n3;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2
{
    public static final class Host { public Activity a; }

    public final Application a;
    public final Host b = new Host();
    public final p_2 d;
    public final s_2 e = new s_2(this);
    public Dialog f;
    public r g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<k_2> i = new AtomicReference<>();
    public final AtomicReference<i5.a_2> j = new AtomicReference<>();
    public final AtomicReference<j_2> k = new AtomicReference<>();

    public l_2(Application a, p_2 d) { this.a = a; this.d = d; }

    public final void loaded()
    {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) { listeners.a.b(this); }
    }

    public final void timeout()
    {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) { listeners.b.a(new v0_2("The consent form did not load in time.", 4).a()); }
    }

    // The user closed the form: consent is obtained (3).
    public final void dismiss()
    {
        q0_2.a(a).b.edit().putInt("consent_status", 3).apply();
        if (f != null) { f.dismiss(); }
        j_2 callbacks = k.getAndSet(null);
        if (callbacks != null) { a.unregisterActivityLifecycleCallbacks(callbacks); }
        i5.a_2 listener = j.getAndSet(null);
        if (listener != null) { listener.a(); }
    }
}

// Stand-in for Google's User Messaging Platform (consent): a form error; a() logs it.
package n3;

import android.util.Log;

public final class v0_2 extends Exception
{
    public v0_2(String message, int code) { super(message); }
    public final v0_2 a() { Log.w("UMP", getMessage()); return this; }
}

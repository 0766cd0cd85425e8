// Stand-in for Google's User Messaging Platform (consent): the main thread's handler.
package n3;

import android.os.Handler;
import android.os.Looper;

public final class j0_2
{
    public static final Handler a = new Handler(Looper.getMainLooper());
}

// Stand-in for Google Play's task library: the main thread's executor.
package h5;

import android.os.Handler;
import android.os.Looper;

public final class e_2
{
    public static final m_2 a = new Handler(Looper.getMainLooper())::post;
}

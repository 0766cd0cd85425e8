// Stand-in for Google Play's in-app review (an app-store service): receives the review flow's result and completes its task.
package e5;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class d_2 extends ResultReceiver
{
    public final h5.j_2 source;
    public d_2(Handler handler, h5.j_2 source) { super(handler); this.source = source; }
    @Override protected final void onReceiveResult(int resultCode, Bundle data)
    {
        source.b(null, resultCode == Activity.RESULT_OK ? null : new IllegalStateException("The review flow failed."));
    }
}

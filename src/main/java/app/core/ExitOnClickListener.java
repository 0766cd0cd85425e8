/*
 * Dialog button listener that closes the activity. On API 22 and above it calls
 * finishAndRemoveTask, which also removes the task from recents; on older versions it falls back
 * to finish.
 */
package app.core;

import android.content.DialogInterface;
import android.os.Build;

import com.wna.stackpro.MainActivity;

public final class ExitOnClickListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;
    public ExitOnClickListener(MainActivity activity) { this.activity = activity; }
    @Override public final void onClick(DialogInterface dialog, int id)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) { this.activity.finishAndRemoveTask(); }
        else { this.activity.finish(); }
    }
}

// Stand-in for Google Play's in-app review (an app-store service): the review flow's activity: sends the confirmation intent, remembers the review, reports and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

public final class PlayCoreDialogWrapperActivity extends Activity
{
    @Override protected final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("window_flags", 0));
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        int result = RESULT_CANCELED;
        if (confirmation != null)
        {
            try
            {
                // Sends the intent and reports at once here; Play Core's wrapper starts it for a
                // result and reports from onActivityResult.
                confirmation.send();
                getSharedPreferences(e5.h_2.PREFS, 0).edit().putBoolean("reviewed", true).apply();
                result = RESULT_OK;
            }
            catch (PendingIntent.CanceledException e) { Log.w("PlayCore", "The confirmation intent was cancelled."); }
        }
        if (receiver != null) { receiver.send(result, null); }
        finish();
    }
}

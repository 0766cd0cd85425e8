/*
 * Runnable that logs the exit confirmation and then calls the activity's onBackPressed, so exiting
 * goes through the same path as the back key.
 */
package app.core;

import android.util.Log;

public final class ExitAfterConfirmTask implements Runnable
{
    public final MainScreenController controller;
    public ExitAfterConfirmTask(MainScreenController controller) { this.controller = controller; }
    @Override
    public final void run()
    {
        Log.d("WNA", "Confirmation Exit the game <<<");

        controller.activity.onBackPressed();
    }
}

/*
 * Logs a consent form's load failure, with its message, under tag WNA.
 */
package app.core;

import android.util.Log;

public final class FormLoadFailureListener implements i5.e_2
{
    @Override public final void a(n3.v0_2 error) { Log.i("WNA", "Consent form failed to load: " + error.getMessage()); }
}

// Stand-in for Google Play's in-app review (an app-store service): the connection to the store, on the app's context.
package e5;

import android.content.Context;

public final class h_2
{
    public static final String PREFS = "play_review";
    public final Context a;
    public h_2(Context a) { this.a = a; }
}

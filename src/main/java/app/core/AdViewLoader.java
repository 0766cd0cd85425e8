/*
 * Looks up the banner view in the activity's layout and stores it on the shared controller. It
 * then builds a request and hands both to AdViewAttacher on the UI thread.
 */
package app.core;

import android.os.Bundle;

import com.wna.stackpro.R;

public final class AdViewLoader implements Runnable
{
    public final AdController state;

    public AdViewLoader(MainScreenController state) {
        this.state = state;
    }

    @Override
    public final void run() {
        state.adView = state.activity.findViewById(R.id.adView);

        Bundle extras = new Bundle();
        extras.putString("npa", "0");

        b2.e_2.a_2 adRequestBuilder = new b2.e_2.a_2();
        adRequestBuilder.a(extras);
        final b2.e_2 adRequest = new b2.e_2(adRequestBuilder);

        // The view is assigned before the attacher is posted, so the attacher reads the stored
        // adView and not a later one.
        state.activity.runOnUiThread(new AdViewAttacher(state, adRequest));
    }
}

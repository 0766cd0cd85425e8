/*
 * Runnable that loads the given request into the controller's adView and then sets an
 * AdEventListener on it. adView must already be assigned, or run throws a NullPointerException.
 */
package app.core;

public final class AdViewAttacher implements Runnable
{
    public final AdController state;
    public final b2.e_2 request;

    public AdViewAttacher(AdController state, b2.e_2 request) {
        this.state = state;
        this.request = request;
    }

    @Override
    public final void run() {
        state.adView.b(this.request);
        state.adView.setAdListener(new AdEventListener());
    }
}

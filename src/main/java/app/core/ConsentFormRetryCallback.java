/*
 * Callback whose a simply reruns ConsentFormManager.loadForm, so every call rebuilds the form.
 */
package app.core;

public final class ConsentFormRetryCallback implements i5.a_2
{
    public final ConsentFormManager manager;
    public ConsentFormRetryCallback(ConsentFormManager manager) { this.manager = manager; }
    @Override public final void a() { this.manager.loadForm(); }
}

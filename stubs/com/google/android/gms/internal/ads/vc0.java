// Stand-in for the ads SDK's posted task; here only the consent form's load timeout.
package com.google.android.gms.internal.ads;

public final class vc0 implements Runnable
{
    public final Object form;
    public vc0(int kind, Object form) { this.form = form; }
    @Override public final void run() { ((n3.l_2) form).timeout(); }
}

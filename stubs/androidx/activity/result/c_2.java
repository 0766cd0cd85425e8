// Stand-in for Google Mobile Ads: the full-screen ad's callback.
package androidx.activity.result;

public abstract class c_2
{
    public abstract void b();
    public abstract void d();
    public abstract void f();
}

// Stand-in for Google Mobile Ads: the interstitial's load callback.
package l2;

public abstract class b_2
{
    public abstract void c(b2.i_2 error);
    public abstract void e(Object ad);
}

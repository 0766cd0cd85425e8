// Stand-in for Google Mobile Ads: an ad's load error.
package b2;

public final class i_2
{
    public final String c;
    public i_2(String message) { this.c = message; }
}

// Stand-in for Google Mobile Ads: the initialisation's completion listener.
package g2;

public interface b_2
{
    void a();
}

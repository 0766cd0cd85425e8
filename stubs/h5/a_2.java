// Stand-in for Google Play's task library: a completion listener.
package h5;

public interface a_2
{
    void a(n task);
}

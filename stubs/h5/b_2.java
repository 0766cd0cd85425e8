// Stand-in for Google Play's task library: a failure listener.
package h5;

public interface b_2
{
    void a(Exception error);
}

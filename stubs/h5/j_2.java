// Stand-in for Google Play's task library: a task's completion source.
package h5;

public final class j_2
{
    public final n<Object> a = new n<>();
    public final void b(Object result, Exception error)
    {
        synchronized (a.a)
        {
            if (a.c) { throw new IllegalStateException("Task is already complete"); }
            a.c = true;
            a.d = result;
            a.e = error;
        }
        a.b.b(a);
    }
}

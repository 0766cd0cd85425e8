// Stand-in for Google Play's task library: a task: its listeners run on their executors once it is complete.
package h5;

import java.util.ArrayList;
import java.util.List;

public final class n<T>
{
    public static final class Queue
    {
        private final List<f_2> entries = new ArrayList<>();
        public final synchronized void a(f_2 entry) { entries.add(entry); }
        public final void b(n<?> task)
        {
            List<f_2> due;
            synchronized (this) { due = new ArrayList<>(entries); entries.clear(); }
            for (f_2 entry : due) { entry.a(task); }
        }
    }

    public final Object a = new Object();
    public final Queue b = new Queue();
    public boolean c;
    public T d;
    public Exception e;

    public final n<T> a(m_2 executor, b_2 listener) { b.a(new f_2(executor, listener)); f(); return this; }
    /**
     * Returns the result even when failed or incomplete, unlike Play's task, whose result getter
     * throws then.
     */
    public final T c() { synchronized (a) { return d; } }
    public final boolean d() { synchronized (a) { return c && e == null; } }
    public final void f()
    {
        synchronized (a) { if (!c) { return; } }
        b.b(this);
    }
}

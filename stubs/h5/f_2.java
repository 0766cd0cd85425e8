// Stand-in for Google Play's task library: a listener waiting in a task's queue.
package h5;

public final class f_2
{
    public final m_2 executor;
    public final a_2 complete;
    public final b_2 failure;
    public f_2(m_2 executor, a_2 complete) { this.executor = executor; this.complete = complete; this.failure = null; }
    public f_2(m_2 executor, b_2 failure) { this.executor = executor; this.complete = null; this.failure = failure; }
    public final void a(n<?> task)
    {
        if (complete != null) { executor.execute(() -> complete.a(task)); }
        else if (!task.d()) { executor.execute(() -> failure.a(task.e)); }
    }
}

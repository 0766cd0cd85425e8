// Stand-in for Google's User Messaging Platform (consent): the form source.
package n3;

import java.util.concurrent.atomic.AtomicReference;

public final class o_2
{
    public final f_2 a;
    public final AtomicReference<p_2> b = new AtomicReference<>();
    public o_2(f_2 a) { this.a = a; }
}

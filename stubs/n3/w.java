// Stand-in for Google's User Messaging Platform (consent): makes the form page's bridge.
package n3;

public final class w
{
    public final l_2 a;
    public w(l_2 a) { this.a = a; }
    public final v_2 b() { return new v_2(a); }
}

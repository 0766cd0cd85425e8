// Stand-in for Google's User Messaging Platform (consent): the form's load listeners.
package n3;

public final class k_2
{
    public final i5.f_2 a;
    public final i5.e_2 b;
    public k_2(i5.f_2 a, i5.e_2 b) { this.a = a; this.b = b; }
}

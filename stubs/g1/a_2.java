// Stand-in for Google's User Messaging Platform (consent): the form builder.
package g1;

public final class a_2
{
    public final n3.f_2 i;
    public n3.p_2 j;
    public a_2(n3.f_2 i) { this.i = i; }
}

// Stand-in for Google's User Messaging Platform (consent): the form's web view parts.
package n3;

public final class s_2
{
    public interface Config { t_2 b(); }
    public final Config i;
    public final w j;
    public s_2(l_2 form)
    {
        this.i = () -> new t_2(form.a);
        this.j = new w(form);
    }
}

// Stand-in for Google's User Messaging Platform (consent): the form's parts.
package n3;

public final class e_2
{
    public final p0_2 m;
    public e_2(f_2 app, p_2 content) { this.m = new p0_2(app, content); }
}

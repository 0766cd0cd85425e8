// Stand-in for Google's User Messaging Platform (consent): the form's maker.
package n3;

public final class p0_2
{
    public final f_2 app;
    public final p_2 content;
    public p0_2(f_2 app, p_2 content) { this.app = app; this.content = content; }
    public final l_2 b() { return new l_2(app.a, content); }
}

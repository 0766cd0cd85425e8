// Stand-in for Google's User Messaging Platform (consent): the form's content.
package n3;

public final class p_2
{
    public final String a;
    public final String b;
    public p_2(String baseUrl, String html) { this.a = baseUrl; this.b = html; }
}

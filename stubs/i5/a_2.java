// Stand-in for Google's User Messaging Platform (consent): the listener of a done update or a dismissed form.
package i5;

public interface a_2
{
    void a();
}

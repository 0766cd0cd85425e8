// Stand-in for Google's User Messaging Platform (consent): the form's load success listener.
package i5;

public interface f_2
{
    void b(n3.l_2 form);
}

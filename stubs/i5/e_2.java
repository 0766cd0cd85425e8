// Stand-in for Google's User Messaging Platform (consent): the form's load failure listener.
package i5;

public interface e_2
{
    void a(n3.v0_2 error);
}

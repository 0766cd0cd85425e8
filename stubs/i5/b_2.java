// Stand-in for Google's User Messaging Platform (consent): the update's failure listener.
package i5;

public interface b_2 {}

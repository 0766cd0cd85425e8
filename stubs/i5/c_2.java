// Stand-in for Google's User Messaging Platform (consent): a listener type that ReviewCompletedListener also takes.
package i5;

public interface c_2 {}

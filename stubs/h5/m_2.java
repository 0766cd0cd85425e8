// Stand-in for Google Play's task library: an executor.
package h5;

import java.util.concurrent.Executor;

public interface m_2 extends Executor {}

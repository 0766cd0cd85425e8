/*
 * Implements g2.b_2 with an a method that has no effect.
 */
package app.core;

public final class EmptyAdCallback implements g2.b_2
{
    @Override public final void a() {}
}

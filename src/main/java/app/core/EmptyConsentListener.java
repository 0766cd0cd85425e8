/*
 * Implements i5.b_2 and adds no methods or state of its own.
 */
package app.core;

public final class EmptyConsentListener implements i5.b_2 {}

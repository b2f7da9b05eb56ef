/*
 * Declares a second empty abstract class, also without any members.
 */
package app.mlkit;

public abstract class NoOpBaseTwo {}

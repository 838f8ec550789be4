/*
 * Declares an abstract class whose body is empty and has no behaviour.
 */
package app.encoders;

public abstract class ReservedHolderC {}

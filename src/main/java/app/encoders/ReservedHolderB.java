/*
 * An abstract class with no members of its own to configure.
 */
package app.encoders;

public abstract class ReservedHolderB {}

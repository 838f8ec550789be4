/*
 * Declares an abstract class with no members, so its objects can exist only as instances of a
 * subclass.
 */
package app.encoders2;

public abstract class EmptyBaseA {
}

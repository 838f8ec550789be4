/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package app.encoding;

public abstract class UnusedAbstractB6 {
}

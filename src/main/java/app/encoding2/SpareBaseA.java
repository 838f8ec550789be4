/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package app.encoding2;

public abstract class SpareBaseA {
}

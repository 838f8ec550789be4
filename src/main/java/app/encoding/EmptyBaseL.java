/*
 * Abstract class with an empty body, usable as a base type only through subclasses.
 */
package app.encoding;

public abstract class EmptyBaseL {
}

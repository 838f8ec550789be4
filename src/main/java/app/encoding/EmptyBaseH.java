/*
 * Abstract class that declares no members and cannot be instantiated on its own.
 */
package app.encoding;

public abstract class EmptyBaseH {
}

/*
 * Abstract class whose body is empty: no fields, no methods.
 */
package app.encoding2;

public abstract class PlaceholderBaseT6 {
}

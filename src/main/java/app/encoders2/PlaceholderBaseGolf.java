/*
 * Declares an abstract class with no members, so it is never instantiated directly.
 */
package app.encoders2;

public abstract class PlaceholderBaseGolf {
}

/*
 * Empty abstract class; it cannot be instantiated and defines nothing itself.
 */
package app.encoding2;

public abstract class EncoderBaseD {
}

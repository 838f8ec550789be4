/*
 * Empty abstract class, so subclasses inherit nothing beyond Object's members.
 */
package app.encoding2;

public abstract class EncoderBaseI {
}

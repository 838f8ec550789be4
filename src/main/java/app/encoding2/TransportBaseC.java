/*
 * Abstract type with no members, carrying no state or behavior of its own.
 */
package app.encoding2;

public abstract class TransportBaseC {
}

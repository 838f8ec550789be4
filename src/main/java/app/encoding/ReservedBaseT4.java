/*
 * Declares no members, so subclasses inherit nothing beyond Object.
 */
package app.encoding;

public abstract class ReservedBaseT4 {
}

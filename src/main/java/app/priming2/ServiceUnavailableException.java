/*
 * Checked exception with no fields; only the implicit no-argument constructor exists.
 */
package app.priming2;

public final class ServiceUnavailableException extends Exception {
}

/*
 * Unchecked Error with a fixed message; catch (Exception) blocks do not intercept it.
 */
package app.search6;

public final class NetworkUnavailableException extends Error {
    public NetworkUnavailableException() {
        super("Network is unavailable");
    }
}

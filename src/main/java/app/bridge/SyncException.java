/*
 * Subclass of BridgeException whose constructor just passes the message upward.
 */
package app.bridge;

public class SyncException extends BridgeException {
    public SyncException(String message) {
        super(message);
    }
}

/*
 * Subtype of BridgeException that adds no fields or behavior.
 */
package app.bridge;

public class StoreException extends BridgeException {
    public StoreException(String message) {
        super(message);
    }
}

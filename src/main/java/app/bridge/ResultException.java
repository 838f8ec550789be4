/*
 * Message-only BridgeException subtype that callers catch by type alone.
 */
package app.bridge;

public class ResultException extends BridgeException {
    public ResultException(String message) {
        super(message);
    }
}

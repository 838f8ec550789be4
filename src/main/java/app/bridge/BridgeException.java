package app.bridge;

/**
 * Unchecked base for all coded bridge errors; the message is the code.
 */
public class BridgeException extends RuntimeException {
    public BridgeException(String type) {
        super(type);
    }
}

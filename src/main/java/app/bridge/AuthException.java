package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x1B.
 */
public class AuthException extends BridgeException {
    public AuthException(String type) {
        super(type);
    }
}

package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x03 or 0x17.
 */
public class NetworkException extends BridgeException {
    public NetworkException(String type) {
        super(type);
    }
}

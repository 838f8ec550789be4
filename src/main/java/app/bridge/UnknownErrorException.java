package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x00.
 */
public class UnknownErrorException extends BridgeException {
    public UnknownErrorException(String type) {
        super(type);
    }
}

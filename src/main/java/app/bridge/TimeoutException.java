package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x07.
 */
public class TimeoutException extends BridgeException {
    public TimeoutException(String type) {
        super(type);
    }
}

package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x1C.
 */
public class DeviceException extends BridgeException {
    public DeviceException(String type) {
        super(type);
    }
}

package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x1F.
 */
public class PermissionException extends BridgeException {
    public PermissionException(String type) {
        super(type);
    }
}

package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x06.
 */
public class ChatterAuthService extends BridgeException {
    public ChatterAuthService(String type) {
        super(type);
    }
}

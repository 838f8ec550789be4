package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x04.
 */
public class RenderException extends BridgeException {
    public RenderException(String type) {
        super(type);
    }
}

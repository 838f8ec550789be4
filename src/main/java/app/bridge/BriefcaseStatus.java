package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x05.
 */
public class BriefcaseStatus extends BridgeException {
    public BriefcaseStatus(String type) {
        super(type);
    }
}

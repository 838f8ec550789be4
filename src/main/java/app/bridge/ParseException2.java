package app.bridge;

/**
 * Bridge error raised for codes whose first byte is 0x15.
 */
public class ParseException2 extends BridgeException {
    public ParseException2(String type) {
        super(type);
    }
}

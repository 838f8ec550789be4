/*
 * Exception type extending BridgeException; the constructor only forwards its message.
 */
package app.bridge;

public class StringLabelOne extends BridgeException {

    public StringLabelOne(String message) {
        super(message);
    }
}

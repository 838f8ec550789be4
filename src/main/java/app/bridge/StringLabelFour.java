/*
 * BridgeException subclass whose constructor only forwards the message to super.
 */
package app.bridge;

public class StringLabelFour extends BridgeException {

    public StringLabelFour(String message) {
        super(message);
    }
}

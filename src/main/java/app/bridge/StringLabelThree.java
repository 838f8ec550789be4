/*
 * BridgeException subclass adding nothing beyond a message-forwarding constructor.
 */
package app.bridge;

public class StringLabelThree extends BridgeException {

    public StringLabelThree(String message) {
        super(message);
    }
}

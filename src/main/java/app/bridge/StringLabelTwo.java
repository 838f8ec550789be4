/*
 * Extends BridgeException and only forwards the given message to the superclass.
 */
package app.bridge;

public class StringLabelTwo extends BridgeException {

    public StringLabelTwo(String message) {
        super(message);
    }
}

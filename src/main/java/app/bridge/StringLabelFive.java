/*
 * Exception subclass of BridgeException that only passes its message to the superclass.
 */
package app.bridge;

public class StringLabelFive extends BridgeException {

    public StringLabelFive(String message) {
        super(message);
    }
}

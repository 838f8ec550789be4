/*
 * Adds nothing to BridgeException; only the type and message differ.
 */
package app.bridge;

public class AuthException2 extends BridgeException {
    public AuthException2(String message) {
        super(message);
    }
}

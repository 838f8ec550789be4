/*
 * BridgeException subtype that carries only a message and is told apart by type in catch blocks.
 */
package app.bridge;

public class ConfigException extends BridgeException {
    public ConfigException(String message) {
        super(message);
    }
}

/*
 * Three build modes; ordinal and values() follow declaration order.
 */
package pelratec;

public enum BuildMode {

    DEVMODE,
    RELEASE,
    DISABLED,
}

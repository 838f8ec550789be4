/*
 * Wraps a string as its own type; toString() returns the wrapped value unchanged.
 */
package app.runtime;

public final class ScriptName {
    public final String value;

    public ScriptName(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}

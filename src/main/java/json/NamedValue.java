/*
 * Immutable wrapper that stores the constructor's name argument as value.
 */
package json;

public final class NamedValue {

    public final String value;

    public NamedValue(final String name) {
        super();
        this.value = name;
    }
}

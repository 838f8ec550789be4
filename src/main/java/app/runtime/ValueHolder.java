/*
 * Stores one object; isTrue() is true only for a Boolean true and false for null or any other
 * type.
 */
package app.runtime;

public class ValueHolder {
    public Object value = null;

    public final boolean isTrue() {
        Object obj = this.value;
        return (obj instanceof Boolean) && ((Boolean) obj).booleanValue();
    }
}

package app.bridge;

import java.util.HashMap;

/**
 * A map from integer keys to values, tagged with a message type. Accessors cast the stored value,
 * so a value of the wrong type throws ClassCastException.
 */
public class SettingsBundle {
    public final HashMap values = new HashMap();
    public final MessageType type;

    public SettingsBundle(MessageType type) {
        this.type = type;
    }

    /**
     * A missing key returns "", 0 or false rather than null.
     */
    public String getString(int key) {
        Object value = this.values.get(key);
        if (value != null) {
            return (String) value;
        }
        return "";
    }

    public int getInt(int key) {
        Object value = this.values.get(key);
        if (value != null) {
            return ((Integer) value).intValue();
        }
        return 0;
    }

    public MessageType getType() {
        return this.type;
    }

    /**
     * The type tag, in the form the Promon observer calls.
     */
    public MessageType h() {
        return getType();
    }

    public boolean getBoolean(int key) {
        Object value = this.values.get(key);
        if (value != null) {
            return ((Boolean) value).booleanValue();
        }
        return false;
    }
}

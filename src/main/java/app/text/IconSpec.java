/*
 * Each constant stores a single escaped character as its value, which getValue returns.
 */
package app.text;

import org.jetbrains.annotations.NotNull;

/**
 * Icon names from our iconset.
 */
public enum IconSpec {

    UtilityBack("\uEC3A"),
    UtilityError("\uEC8C"),
    UtilityInfo("\uECAB"),
    UtilityLike("\uECC0"),
    UtilityWarning("\uED89");

    public final String value;

    private IconSpec(String str) {
        value = str;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}

/*
 * Holds boxed Float values per key in insertion order, and a repeated key replaces its value.
 */
package app.compose.ui2;

import java.util.LinkedHashMap;

public final class FloatValueMap {
    public final LinkedHashMap values = new LinkedHashMap();

    public final void put(Object obj, float f) {
        this.values.put(obj, Float.valueOf(f));
    }
}

// Stand-in for the vendor security SDK's Components, which no registry serves: a registry from a
// component interface to the object that provides it. The start (or a test) puts each component
// in; from() hands it out.
package com.peltara.commonplatform;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Components {

    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private Components() {
    }

    public static <T> void put(Class<T> type, T component) {
        components.put(type, component);
    }

    /**
     * @throws IllegalStateException when nothing was put in for the type.
     */
    public static <T> T from(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalStateException("No component for " + type.getName());
        }
        return type.cast(component);
    }
}

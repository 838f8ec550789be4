/*
 * Holds one concurrent map; being raw-typed, it takes any non-null keys and values.
 */
package support;

import java.util.concurrent.ConcurrentHashMap;

public final class Registry {
    public final  ConcurrentHashMap entries         = new  ConcurrentHashMap();
}

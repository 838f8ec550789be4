/*
 * Holds one static HashMap, created once at class initialization and shared process-wide.
 */
package app.encoders;

import java.io.Closeable;
import java.util.HashMap;

public abstract class ResourceCache implements Closeable {

    public static final HashMap entries;

    static {
        HashMap hashMap = new HashMap();
        entries = hashMap;
    }


}

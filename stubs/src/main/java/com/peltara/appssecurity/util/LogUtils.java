// Stand-in for the vendor security SDK's LogUtils, which no registry serves: it keeps paths, URIs
// and package names (which can tell what is on the device) out of the logs, putting a short tag
// in their place, the same for the same value.
package com.peltara.appssecurity.util;

public final class LogUtils {

    private LogUtils() {
    }

    public static String getSanitizedUriOrPath(String uriOrPath) {
        return sanitize(uriOrPath);
    }

    public static String getSanitizedPackageName(String packageName) {
        return sanitize(packageName);
    }

    private static String sanitize(String value) {
        if (value == null) {
            return "null";
        }
        return "[" + Integer.toHexString(value.hashCode()) + "]";
    }
}

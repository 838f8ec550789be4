// Stand-in for the vendor security SDK's FileUtils, which no registry serves: path helpers for
// files under a moved directory.
package com.peltara.androidcommons.util;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * @return true when {@code path} lies inside the directory {@code ancestor} (or is it)
     */
    public static boolean isAncestor(String ancestor, String path) {
        if (ancestor == null || path == null) {
            return false;
        }
        String prefix = ancestor.endsWith("/") ? ancestor : ancestor + "/";
        return path.equals(ancestor) || path.startsWith(prefix);
    }

    /**
     * Rewrites {@code path} (a path or URI) that lies under {@code oldAncestor} so that it lies at
     * the same place under {@code newAncestor}; other paths come back unchanged.
     */
    public static String getNewPathGivenMovedAncestor(String path, String oldAncestor, String newAncestor) {
        if (!isAncestor(oldAncestor, path)) {
            return path;
        }
        return newAncestor + path.substring(oldAncestor.length());
    }
}

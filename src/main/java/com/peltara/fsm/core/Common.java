package com.peltara.fsm.core;

import java.io.File;

/**
 * Utility methods and constants for FSM
 */
public class Common {
    /** Represents a non-existent descriptor (FD) for a file */
    public static final int NO_DESCRIPTOR = -1;

    /* Return code constants. */
    /**
     * Operation returned successfully.
     */
    public static final int FSM_SUCCESS = 0;

    /**
     * Operation terminated due to a request to exit the worker thread.
     */
    public static final int FSM_QUIT = 1;

    /**
     * FSM error.
     */
    public static final int FSM_ERROR = 2;

    /**
     * Parameter passes to the call is invalid.
     */
    public static final int FSM_INVALID_PARAM = 3;

    /**
     * Strips the trailing slash off a directory path, if any.
     * <p>The string will not be modified if the path :
     * <ul>
     *   <li>only contains a single "/" character</li>
     *   <li>is null</li>
     *   <li>does not end with "/"</li>
     * </ul>
     * <p>Examples:
     * <ul>
     *   <li>/dir/subdir/ becomes /dir/subdir</li>
     *   <li>/ remains /</li> 
     * </ul>
     * 
     * @param dirPath
     *     Source string to denormalize. May be null.
     * @return
     *     Denormalized path, or <code>null</code> if the parameter was null.
     */
    public static String denormalizeDirectoryPath(String dirPath) {
        if (dirPath == null || dirPath.length() <= 1)
            return dirPath;
        // Only the single trailing separator is removed, so "/a//" becomes "/a/". The platform
        // separator is compared, not a literal slash.
        if (dirPath.charAt(dirPath.length() - 1) == File.separatorChar)
            return dirPath.substring(0, dirPath.length() - 1);
        return dirPath;
    }
    
    /**
     * Forces a trailing slash onto a directory path.
     * <p>The string will not be modified if it is empty or already ends with a slash.
     * <p>Examples:
     * <ul>
     *   <li>/dir/subdir/ is returned as /dir/subdir/</li>
     *   <li>/dir/subdir is returned as /dir/subdir/</li>
     * </ul>
     * 
     * @param dirPath
     *     Path to normalize.
     * @return
     *     Normalized directory path.
     */
    public static String normalizeDirectoryPath(String dirPath) {
        // A null path throws here, unlike denormalizeDirectoryPath. An empty path stays empty
        // rather than becoming a root separator.
        if (!dirPath.isEmpty() && dirPath.charAt(dirPath.length() - 1) != File.separatorChar)
            return dirPath.concat(File.separator);
        else
            return dirPath;
    }
}

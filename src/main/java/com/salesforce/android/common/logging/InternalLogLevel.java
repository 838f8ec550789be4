/*
 * Defines three logging levels, each one above a standard level, so they can be told apart from
 * the standard ones by integer value.
 */
package com.salesforce.android.common.logging;

import java.util.logging.Level;

public final class InternalLogLevel extends Level {

    private static final long serialVersionUID = 6506386933877440137L;

    /**
     * Standard WARNING is 900, so this one is 901, and a logger set to the standard level still
     * logs it.
     */
    public static final Level SEVERE = new InternalLogLevel("SEVERE_DEBUG_ONLY", Level.SEVERE.intValue() + 1);
    public static final Level WARNING = new InternalLogLevel("WARNING_DEBUG_ONLY", Level.WARNING.intValue() + 1);
    public static final Level INFO = new InternalLogLevel("INFO_DEBUG_ONLY", Level.INFO.intValue() + 1);

    public static boolean isInternalLogLevel(Level level) {
        final int l = level.intValue();
        return (l == SEVERE.intValue()) || (l == WARNING.intValue()) || (l == INFO.intValue());
    }

    private InternalLogLevel(String name, int value) {
        super(name, value);
    }
}

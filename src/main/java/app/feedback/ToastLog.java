/*
 * Holds one shared instance and a class-scoped logger; the private constructor prevents any other
 * instances.
 */
package app.feedback;

import app.logging.LoggerFactory;

import java.util.logging.Logger;

public final class ToastLog {
    public static final ToastLog instance = new ToastLog();
    public static final Logger logger = LoggerFactory.getLogger(ToastLog.class);

    private ToastLog() {
    }
}

package com.salesforce.bootstrap;

import com.salesforce.androidsdk.rest.RestResponse;

import app.logging.LoggerFactory;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs information related to bootstrap Management.
 */
public class BootstrapLogger {

    private static final String COMPONENT_NAME = "SBM";
    private static final int INDENT_SPACES = 2;

    /**
     * Log at the error level with the given message string.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     */
    public static void e(String identifier, String message) {
        getLogger().logp(Level.SEVERE, COMPONENT_NAME, identifier, message);
    }

    /**
     * Log at the info level with the given message string.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     */
    public static void i(String identifier, String message) {
        getLogger().logp(Level.INFO, COMPONENT_NAME, identifier, message);
    }

    /**
     * Log at the verbose level with the given message string.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     */
    public static void v(String identifier, String message) {
        getLogger().logp(Level.ALL, COMPONENT_NAME, identifier, message);
    }

    /**
     * Log at the warn level with the given message string.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     */
    public static void w(String identifier, String message) {
        getLogger().logp(Level.WARNING, COMPONENT_NAME, identifier, message);
    }

    /**
     * Log at the error level with the given message string and throwable.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param throwable throwable to print
     */
    public static void e(String identifier, String message, Throwable throwable) {
        getLogger().logp(Level.SEVERE, COMPONENT_NAME, identifier, message, throwable);
    }

    /**
     * Log at the info level with the given message string and throwable.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param throwable throwable to print
     */
    public static void i(String identifier, String message, Throwable throwable) {
        getLogger().logp(Level.INFO, COMPONENT_NAME, identifier, message, throwable);
    }

    /**
     * Log at the verbose level with the given message string and throwable.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param throwable throwable to print
     */
    public static void v(String identifier, String message, Throwable throwable) {
        getLogger().logp(Level.ALL, COMPONENT_NAME, identifier, message, throwable);
    }

    /**
     * Log at the warn level with the given message string and throwable.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param throwable throwable to print
     */
    public static void w(String identifier, String message, Throwable throwable) {
        getLogger().logp(Level.WARNING, COMPONENT_NAME, identifier, message, throwable);
    }

    /**
     * Log at the error level with the a message and an object.  The object is
     * treated specially and written to the log in a human readable form.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param object to print
     */
    public static void e(String identifier, String message, Object object) {
        e(identifier, message + ": " + toString(object));
    }

    /**
     * Log at the info level with the a message and an object.  The object is
     * treated specially and written to the log in a human readable form.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param object to print
     */
    public static void i(String identifier, String message, Object object) {
        i(identifier, message + ": " + toString(object));
    }

    /**
     * Log at the verbose level with the a message and an object.  The object is
     * treated specially and written to the log in a human readable form.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param object to print
     */
    public static void v(String identifier, String message, Object object) {
        v(identifier, message + ": " + toString(object));
    }

    /**
     * Log at the warn level with the a message and an object.  The object is
     * treated specially and written to the log in a human readable form.
     *
     * @param identifier Component identifier, starting with the class name
     * @param message formatted
     * @param object to print
     */
    public static void w(String identifier, String message, Object object) {
        w(identifier, message + ": " + toString(object));
    }

    private static Logger getLogger() {
        return LoggerFactory.getLogger(BootstrapLogger.class);
    }

    private static String toString(Object object) {
        if (object == null) {
            return "null";
        } else if (object instanceof Throwable) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            pw.print(((Throwable) object).getMessage());
            ((Throwable) object).printStackTrace(pw);
            return sw.toString();
        } else if (object instanceof RestResponse) {
            RestResponse cast = (RestResponse) object;
            try {
                return toString(cast.c());
            } catch (Exception __) {
                try {
                    return toString(cast.b());
                } catch (Exception ___) {
                    try {
                        return cast.d();
                    } catch (IOException ioException) {
                        return object.toString();
                    }
                }
            }
        } else if (object instanceof JSONObject) {
            try {
                return ((JSONObject) object).toString(INDENT_SPACES);
            } catch (JSONException e) {
                return object.toString();
            }
        } else if (object instanceof JSONArray) {
            try {
                return ((JSONArray) object).toString(INDENT_SPACES);
            } catch (JSONException e) {
                return object.toString();
            }
        } else {
            return object.toString();
        }
    }
}

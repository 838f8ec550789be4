/*
 * Stand-in for the vendor SDK's shaded logging class LoggerFactory: loggers that write to the
 * device log under the class's simple name.
 */
package com.peltara.shaded.slf4j;

import android.util.Log;

public final class LoggerFactory {

    private static final ILoggerFactory FACTORY = AndroidLogger::new;

    private LoggerFactory() {
    }

    public static ILoggerFactory getILoggerFactory() {
        return FACTORY;
    }

    public static Logger getLogger(String name) {
        return FACTORY.getLogger(name);
    }

    public static Logger getLogger(Class<?> type) {
        // Names the logger by the simple class name, where SLF4J's LoggerFactory uses the fully
        // qualified class name.
        return getLogger(type.getSimpleName());
    }

    private static final class AndroidLogger implements Logger {
        private final String name;

        AndroidLogger(String name) {
            this.name = name.length() > 23 ? name.substring(0, 23) : name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void debug(String message, Object... args) {
            log(Log.DEBUG, message, args);
        }

        @Override
        public void info(String message, Object... args) {
            log(Log.INFO, message, args);
        }

        @Override
        public void warn(String message, Object... args) {
            log(Log.WARN, message, args);
        }

        @Override
        public void error(String message, Object... args) {
            log(Log.ERROR, message, args);
        }

        private void log(int priority, String message, Object[] args) {
            Throwable thrown = args.length > 0 && args[args.length - 1] instanceof Throwable
                    ? (Throwable) args[args.length - 1] : null;
            StringBuilder text = new StringBuilder();
            int next = 0;
            int from = 0;
            int slot;
            while (message != null && (slot = message.indexOf("{}", from)) >= 0
                    && next < args.length - (thrown != null ? 1 : 0)) {
                // Unlike SLF4J, "\{}" is not treated as an escape, and an array argument prints by
                // its toString rather than element by element.
                text.append(message, from, slot).append(args[next++]);
                from = slot + 2;
            }
            if (message != null) {
                text.append(message.substring(from));
            }
            if (thrown != null) {
                text.append('\n').append(Log.getStackTraceString(thrown));
            }
            Log.println(priority, name, text.toString());
        }
    }
}

/*
 * Stand-in for the vendor SDK's shaded logging interface Logger: messages with "{}" slots filled
 * from the arguments; a Throwable as last argument is logged with its stack.
 */
package com.peltara.shaded.slf4j;

public interface Logger {
    String getName();

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);
}

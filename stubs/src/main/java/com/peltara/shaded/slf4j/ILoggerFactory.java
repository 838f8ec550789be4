/*
 * Stand-in for the vendor SDK's shaded logging interface ILoggerFactory: gives out named loggers.
 */
package com.peltara.shaded.slf4j;

public interface ILoggerFactory {
    Logger getLogger(String name);
}

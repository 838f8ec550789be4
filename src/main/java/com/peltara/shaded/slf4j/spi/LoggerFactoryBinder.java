package com.peltara.shaded.slf4j.spi;

import com.peltara.shaded.slf4j.ILoggerFactory;

/**
 * The binding of {@link LoggerFactory} class with an actual instance of {@link ILoggerFactory} is performed using information returned by this class.
 * 
 */
public interface LoggerFactoryBinder {

    /**
     * Return the instance of {@link ILoggerFactory} that {@link LoggerFactory} class is bound to.
     * 
     * 
     * @return the instance of {@link ILoggerFactory} that {@link LoggerFactory} class is bound to.
     */
    ILoggerFactory getLoggerFactory();


    /**
     * Name of the bound factory class, as a plain string.
     */
    String getLoggerFactoryClassStr();
}

/*
 * Holds one process-wide AtomicInteger that starts at zero; the private constructor blocks
 * instantiation.
 */
package com.salesforce.chatter;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator
{
    public static final AtomicInteger counter;

    static {
        counter = new AtomicInteger();
    }

    private IdGenerator() {
    }
}

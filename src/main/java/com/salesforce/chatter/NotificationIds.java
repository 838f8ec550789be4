package com.salesforce.chatter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Produces unique notification ids.
 *
 */
public class NotificationIds {

    /**
     * Starts at 0 and is shared by every caller in the process.
     */
    private static final AtomicInteger NEXT = new AtomicInteger();

	/**
	 * Get the next id in the sequence of notification ids. This method is
	 * thread safe.
	 * 
	 * @return A unique notification id.
	 */
	public static int getNextId() {
        // Atomic increment, so two threads never receive the same id; the value wraps after
        // Integer.MAX_VALUE.
        return NEXT.getAndIncrement();
	}

	//Private constructor to prevent access
	private NotificationIds() {
		assert false;
	}
}

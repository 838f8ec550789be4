/*
 * Contract for a span that stores a clicked flag callers can read and set.
 */
package com.salesforce.ui;

public interface TrackedClickableSpan {
    boolean isClicked();

    void setClicked(boolean clicked);
}

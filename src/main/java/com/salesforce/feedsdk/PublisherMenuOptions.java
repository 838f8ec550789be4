/*
 * Bit flags with values 1, 2 and 4 can be combined with |, e.g. 1 | 4 = 5, and tested with &.
 */
package com.salesforce.feedsdk;

public final class PublisherMenuOptions {

    public final static int ISFILEENABLED = 1 << 0;

    public final static int ISATMENTIONENABLED = 1 << 1;

    public final static int ISPHOTOVIDEOENABLED = 1 << 2;

    @Override
    public String toString() {
        return "PublisherMenuOptions{" +
        "}";
    }
}

/*
 * Class with no members; the int constructor ignores its argument and calls the private one.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

public final class GlobalFilterUtils {
    private GlobalFilterUtils() {
    }

    public GlobalFilterUtils(int i) {
        this();
    }
}

/*
 * A single shared instance with no state; the private constructor blocks other instances.
 */
package com.salesforce.chatter.activity;

public final class ActivityHolder {
    public static final ActivityHolder INSTANCE = new ActivityHolder();

    private ActivityHolder() {
    }
}

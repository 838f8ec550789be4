/*
 * Mutable holder for a single String value, null until assigned.
 */
package com.salesforce.chatterbox.lib.ui;

public final class StringHolder {
    public String value;
}

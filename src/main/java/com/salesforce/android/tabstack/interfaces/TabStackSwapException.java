package com.salesforce.android.tabstack.interfaces;

/**
 * Marker interface for tab stack swap exceptions.
 */
public interface TabStackSwapException {
}

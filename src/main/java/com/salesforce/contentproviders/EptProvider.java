/*
 * Two callbacks bracketing a nav menu span: a timed start and an end.
 */
package com.salesforce.contentproviders;

public interface EptProvider {

    void startNavMenu(long timestamp);

    void endNavMenu();
}

/*
 * Spacing steps from NONE up to MEDIUM, turned into floats by getSpacingValue.
 */
package com.salesforce.layout;

public enum LayoutSpacing {
    NONE,
    XXXSMALL,
    XXSMALL,
    XSMALL,
    SMALL,
    MEDIUM;


}

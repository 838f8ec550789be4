/*
 * Symbolic text sizes, which getTextSizingValue and getDPTextSize turn into numbers.
 */
package com.salesforce.layout;

public enum LayoutTextSize {
    LARGE,
    MEDIUM,
    SMALL,
    XSMALL,
    XXLARGE,
    EMOJIONLY;
}

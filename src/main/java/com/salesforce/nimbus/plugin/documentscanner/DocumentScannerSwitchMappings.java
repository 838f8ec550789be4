/*
 * Builds two ordinal-to-case tables once at class load, so code switching on a
 * DocumentScannerSource or Script can index by ordinal() and get a small case number that does not
 * change if the enum order does.
 */
package com.salesforce.nimbus.plugin.documentscanner;

// Ordinal lookup tables used when switching over DocumentScannerSource and Script values.
public abstract class DocumentScannerSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from values() so every ordinal is a valid index; constants not listed keep Java's
        // default 0, distinct from each assigned case number, which start at 1.
        int[] sourceMapping = new int[DocumentScannerSource.values().length];
        sourceMapping[DocumentScannerSource.INPUT_IMAGE.ordinal()] = 1;
        sourceMapping[DocumentScannerSource.PHOTO_LIBRARY.ordinal()] = 2;
        $EnumSwitchMapping$0 = sourceMapping;
        // For example, the cell at Script.KOREAN.ordinal() holds 4 wherever KOREAN sits in the
        // enum.
        int[] scriptMapping = new int[Script.values().length];
        scriptMapping[Script.CHINESE.ordinal()] = 1;
        scriptMapping[Script.DEVANAGARI.ordinal()] = 2;
        scriptMapping[Script.JAPANESE.ordinal()] = 3;
        scriptMapping[Script.KOREAN.ordinal()] = 4;
        $EnumSwitchMapping$1 = scriptMapping;
    }
}

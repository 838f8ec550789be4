/*
 * Builds three lookup tables, one per enum, that turn a constant's ordinal into a small case
 * number for use in switch statements. LEFT and TOP map to 1, each CENTER maps to 2, and RIGHT and
 * BOTTOM map to 3. For Fit, fitwidth maps to 1 and fitheight maps to 2. Each table is sized to the
 * enum's constant count at run time, and any slot that is not set stays 0.
 */
package app.list.selector;

import app.ui.layout.HorizontalAlignment;
import app.ui.layout.VerticalAlignment;

import com.salesforce.easdk.impl.data.Fit;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$alignment$HorizontalAlignment;
    public static final int[] $SwitchMap$alignment$VerticalAlignment;
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$Fit;

    static {
        int[] is = new int[HorizontalAlignment.values().length];
        // Each assignment sits in its own try block. A constant missing at run time then raises
        // NoSuchFieldError only for that entry, which leaves its slot 0 and still fills the rest
        // of the table.
        try {
            is[HorizontalAlignment.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[HorizontalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[HorizontalAlignment.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$alignment$HorizontalAlignment = is;
        int[] is1 = new int[VerticalAlignment.values().length];
        try {
            is1[VerticalAlignment.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[VerticalAlignment.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is1[VerticalAlignment.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$alignment$VerticalAlignment = is1;
        // Only two Fit constants get a case number, so any other Fit value reads 0 from this
        // table.
        int[] is2 = new int[Fit.values().length];
        try {
            is2[Fit.fitwidth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is2[Fit.fitheight.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$data$Fit = is2;
    }
}

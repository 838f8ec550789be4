/*
 * Builds two ordinal lookup tables in one static initializer, one for TitleAlignment and one for
 * InputDisplayFormat. Left, Center and Right map to 1, 2 and 3, and None, Percent and Currency
 * also map to 1, 2 and 3. Slots for unlisted constants stay 0.
 */
package app.input.debounce;

import com.salesforce.easdk.impl.data.input.InputDisplayFormat;
import com.salesforce.easdk.impl.data.input.TitleAlignment;

// Ordinal lookup tables for switches over TitleAlignment and InputDisplayFormat
public abstract class InputFormatTitleSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$TitleAlignment;
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$InputDisplayFormat;

    static {
        // Sizing from values() keeps every ordinal in range even if the enum gains constants
        // later.
        int[] titleAlignments = new int[TitleAlignment.values().length];
        try {
            // If a constant cannot be resolved at runtime, the NoSuchFieldError is caught and its
            // slot stays 0, so the class still loads.
            titleAlignments[TitleAlignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleAlignments[TitleAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleAlignments[TitleAlignment.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$input$TitleAlignment = titleAlignments;
        // A lookup for Currency reads slot Currency.ordinal() and gets 3.
        int[] displayFormats = new int[InputDisplayFormat.values().length];
        try {
            displayFormats[InputDisplayFormat.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            displayFormats[InputDisplayFormat.Percent.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            displayFormats[InputDisplayFormat.Currency.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$input$InputDisplayFormat = displayFormats;
    }
}

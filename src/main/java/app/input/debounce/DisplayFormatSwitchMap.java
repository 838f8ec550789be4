/*
 * Maps each InputDisplayFormat ordinal to a case number for a switch on that enum: None gives 1,
 * Percent 2 and Currency 3. A lookup on Percent, for example, reads slot Percent.ordinal() and
 * gets 2.
 */
package app.input.debounce;

import com.salesforce.easdk.impl.data.input.InputDisplayFormat;

// Ordinal lookup table for switches over InputDisplayFormat
public abstract class DisplayFormatSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$InputDisplayFormat;

    static {
        // The array is sized from values(), so every ordinal is in range, and any constant not set
        // below keeps 0.
        int[] displayFormats = new int[InputDisplayFormat.values().length];
        // Catching NoSuchFieldError leaves a constant's slot at 0 when it is absent at runtime, so
        // class initialization does not fail.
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

/*
 * Builds two ordinal lookup tables in one static initializer. InputDisplayFormat maps None,
 * Percent and Currency to 1, 2 and 3, and InputType maps Slider and Freeform to 1 and 2. Each
 * array is sized from its enum's values(), so any constant not listed, or missing at runtime,
 * reads 0.
 */
package app.input.debounce;

import com.salesforce.easdk.impl.data.input.InputDisplayFormat;
import com.salesforce.easdk.impl.data.input.InputType;

// Ordinal lookup tables for switches over InputDisplayFormat and InputType
public abstract class DisplayFormatTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$InputDisplayFormat;
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$InputType;

    static {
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
        // InputType.Freeform, for example, reads slot Freeform.ordinal() and gets 2.
        int[] inputTypes = new int[InputType.values().length];
        // A constant missing at runtime throws NoSuchFieldError here, which is swallowed so its
        // slot stays 0 and initialization continues.
        try {
            inputTypes[InputType.Slider.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[InputType.Freeform.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$input$InputType = inputTypes;
    }
}

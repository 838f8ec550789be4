/*
 * Builds two ordinal lookup tables in one static initializer. TitleAlignment maps Left, Center and
 * Right to 1, 2 and 3, and InputType maps Slider and Freeform to 1 and 2. Any other ordinal reads
 * 0.
 */
package app.input.debounce;

import com.salesforce.easdk.impl.data.input.InputType;
import com.salesforce.easdk.impl.data.input.TitleAlignment;

// Ordinal lookup tables for switches over TitleAlignment and InputType
public abstract class TitleInputTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$TitleAlignment;
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$input$InputType;

    static {
        // The array length comes from values(), so indexing by any ordinal stays in bounds.
        int[] titleAlignments = new int[TitleAlignment.values().length];
        try {
            // NoSuchFieldError is swallowed so that a constant missing at runtime leaves 0 instead
            // of failing initialization.
            titleAlignments[TitleAlignment.Left.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            titleAlignments[TitleAlignment.Center.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            titleAlignments[TitleAlignment.Right.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$input$TitleAlignment = titleAlignments;
        int[] inputTypes = new int[InputType.values().length];
        try {
            // InputType.Slider, for example, reads slot Slider.ordinal() and gets 1.
            inputTypes[InputType.Slider.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            inputTypes[InputType.Freeform.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$input$InputType = inputTypes;
    }
}

/*
 * A no-argument callback that reads one property from an InputWidgetParameters object, the
 * property chosen by an index fixed at construction. Each invoke calls the matching static reader
 * afresh and returns its result as Object.
 */
package inputwidget;

import com.salesforce.easdk.impl.data.input.InputWidgetParameters;

import kotlin.jvm.functions.Function0;

public final class InputWidgetInvoker implements Function0 {
    public final InputWidgetParameters parameters;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 15 map to fixed readers; every other value, negative ones included, reads
        // the display format. For example, index 7 calls readStepSize.
        int i = this.index;
        InputWidgetParameters inputWidgetParameters = this.parameters;
        return switch (i) {
            case 0 -> InputWidgetParameters.readStep(inputWidgetParameters);
            case 1 -> InputWidgetParameters.readTitle(inputWidgetParameters);
            case 2 -> InputWidgetParameters.readTitleAlignment(inputWidgetParameters);
            case 3 -> InputWidgetParameters.readTitleColor(inputWidgetParameters);
            case 4 -> InputWidgetParameters.readTitleFontSize(inputWidgetParameters);
            case 5 -> InputWidgetParameters.readValuesRangeColor(inputWidgetParameters);
            case 6 -> InputWidgetParameters.readShowValuesRange(inputWidgetParameters);
            case 7 -> InputWidgetParameters.readStepSize(inputWidgetParameters);
            case 8 -> InputWidgetParameters.readCurrentValueColor(inputWidgetParameters);
            case 9 -> InputWidgetParameters.readHandleColor(inputWidgetParameters);
            case 10 -> InputWidgetParameters.readTrackColor(inputWidgetParameters);
            case 11 -> InputWidgetParameters.readShowCurrentValue(inputWidgetParameters);
            case 12 -> InputWidgetParameters.readActiveValueColor(inputWidgetParameters);
            case 13 -> InputWidgetParameters.readInputBackgroundColor(inputWidgetParameters);
            case 14 -> InputWidgetParameters.readInputBorderColor(inputWidgetParameters);
            case 15 -> InputWidgetParameters.readInputType(inputWidgetParameters);
            default -> InputWidgetParameters.readDisplayFormat(inputWidgetParameters);
        };
    }
    /**
     * Arguments are the parameters then the index; neither is checked, and a null parameters
     * object is handed to the reader as it is.
     */
    public InputWidgetInvoker(InputWidgetParameters inputWidgetParameters, int i) {this.index = i; this.parameters = inputWidgetParameters;}
    /**
     * Selects the reader in invoke; it never changes after construction.
     */
    public final int index;
}

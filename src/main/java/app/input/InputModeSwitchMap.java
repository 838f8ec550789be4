/*
 * Maps InputMode ordinals to switch case numbers, NLS to 1 and KBS to 2; a constant missing at
 * runtime leaves its slot 0.
 */
package app.input;

public abstract class InputModeSwitchMap {
    public static final int[] $SwitchMap$input$InputMode;

    static {
        int[] iArr = new int[InputMode.values().length];
        try {
            iArr[InputMode.NLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[InputMode.KBS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$input$InputMode = iArr;
    }
}

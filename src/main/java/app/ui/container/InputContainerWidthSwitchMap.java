/*
 * Maps each InputContainerWidth ordinal to case numbers 1 to 3 in declaration order, for switching
 * on the enum by position. A slot stays 0 if its constant is missing at run time.
 */
package app.ui.container;

public abstract class InputContainerWidthSwitchMap {
    public static final int[] $SwitchMap$app$ui$container$InputContainerWidth;

    static {
        int[] ordinals = new int[InputContainerWidth.values().length];
        try {
            ordinals[InputContainerWidth.InputContainerBorderWidth.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            ordinals[InputContainerWidth.InputContainerContentDividerWidth.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        try {
            ordinals[InputContainerWidth.InputContainerFocusedBorderWidth.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {}
        // The table reaches the static field only after all three slots have been attempted.
        $SwitchMap$app$ui$container$InputContainerWidth = ordinals;
    }
}

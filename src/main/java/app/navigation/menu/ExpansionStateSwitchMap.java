/*
 * Maps ExpansionState ordinals to case numbers: NON_EXPANDING to 1 and COLLAPSED to 2. EXPANDED
 * keeps 0, as does any constant missing at run time.
 */
package app.navigation.menu;

public abstract class ExpansionStateSwitchMap {
    public static final int[] $SwitchMap$app$navigation$menu$ExpansionState;

    static {
        int[] is = new int[ExpansionState.values().length];
        try {
            is[ExpansionState.NON_EXPANDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ExpansionState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation$menu$ExpansionState = is;
    }
}

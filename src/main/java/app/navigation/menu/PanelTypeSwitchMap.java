/*
 * Maps PanelType ordinals to case numbers: MOBILE_HOME to 1 and DEFAULT to 2. A slot keeps 0 if
 * its constant is missing at run time.
 */
package app.navigation.menu;

public abstract class PanelTypeSwitchMap {
    public static final int[] $SwitchMap$app$navigation$menu$PanelType;

    static {
        int[] is = new int[PanelType.values().length];
        try {
            is[PanelType.MOBILE_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[PanelType.DEFAULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$navigation$menu$PanelType = is;
    }
}

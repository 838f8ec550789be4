/*
 * Maps each AppType ordinal to a case number, 1 for the first constant and 2 for the second. A
 * NoSuchFieldError for either is swallowed, which leaves that slot at 0.
 */
package app.uem3;

public abstract class AppTypeSwitchMap {
    public static final int[] $SwitchMap$apptype$AppType;

    static {

        int[] appTypes = new int[AppType.values().length];

        try {
            appTypes[AppType.APP_TYPE_SAPP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            appTypes[AppType.APP_TYPE_SALES_CLOUD_MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$apptype$AppType = appTypes;
    }
}

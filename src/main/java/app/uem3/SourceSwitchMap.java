/*
 * Builds an array indexed by DataSource2 ordinal, giving BUILDER 1 and the second constant 2. A
 * NoSuchFieldError for either constant is caught, leaving its slot at 0.
 */
package app.uem3;

public abstract class SourceSwitchMap {
    public static final int[] $SwitchMap$datasource$DataSource2;

    static {
        int[] sources = new int[datasource.DataSource2.values().length];

        try {
            sources[datasource.DataSource2.BUILDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            sources[datasource.DataSource2.SALES_CLOUD_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        $SwitchMap$datasource$DataSource2 = sources;
    }
}

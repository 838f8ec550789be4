/*
 * Builds a table once, at class load, that takes each DataSource2 constant's ordinal to a case
 * label: CACHE gives 1 and SERVER gives 2.
 */
package app.search6;

import app.datasource.DataSource2;

// Maps DataSource ordinals to switch case labels.
public abstract class DataSourceSwitchMap {
    public static final int[] $SwitchMap$data$DataSource;

    static {
        int[] is = new int[DataSource2.values().length];
        try {
            is[DataSource2.CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DataSource2.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$data$DataSource = is;
    }
}

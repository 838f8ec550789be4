package app.search6;

import data.DataSource;

// Maps DataSource ordinals to switch case labels.
public abstract class DataSourceSwitchMap {
    public static final int[] $SwitchMap$data$DataSource;

    static {
        int[] is = new int[DataSource.values().length];
        try {
            is[DataSource.CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DataSource.SERVER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$data$DataSource = is;
    }
}

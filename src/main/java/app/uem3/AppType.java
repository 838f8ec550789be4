/*
 * Enumerates two app types, each pairing a short type code with a DataSource2 constant. Both
 * values are exposed through plain getters and again under the names typeName and dataSource.
 */
package app.uem3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppType {
    APP_TYPE_SAPP("sapp", datasource.DataSource2.BUILDER),
    APP_TYPE_SALES_CLOUD_MOBILE("scma", datasource.DataSource2.SALES_CLOUD_BUILDER);

    public final String appType;
    public final datasource.DataSource2 source;

    AppType(String str, datasource.DataSource2 source) {
        this.appType = str;
        this.source = source;
    }

    /**
     * Entries list built once from values() in declaration order, for callers using the Kotlin
     * enum entries API.
     */
    public static final EnumEntries<AppType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull public static EnumEntries<AppType> getEntries() {
        return entries;
    }
    @NotNull public final String getAppType() {
        return this.appType;
    }
    @NotNull public final datasource.DataSource2 getSource() {
        return this.source;
    }

    /**
     * The type code and the data source under the names the builder repository reads
     * (typeName, dataSource).
     */
    @NotNull public final String getTypeName() {
        return this.appType;
    }
    @NotNull public final datasource.DataSource2 getDataSource() {
        return this.source;
    }
}

/*
 * Holds one shared, mutable slot for the mobile home component as the only constant of an enum. It
 * also keeps a cached entries list and a stateless companion holder.
 */
package mobilehome.di;

import com.salesforce.mobilehome.dagger.MobileHomeComponent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MobileHomeHolder {
    INSTANCE;

    /**
     * Built once when the enum class initializes, so getEntries always returns the same list.
     */
    public static final EnumEntries allEntries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final FactoryHolder Companion = new FactoryHolder(0);
    /**
     * Null until some caller assigns it. All readers share it through INSTANCE.
     */
    public MobileHomeComponent mobileHomeComponent;

    @NotNull
    public static EnumEntries<MobileHomeHolder> getEntries() {
        return allEntries;
    }
}

/*
 * Lists eight object kinds; ENTRIES wraps values() once as Kotlin EnumEntries, and getEntries
 * returns that same list.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ObjectKind {
    NoObject,
    More,
    Unknown,
    Briefcase,
    MobileHome,
    LightningWebComponent,
    Tableau,
    Slack;

    /**
     * Built while the enum initializes, after the constants exist, so its order matches the
     * declaration order.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ObjectKind> getEntries() {
        return ENTRIES;
    }
}

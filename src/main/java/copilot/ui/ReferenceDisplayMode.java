/*
 * Two data-free modes, UsesTitle and UsesIndex; entries lists them in that declaration order.
 */
package copilot.ui;

import org.jetbrains.annotations.NotNull;

public enum ReferenceDisplayMode {
    UsesTitle,
    UsesIndex;

    public static final kotlin.enums.EnumEntries<ReferenceDisplayMode> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ReferenceDisplayMode> getEntries() {
        return entries;
    }
}

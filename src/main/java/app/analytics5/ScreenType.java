/*
 * Maps each screen to the fixed strings reported for a session event: a per-screen type and data
 * type, plus an action and event name that are the same for every screen.
 */
package app.analytics5;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenType {
    HOME,
    DETAILS;

    public static final EnumEntries<ScreenType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScreenType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        // Each type string is the data type with a te_ prefix, so HOME gives
        // te_app_session_MCFPage and DETAILS gives te_app_session_TableauComponentDetail.
        switch (this) {
            case HOME: return "te_app_session_MCFPage";
            case DETAILS: return "te_app_session_TableauComponentDetail";
            // Not reached for the two current constants; a constant added without its own branch
            // would throw here.
            default: throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String getDataType() {
        switch (this) {
            case HOME: return "app_session_MCFPage";
            case DETAILS: return "app_session_TableauComponentDetail";
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /** The page-view action BaseSessionActivity reports a screen's start under. */
    @NotNull
    public final String getAction() {
        return "pageview";
    }

    @NotNull
    public final String getEventName() {
        // Returned unchanged for every screen, so only the type and data type tell screens apart.
        return "TableauAppSession";
    }
}

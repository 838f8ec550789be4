package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant carries the user-facing progress text shown while the copilot works; declaration
 * order is also the ordinal order.
 */
public enum ProgressStep {
    ANALYSING("Analyzing your request"),
    IDENTIFYING("Figuring out next steps"),
    WORKING("Working"),
    FINISHING("Finishing up");

    /**
     * Built once from values(), so it lists constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String message;

    ProgressStep(String str) {
        this.message = str;
    }

    @NotNull
    public static EnumEntries<ProgressStep> getEntries() {
        return entries;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }
}

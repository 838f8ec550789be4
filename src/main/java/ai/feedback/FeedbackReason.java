package ai.feedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Each reason carries a resource id for its label; ids are only valid against the resource table
 * they came from.
 */
public enum FeedbackReason {
    INACCURATE(2132019017),
    INCOMPLETE(2132019019),
    BIASED(2132019015),
    INAPPROPRIATE(2132019018),
    OTHER(2132019020);

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int resId;

    FeedbackReason(int resId) {
        this.resId = resId;
    }

    @NotNull
    public static EnumEntries<FeedbackReason> getEntries() {
        return $ENTRIES;
    }

    public final int getResId() {
        return resId;
    }
}

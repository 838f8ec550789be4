/*
 * Enumerates five feedback reasons, each carrying an Android string resource id in resId;
 * getEntries returns a list of all the constants, built once from values() in declaration order.
 */
package ai.feedback;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FeedbackReason {
    INACCURATE(R.string.einstein_feedback_inaccurate),
    INCOMPLETE(R.string.einstein_feedback_incomplete),
    BIASED(R.string.einstein_feedback_biased),
    INAPPROPRIATE(R.string.einstein_feedback_inappropriate),
    OTHER(R.string.einstein_feedback_other);

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Set once by the constructor from the resource argument of each constant.
     */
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

/*
 * Lists the reasons a user can give for feedback, each bound to a string resource id for its
 * label.
 */
package copilot.ui;

import org.jetbrains.annotations.NotNull;

public enum FeedbackReason {
    INACCURATE(R.string.einstein_feedback_inaccurate),
    INCOMPLETE(R.string.einstein_feedback_incomplete),
    BIASED(R.string.einstein_feedback_biased),
    INAPPROPRIATE(R.string.einstein_feedback_inappropriate),
    OTHER(R.string.einstein_feedback_other);

    public static final kotlin.enums.EnumEntries<FeedbackReason> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<FeedbackReason> getEntries() {
        return entries;
    }

    /**
     * Android string resource id passed in by each constant; resolve it with a Context to get
     * display text.
     */
    public final int resId;

    FeedbackReason(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return resId;
    }
}

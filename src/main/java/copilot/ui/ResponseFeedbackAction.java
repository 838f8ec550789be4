package copilot.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Response feedback action which can be taken by the user, such as reporting
 * the response and give feedback.
 *
 * @property image The image resource id to display in the action icon.
 * @property label The label resource id to display in the action.
 */
public enum ResponseFeedbackAction {
    /**
     * Declaration order drives entries iteration, so reordering changes display order of actions.
     */
    COPY_RAW_RESPONSES(R.drawable.response_feedback_action_copy_raw_responses, R.string.response_feedback_action_copy_raw_responses),
    GOOD_RESPONSE(R.drawable.response_feedback_action_good_response, R.string.response_feedback_action_good_response),
    /**
     * Submitted variants share the label of their base action and differ only in icon.
     */
    GOOD_RESPONSE_SUBMITTED(R.drawable.response_feedback_action_good_response_submitted, R.string.response_feedback_action_good_response),
    BAD_RESPONSE(R.drawable.response_feedback_action_bad_response, R.string.response_feedback_action_bad_response),
    BAD_RESPONSE_SUBMITTED(R.drawable.response_feedback_action_bad_response_submitted, R.string.response_feedback_action_bad_response);

    public static final kotlin.enums.EnumEntries<ResponseFeedbackAction> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<ResponseFeedbackAction> getEntries() {
        return entries;
    }

    public final int image;
    public final int label;

    ResponseFeedbackAction(int image, int label) {
        this.image = image;
        this.label = label;
    }

    public final int getImage() {
        return image;
    }

    public final int getLabel() {
        return label;
    }

    @NotNull
    public static final ResponseActionCompanion Companion = new ResponseActionCompanion(0);
}

package app.chat

/** Represents an action that the user may take in response to a chat message.
 */
data class ChatResponseAction(
    /** Default label used if the button may be in one of two states (checked/unchecked) and uses [checkedLabel].
     */
    val label: Int? = null,

    /** Used for an alternative "checked" label if the button uses two states (checked/unchecked).
     */
    val checkedLabel: Int? = null,

    /**
     * Custom string-based label for actions that render their own label text
     * instead of mapping to a string resource.
     *
     * Defaults to an empty string.
     */
    val labelString: String = "",

    /** String-based alternative to [checkedLabel].
     */
    val checkedLabelString: String? = null
) {
    /**
     * Each preset is a single shared instance; being a data class, equality is by value, so a
     * preset equals any action built with the same labels.
     */
    companion object {
        val CONFIRM_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_complete,
            checkedLabel = R.string.chat_response_action_cancel
        )

        /**
         * Shows the clone-record label, with the discard label as its checked state.
         */
        val CONFIRM_RECORD_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_clone_record,
            checkedLabel = R.string.chat_response_action_discard_clone_record
        )

        val INFORM_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_save
        )

        val CONFIRM_RECORD_ALT_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_record
        )

        val RECORD_INFO_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_record_info
        )

        val RECORD_LIST_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_list
        )

        /**
         * Toggles between show and hide inquiry labels through the checked state.
         */
        val INQUIRE_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_show_inquiry,
            checkedLabel = R.string.chat_response_action_hide_inquiry
        )

        val LIST_MORE_ACTION = ChatResponseAction(
            label = R.string.chat_response_action_list_more
        )

        /**
         * Uses a literal label instead of a string resource, so [label] stays null.
         */
        val FOLLOW_UP_ACTION = ChatResponseAction(
            labelString = "Ask a follow-up"
        )
    }

}

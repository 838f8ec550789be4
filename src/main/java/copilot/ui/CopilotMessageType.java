/*
 * Maps each message type to its string definition, a slash-separated name under the copilot prefix
 * for every constant except IXNOLIO_CARD, which uses the ixnolio prefix.
 */
package copilot.ui;

import org.jetbrains.annotations.NotNull;

public enum CopilotMessageType {
    /**
     * Every definition string is distinct, but this enum has no reverse-lookup method, so turning
     * a definition into a constant means scanning entries or values().
     */
    COPILOT_USER_MESSAGE("copilot/endUserMessage"),
    COPILOT_CHAT_RESPONSE("copilot/chatResponse"),
    COPILOT_CHAT_RESPONSE_ERROR("copilot/chatResponseError"),
    COPILOT_RICH_TEXT("copilot/richText"),
    COPILOT_EDIT_TEXT("copilot/editText"),
    COPILOT_DATE_PICKER("copilot/datePicker"),
    COPILOT_DATE_TIME_PICKER("copilot/dateTimePicker"),
    COPILOT_DATE_TIME_STRING_PICKER("copilot/dateTimeStringPicker"),
    COPILOT_CHECKBOX("copilot/checkBox"),
    COPILOT_TIME_PICKER("copilot/timePicker"),
    COPILOT_INPUT_NUMBER("copilot/inputNumber"),
    COPILOT_RECORD_INFO("copilot/recordInfo"),
    COPILOT_LIST("copilot/list"),
    COPILOT_RADIO_GROUP("copilot/radioGroup"),
    COPILOT_RECORD_SELECTOR("copilot/recordSelector"),
    COPILOT_RECORD_LINK("copilot/recordLink"),
    COPILOT_EMAIL("copilot/email"),
    COPILOT_SINGLE_CONTAINER("copilot/singleContainer"),
    COPILOT_TOXICITY("copilot/toxicityWarning"),
    COPILOT_MARKDOWN("copilot/markdown"),
    COPILOT_JSON("copilot/jsonObject"),
    COPILOT_SELECT_SINGLE_TEXT("copilot/selectSingleText"),
    IXNOLIO_CARD("ixnolio/ixnolioCard");

    /**
     * Built once at class load from values(), keeping declaration order; getEntries returns this
     * same list on each call.
     */
    public static final kotlin.enums.EnumEntries<CopilotMessageType> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<CopilotMessageType> getEntries() {
        return entries;
    }

    /**
     * Set only by the constructor and final, so it never changes.
     */
    public final String definition;

    CopilotMessageType(String definitionOriginal) {
        this.definition = definitionOriginal;
    }
    @NotNull
    public final String getDefinition() {
        return definition;
    }
}

/*
 * Holds a shared instance and a fixed array of thirty-two mock test names covering markdown,
 * pickers, record info, email, selectors and unknown-structure cases.
 */
package copilot.ui2;

public final class MockDefaults
{

    public static final MockDefaults instance;
    
    /**
     * Entries are stored exactly as spelled and in a fixed order, with mixed casing kept, such as
     * markdownbotmessagetest beside DateTimePickerTest.
     */
    public static final String[] testNames;
    
    static {
        instance = new MockDefaults();
        testNames = new String[] { "markdownbotmessagetest", "DateTimePickerTest", "DateTimeStringPickerTest", "DatePickerTest", "TimePickerTest", "LinkTest", "MultiMarkdownText", "MultiRichText", "RecordInfoTest", "RecordInfoEnrichedTest", "QueryRecordResponse", "BotsResponseTest", "CheckBoxTest", "InlineCitationTest", "InputNumberTest", "TextListTest", "RadioGroup", "EditTextTest", "MultiTextInput", "IdentifyRecordByName", "ErrorTest", "EmailTest", "EmailRichTextTest", "EmailNoRecipientIdTest", "SelectorWithRecordInfo", "EditRecordTest", "RecordLinkTest", "FollowUpActionsTest", "UnknownList", "UnknownNestedList", "UnknownObjectWithBinary", "SelectSingleText" };
    }
    
    private MockDefaults() {
    }
}

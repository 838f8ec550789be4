/*
 * Holds the display data for one source item, including its UI type, value, citation index,
 * labels, icon and record id. Only uiType and objectThemeColor are non-nullable.
 */
package agent.copilot.state

data class SourceItemData(
    val uiType: ActionUiType,
    val value: String?,
    val inlineCitationIndex: Int?,
    val objectLabel: String?,
    val title: String?,
    val objectIconUrl: String?,
    val objectThemeColor: String,
    val recordId: String?
) {
    override fun toString(): String =
        "CopilotSourceItemData(uiType=$uiType, value=$value, inlineCitationIndex=$inlineCitationIndex, " +
            "objectLabel=$objectLabel, title=$title, objectIconUrl=$objectIconUrl, " +
            "objectThemeColor=$objectThemeColor, recordId=$recordId)"
}

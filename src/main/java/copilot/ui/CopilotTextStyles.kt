package copilot.ui

import androidx.compose.ui.text.TextStyle

/**
 * The text styles of the user's messages in the assistant's chat: the user's name as a heading, the
 * message as a title line, and the text the user types and the chat's body text in the plain style.
 */
object CopilotTextStyles {
    val userName: TextStyle = TextStyles.headingStyle
    val userMessage: TextStyle = TextStyles.titleStyle
    val inputTextStyle: TextStyle = TextStyles.defaultStyle
    val body: TextStyle = TextStyles.defaultStyle
}

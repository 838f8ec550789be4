package actions

import app.navigation.menu.PanelType

/**
 * Called with a navigation menu prompt's type when the user closes that prompt, such as
 * LexNavLoader.dismissPrompt.
 */
typealias DismissAction = (PanelType) -> Unit

package app.events

import app.navigation.menu.PanelType

/**
 * Posted when the user taps a prompt row in the navigation menu; the menu acts on the prompt's
 * panel type.
 */
class NavItemPromptClickedEvent(val promptType: PanelType)

package app.events

import app.navigation.menu.LexAppRow

/**
 * Posted when the user taps the row that opens the navigation editor.
 */
class EditNavigationClickedEvent(val row: LexAppRow)

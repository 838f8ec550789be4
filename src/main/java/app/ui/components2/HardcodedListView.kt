/*
 * Selectable list entry holding a name and an isHome flag; data class equality compares both.
 */
package app.ui.components2

data class HardcodedList(val name: String, val isHome: Boolean) : SelectableListItem2()

package app.ui.components2

/**
 * An entry of the list picker: a hardcoded list or an object list view.
 */
sealed class SelectableListItem2

/*
 * One pickable asset: its label, id and whether it is selected.
 */
package app.assets.selection

data class SelectableAsset(val label: String, val id: String, val isSelected: Boolean)

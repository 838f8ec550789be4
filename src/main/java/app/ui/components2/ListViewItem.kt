/*
 * Selectable list entry wrapping one ObjectListsRepresentation; equality follows the wrapped
 * value.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.model.ObjectListsRepresentation

data class ListView(val data: ObjectListsRepresentation) : SelectableListItem2()

/*
 * Builds the set of field names a list needs and asks the view model to fetch it: always Id, then
 * the label and sort fields when given, plus the object's supported action types.
 */
package app.ui.components2

import actions2.ActionFactory
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel

suspend fun FieldSetLoader(
    objectApiName: String,
    labelField: String?,
    sortField: String?,
    viewModel: SalesListViewModel<*>,
    listFilter: ContactsViewModel?,
    forceRefresh: Boolean,
): Unit {

    val actionTypes: Set<String> = ActionFactory.getSupportedActionTypes(objectApiName)
    // Duplicates collapse in a set, so label Name with sort Name yields Id and Name once each.
    val fields: Set<String> = buildSet {
        add("Id")
        if (labelField != null) add(labelField)
        if (sortField != null) add(sortField)
        addAll(actionTypes)
    }
    viewModel.fetch(objectApiName, fields, listFilter, forceRefresh)
}

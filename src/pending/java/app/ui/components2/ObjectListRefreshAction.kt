/*
 * Binds one object name and list name, so callers can reload that list by invoking the action like
 * a function.
 */
package app.ui.components2

import com.salesforce.android.salescloudmobile.components.viewmodel.ObjectListsViewModel

class ObjectListRefreshAction(
    private val viewModel: ObjectListsViewModel,
    private val objectName: String,
    private val listName: String
) {
    /**
     * Suspends until loadObjectList returns, and always passes fromCache = true.
     */
    suspend operator fun invoke() {
        viewModel.loadObjectList(
            objectName = objectName,
            listName = listName,
            fromCache = true
        )
    }
}

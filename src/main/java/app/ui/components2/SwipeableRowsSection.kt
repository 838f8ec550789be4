/*
 * Shows recent contact imports in a card of rows, split by whether they completed.
 * showImportContacts reads title, subtitle and showIncomplete settings from the view, filters the
 * imports and shows an empty view when none remain. Failed imports go to showSwipeableRows, which
 * shares one swipe view model across rows and passes a delete callback. Completed imports go to
 * showPlainRows. Both row functions expose each row's list position through a composition local.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose3.LocalPlatformAPI
import app.encoders.ComposableRowHost
import app.encoders.getStringParam
import app.renbevex.list.resolveString
import app.ui.components.ComponentContentLambda
import app.ui.components.SwitchLambda
import app.handlers.RecordNavigationCallback
import com.salesforce.android.salescloudmobile.components.viewmodel.ImportContactsViewModel
import com.salesforce.android.salescloudmobile.model.RecentImport
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.SwipeableRowViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView
import theme.tokens.AppTheme

@Composable
fun showSwipeableRows(
    records: ArrayList<RecentImport>,
    titleField: String,
    subtitleField: String?,
    onDelete: RecordNavigationCallback,
) {
    val api = LocalPlatformAPI.current
    // Keyed to the context as store owner, so all rows in the same activity share one
    // SwipeableRowViewModel; the cast throws if the context is not a ViewModelStoreOwner.
    val swipeVm = viewModel<SwipeableRowViewModel>(
        viewModelStoreOwner = LocalContext.current as ViewModelStoreOwner,
        key = "SwipeableRowViewModel",
    )
    Card(modifier = androidx.compose.ui.Modifier.padding(horizontal = AppTheme.current.colors.horizontalPadding).fillMaxWidth()) {
        Column(
            modifier = androidx.compose.ui.Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val total = records.size
            var index = 0
            for (r in records) {
                // The position comes from the row's index within total; for example, the third of
                // three records gets index 2.
                val position = getListPosition(total, index)
                // Wraps the row content so components inside it can read LocalListPosition.
                ComposableRowHost.provideLocal(
                    LocalListPosition provides position,
                    ComponentContentLambda(position, r, onDelete, swipeVm, titleField, subtitleField, api, 4) as @Composable () -> Unit,
                )
                index++
            }
        }
    }
}

@Composable
fun showPlainRows(
    records: ArrayList<RecentImport>,
    titleField: String,
    subtitleField: String,
) {
    val api = LocalPlatformAPI.current
    Card(modifier = androidx.compose.ui.Modifier.padding(horizontal = AppTheme.current.colors.horizontalPadding).fillMaxWidth()) {
        Column(
            modifier = androidx.compose.ui.Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val total = records.size
            var index = 0
            for (r in records) {
                // This uses the same per-row position scheme as the swipeable list, but without
                // swipe or delete handling.
                val position = getListPosition(total, index)
                ComposableRowHost.provideLocal(
                    LocalListPosition provides position,
                    SwitchLambda(position, r, titleField, subtitleField, api) as @Composable () -> Unit,
                )
                index++
            }
        }
    }
}

@Composable
fun showImportContacts(
    view: UVMView,
) {
    // Falls back to the Contact defaults when the view supplies no field names.
    val titleField = view.resolveString("titleField")
        ?: SalesListComposables2.titleFieldFor("Contact")
    val subtitleField = view.resolveString("subtitleField")
        ?: SalesListComposables2.subtitleFieldFor("Contact")
    // Any value other than a case-insensitive "true", including the "false" default for a missing
    // param, hides incomplete imports.
    val showIncomplete = view.getStringParam("showIncomplete", "false").toBoolean()

    val vm = componentViewModel(ImportContactsViewModel::class.java, "ImportContactsViewModel")
    val all = vm.getRecentImports()
    val filtered = ArrayList<RecentImport>()
    for (item in all) {
        val isComplete = item.errors.isEmpty()
        // Keeps complete items when showIncomplete is false and only items with errors when it is
        // true; for example, with false, an import with two errors is dropped.
        if (!showIncomplete && isComplete || showIncomplete && !isComplete) filtered.add(item)
    }

    // An empty result, including an empty recent-imports list, shows the empty state instead of a
    // card.
    if (filtered.isEmpty()) {
        StateViews.showEmpty()
        return
    }

    if (showIncomplete) {
        showSwipeableRows(filtered, titleField, subtitleField, RecordNavigationCallback(vm, 7))
    } else {
        // A null subtitleField becomes an empty string because plain rows require a non-null
        // subtitle.
        showPlainRows(filtered, titleField, subtitleField ?: "")
    }
}

/*
 * Shows the Sales List filter panel in a full-screen dialog and, while a shared open flag is set,
 * a modal bottom sheet whose filters come from a per-object SalesListFiltersViewModel. The
 * dialog's panel and the sheet's content share three states: the filters list seeded from
 * fieldsList, a nullable Context holder and the open flag. Filters load once when the view model's
 * state is Empty; an error shows a message and closes the sheet, and any other state shows the
 * sheet. A final effect keyed on the open flag shows or hides the sheet state to match.
 */
package app.ui.components2

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose3.LocalPlatformAPI
import app.contacts.AppScope2
import app.contacts.ErrorResult
import app.contacts.LoadState
import app.encoders.MessageHelper
import app.home3.RecordDetailField
import app.status.StatusLevel
import app.ui.components.ModalBottomSheet
import app.ui.components.StateLambda
import com.salesforce.android.salescloudmobile.R
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListFiltersViewModel
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import kotlinx.coroutines.launch

/**
 * Filters dialog for the Sales List view.
 *
 * Hosts the filter panel in a dialog and, while opened, a bottom sheet with the
 * object's filters loaded through [SalesListFiltersViewModel].
 */
object SalesListFiltersDialog {
    /**
     * The filters list is seeded from fieldsList only on first composition; later changes to the
     * argument are not picked up.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun FiltersDialog(
        objectInfo: ObjectRepresentation,
        fieldsList: List<RecordDetailField>?,
        onClose: () -> Unit,
        onComplete: (Any?) -> Unit
    ) {
        // Create a mutable state for the filters list
        val filtersList = remember { mutableStateOf(fieldsList) }
        // Skipping the partially expanded state makes show move the sheet straight to fully
        // expanded.
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The open flag is read by the sheet block and the show/hide effect, and written by the
        // error path; it is also handed to the panel, the sheet content and the sheet's dismiss
        // callback.
        val isOpen = remember { mutableStateOf(false) }
        // Starts null; the same holder is given to the filter panel and the sheet content.
        val context = remember { mutableStateOf<Context?>(null) }

        FullscreenDialog(stringResource(R.string.sales_list_filters_title), onClose) {
            FilterPanel(filtersList, context, isOpen, onClose, onComplete)
        }

        // Bottom sheet with the object's filters while open
        if (isOpen.value) {
            // Keyed on the object's api name, so each object type gets its own filters view model
            // and loaded state.
            val filtersModel = componentViewModel(
                SalesListFiltersViewModel::class.java,
                "SalesListFiltersViewModel_${objectInfo.apiName}"
            )
            val filtersState = filtersModel.filtersState.value
            // Loading runs once per view model in an effect, so it is cancelled when the sheet
            // leaves composition.
            val apiName = objectInfo.apiName
            // Keyed on the view model, so it does not restart on recomposition; it loads only
            // while the state is still Empty, using a stale-while-revalidate cache policy.
            LaunchedEffect(filtersModel) {
                if (filtersModel.filtersState.value == LoadState.Empty) {
                    filtersModel.loadFilters(apiName, DataProvider.CachePolicy2.StaleWhileRevalidate)
                }
            }
            // While Empty nothing is drawn in place of the sheet.
            if (filtersState == LoadState.Empty) {
                // Loading is started by the effect above.
            } else if (filtersState is ErrorResult) {
                // The platform API and message are read here because composition locals and string
                // resources cannot be read inside the effect.
                val platformAPI = LocalPlatformAPI.current
                val errorMessage = stringResource(R.string.sales_list_filters_error)
                // Keyed on the error, so one message is shown per error value; the message is
                // skipped when no platform API is provided, but the sheet is closed either way.
                LaunchedEffect(filtersState) {
                    platformAPI?.let {
                        MessageHelper.show(it, StatusLevel.ERROR, errorMessage, false, null)
                    }
                    isOpen.value = false
                }
            } else {
                // The dismiss callback is a StateLambda over the open flag with 20, remembered so
                // it stays the same across recompositions.
                ModalBottomSheet(sheetState, stringResource(R.string.filters_modal_title), remember {
                    StateLambda(
                        isOpen as MutableState<Any?>,
                        20
                    )
                } as () -> Unit) {
                    // The sheet content gets the same filters list, Context holder and open flag
                    // as the panel.
                    FilterSheetContent(objectInfo, filtersState, context, filtersList, isOpen)
                }
            }
        }
        // Restarts on each change of the open flag, cancelling a running show or hide animation
        // before starting the other.
        LaunchedEffect(isOpen.value) {
            if (isOpen.value) sheetState.show() else sheetState.hide()
        }
    }

    /** The compiled form its callers use (composer and changed flags last); hands on to [FiltersDialog]. */
    @JvmName("FiltersDialogCompiled")
    fun FiltersDialog(
        objectInfo: ObjectRepresentation,
        fieldsList: List<RecordDetailField>?,
        onClose: () -> Unit,
        onComplete: (Any?) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        (@Composable { FiltersDialog(objectInfo, fieldsList, onClose, onComplete) } as (Composer, Int) -> Unit)(composer, changed)
    }
}

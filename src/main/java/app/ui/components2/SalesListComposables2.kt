/*
 * Renders a sales-object list from a UVMView: it reads apiName, size and field properties, gets a
 * SalesListViewModel for that apiName and starts loading before drawing. Two states are shown in
 * turn: the object-info state from getLoadState, then, once that holds an ObjectRepresentation,
 * the item state from getItemsState. A missing size property means header mode, with padding, a
 * header, an optional search bar and every filtered item in a surface. With size, items are capped
 * and followed by a view-all button. Each final outcome logs a component event and closes the load
 * marker.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.modifiers.ifEnabled
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import com.bugsnag.android.f0_2
import com.salesforce.android.salescloudmobile.components.viewmodel.SalesListViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ContactsViewModel
import com.salesforce.android.salescloudmobile.components.viewmodel.ListOptions
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.compose.ComposeTestTags
import com.salesforce.mobilecustomization.components.data.context.LocalDataRefresh
import com.salesforce.mobilecustomization.components.data.context.ItemPosition
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation
import com.salesforce.mobilecustomization.framework.instrumentation.rememberLoadMarker
import com.salesforce.uemservice.models.UVMView
import app.contacts.EmptyResult
import app.contacts.ErrorDialogs as ErrorInfo
import app.contacts.ErrorResult
import app.contacts.AltLabelRes
import app.contacts.LoadState
import app.contacts.LoadedResult
import app.compose3.LocalPlatformAPI
import app.renbevex.PageType
import app.renbevex.list.resolveString
import app.ui.components.LabelButton
import copilot.ui.ActionLambda
import app.handlers.RecordNavigationCallback
import graphics.ColorTokens
import theme.tokens.AppTheme
import app.ui.components2.StateViews.showEmpty
import app.ui.components2.StateViews.showError
import app.ui.components2.StateViews.showLoading
import app.encoders.DateUtils2
import app.encoders.ViewModelHelper
import androidx.compose.ui.res.stringResource

object SalesListComposables2 {

    /**
     * Lays out one composable per item in a full-width, vertically centered row, with medium
     * spacing between them.
     */
    @Composable
    fun renderRowItems(
        items: List<*>,
        padded: Boolean,
        itemContent: @Composable (Any?, Modifier) -> Unit
    ) {
        // An empty list emits nothing at all, not even an empty Row.
        if (items.isEmpty()) return
        val spacing = AppTheme.dimens.spacing
        val baseModifier = Modifier.fillMaxWidth()
        // Content padding is only applied when the list is shown without its header
        val modifier = baseModifier.ifEnabled(!padded, ContentPaddingModifier)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(spacing.medium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each child gets weight 1f, so n items split the width equally; with three items,
            // each takes a third of what remains after the two gaps.
            items.forEach { item ->
                itemContent(item, Modifier.weight(1f))
            }
        }
    }

    /**
     * Chooses the load to start, then draws whichever state is current; it runs again on each
     * recomposition as the view model's states change.
     */
    @Composable
    fun renderSalesList(view: UVMView, viewModelClass: Class<*>) {
        val loadMarker = rememberLoadMarker()
        val apiName = view.resolveString("apiName")
        val sizeProp = view.properties["size"]
        // A view with a size property is treated as a headerless, size-limited list; without it,
        // the full header layout is used.
        val hasHeader = sizeProp == null

        if (apiName == null) {
            // Without an apiName nothing can be loaded, so an error is shown and the load marker
            // is closed with a reason.
            showError(AltLabelRes(), hasHeader)
            loadMarker.loaded("Missing parameters")
            return
        }

        // Explicit view properties win; otherwise the defaults apply, so a Task with neither
        // property gets Subject as title and ActivityDate as subtitle.
        val titleField = view.resolveString("titleField") ?: if (apiName == "Task") "Subject" else "Name"
        val subtitleField = view.resolveString("subtitleField") ?: subtitleFieldFor(apiName)

        // The second argument is built from apiName, for example SalesList_Contact.
        val model = ViewModelHelper.viewModel(viewModelClass as Class<SalesListViewModel<*>>, "SalesList_$apiName")
        val listState = model.getListOptions()
        val refreshState = model.getLoadState()
        // Held in saved instance state under apiName, so the flag survives recreation of the
        // screen.
        val initialized = rememberSaveable(key = apiName) { mutableStateOf(false) }

        // List options without an apiName or fields mean the field set has not been loaded yet, so
        // that is done first instead of loading records.
        if (listState.apiName.isEmpty() || listState.fields.isEmpty()) {
            val quickFilterName = view.resolveString("quickFilter")
            // An unknown or missing quick filter name resolves to null
            val quickFilter = try {
                ContactsViewModel.valueOf(quickFilterName ?: "")
            } catch (_: Throwable) {
                null
            }
            // Keyed on Unit, the effect starts once when this branch enters composition and is not
            // restarted on recomposition.
            LaunchedEffect(Unit) {
                FieldSetLoader(apiName, titleField, subtitleField, model, quickFilter, hasHeader)
            }
        } else {
            val delayedHeader = model.loaded
            // The flag is cleared before loading so the next recomposition does not start a second
            // load.
            if (delayedHeader) {
                model.loaded = false
                model.load(hasHeader)
            } else {
                val dataRefresh = LocalDataRefresh.current
                if (dataRefresh) {
                    // Reloads at most once until the saved flag is reset
                    remember(initialized.value) {
                        if (!initialized.value) {
                            model.load(hasHeader)
                            initialized.value = true
                            true
                        } else {
                            true
                        }
                    }
                } else {
                    // With data refresh off, the flag is cleared so that the next time refresh is
                    // on, the list loads again.
                    initialized.value = false
                }
            }
        }

        // This is the object-info state. Only a LoadedResult here lets the item state below be
        // drawn.
        when (refreshState) {
            is LoadState.Empty -> showLoading(hasHeader)
            is ErrorResult -> {
                // The retry action calls load with the same header mode.
                showError(ErrorInfo.fromThrowable(refreshState.error) { model.load(hasHeader) }, hasHeader)
                // A failure is logged with false and a reason, and the load marker is closed with
                // the same text.
                model.logComponentEvent(view, apiName, false, "Error loading objectInfo")
                loadMarker.loaded("Error loading objectInfo")
            }
            is EmptyResult -> showEmpty(hasHeader)
            is LoadedResult -> {
                val items = model.getItemsState()
                val selection = model.selectionState.value
                // The object info supplies labelPlural, which is used in the header, the search
                // bar and every empty, error and view-all message below.
                val objectInfo = refreshState.data as ObjectRepresentation
                val labelPlural = objectInfo.labelPlural
                // In header mode the whole column is padded and its children are spaced by the
                // medium spacing; otherwise they are stacked from the top with no gaps.
                val container = Modifier.ifEnabled(hasHeader, PaddedModifier)
                val contentArrangement = if (hasHeader) {
                    Arrangement.spacedBy(AppTheme.dimens.spacing.medium)
                } else {
                    Arrangement.Top
                }
                Column(
                    modifier = container,
                    verticalArrangement = contentArrangement,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Each selection entry gives one ListHeaderContent, laid out in equal-weight
                    // cells; an empty selection draws nothing.
                    if (selection is LoadedResult) {
                        val selectionItems = selection.data as List<Any?>
                        renderRowItems(selectionItems, hasHeader) { item, modifier ->
                            ListHeaderContent(model, labelPlural, hasHeader)
                        }
                    }

                    val listParams = listState.options
                    if (hasHeader) {
                        // The header and search bar appear only in header mode; the search bar is
                        // shown only while the search term is non-empty.
                        renderListHeader(listParams, objectInfo, listState.quickFilter, RecordNavigationCallback(model, 6) as (ListOptions) -> Unit)
                        val searchTerm = listParams.searchTerm
                        if (searchTerm.length > 0) {
                            renderSearchBar(
                                searchTerm,
                                labelPlural,
                                ActionLambda(9, model, listState) as () -> Unit
                            )
                        }
                    }

                    val platformApi = LocalPlatformAPI.current
                    when (items) {
                        is LoadState.Empty -> showLoading(hasHeader)
                        is LoadedResult -> {
                            // In header mode every filtered item is drawn in a surface; otherwise
                            // the list is cut to the size property.
                            if (hasHeader) {
                                renderListSurface(model.getFilteredItems()) { item ->
                                    ListItemContent(0, model, titleField, subtitleField)(item)
                                }
                            } else {
                                // A size of "5" keeps at most five items; a list shorter than that
                                // is shown whole.
                                val maxItems = sizeProp?.toString()?.toInt() ?: Int.MAX_VALUE
                                val filteredItems = model.getFilteredItems() as List<Any?>
                                renderLimitedList(
                                    apiName,
                                    labelPlural,
                                    titleField,
                                    subtitleField,
                                    listState.quickFilter,
                                    maxItems,
                                    filteredItems
                                ) { item ->
                                    ListItemContent(1, model, titleField, subtitleField)(item)
                                }
                            }
                            // Success is logged only after the items have been composed, and then
                            // the load marker is closed.
                            model.logComponentEvent(view, apiName, true)
                            loadMarker.loaded()
                        }
                        is EmptyResult -> {
                            // The empty message is formatted with labelPlural, and the view-more
                            // action still lets the user open the full object home.
                            val emptyText = stringResource(R.string.list_empty_message, *arrayOf(labelPlural))
                            val viewMoreAction = ViewMoreAction(
                                platformApi,
                                apiName,
                                titleField,
                                subtitleField,
                                labelPlural,
                                listState,
                                0
                            )
                            showEmpty(hasHeader, emptyText, viewMoreAction)
                            model.logComponentEvent(view, apiName, true)
                            loadMarker.loaded()
                        }
                        is ErrorResult -> {
                            val viewMoreAction = ViewMoreAction(
                                platformApi,
                                apiName,
                                titleField,
                                subtitleField,
                                labelPlural,
                                listState,
                                1
                            )
                            val viewAllText = stringResource(R.string.view_all_records, *arrayOf(labelPlural))
                            // The error view shows the items' error with a view-all action and
                            // text, in place of a plain retry.
                            showError(ErrorInfo.fromThrowable(items.error, viewMoreAction), hasHeader, viewAllText)
                            // This log also records the quick filter, the number of filters, the
                            // sort, and whether a search term was active, so a failure can be
                            // matched to its query.
                            model.logComponentEvent(
                                view,
                                apiName,
                                false,
                                "Error loading list data",
                                listState.quickFilter.api,
                                listParams.filters.size,
                                listParams.sortBy.toString(),
                                listParams.searchTerm.length > 0
                            )
                            loadMarker.loaded("Error loading list data")
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Shows at most maxItems rows, then a button that leads to the full list of records.
     */
    @Composable
    fun renderLimitedList(
        apiName: String,
        labelPlural: String,
        titleField: String?,
        subtitleField: String?,
        quickFilter: ContactsViewModel,
        maxItems: Int,
        items: List<Any?>,
        itemContent: @Composable (Any?) -> Unit
    ) {
        // take returns the whole list when it is shorter than maxItems, so three items with a
        // limit of five show all three.
        val limited = items.take(maxItems)
        limited.forEach { item ->
            CompositionLocalProvider(LocalListPosition provides ItemPosition.LAST) {
                ListItemWrapper(itemContent, item)
            }
        }
        val platformApi = LocalPlatformAPI.current
        val buttonLabel = stringResource(R.string.view_all_records, *arrayOf(labelPlural))
        // The button carries the test tag view_more, and its click handler is built from the same
        // navigation inputs as the list.
        LabelButton(
            modifier = ComposeTestTags.locator(Modifier, "view_more"),
            label = buttonLabel,
            onClick = f0_2(platformApi, apiName, titleField, subtitleField, labelPlural, quickFilter, 2)
        )
    }

    /**
     * Draws the items inside a surface that uses the surface color and the theme's medium shape;
     * ListPositionRow handles the rows.
     */
    @Composable
    fun renderListSurface(items: List<Any?>, itemContent: @Composable (Any?) -> Unit) {
        Surface(
            color = ColorTokens.surface,
            shape = AppTheme.shapes.medium
        ) {
            ListPositionRow(items, itemContent)
        }
    }

    /**
     * Opens the object home page for apiName, passing on the fields and quick filter the list was
     * using.
     */
    fun navigateToObjectHome(
        platformApi: PlatformAPI?,
        apiName: String,
        titleField: String?,
        subtitleField: String?,
        labelPlural: String?,
        quickFilter: ContactsViewModel
    ) {
        // A null subtitle is sent as an empty string. titleField and labelPlural go into the map
        // as they are, even when null.
        val safeSubtitle = subtitleField ?: ""
        val pageType = PageType.SALES_CLOUD_OBJECT_HOME.type
        val pageReference = DateUtils2.createPageReference(
            4,
            mapOf(
                "objectApiName" to apiName,
                "actionName" to "home",
                "titleField" to titleField,
                "subtitleField" to safeSubtitle,
                "pageTitle" to labelPlural,
                "quickFilter" to quickFilter.name
            ),
            pageType
        )
        // With a null platformApi or a null navigation, nothing happens.
        val navigation = platformApi?.navigation
        navigation?.goto(pageReference)
    }

    /** The default title field: tasks have no Name field, so their title is Subject. */
    fun titleFieldFor(apiName: String): String = if (apiName == "Task") "Subject" else "Name"

    /**
     * Matching is exact and case-sensitive; for example, Contact maps to Account.Name, and any
     * other object, such as Case, has no default subtitle.
     */
    fun subtitleFieldFor(apiName: String): String? {
        return when (apiName) {
            "Contact" -> "Account.Name"
            "Lead" -> "Status"
            "Task" -> "ActivityDate"
            "Opportunity" -> "StageName"
            "Account" -> "Phone"
            else -> null
        }
    }
}

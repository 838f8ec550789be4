/*
 * Renders a record search screen: text typed into the search bar goes to the view model through
 * updateSearchTerm, and the composable redraws from the model's results and searchTerm LiveData.
 * The same model instance serves typing, row clicks and cancellation. System back and the optional
 * cancel icon both go through handleBackNavigation. That function builds a page reference from the
 * JSON constant, asks the platform navigation to go to it, and then calls onSearchCancelClicked on
 * the model.
 */
package com.salesforce.mobilecustomization.framework.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.base.EmptyState
import com.salesforce.mobilecustomization.components.base.LocalUseRecordDataNode
import com.salesforce.mobilecustomization.components.base.NativeTextStyles
import com.salesforce.mobilecustomization.components.base.SalesforceCard
import com.salesforce.mobilecustomization.components.base.SalesforceEmptyScreen
import com.salesforce.mobilecustomization.components.base.SalesforceRecordRow
import com.salesforce.mobilecustomization.components.base.SalesforceSearchBar
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.data.context.LocalListPosition
import com.salesforce.mobilecustomization.components.data.context.getListPosition
import com.salesforce.mobilecustomization.framework.components.viewmodel.BaseSearchViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.componentViewModel
import com.salesforce.uemservice.models.UVMView
import pagereference.PageReference
import pagereference.PageReferenceFactory
import platform.LocalPlatformAPI
import records.LocalRecordRepresentation
import app.resources2.DimenIds
import app.resources2.DrawableIds
import app.resources2.SldsColors
import app.resources2.StringIds
import app.encoders.UVMViewParams

/**
 * JSON page reference of type native__backNavigation with empty state and attributes.
 * handleBackNavigation parses it with PageReferenceFactory.create as a NAVIGATION reference.
 */
const val BACK_NAVIGATION_PAGE_REF = "{\"type\":\"native__backNavigation\",\"state\":{},\"attributes\":{}}"

/**
 * The type parameter ties viewModelClass to a BaseSearchViewModel subtype, so updateSearchTerm,
 * results, searchTerm and the click callbacks are always available on the returned model.
 */
@Composable
fun <T : BaseSearchViewModel> MCFSearchList(viewModelClass: Class<T>, key: String, view: UVMView) {
    // remember has no keys, so the hint is read from the view once while this call stays in
    // composition. It falls back to an empty string when the view has no searchHint parameter.
    val searchHint = remember {
        UVMViewParams.getStringParam(
            view,
            "searchHint",
            ""
        )
    }

    val api = LocalPlatformAPI.current
    val model = componentViewModel(viewModelClass, key)

    // The property goes through toString().toBoolean(), so a Boolean true or any casing of the
    // string "true" turns the cancel icon on. A missing key, false or any other value gives false.
    val cancel = remember {
        (view.properties.getOrDefault("cancel", false).toString()).toBoolean()
    }

    // Always enabled, so while this screen is composed the system back press never does its
    // default pop. It runs the same path as the cancel icon.
    BackHandler(enabled = true) {
        handleBackNavigation(api, model)
    }

    Column(
        modifier = Modifier.padding(top = dimensionResource(DimenIds.slds_spacing_medium))
    ) {
        SalesforceSearchBar(
            searchHint = searchHint,
            onValueChanged = { text -> model.updateSearchTerm(text) },
            rowDecoration = { searchBar ->
                Row(
                    modifier = Modifier.padding(horizontal = dimensionResource(DimenIds.slds_spacing_medium)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.slds_spacing_x_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cancel icon is added only when the view asked for it. Its click uses an
                    // unbounded ripple and calls the same handler as system back.
                    if (cancel) {
                        Icon(
                            painter = painterResource(DrawableIds.mcf_back_arrow),
                            contentDescription = stringResource(id = StringIds.toolbar_back_content_description),
                            modifier = Modifier
                                .locator("cancel_search")
                                .padding(horizontal = dimensionResource(DimenIds.slds_spacing_xx_small))
                                .size(dimensionResource(DimenIds.slds_square_icon_small))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(bounded = false),
                                    onClick = {
                                        handleBackNavigation(api, model)
                                    }),
                            tint = colorResource(SldsColors.mcf_color_button_text)
                        )
                    }

                    // The search bar is drawn after the optional icon, so the icon sits at its
                    // start in the Row.
                    searchBar()
                }
            },
            searchContents = {
                val resultsState = model.results.observeAsState()
                val term = model.searchTerm.observeAsState().value
                val results = resultsState.value ?: listOf()

                val resultCount = results.size
                if (results.isNotEmpty()) {
                    // Results with a null or blank term are shown under the recent-records header.
                    // For example, term "" with 3 results gives the header and a card of 3 rows,
                    // while term "acme" with 3 results gives the card alone.
                    if (term.isNullOrBlank()) {
                        Text(
                            text = stringResource(StringIds.record_mru_header),
                            modifier = Modifier.padding(
                                start = dimensionResource(id = DimenIds.slds_spacing_x_large),
                                bottom = dimensionResource(DimenIds.slds_spacing_x_small)
                            ),
                            style = NativeTextStyles.NATIVE_03_FOOTNOTE_DEFAULT
                        )
                    }
                    SalesforceCard() {
                        // LazyColumn requires unique item keys, so each recordId in results must
                        // appear only once.
                        LazyColumn(
                            modifier = Modifier.locator("search_list")
                        ) {
                            // Rows are keyed by record id
                            itemsIndexed(
                                results,
                                key = { _, record -> record.recordId }
                            ) { i, record ->
                                CompositionLocalProvider(
                                    LocalRecordRepresentation provides record,
                                    LocalUseRecordDataNode provides false,
                                    LocalListPosition provides getListPosition(
                                        resultCount,
                                        i
                                    )
                                ) {
                                    // The row takes its record and list position from the
                                    // composition locals provided above. The position comes from
                                    // resultCount and the index, so rows change as the list grows
                                    // or shrinks. A tap hands this record to the model.
                                    SalesforceRecordRow(
                                        onClick = {
                                            model.onSearchResultClicked(
                                                record
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                } else if (term != null && term.isNotEmpty()) {
                    // Reached when there are no results and the term has at least one character. A
                    // whitespace-only term such as "  " lands here too and shows the no-results
                    // title formatted with that term.
                    SalesforceEmptyScreen(
                        modifier = Modifier.padding(top = dimensionResource(DimenIds.slds_spacing_x_large)),
                        type = EmptyState.EMPTY,
                        title = stringResource(
                            StringIds.search_recent_reports_no_results,
                            term
                        )
                    )
                } else {
                    // Reached when there are no results and the term is null or exactly empty, for
                    // example before the LiveData has emitted anything.
                    SalesforceEmptyScreen(
                        modifier = Modifier.padding(top = dimensionResource(DimenIds.slds_spacing_x_large)),
                        type = EmptyState.EMPTY_CACTUS,
                        title = stringResource(StringIds.briefcase_search_no_recently_searched_records),
                        message = stringResource(StringIds.briefcase_search_no_recently_searched_records_message)
                    )
                }
            }
        )
    }
}

// Navigates back and tells the view model that the search was cancelled
private fun handleBackNavigation(
    api: PlatformAPI?,
    model: BaseSearchViewModel
) {
    // create returns a nullable reference. Everything below runs only when parsing the constant
    // succeeds.
    val pageRef = PageReferenceFactory.create(
        PageReference.NAVIGATION,
        BACK_NAVIGATION_PAGE_REF
    )
    // If parsing fails, neither navigation nor the cancel callback happens, so the model is not
    // told the search was cancelled.
    pageRef?.let {
        // A null api skips navigation only. The model is still notified below.
        api?.navigation?.goto(it)
        // Navigation is requested before the model is notified. Both happen on every back press
        // and every tap on the cancel icon.
        model.onSearchCancelClicked()
    }
}

/*
 * Callback that turns a search response into list items on owner, choosing its path by kind. With
 * kind 0 the item is a SearchResultEvent: a recommended record, if found, is moved to the front of
 * its bucket and that bucket to the front of the list. Each bucket then becomes a header plus at
 * most three result items. Any other kind takes a SearchScopedResult, keeps the bucket for
 * owner.entityName and tracks paging through owner's resultCount, isPaused, isLoadingMore and
 * currentPage. Both paths end by installing an ItemClickHandler bound to the response.
 */
package app.search.ui

import com.salesforce.android.common.ui.LaserProgressBar
import android.view.View
import app.dispatch.MultiLambda
import app.input.InputMode
import app.input.SearchResultEvent
import app.input.SearchScopedResult
import app.search5.SearchAnalytics
import com.salesforce.nitro.data.model.BaseSearchRecord
import com.salesforce.nitro.data.model.IEntityBucket
import com.salesforce.nitro.data.model.ISearchEntityMetadata

class SearchResultsHandler(
    val owner: KbsResultsFragment,
    val kind: Int)
    :  Function1<Any, Unit>{

    override fun invoke(item: Any) {

        when(kind) {

            0 -> {

                // The cast throws if the item is of another type; a null response returns before
                // anything on owner changes.
                val result = item as SearchResultEvent

                val response =  result.response?: return

                val articles = response.recommendedResultAnswer

                val entityGroups = response.keywordBasedAnswer?.entityBuckets

                owner.adapter.c()

                SearchAnalytics.logGlobalSearch(searchType = InputMode.KBS, searchQuery = null)

                SearchAnalytics.logSearchTriggered(entityGroups?.isNotEmpty() == true,
                    searchType = InputMode.KBS)

                var recommendedResult: BaseSearchRecord? = null

                if (!entityGroups.isNullOrEmpty()) {

                    val entityMap: Map<String, ISearchEntityMetadata> = response.metadataMap

                    if (articles != null) {

                        val eID = articles.entityApiName
                        val recID = articles.record.fields["Id"]

                        // Matches by entity name and then by Id, so the recommended record counts
                        // only if it also appears among the keyword results.
                        recommendedResult = entityGroups.find {
                            it.entityApiName == eID
                        }?.records?.find {
                            it.fields["Id"] == recID
                        }

                        if(recommendedResult != null) {

                            // Reordering writes into the response's own lists, which must
                            // therefore accept removal and insertion.
                            entityGroups.find {
                                it.entityApiName == eID
                            }?.let {
                                (it.records as MutableList).remove(recommendedResult)
                                (it.records as MutableList).add(0, recommendedResult)
                                (entityGroups as MutableList).remove(it)
                                entityGroups.add(0, it)
                            }

                            // Set only here and never cleared in this handler, so it can stay true
                            // from an earlier response.
                            owner.showDetail = true

                        }
                    }


                    for (group in entityGroups) {

                        val metadata = entityMap[group.entityApiName]

                        // Cleared at each group, so every list handed on holds one header and that
                        // group's records only.
                        owner.pendingItems.clear()
                        //grouping results by object

                        val countText = owner.formatResultCount(SearchResultItem.INITIAL_DISPLAY_COUNT, group.records)

                        owner.pendingItems.add(NavigationRowItem(countText, group.entityApiName, metadata?.labelPlural))

                        for( (j, i) in group.records.withIndex()) {

                            // Example: a group of seven records yields its header plus the first
                            // three records.
                            if(j < SearchResultItem.INITIAL_DISPLAY_COUNT) {

                                // True only for the record whose Id matches the recommended
                                // article while showDetail is set.
                                val showDivider =
                                    owner.showDetail
                                && articles?.record?.fields?.get("Id") == i.fields["Id"]

                                val searchResultItem =
                                    SearchResultItem(
                                        i, group.entityApiName,
                                    metadata, owner.imageLoader,
                                        owner.queryInput,
                                        showDivider)

                                // Assigned before the item is added, since SearchResultItem.bind
                                // reads it.
                                searchResultItem.openRecordListener =
                                    MultiLambda(10, owner, searchResultItem, response) as (SearchResultEvent?) -> Unit

                                owner.pendingItems.add(searchResultItem)
                            }

                        }

                        val queryId: String = response.queryId
                        val resultCount = group.records.size

                        // Overwritten for each group, so after the loop the global entries hold
                        // the last group's size.
                        SearchAnalytics.queryIdsByScope["global"] = queryId
                        SearchAnalytics.resultCountsByScope["global"] = resultCount

                        SearchAnalytics.logSearchRefresh("global")

                        owner.adapter.b(owner.pendingItems)
                    }

                } else {
                    owner.showEmptyState()
                }

                owner.adapter.b = (ItemClickHandler(owner, response, 0))

            }

            else -> {

                val result = item as SearchScopedResult

                val response =  result.response?: return

                LaserProgressBar.setLaserVisibility(owner.activity, false)

                // Keeps only the bucket for owner.entityName; the filtered list is new, but its
                // buckets and their record lists are the response's.
                val entityGroups = response.keywordBasedAnswer?.entityBuckets?.filter {  i ->
                    i.entityApiName == owner.entityName
                } as ArrayList<IEntityBucket>?

                SearchAnalytics.logGlobalSearch(searchType = InputMode.KBS, owner.entityName)

                if (entityGroups != null && entityGroups.isNotEmpty()) {

                    // Example: from 0, a page of 20 records leaves resultCount at 19.
                    owner.resultCount += entityGroups[0].records.size

                    if(owner.resultCount != 0) {
                        owner.resultCount--
                    }

                    // A page as long as pageSize marks a full page; the non-null assertion holds
                    // because entityGroups came from keywordBasedAnswer.
                    owner.isPaused = entityGroups[0].records.size == response.keywordBasedAnswer!!.pageSize

                    if(owner.isPaused)  {
                        // Removed from the matching bucket, entityGroups[0], which is the same
                        // list the response holds for the entity.
                        (entityGroups[0].records as MutableList).removeAt(entityGroups[0].records.size - 1)
                    }

                    // While more results are loading, this is a follow-up page, so it is
                    // appended and counted as a pagination fetch.
                    if(owner.isLoadingMore) {
                        owner.addResults(entityGroups, response, true)
                        owner.isLoadingMore = false
                        // currentPage is raised before logging, and the logged size is taken after
                        // the last record was removed.
                        SearchAnalytics.logSearchResultsFetchedByScrolling(
                            ++owner.currentPage,
                            entityGroups[0].records.size,
                            InputMode.KBS)
                    } else {
                        owner.addResults(entityGroups, response,false)
                    }


                } else {

                    // An empty follow-up page only ends loading; the empty state is shown only for
                    // a first page.
                    if(owner.isLoadingMore) {

                        owner.isLoadingMore = false
                    } else {

                        if(entityGroups == null || entityGroups.isEmpty()) {

                            owner.showEmptyState()

                        } else {

                            owner.addResults(entityGroups, response,false)
                        }
                    }
                }

                owner.adapter.b = (ItemClickHandler(owner, response, 1))

            }
        }
    }
}

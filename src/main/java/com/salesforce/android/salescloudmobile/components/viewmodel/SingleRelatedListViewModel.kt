/*
 * Loads one related list of a record. loadRelatedList chooses a cache policy and launches
 * RelatedListLoader in the app scope, passing this view model so the loader can reach client and
 * the two load states.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import coroutines.CoroutineLauncher
import app.home3.RelatedListLoader
import app.contacts.AppScope2
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

public class SingleRelatedListViewModel(api: PlatformAPI) : ComponentViewModel(api) {
  val client = SalesforceRecordRepository(api)

  public val relatedListState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  val loadState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)
  fun loadRelatedList(objectApiName: String, recordId: String, relatedListId: String, skipCache: Boolean) {
    // When skipCache is true, only the network is used; otherwise cached data may come first and
    // is then refreshed.
    val policy = if (skipCache) {
      DataProvider.CachePolicy2.NetworkOnly
    } else {
      DataProvider.CachePolicy2.StaleWhileRevalidate
    }
    // The job is not kept, so repeated calls run side by side. The caller's relatedListId is
    // passed as the loader's relationshipApiName.
    CoroutineLauncher.launch(
      AppScope2.scope,
      block = RelatedListLoader(
        viewModel = this,
        objectApiName = objectApiName,
        relationshipApiName = relatedListId,
        policy = policy,
        recordId = recordId,
      )
    )
  }
}

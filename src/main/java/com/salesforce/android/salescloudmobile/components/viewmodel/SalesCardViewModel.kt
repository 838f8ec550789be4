package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory
import app.ui.components2.setApiNameSuspend
import app.contacts.AppScope
import coroutines.CoroutineLauncher

public class SalesCardViewModel(api: PlatformAPI) : ComponentViewModel(api) {
  /**
   * Empty until the host assigns an id; nothing here checks that it was set before loading.
   */
  var cardId: String = ""

  val client = SalesforceRecordRepository(api)

  /**
   * The card's collapsed state (restored from the cache by loadCollapsedStateAction); null until
   * it has loaded.
   */
  public val selectedCard: MutableStateHolder<Boolean?> = MutableStateFactory.mutableStateOf(null)

  public val loadState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

  /** Sets the card id and starts loading the card in the app scope (see [setApiNameSuspend]). */
  suspend fun setApiName(apiName: String, forceRefresh: Boolean) = setApiNameSuspend(this, apiName, forceRefresh)

  /** The card header's tap: flips the collapsed state and keeps it in the cache. */
  fun openObject() {
    selectedCard.value = !(selectedCard.value ?: false)
    CoroutineLauncher.launch(AppScope.scope) { saveCollapsedStateAction(this@SalesCardViewModel) }
  }

  companion object
}

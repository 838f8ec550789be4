package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory
import app.ui.components2.setApiNameSuspend

public class SalesCardViewModel(api: PlatformAPI) : ComponentViewModel(api) {
  /**
   * Empty until the host assigns an id; nothing here checks that it was set before loading.
   */
  var cardId: String = ""

  val client = SalesforceRecordRepository(api)

  /**
   * Null while no card is selected.
   */
  public val selectedCard: MutableStateHolder<UIAPIRecord?> = MutableStateFactory.mutableStateOf(null)

  public val loadState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)

  /** Sets the card id and starts loading the card in the app scope (see [setApiNameSuspend]). */
  suspend fun setApiName(apiName: String, forceRefresh: Boolean) = setApiNameSuspend(this, apiName, forceRefresh)

  companion object
}

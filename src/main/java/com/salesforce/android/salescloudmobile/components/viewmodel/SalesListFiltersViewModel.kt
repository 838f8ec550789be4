/*
 * Gives a sales list's filters a record repository and one observable load state, which starts
 * Empty; nothing here starts a load or changes that state.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import app.contacts.LoadState
import app.contacts.SalesforceRecordRepository
import app.compose.lambdas2.MutableStateHolder
import app.encoders.MutableStateFactory

public class SalesListFiltersViewModel(api: PlatformAPI) : ComponentViewModel(api) {
  val client = SalesforceRecordRepository(api)


  public val filtersState: MutableStateHolder<LoadState> = MutableStateFactory.mutableStateOf(LoadState.Empty)


}

/*
 * Renders a screen from a `MCFScreenViewModel`, which is built from the UEM service, the app id
 * and the data source name. Nothing is drawn until the view model's LiveData holds a state with a
 * non-null view, which `UVMMapper` then renders.
 */
package com.salesforce.mobilecustomization.framework.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.MCFScreenViewModel
import com.salesforce.mobilecustomization.framework.components.viewmodel.UemViewModelFactory
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.uemservice.UEMService
import datasource.DataSource2 as DataSource

@Composable
fun MCFScreen(uemService: UEMService, appId: String, source: DataSource, refresh: Boolean = false) {
    // Keying by `appId` makes each app id get its own view model instance from the current store
    // owner, while recompositions reuse the same one.
    val mcfViewModel: MCFScreenViewModel = viewModel(
        key = appId,
        factory = UemViewModelFactory(source.name, appId, "", uemService)
    )

    // `observeAsState` starts as null until the LiveData emits, so the first composition renders
    // nothing.
    val uvmViewState = mcfViewModel.uvmView.observeAsState().value
    val uvmViewData = uvmViewState?.uvmView

    uvmViewData?.let {
        UVMMapper(view = it)
    }
}

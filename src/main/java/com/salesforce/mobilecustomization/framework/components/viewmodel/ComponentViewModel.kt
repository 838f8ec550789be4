package com.salesforce.mobilecustomization.framework.components.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.models.UIAPIRecord
import com.salesforce.uemservice.models.UVMView

/**
 * Base of the view models of the platform's components: each gets the [PlatformAPI] of its plug-in
 * through its constructor (see PlatformViewModelFactory).
 */
abstract class ComponentViewModel(val api: PlatformAPI) : ViewModel() {

    /**
     * The component's own content below the record header (RecordHomeScreen calls it with the
     * view, the loaded record, whether highlights load, and the refresh callback); a component
     * with nothing of its own shows nothing here.
     */
    @Composable
    open fun Content(
        view: UVMView,
        record: UIAPIRecord,
        enabled: Boolean,
        onRefreshed: () -> Unit
    ) {
    }
}

package com.salesforce.android.salescloudmobile.ui

import androidx.lifecycle.MutableLiveData
import app.renbevex.RenbeVexPlugin
import app.renbevex.list.UVMLayout
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.components.viewmodel.ComponentViewModel
import com.salesforce.uemservice.UEMService
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * The model of a builder-made sales screen: requests the screen's layout and holds it until the
 * screen shows it.
 */
class RenbeVexScreenViewModel(api: PlatformAPI) : ComponentViewModel(api) {

    /** Set while a forced reload runs; the screen clears it once it has shown the result. */
    var loaded = false

    val uemService: UEMService by lazy {
        api.serviceProvider?.getService(RenbeVexPlugin.UEM_SERVICE) as UEMService
    }

    /** The last layout received, waiting to be composed. */
    val pending = MutableLiveData<UVMLayout>()

    companion object {
        /** Layout requests read files and the cache, so they run off the main thread. */
        val layoutContext: CoroutineContext = Dispatchers.IO
    }
}

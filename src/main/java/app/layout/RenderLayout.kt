package app.layout

import android.os.Handler
import android.os.Looper
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.UVMView
import datasource.DataPolicy
import datasource.DataSource2

/**
 * Renders a UEM layout: asks [uemService] for the layout [appId] from [dataSource], the cached one
 * first and then the refreshed one, and hands each root view it gets to [render] on the main
 * thread. A layout that fails to load renders nothing.
 */
fun renderLayout(uemService: UEMService, appId: String, dataSource: DataSource2, render: (UVMView) -> Unit) {
    val mainHandler = Handler(Looper.getMainLooper())
    uemService.requestUVMRoot(appId, dataSource, DataPolicy.ReturnCacheAndRefresh) { result ->
        result.getOrNull()?.let { response -> mainHandler.post { render(response.root.view) } }
    }
}

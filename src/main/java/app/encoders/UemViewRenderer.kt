package app.encoders

import app.data.DataSource2
import com.salesforce.uemservice.UEMService
import datasource.DataPolicy

/** Renders a screen from its UEM layout. */
object UemViewRenderer {
    /**
     * Requests the layout of [appId] from [dataSource] (the cached layout, then a refresh) and
     * hands each answer to [callback], which renders it (the contacts screens' CallbackDispatcher).
     */
    @JvmStatic
    fun render(uemService: UEMService, appId: String, dataSource: DataSource2, callback: (Any?) -> Any?) {
        uemService.requestUVMRoot(appId, dataSource, DataPolicy.ReturnCacheAndRefresh) { result -> callback(result) }
    }
}

package app.encoders

import app.uvm.UvmResponse
import com.salesforce.uemservice.UEMService
import datasource.DataPolicy
import datasource.DataSource2

/**
 * Loads the UEM layout [appId] from [dataSource] and hands each result to [completion]: the cached
 * layout first, then the refreshed one, as renderLayout asks for it.
 */
fun loadUvm(uemService: UEMService, appId: String, dataSource: DataSource2, completion: (Result<UvmResponse>) -> Unit) {
    uemService.requestUVMRoot(appId, dataSource, DataPolicy.ReturnCacheAndRefresh, completion)
}

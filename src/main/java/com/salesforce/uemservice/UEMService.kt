package com.salesforce.uemservice

import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.uemservice.models.URMAppType
import datasource.DataPolicy
import datasource.DataSource2
import app.uvm.UvmResponse

/**
 * UEM Service interface
 */
interface UEMService : Service {

    /**
     * Requests the app type for the given app id and passes the result to [completion].
     */
    fun requestURMAppType(appId: String, dataSource: DataSource2, dataPolicy: DataPolicy, completion: (result: Result<URMAppType>) -> Unit)

    /**
     * Requests the UVM root for the given app id and passes the result to [completion].
     */
    fun requestUVMRoot(appId: String, dataSource: DataSource2, dataPolicy: DataPolicy, completion: (result: Result<UvmResponse>) -> Unit)
}

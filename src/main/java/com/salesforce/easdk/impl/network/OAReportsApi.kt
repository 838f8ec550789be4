/*
 * Suspending fetch of a report's describe data by id, with a non-null result type.
 */
package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.network.model.OAReportDescribe

interface OAReportsApi {
    suspend fun getReportDescribe(id: String): OAReportDescribe
}

/*
 * Wraps another UEMService. It passes configure and most requests straight through, rewrites one
 * app id for app-type requests, and wraps completions for root-view requests. The builderEnabled
 * flag chooses between the two rewritten ids.
 */
package uem

import app.dispatch.MultiLambda

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.uemservice.UEMService
import com.salesforce.uemservice.models.URMAppType
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMView

import com.salesforce.uemservice.UEMService as UemService
import app.uvm.UvmResponse
import datasource.DataPolicy
import datasource.DataSource2 as DataSource

internal class UemServiceImpl(
    private val builderEnabled: Boolean,
    private val uemService: UemService
) : Service, UEMService {

    /**
     * These are fixed view definitions with empty regions, exposed as public properties.
     */
    val draftsView = UVMView(
        definition = "lsdkplugin/draftStatus",
        name = "drafts",
        regions = UVMRegions(null)
    )
    val briefcaseView = UVMView(
        definition = "briefcase/summary",
        name = "briefcase",
        regions = UVMRegions(null)
    )

    override fun configure(platformAPI: PlatformAPI) {
        uemService.configure(platformAPI)
    }

    override fun requestURMAppType(
        appId: String,
        dataSource: DataSource,
        dataPolicy: DataPolicy,
        completion: (Result<URMAppType>) -> Unit
    ) {
        // The builder branch must come first. With "tabbar_uem.json", builderEnabled true gives
        // "tabbar_nobrief_uem_builder.json" and false gives "tabbar_nobrief_uem.json". Any other
        // id is passed through unchanged.
        when {
            appId == "tabbar_uem.json" && builderEnabled -> uemService.requestURMAppType(
                "tabbar_nobrief_uem_builder.json",
                dataSource,
                dataPolicy,
                completion
            )
            appId == "tabbar_uem.json" -> uemService.requestURMAppType(
                "tabbar_nobrief_uem.json",
                dataSource,
                dataPolicy,
                completion
            )
            else -> uemService.requestURMAppType(
                appId,
                dataSource,
                dataPolicy,
                completion
            )
        }
    }

    override fun requestUVMRoot(
        appId: String,
        dataSource: DataSource,
        dataPolicy: DataPolicy,
        completion: (Result<UvmResponse>) -> Unit
    ) {
        // The delegate receives a MultiLambda built from the completion, the app id and this
        // service in place of the raw completion. The cast fails at runtime if MultiLambda is not
        // a one-argument function.
        val completionWrapper = MultiLambda(9, completion, appId, this) as (Result<UvmResponse>) -> Unit
        uemService.requestUVMRoot(appId, dataSource, dataPolicy, completionWrapper)
    }
}

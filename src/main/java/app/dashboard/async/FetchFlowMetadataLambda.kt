package app.dashboard.async

import com.salesforce.easdk.impl.network.WaveClient

class FetchFlowMetadataLambda(private val flowId: String) {

    suspend fun run(): Any? {
        val client = WaveClient.instance
        var flowJs = client.getFlowDefinition(flowId)!!

        //Here the current expectations are that  flow's process type needs to be autolaunchedflow
        if (flowJs.processType != "AutoLaunchedFlow") {
            throw ProcessFlowException(flowId, flowJs.processType)
        }
        val versionId = flowJs.activeVersionId
        // Metadata is fetched for the active version only.
        return client.getFlowMetadata(versionId)
    }
}

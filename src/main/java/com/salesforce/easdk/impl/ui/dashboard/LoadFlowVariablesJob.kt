package com.salesforce.easdk.impl.ui.dashboard

import com.salesforce.easdk.R
import app.dashboard.async.AutoLaunchFlowLambda
import app.dashboard.async.DispatchFunction
import app.dashboard.async.FlowMetadataCache
import app.dashboard.async.RowMapLambda
import app.widget.interaction.FlowAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the metadata and variable values of a flow action, passes them on over the IO dispatcher
 * and then shows a toast naming the flow.
 */
class LoadFlowVariablesJob(
    private val owner: DashboardPresenter,
    private val request: FlowAction
)  {

    /**
     * Shows the loading overlay before any work and hides it after the toast; an exception
     * from the metadata, mapping or launch step still hides the overlay.
     */
    suspend fun run() {
            val m = owner.modelLazy
            owner.dashboardFragment?.showLoadingOverlay()
            try {
            val metadata = (m.value as FlowMetadataCache).getFlowMetadata(request.name)
            // Variable values are mapped on the Default dispatcher from the flow's declared
            // variables and the action's attributes, so metadata must be loaded first.
            val mappedData = withContext(Dispatchers.Default) { RowMapLambda(metadata.variables, request.attributes as LinkedHashMap<Any?, Any?>, DispatchFunction(3, m.value, FlowMetadataCache::class.java, "getDataFromLens", "getDataFromLens(Ljava/lang/String;Ljava/lang/String;Lapp/widget/interaction/SelectionOutcome;)Ljava/util/List;", 0, 0)).run() }

            // Launches the flow on the IO dispatcher and resumes only once the launch returns, so
            // the toast follows completion.
            withContext(
                Dispatchers.IO) {
                AutoLaunchFlowLambda((m.value as FlowMetadataCache),
                    request.name,
                    mappedData as Map<String, Any?>
                ).run() }

            owner.dashboardFragment?.showToastMessage(
                owner.context.getString(
                    R.string.flow_started_message,
                    request.name
                ), true
            )

            } finally {
            owner.dashboardFragment?.hideLoadingOverlay()
            }
        }
}

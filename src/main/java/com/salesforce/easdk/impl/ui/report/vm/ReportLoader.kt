/*
 * Runs the report load as one suspend sequence: describe the report, publish its name and page
 * marker, reject matrix and multi-block formats, and bootstrap the engine on the worker
 * dispatcher. It then subscribes the table publisher and, for charted reports, a chart publisher.
 * Table results flow to ReportResultCallback. Any failure except cancellation ends as an
 * ErrorState on loadingState.
 */
package com.salesforce.easdk.impl.ui.report.vm

import com.salesforce.easdk.api.provider.EaSdkEventProvider
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeDashboardRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.model.ReportFormat
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import app.filter.AbortSignal
import app.filter.CancelSignal
import app.filter.WidgetResultCallback
import app.filter.date.ReportSummaryInfo

/**
 * Loads a report: fetches its description, updates the view model state
 * and subscribes the table and chart result publishers.
 */
class ReportLoader(private val viewModel: BaseOAReportVM<*>) {

    /**
     * Executes the report loading sequence.
     * This must be called within a coroutine scope.
     */
    suspend fun load() {
        try {
            // 1. Describe Report
            val describe = viewModel.describeReport()

            // 2. Update Basic State
            viewModel.getProgress().value = describe.attributes.reportName
            viewModel.reportSummary?.setReport(describe)
            viewModel.perfLogger.setPageMarker(
                EaSdkEventProvider.Page(
                    describe.attributes.reportName.ifBlank { describe.attributes.reportId },
                    "Report",
                    "reports:native"
                )
            )

            // 3. Reject unsupported formats, otherwise prepare the report on the dispatcher
            when (describe.reportFormat) {
                // Throwing here lands in the catch below, so a matrix report ends as
                // ErrorState(CancelSignal.INSTANCE) and a multi-block one as
                // ErrorState(AbortSignal.INSTANCE), before any publisher exists.
                ReportFormat.MATRIX -> throw CancelSignal.INSTANCE
                ReportFormat.MULTI_BLOCK -> throw AbortSignal.INSTANCE
                else -> withContext(viewModel.workerDispatcher) {
                    // Only this step leaves the caller's dispatcher; the LiveData writes around it
                    // use setValue, which must run on the main thread.
                    viewModel.bootstrapEngine(describe, viewModel.args.linkedFilters)
                }
            }

            viewModel.loadingState.value = OAReportVM.ViewState.Loading
            // Resets the summary to no rows with isShowingAllData true until the first table
            // result posts a real one.
            viewModel.getRefresh().value = ReportSummaryInfo(emptyList(), true)

            // 4. Widget Publisher (Table results)
            val engine = viewModel.engine
            val tablePublisher = JSRuntimeWidgetPublisher.createWidgetPublisher(
                engine.dashboardRuntime.value as JSRuntimeDashboardRuntime,
                engine.datasetId
            )
            // createWidgetPublisher may return null; then nothing subscribes and widgetPublisher
            // is stored as null.
            tablePublisher?.subscribe(ReportResultCallback(viewModel))
            viewModel.widgetPublisher = tablePublisher

            // 5. Subscribe to Global Filters
            if (!viewModel.lightning) {
                // Lightning reports get their filters from ReportResultCallback after each result
                // instead.
                viewModel.engine.setReportFilterCallback(viewModel::updateFilters)
            }

            // 6. Widget Publisher (Chart)
            if (describe.hasChart) {
                val chartEngine = viewModel.engine
                val runtime = chartEngine.dashboardRuntime.value as JSRuntimeDashboardRuntime
                val publisher = JSRuntimeWidgetPublisher.createWidgetPublisher(runtime, chartEngine.sessionId)
                publisher?.subscribe(WidgetResultCallback(viewModel))
                viewModel.selectionPublisher = publisher
            }

        } catch (e: Throwable) {
            // Rethrows if the coroutine was cancelled, so a cancellation never turns into an
            // ErrorState.
            currentCoroutineContext().ensureActive()
            if (e is ApiException && e.isApiGapError()) {
                viewModel.reportSummary?.hasViewedApiGapError()
            }
            viewModel.perfLogger.onError()
            viewModel.loadingState.value = ErrorState(e)
        }
    }
}

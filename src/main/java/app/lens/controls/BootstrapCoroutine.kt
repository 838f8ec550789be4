/*
 * Creates the lens explorer in the runtime engine, either from a saved state key or from
 * full-screen dashboard parameters, and times that step with the PerfLogger bootstrap calls. On
 * success it reads the lens JSON, binds its id to the logger, and then initializes the widget and
 * finishes loading on the main dispatcher. Every failure path skips the JSON read and calls
 * finishLoad with false on the main dispatcher.
 */
package app.lens.controls

import android.text.TextUtils
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bootstrap(presenter: LensWidgetPresenter, logger: PerfLogger) {
    logger.startBootstrap()
    // create a new explorer
    val dashboardParams = presenter.dashboardToLens
    // A null dashboardToLens selects the state-key path.
    val success = if (dashboardParams == null) {
        // Lens from a json string
        if (TextUtils.isEmpty(presenter.stateKey)) {
            m8_2.g(presenter, "createExplorerForLens", "empty json string", null)
            false
        } else {
            // TextUtils.isEmpty is true for null, so stateKey is non-null on this branch.
            presenter.runtimeEngine.createExplorer(presenter.stateKey!!, presenter.datasetVersion)
        }
    } else {
        // Full screen dashboard to lens
        val ret = if (dashboardParams.hasValidData()) {
            presenter.runtimeEngine.createExplorerForFullscreen(
                dashboardParams.stepJson!!,
                dashboardParams.widgetJson!!,
                dashboardParams.queryJson,
                dashboardParams.lastResultQueryInfo,
                dashboardParams.dateVersion,
                dashboardParams.assetExtendedMetadata,
                dashboardParams.lastResultMetadata,
                dashboardParams.metadataBundle)
        } else {
            m8_2.g(presenter, "createExplorerForFullscreen", "incorrect parameters", null)
            false
        }
        // Runs whether or not creation succeeded, after the engine call has taken the values.
        dashboardParams.disposeJSValues()
        ret

    }
    // Ends before the JSON read, so the timing covers only explorer creation.
    logger.endBootstrap()

    if (success) {
        presenter.stateJson = presenter.runtimeEngine.getLensJson()
        // A missing id binds the empty string.
        val id = presenter.stateJson!!.path("id").asText("")
        logger.bindLens(id)

        // Only widget init and finishLoad are moved to Main; explorer creation ran on the caller's
        // context.
        withContext(Dispatchers.Main) {
            presenter.runtimeEngine.initWidget(presenter.stateJson!!.path("state"))
            presenter.finishLoad(logger, true)
        }
    } else {
        withContext(Dispatchers.Main) {
            presenter.finishLoad(logger, false)
        }
    }
}

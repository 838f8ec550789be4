/*
 * Loads one lens bundle through a cursor loader on the lens content provider and passes it to the
 * lens presenter. onCreateLoader starts timing the bundle API call and builds its URI.
 * onLoadFinished ends that timing, then shows an API error or passes the first row to
 * onLensLoaded. Both callbacks act only on loader id 15.
 */
package app.lens.controls

import android.content.Context
import android.database.Cursor
import android.database.CursorWrapper
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import android.os.Bundle
import loader.CursorLoader2
import app.provider2.LensProvider
import app.provider2.ResultCursor
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.data.LensBundle
import com.salesforce.easdk.impl.ui.lens.LensPresenter

/**
 * LoaderCallbacks that load the lens bundle.
 */
class LensBundleLoader(
    private val context: Context,
    private val lensId: String?,
    private val lensPresenter: LensPresenter,
    private val perfLogger: PerfLogger
) : LoaderManager.LoaderCallbacks<Cursor?> {

    /** The perf logger its API calls are timed with, as the lens fragment reads it. */
    val instrumentation: PerfLogger
        get() = perfLogger

    /** The lens presenter it loads for, as the lens fragment reads it. */
    val presenter: LensPresenter
        get() = lensPresenter

    /**
     * Any other id gets no loader and starts no timing.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Cursor?>? {
        when (id) {
            // Loader id of the lens bundle
            15 -> {
                perfLogger.startApiCall("lenses/bundle")
                val uriBase = LensProvider(context).getContentUriBuilder()
                val uri = uriBase.appendPath("lensBundle").appendPath(lensId).build()
                return CursorLoader2(context, uri, null, null, null, null)
            }
        }
        return null
    }

    override fun onLoadFinished(
        loader: Loader<Cursor?>,
        data: Cursor?
    ) {
        // Timing ends before any check, so hidden-fragment and error outcomes are logged too.
        perfLogger.endApiCall("lenses/bundle")
        perfLogger.onAllApiFinished()
        // If the fragment is hidden, the result is dropped and the loader destroyed without
        // updating the UI.
        if (!lensPresenter.fragment.isVisible) {
            lensPresenter.fragment.loaderManager.destroyLoader(loader.id)
            return
        }
        // Only a CursorWrapper around a ResultCursor carries the extras and rows used below.
        // Anything else, including null data, shows a generic error.
        val resultCursor =
            if (data is CursorWrapper) data.wrappedCursor as? ResultCursor else null
        if (resultCursor == null) {
            lensPresenter.displayApiErrorMessage(null)
            return
        }
        // A failed call is reported with its errorCode string, and this path returns before
        // destroyLoader runs.
        if (resultCursor.extras.getBoolean("wasError")) {
            lensPresenter.displayApiErrorMessage(
                resultCursor.extras.getString(
                    "errorCode"
                )
            )
            return
        }
        m8_2.d(this, "onLoadFinished", "called for ${loader.id}")
        when (loader.id) {
            15 -> {
                // The bundle is read only when position 0 is reachable and rows is non-empty. For
                // example, an empty rows list gives null and then a generic error.
                val lensBundle: LensBundle? =
                    if (resultCursor.moveToPosition(0) && !resultCursor.rows.isNullOrEmpty()) resultCursor.rows[0] as LensBundle? else null
                lensBundle?.let {
                    lensPresenter.onLensLoaded(it)
                } ?: lensPresenter.displayApiErrorMessage(null)
            }
        }
        // Destroying the loader means a later initLoader for this id starts a fresh load instead
        // of redelivering this cursor.
        lensPresenter.fragment.loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Cursor?>) {}
}

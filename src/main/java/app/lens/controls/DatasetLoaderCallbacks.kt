/*
 * Loads a dataset and then its extended metadata through content loaders, and hands both to the
 * lens presenter once they are complete. Loader 1000 queries the dataset URI. When that result is
 * not a live dataset, the callback restarts loader 2000 with the dataset's current version id, and
 * loader 2000 queries the xmd URI. Both results are kept in fields between callbacks, and the
 * presenter is notified only when a dataset is held and it is either live or an xmd has also
 * arrived. Each API call is timed on the perf logger from loader creation to its result.
 */
package app.lens.controls

import android.content.Context
import android.database.Cursor
import android.database.CursorWrapper
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import loader.ContentLoader
import app.provider2.DatasetProvider
import app.provider2.ResultCursor
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.analytic.perf.PerfLogger
import com.salesforce.easdk.impl.data.DataSet
import com.salesforce.easdk.impl.data.Xmd
import com.salesforce.easdk.impl.ui.data.MetadataBundle
import com.salesforce.easdk.impl.ui.lens.LensPresenter

class DatasetLoaderCallbacks(
    private val context: Context,
    private val datasetId: String?,
    private val lensPresenter: LensPresenter,
    private val perfLogger: PerfLogger
) : LoaderManager.LoaderCallbacks<Cursor> {

    /** The perf logger its API calls are timed with, as the lens fragment reads it. */
    val instrumentation: PerfLogger
        get() = perfLogger

    /** The lens presenter it loads for, as the lens fragment reads it. */
    val presenter: LensPresenter
        get() = lensPresenter

    /**
     * Held across the two loads: dataset is set by loader 1000 and xmd by loader 2000, and
     * onLoadFinished checks both after every handled result.
     */
    private var dataset: DataSet? = null
    private var xmd: Xmd? = null

    /**
     * Builds a ContentLoader on the provider's content URI for the requested id, and the perf call
     * started here is ended in onLoadFinished under the same name. Example: id 1000 with dataset
     * id "abc" gives a URI ending in dataset/abc, while id 2000 appends xmd, the id and the
     * version from args. Any other id returns null.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor>? {
        val resolver = DatasetProvider(this.context)
        var uriBuilder: Uri.Builder
        return if (id == 2000) {
            perfLogger.startApiCall("dataset/xmds/main")

            uriBuilder = resolver.getContentUriBuilder()
                .appendPath("xmd")
                .appendPath(datasetId)
                .appendPath(args!!.getString("dataset_version"))
            ContentLoader(this.context, uriBuilder.build(), null as Array<String>?, null, null)
        } else if (id == 1000) {
            perfLogger.startApiCall("dataset")

            uriBuilder = resolver.getContentUriBuilder().appendPath("dataset").appendPath(datasetId)
            ContentLoader(this.context, uriBuilder.build(), null as Array<String>?, null, null)
        } else {
            null
        }


    }

    /**
     * Closes the perf session and shows the API error without an error code.
     */
    private fun reportLoadError() {
        perfLogger.onAllApiFinished()
        lensPresenter.displayApiErrorMessage(null)
    }

    /**
     * Results are handled only while the presenter's fragment is visible.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        val fragment = lensPresenter.fragment
        if (fragment.isVisible) {
            val originalCursor = data
            var cursor: ResultCursor? = null
            // A cursor that is not wrapped this way, or null data, leaves cursor null and is
            // reported as a load error.
            if (originalCursor is CursorWrapper) {
                cursor = originalCursor.wrappedCursor as? ResultCursor
            }

            // results arrive as a ResultCursor inside a CursorWrapper
            if (cursor == null) {
                reportLoadError()
                return
            }
            // The provider flags a failed call in the cursor extras, and its error code is passed
            // to the presenter.
            if (cursor.extras!!.getBoolean("wasError")) {
                lensPresenter.displayApiErrorMessage(
                    cursor.extras!!.getString("errorCode")
                )
                return
            }
            m8_2.d(
                this,
                "onLoadFinished",
                "called for " + loader.id
            )
            if (loader.id == 2000) {
                this.perfLogger.endApiCall("dataset/xmds/main")
                // The first row must exist and hold an Xmd; a null or empty row list, or a null
                // first element, is reported as a load error.
                if (cursor.moveToPosition(0)) {
                    var loadedXmd: Xmd? = null
                    val extractedData = cursor.rows

                    if (extractedData != null && !extractedData.isEmpty()) {
                        loadedXmd = extractedData[0] as Xmd?
                    }

                    if (loadedXmd != null) {
                        this.xmd = loadedXmd
                    } else {
                        this.reportLoadError()
                    }
                } else {
                    this.reportLoadError()
                }
            } else if (loader.id == 1000) {
                this.perfLogger.endApiCall("dataset")
                if (cursor.moveToPosition(0)) {
                    var loadedDataset: DataSet? = null
                    val extractedData = cursor.rows

                    if (extractedData != null && !extractedData.isEmpty()) {
                        loadedDataset = extractedData[0] as DataSet?
                    }

                    if (loadedDataset != null) {
                        this.dataset = loadedDataset
                        // A live dataset needs no xmd. Any other dataset needs a non-empty current
                        // version id, which starts loader 2000 and brings this method back for the
                        // second result.
                        if (!loadedDataset.isLiveDataSet) {
                            val xmdDatasetId = loadedDataset.currentVersionId
                            if (!TextUtils.isEmpty(xmdDatasetId)) {
                                val args = Bundle()
                                args.putString("dataset_version", xmdDatasetId)
                                fragment.loaderManager.restartLoader(2000, args, this)
                            } else {
                                this.reportLoadError()
                            }
                        }
                    } else {
                        this.reportLoadError()
                    }
                } else {
                    this.reportLoadError()
                }
            }
            // Runs after either loader. With a live dataset this fires on the dataset result;
            // otherwise it fires only once the xmd has also arrived. Example: a non-live dataset
            // is loaded and xmd is still null, so nothing happens until loader 2000 finishes.
            if (this.dataset != null && (this.dataset!!.isLiveDataSet || this.xmd != null)) {
                this.perfLogger.onAllApiFinished()
                lensPresenter.onDatasetLoaded(
                    MetadataBundle(dataset!!, xmd),
                    dataset!!
                )
            }
        }

        // Also reached when the fragment is hidden, so a result that gets past the error checks is
        // dropped either way; the restart of loader 2000 above has already been issued.
        fragment.loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {}
}

/*
 * Adapts emitted values from several sources into the form a downstream consumer expects, with the
 * integer kind choosing which adaptation runs. For kinds 1, 8 and 15 the value is mapped into a
 * result object and re-emitted into the downstream collector. For kind 13 the value is instead
 * pushed straight into a view model, and nothing is emitted. The captured object supplies per-kind
 * context: a fields result, a map key, a view or a search view model.
 */
package app.assets.selection

import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotChatResponseViewModel
import com.salesforce.android.lanmera.components.SearchViewModel
import com.salesforce.android.lanmera.data.SearchResponse
import com.salesforce.mobilecustomization.framework.data.LoadResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingResult
import com.salesforce.tesdk.data.Result
import com.salesforce.tesdk.data.model.GalriNex
import com.salesforce.uemservice.models.UVMView
import app.metrics.ErrorResult
import app.metrics.MetricRefreshKey
import app.metrics.MetricSuccess
import app.priming2.NativePrimingErrorResult
import app.priming2.NativePrimingFailedResult
import app.priming2.NativePrimingSuccessResult
import app.priming2.PrimingErrorCode
import app.priming2.RecordFieldsResult
import app.priming2.PrimingException
import app.search6.NetworkUnavailableException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Both downstream and captured are untyped, and each branch casts them to the type it needs, so
 * pairing a kind with the wrong objects fails with ClassCastException on the first emit.
 */
class MultiplexFlowCollector(
    @JvmField val kind: Int,
    @JvmField val downstream: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {

    /**
     * Any kind other than 1, 8, 13 or 15 matches no branch, so the value is silently dropped.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 1: priming result transform
            1 -> {
                val primingResult = value as PrimingResult
                val transformed: Any = when (primingResult) {
                    is PrimingResult.Error -> {
                        NativePrimingErrorResult(
                            PrimingErrorCode.LDS_PRIMING_ERROR,
                            primingResult.message,
                            primingResult.code,
                            primingResult.ids
                        )
                    }
                    is PrimingResult.Success -> {
                        // The record ids come from the priming result itself, while per-record
                        // failures come from the captured fields result, so a success can still
                        // report failures.
                        val recordIds = primingResult.recordIds
                        val identifiersResult = captured as RecordFieldsResult
                        val errors = identifiersResult.errors
                        val failedResults = ArrayList<NativePrimingFailedResult>(errors.size)
                        // Each error entry becomes one failed result keyed by its record id; for
                        // example, two errors yield two failed results, and an empty errors map
                        // yields an empty list.
                        for (entry in errors.entries) {
                            failedResults.add(
                                NativePrimingFailedResult(
                                    entry.key as String,
                                    (entry.value as PrimingException).message
                                )
                            )
                        }
                        NativePrimingSuccessResult(recordIds, failedResults)
                    }
                }
                (downstream as FlowCollector<Any?>).emit(transformed)
            }

            // Kind 8: metric detail to result mapping
            8 -> {
                val mapValue = value as Map<*, *>
                // A missing key and a key mapped to null both give null here, and both are
                // reported as loading rather than as an error.
                val detail = mapValue[captured as MetricRefreshKey] as GalriNex?
                val result = when {
                    detail == null -> Result.Loading
                    // A detail without basic info is an error, using its own error when present or
                    // a fallback IllegalStateException otherwise.
                    detail.hasBasicInfo -> MetricSuccess(detail)
                    else -> ErrorResult(detail.error ?: IllegalStateException("Missing submetric basic info"))
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }

            // Kind 13: puts the received value under the view's name
            13 -> {
                val configValue = value as String
                val name = (captured as UVMView).name.toString()
                // The map always holds exactly one entry, the view's name mapped to the string
                // received.
                val configMap = mapOf<String, Any>(name to configValue)
                (downstream as CopilotChatResponseViewModel).putChildProps(configMap)
            }

            // Kind 15: LoadResult error/data transform
            15 -> {
                val loadResult = value as LoadResult<*>
                val result = when (loadResult) {
                    is LoadResult.Loaded<*> -> {
                        val data = loadResult.data as SearchResponse
                        val results = data.value.resultsList
                        // A response with no results becomes Empty instead of Loaded, so consumers
                        // never receive a Loaded with an empty list.
                        if (results.results.isNotEmpty()) {
                            LoadResult.Loaded(results, LoadResult.DataOrigin.SERVER)
                        } else {
                            LoadResult.Empty(LoadResult.DataOrigin.SERVER)
                        }
                    }
                    is LoadResult.Error -> {
                        // When the network is unavailable, the original error is replaced, so that
                        // state takes precedence over whatever failure the load reported.
                        if (!(captured as SearchViewModel).isNetworkAvailable()) {
                            LoadResult.Error(NetworkUnavailableException())
                        } else {
                            LoadResult.Error(loadResult.tryError())
                        }
                    }
                    else -> LoadResult.Unloaded
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }
        }
    }
}

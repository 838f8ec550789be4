package briefcase.fragments

import androidx.compose.ui.platform.ComposeView
import app.compose.ui.ComposeContentLambda
import com.salesforce.mobilecustomization.framework.models.getChildViewCount
import app.uvm.UvmResponse
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.apptype.CacheSchemaData
import app.telemetry.McfEventData

/**
 * Sets the Compose content and reports one page-view telemetry event per fragment.
 */
internal class PageViewTelemetryLambda(
    private val composeView: ComposeView,
    private val fragment: BriefcaseBaseFragment,
    private val result: Result<UvmResponse>
) {
    fun render() {
        composeView.setContent {
            ComposeContentLambda(fragment, result)
        }
        // No arguments or no transactionId means no telemetry is sent.
        fragment.arguments?.let {
            val transactionId = it.getString("transactionId") ?: return
            // The isInitialized guard keeps re-renders from stopping the same transaction twice.
            if (!fragment.isInitialized) {
                fragment.isInitialized = true
                // The object-home layout uses a different root container id when counting child
                // views.
                val rootIdentifier = if (fragment.getLayoutFile() == "briefcase_object_home.json") {
                    "briefcase/columnContainer"
                } else {
                    "mcf/container"
                }
                // Gives 0 when the result failed or has no root, so failures still report a count.
                fun countChildViews(result: Result<UvmResponse?>, rootIdentifier: String): Int {
                    val root = result.getOrNull()?.uvmResponseBody?.root
                    return root?.let {
                        var rootIdentifier2 = rootIdentifier
                        it.getChildViewCount(rootIdentifier2)
                    } ?: 0
                }
                    // A failure message defaults to an empty string so the schema data always
                    // carries a string.
                    McfEventData(
                        "page",
                        fragment.getLayoutFile(),
                        countChildViews(result, rootIdentifier),
                        result.isSuccess,
                        false,
                        errorMessage = result.exceptionOrNull()?.message ?: ""
                    ).let { instrumentationEvent ->
                        fragment.o11yService.stopTransaction(
                            transactionId, InstrumentationEvent2(
                                name = "MCFPage",
                                schemaType = TelemetryEventType.PAGEVIEW,
                                perfTime = PerfTime(
                                    startTime = instrumentationEvent.startTime,
                                    endTime = instrumentationEvent.endTime
                                ),
                                attributes = mapOf(
                                    "schemaData" to fragment.o11yService.mcfSchema(
                                        instrumentationEvent.dataType, instrumentationEvent.type,
                                        instrumentationEvent.numberOfItems, instrumentationEvent.hasViewMore, null,
                                        CacheSchemaData(
                                            instrumentationEvent.isSuccess,
                                            instrumentationEvent.errorMessage,
                                            instrumentationEvent.cachePolicy,
                                            null,
                                            instrumentationEvent.isForcedRefresh
                                        )
                                    )
                                )
                            )
                        )
                    }

            }
        }
    }

    /**
     * Lets the instance be invoked directly as a function.
     */
    operator fun invoke() {
        render()
    }
}

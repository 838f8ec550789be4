/*
 * Runs one AI generation request, decodes the JSON reply and hands the first generation's plain
 * text to the owning fragment. On failure, it logs the error and appends an error event to the
 * session timeline. User input is turned off for the whole call and turned back on in the finally
 * block. Instrumentation records either the response id or the error message.
 */
package ai.feedback

import android.text.Html
import app.ai.AIRequest
import com.salesforce.android.aiservice.models.EinsteinGPT
import com.salesforce.android.aiservice.service.AIServiceRequesting
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMRoot
import com.salesforce.uemservice.models.UVMView
import kotlinx.serialization.json.Json

class AiQueryTask(
    private val owner: FieldGenerationFragment,
    private val requesting: AIServiceRequesting?,
    private val request: AIRequest,
    private val contextText: String?
) {

    suspend fun run() {
        try {
            owner.sessionViewModel?.enableUserInput(false)
            // A null service or a reply without data skips everything here, so nothing is applied
            // or tracked, and input is still re-enabled.
            requesting?.query(request)?.data?.let { data ->
                val jsonText = String(data)
                val originalText = contextText
                // A fresh decoder is built on each call; malformed or mismatched JSON throws into
                // the catch block below.
                val einsteinResponse = Json(builderAction = JsonConfigurer.JSON_CONFIG)
                    .decodeFromString(EinsteinGPT.serializer(), jsonText)
                val firstGeneration = einsteinResponse.generations.firstOrNull()
                einsteinResponse.generations.firstOrNull()?.text?.let { generatedHtmlText ->
                    val generatedText = Html.fromHtml(
                        generatedHtmlText.replace("\n", "<br>"),
                        0
                    ).toString()
                    FieldGenerationFragment.applyGenerationResult(
                        owner,
                        generatedText,
                        originalText != null && originalText.isNotBlank(),
                        firstGeneration?.responseId
                    )
                }
                owner.instrumentation.trackGenerationResult(einsteinResponse.generations.firstOrNull()?.responseId, "")
            }
        } catch (error: Throwable) {
            owner.platformApi?.logger?.e("Failed on query", error)
            owner.instrumentation.trackGenerationResult(null, error.message)
            val root = owner.sessionViewModel?.uvmTimeLineSession?.value as UVMRoot?
            val components = root?.view?.regions?.components?.components
            val updatedComponents = components?.toMutableList()
            val lastComponent = components?.lastOrNull()
            // A missing or empty component list leaves the session unchanged.
            if (lastComponent == null) {
                // No Action
            } else {
                // A trailing timeline event is replaced rather than stacked: [A, event] becomes
                // [A, error], while [A, B] becomes [A, B, error].
                if (lastComponent.definition == "mcf/timelineEvent") {
                    updatedComponents?.removeAt(updatedComponents.size - 1)
                }
                updatedComponents?.add(
                    UVMView(
                        "mcf/timelineEvent",
                        null,
                        mapOf(
                            "label" to owner.requiredResource.getString(R.string.generation_error),
                            "icon" to "error"
                        ),
                        UVMRegions(null)
                    )
                )
                updatedComponents?.let {
                    // The fragment rebuilds the whole root from the edited list, and that root
                    // replaces the session value.
                    owner.sessionViewModel?.updateSession(owner.buildFieldEditRoot(it.toList()))
                }
            }
        } finally {
            owner.sessionViewModel?.enableUserInput(true)
        }
    }
}

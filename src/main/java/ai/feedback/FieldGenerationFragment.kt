/*
 * Runs a screen that asks an AI service to generate a value for one record field and lets the user
 * accept or reject it. onCreateView builds a session tree holding a record header and a spinner
 * timeline event, and it resolves aiProvider; onViewCreated then sets the instrumentation
 * properties and starts the first generation from the prompt template. requestGeneration builds a
 * request map and runs AiQueryTask on the IO dispatcher. applyGenerationResult, which the
 * companion exposes, marks the last timeline entry complete, appends a response view and
 * republishes the session. UI events reach sessionCallbacks, which send feedback and either hand
 * accepted text to callback or leave the screen.
 */
package ai.feedback

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.compose.ui.ComposeContentLambda
import app.ai.AIRequest
import app.ai.InputValidity
import app.ai2.AIProviderType
import app.ai2.ModelDefinition
import app.feedback2.FeedbackRequests
import com.salesforce.android.aiservice.models.EinsteinLlmFeedbackInputRepresentation
import com.salesforce.android.aiservice.service.AIProviding
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationConfig
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory
import com.salesforce.mobilecustomization.framework.components.viewmodel.SessionViewModel
import com.salesforce.mobilecustomization.framework.viewprovider.ComponentViewProvider
import com.salesforce.uemservice.models.UVMComponents
import com.salesforce.uemservice.models.UVMRegions
import com.salesforce.uemservice.models.UVMRoot
import com.salesforce.uemservice.models.UVMView
import coroutines.CoroutineLauncher
import coroutines.CoroutineDispatchers
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import composable.ComposableLambda

class FieldGenerationFragment : Fragment() {
    /**
     * Supplies the cache, the service provider and the view-model factory. If it is null at
     * onCreateView, no session is built and aiProvider stays null.
     */
    var platformApi: PlatformAPI? = null
    var sessionViewModel: SessionViewModel? = null
    /**
     * Must be set before the view is created. When it is null, onCreateView returns an empty view
     * and onViewCreated starts no request; several methods dereference it with !!.
     */
    var fieldGenConfig: GenerativeAIFieldGenerationConfig? = null
    lateinit var requiredResource: Resources
    /**
     * Receives the accepted text and its generation id. It is also one of the two values
     * onCreateView requires before it builds a session.
     */
    var callback: ((String, String) -> Unit)? = null
    /**
     * Passed to ViewModelProvider so that the session view model is scoped to this fragment.
     */
    val selfRef = this
    /**
     * Must be assigned before onViewCreated and before any feedback event, because every one of
     * those paths writes to it or tracks through it.
     */
    lateinit var instrumentation: ExplorerFlowData
    var recordId: String = ""
    var objectApiName: String = ""
    var fieldName: String = ""
    /**
     * Generation id used by reject feedback and left out of the regeneration history. It stays
     * empty until applyGenerationResult receives a non-null id.
     */
    var feedbackId: String = ""

    var aiProvider: AIProviding? = null
    
    // AI service identifier
    companion object {
        /**
         * Key used in onCreateView to look up the AI provider: the simple class name of
         * AIProviding, with 1 as the second argument.
         */
        val SERVICE_ID = ServiceIdentifier(AIProviding::class.java.simpleName, 1)

        // The forms the feedback handlers call, with the fragment passed first.
        fun showTooltipsIfNeeded(fragment: FieldGenerationFragment, messageId: String?): Boolean =
            fragment.showTooltipsIfNeeded(messageId)

        /**
         * The private default for newFeedbackId does not carry over here, so callers must pass the
         * id or null explicitly.
         */
        fun applyGenerationResult(fragment: FieldGenerationFragment, message: String, isRegeneration: Boolean, newFeedbackId: String?) =
            fragment.applyGenerationResult(message, isRegeneration, newFeedbackId)
    }


    val sessionCallbacks = object : SessionCallbacks {
        override fun onFeedbackAccepted(messageText: String, feedbackId: String) {
            // The question is appended to the text. For example, "Hi" becomes "Hi\n\nIs this
            // generated content helpful?", and both the feedback conversation and callback receive
            // that longer string.
            val acceptedText = "$messageText\n\nIs this generated content helpful?"
            val feedbackText = "positive"
            // Reads the argument again and shadows the field. It becomes an empty string when the
            // argument is absent.
            val recordId = arguments?.getString("RecordId") ?: ""
            instrumentation.trackEvent("gpt_accept")
            val representation = EinsteinLlmFeedbackInputRepresentation(
                id = recordId,
                generationId = feedbackId,
                feedback = InputValidity.GOOD,
                feedbackText = feedbackText,
                appFeedback = mapOf(
                    "fieldFeedbackMetaData" to mapOf(
                        "inputs" to emptyList<Any>(),
                        "conversation" to acceptedText
                    )
                )
            )
            sendFeedback(representation)

            // sendFeedback only launches a coroutine, so callback runs without waiting for the
            // feedback post to finish.
            callback?.invoke(acceptedText, feedbackId)
        }

        // Ignores both arguments. The reject payload takes its generation id from the feedbackId
        // field.
        override fun onFeedbackRejected(messageText: String, feedbackId: String) {
            sendRejectFeedback()
        }

        override fun onGenerateClicked(promptText: String) {
            requestGeneration(promptText)
        }

        // A null or blank prompt sends regeneration down the prompt-template path, the same path
        // as the first request.
        override fun onRegenerateClicked(promptText: String?) {
            requestGeneration(promptText)
        }

        override fun onRejectClicked() {
            sendRejectFeedback()
        }

        // The qualified call reaches the private member rather than the companion function of the
        // same name.
        override fun onTooltipShown(messageId: String?): Boolean = this@FieldGenerationFragment.showTooltipsIfNeeded(messageId)
    }


    /**
     * Returns true only when the "tooltipsShown" cache key is absent, and it saves that key at
     * once so that later calls return false. If platformApi is null, the load yields null, so
     * every call returns true and nothing is saved.
     */
    private fun showTooltipsIfNeeded(messageId: String?): Boolean {
        val alreadyShown = platformApi?.cache?.load("tooltipsShown") != null
        if (!alreadyShown) {
            // Store flag in cache manager
            val store = "true"
            platformApi?.cache?.save(store.encodeToByteArray(),"tooltipsShown")
            val session = sessionViewModel?.uvmTimeLineSession?.value
            // The list is a copy, but the property maps inside it are the session's own objects.
            // The write below therefore needs those maps to accept changes.
            val components = session?.view?.regions?.components?.components?.toMutableList()
            
            // Update session to persist tooltip visibility state
            components?.forEach { component ->
                if (component.definition == "ai/fieldGenResponse" && messageId == component.properties.getOrDefault("feedBackId", "")) {
                    (component.properties as MutableMap<String, Any>)["showTooltips"] = true
                }
            }
            if (components != null) {
                // Republishing wraps the list in a new root with a fresh id.
                sessionViewModel?.updateSession(buildFieldEditRoot(components))
            }
            return true
        }
        return false
    }


    /**
     * Sends feedback marked "reject" with a random id and the current feedbackId, which is empty
     * if no result has arrived yet. The feedback is always sent; the back stack is popped only
     * while the fragment is attached, because parentFragmentManager throws when the fragment has
     * no manager.
     */
    fun sendRejectFeedback() {
        val feedbackText = "reject"
        instrumentation.trackEvent("gpt_exit")
        val representation = EinsteinLlmFeedbackInputRepresentation(
            id = UUID.randomUUID().toString(),
            generationId = feedbackId,
            feedback = InputValidity.GOOD,
            feedbackText = "",
            appFeedback = FeedbackRequests.buildFeedbackPayload(feedbackText, emptyList(), emptyList())
        )
        sendFeedback(representation)
        if (isAdded) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Depends on requiredResource and sessionViewModel, both of which onCreateView sets. When the
     * session value is null, only feedbackId and the visibility state can change.
     */
    private fun applyGenerationResult(message: String, isRegeneration: Boolean, newFeedbackId: String? = null) {
        if (newFeedbackId != null) {
            feedbackId = newFeedbackId
        }

        val session = sessionViewModel?.uvmTimeLineSession?.value
        val completionComponents: MutableList<UVMView>? = session
            ?.view
            ?.regions
            ?.components
            ?.components
            ?.toMutableList()

        // Regeneration uses the aiResponse header and timeline strings. A first result uses the
        // response strings and also reveals the prompt input that onCreateView hid. Each string is
        // formatted with fieldName.
        val (headerText, timelineLabel) = if (isRegeneration) {
            val header = requiredResource.getString(R.string.genai_aiResponse_header).format(fieldName)
            val label = requiredResource.getString(R.string.genai_aiResponse_timeline).format(fieldName)
            header to label
        } else {
            // A null visibility value counts as not hidden, so the input is left as it is.
            val sessionIsHidden = sessionViewModel?.sessionInputVisibility?.value?.let { showInput ->
                !showInput
            } ?: false
            
            if (sessionIsHidden) {
                sessionViewModel?.sessionInputVisibility(true)
            }
            
            val header = requiredResource.getString(R.string.genai_headertext_response).format(fieldName)
            val label = requiredResource.getString(R.string.genai_response_timeline).format(fieldName)
            header to label
        }

        // Rewrites whichever component is last. After the tree from onCreateView, that component
        // is the spinner timeline event, whose icon switches from "spinner" to "complete".
        completionComponents?.lastOrNull()?.also { timelineEvent ->
            val props = timelineEvent.properties as MutableMap<String, Any>
            props["label"] = timelineLabel
            props["icon"] = "complete"
        }

        val responseProperties = mutableMapOf<String, Any>(
            "headerText" to headerText,
            "text" to message,
            "feedBackId" to (newFeedbackId ?: UUID.randomUUID().toString())
        )

        val responseView = UVMView(
            definition = "ai/fieldGenResponse",
            properties = responseProperties,
            regions = UVMRegions(null)
        )

        completionComponents?.add(responseView)

        if (completionComponents != null) {
            sessionViewModel?.updateSession(buildFieldEditRoot(completionComponents))

            // The last collected id becomes the generation id and the rest go into the payload.
            // For example, [a, b, c] sends generationId c with the list [a, b]. Nothing is sent
            // when the list is empty.
            val previousFeedbackIds = FeedbackRequests.collectOtherFeedbackIds(feedbackId, completionComponents)
            if (previousFeedbackIds.isNotEmpty()) {
                val metadata = FeedbackRequests.buildFeedbackPayload(
                    "regeneration", emptyList(), previousFeedbackIds.dropLast(1)
                )
                val representation = EinsteinLlmFeedbackInputRepresentation(
                    id = UUID.randomUUID().toString(),
                    generationId = previousFeedbackIds.last(),
                    feedback = InputValidity.GOOD,
                    feedbackText = "",
                    appFeedback = metadata
                )
                sendFeedback(representation)
            }
        }
    }

    /**
     * Wraps the components in a fixed container view and target. Each call gets a new random id,
     * so every session update receives a distinct root.
     */
    fun buildFieldEditRoot(components: List<UVMView>): UVMRoot {
        val view = UVMView(
            definition = "generated/ai_field_edit",
            name = "FieldEditContainer",
            regions = UVMRegions(components = UVMComponents(null, components))
        )
        return UVMRoot(
            view = view,
            target = "voltron__native",
            apiName = "field_edit_use_case",
            id = UUID.randomUUID().toString()
        )
    }

    /**
     * A null or blank prompt selects the prompt-template provider and sends the record's field
     * values. Any other text selects the GPT provider and sends the prompt itself.
     */
    fun requestGeneration(promptText: String?){

        val modelNameRef = Ref.ObjectRef<String>()
        val providerType = if (promptText.isNullOrBlank()) {
            AIProviderType.EINSTEIN_PROMPT_TEMPLATE
        } else {
            AIProviderType.EINSTEIN_GPT
        }
        val modelDefinition = ModelDefinition(providerType, mapOf("PromptTemplateDevName" to fieldGenConfig!!.promptTemplateId))
        val aiService = aiProvider?.getAIService(modelDefinition)
        // runBlocking blocks the calling thread until the model name has been fetched into
        // modelNameRef. On the first call, that thread is the one running onViewCreated.
        CoroutineLauncher.runBlocking { fetchModelName(aiService, modelNameRef, this@FieldGenerationFragment) }
        // Falls back to a fixed model name when the fetch leaves the reference empty.
        val model = modelNameRef.element ?: "gpt-3.5-turbo"
        val config = fieldGenConfig!!

        val requestData = if (promptText.isNullOrBlank()) {
            // Adds the record id under "id" to the config's fieldValues. Because plus replaces an
            // existing key, repeated requests keep a single id entry.
            if (config.recordId != null && config.recordId?.isBlank() == false) {
                val fieldValue = config.recordId!!
                val fieldValueMap = mapOf<String, String>("id" to fieldValue)
                config.fieldValues = config.fieldValues.plus(fieldValueMap)
            }

            // Field values are nested under a key built from objectApiName. For example, "Account"
            // gives "Input:Account".
            val inputParams: Map<String, Any> = mapOf(
                "isPreview" to false, "inputParams" to mapOf(
                    "valueMap" to mapOf(
                        "Input:$objectApiName" to mapOf(
                            "value" to config.fieldValues
                        )
                    )
                ), "additionalConfig" to mapOf(
                    "model" to model,
                    "numGenerations" to 1,
                    "maxTokens" to 1024,
                    "enablePiiMasking" to true,
                    "additionalParameters" to emptyMap<String, Any>(),
                    "applicationName" to "PS-Field-Runtime"
                )
            )
            AIRequestData(AIRequest(inputParams))
        }
        else{
            val inputParams: Map<String, Any> = mapOf(
                "promptTextorId" to promptText,
                "provider" to "OpenAI",
                "additionalConfig" to mapOf(
                    "model" to model,
                    "numGenerations" to 1,
                    "maxTokens" to 1024,
                    "enablePiiMasking" to true,
                    "additionalParameters" to emptyMap<String, Any>(),
                    "applicationName" to "PS-Field-Runtime"
                )
            )
            AIRequestData(AIRequest(inputParams))
        }

        // Runs the query off the main thread on the IO dispatcher, passing the prompt so the task
        // can tell the two request kinds apart.
        CoroutineLauncher.launch(CoroutineScope(CoroutineDispatchers.io), null, null, { AiQueryTask(this@FieldGenerationFragment,aiService,requestData.aiRequest, promptText).run() }, 3)
    }

    /**
     * Always uses the GPT provider type, whatever provider made the generation. The post is
     * fire-and-forget on the IO dispatcher.
     */
    fun sendFeedback(representation: EinsteinLlmFeedbackInputRepresentation) {
        // Create AI service instance
        val aiService = aiProvider?.getAIService(ModelDefinition(AIProviderType.EINSTEIN_GPT))

        // Launches a new coroutine that posts the feedback
        CoroutineLauncher.launch(CoroutineScope(CoroutineDispatchers.io)) { ImplicitFeedbackSender(aiService, representation, this@FieldGenerationFragment).run() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Saved before anything else, because later methods read strings through this lateinit
        // property.
        requiredResource = resources

        // Without a config or callback, an empty ComposeView is returned and no session is set up.
        return if (fieldGenConfig == null || callback == null) {
            ComposeView(requireContext())
        }
        else {
            // Extract parameters from arguments bundle
            recordId = arguments?.getString("RecordId") ?: ""
            objectApiName = arguments?.getString("ObjectApiName") ?: ""
            fieldName = fieldGenConfig!!.fieldLabel
            val platformApi = platformApi
            if (platformApi != null) {
                val viewModelFactory = PlatformViewModelFactory(platformApi)
                // Looks up the view model under the key "SessionViewModel", scoped to this
                // fragment through the platform factory.
                val provider = ViewModelProvider(selfRef, viewModelFactory)
                val s =
                    provider.get("SessionViewModel", SessionViewModel::class.java) as SessionViewModel?
                sessionViewModel = s
                // The prompt input starts hidden and is shown when the first non-regeneration
                // result arrives.
                s?.sessionInputVisibility(false)
                if (s != null) {
                    val recordId = recordId
                    val nameFields = fieldGenConfig!!.objectInfo["nameFields"] as List<String>?
                    val nameFieldValues = fieldGenConfig!!.nameFieldValues
                    // The title comes from the "name" value if present, otherwise from the value
                    // of the first configured name field, otherwise it is empty.
                    val title = nameFieldValues?.get("name") as? String
                        ?: nameFields?.firstOrNull()
                            ?.let { field -> nameFieldValues?.get(field) as? String } ?: ""
                    val recordDisplayComponent = UVMView(
                        definition = "mcf/recordDisplay",
                        name = null,
                        properties = mapOf(
                            "id" to recordId,
                            "apiName" to fieldName.plus(" Field"),
                            "title" to title
                        ),
                        regions = UVMRegions(
                            null
                        )
                    )
                    val label = requiredResource
                        .getString(R.string.genai_fieldgen_entryview_generate_label)
                        .format(fieldName)
                    // The spinner entry is the one applyGenerationResult later relabels as
                    // complete.
                    val timelineComponent = UVMView(
                        definition = "mcf/timelineEvent",
                        name = null,
                        properties = mapOf(
                            "label" to label,
                            "icon" to "spinner"
                        ),
                        regions = UVMRegions(
                            null
                        )
                    )
                    val components = mutableListOf<UVMView>(
                        recordDisplayComponent,
                        timelineComponent
                    )

                    val componentViewRoot = buildFieldEditRoot(components)
                    s.initializeSession(
                        componentViewRoot
                    )
                }
            }
            // Create Compose View and set content
            val componentViewProvider = platformApi?.let { api ->
                ComponentViewProvider(api)
            }



            // aiProvider is set here, before onViewCreated calls requestGeneration. If the service
            // is missing, aiProvider stays null and every getAIService call yields null.
            val service: Any? = platformApi?.serviceProvider?.getService(SERVICE_ID)
            if (service != null) {
                aiProvider = service as AIProviding
            }
            val composeView = ComposeView(requireContext())
            // Passes this fragment and the component view provider, which may be null, into the
            // composed content.
            composeView.setContent(
                ComposableLambda(
                    ComposeContentLambda(
                        11,this,componentViewProvider
                    ),
                    -1786023032,
                    true
                ) as @Composable () -> Unit
            )
            composeView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If fieldGenConfig is null, no instrumentation is set and no generation is started.
        if (fieldGenConfig != null) {
            val instanceField = fieldGenConfig!!.fieldId
            val instanceFieldStr = instanceField ?: ""
            var apiFieldId = ""
            // fieldApiId is filled only when fieldId is null or blank. For example, a null fieldId
            // gives "" here, so the field's API name is used instead.
            if (instanceFieldStr.isNullOrBlank()){
                apiFieldId = fieldGenConfig!!.fieldApiName?: ""
            }
            val lineData: MutableMap<String, Any?> = mutableMapOf(
                "fieldId" to instanceFieldStr,
                "fieldApiId" to apiFieldId,
                "templateName" to fieldGenConfig!!.promptTemplateId,
                "templateType" to "Field Completion",
                "gatewaySessionId" to instrumentation.gatewaySessionId as String,
            )
            instrumentation.eventProperties = lineData
            instrumentation.recordId = fieldGenConfig!!.recordId
            instrumentation.objectApiName = fieldGenConfig!!.objectInfo.getOrDefault("apiName", "").toString()
            // A null prompt makes the first request use the prompt-template path.
            requestGeneration(null)
        }
    }
}

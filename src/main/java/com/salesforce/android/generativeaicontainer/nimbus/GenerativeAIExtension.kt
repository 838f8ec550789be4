/*
 * Opens a field-generation screen over the current activity and returns its result to the caller.
 * generateFieldValue builds a FieldGenerationFragment, passes it the config, platform API and
 * instrumentation, and adds the record id and object API name to its arguments. It then adds the
 * fragment over the content view and commits that on the UI thread.
 */
package com.salesforce.android.generativeaicontainer.nimbus

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import ai.feedback.FieldGenerationFragment
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationConfig
import com.salesforce.android.generativeaicontainer.models.GenerativeAIFieldGenerationResponse
import com.salesforce.chatterbox.lib.offline.ExplorerFlowData
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions

@PluginOptions(name = "GenerativeAI")
class GenerativeAIExtension(
    private val activity: Activity,
    private val api: Lazy<PlatformAPI>
    ) : Plugin {

    @BoundMethod
    fun generateFieldValue(
        config: GenerativeAIFieldGenerationConfig,
        callback: (GenerativeAIFieldGenerationResponse, String) -> Unit,
    ) {
        // The cast throws ClassCastException unless the activity is a FragmentActivity.
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val fg = FieldGenerationFragment()

        fg.fieldGenConfig = config
        // The fragment hands back the accepted text and its response id; the caller gets the text
        // as the generated value of the config's field.
        fg.callback = { text, feedbackId ->
            callback(GenerativeAIFieldGenerationResponse(fieldValues = mapOf(config.fieldApiName to text)), feedbackId)
        }
        // The Lazy is resolved once, so the fragment and its instrumentation share one PlatformAPI
        // instance.
        fg.platformApi = api.value
        fg.instrumentation = ExplorerFlowData(api.value)

        // Pass record info
        fg.arguments = bundleOf(
            "RecordId" to config.recordId,
            "ObjectApiName" to config.objectInfo.getOrDefault("apiName", ""),
        )

        fragmentTransaction.add(
            android.R.id.content,
            fg,
            "FieldEditAISessionController"
        )
        // Being on the back stack lets Back pop the fragment and undo the add.
        fragmentTransaction.addToBackStack("FieldEditAISessionController")
        // runOnUiThread keeps the commit on the main thread, whichever thread calls this method.
        activity.runOnUiThread { fragmentTransaction.commit() }
    }
}

/*
 * Turns a field-generation request from the Nimbus JavaScript side into a
 * FieldEditAISessionController fragment shown over the current activity. The bound method logs the
 * incoming config as JSON, builds the fragment with the config, callback and platform API, and
 * adds it to the activity's root content view. The callback goes to the fragment unchanged; this
 * plugin never calls it itself. customize and cleanup do nothing.
 */
package com.salesforce.android.generativeaicontainer.nimbusplugin

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.BoundMethod
import com.salesforce.nimbus.Plugin
import com.salesforce.nimbus.PluginOptions
import com.salesforce.nimbus.Runtime
import fieldedit.FieldEditAISessionController
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import com.salesforce.android.common.logging.LogFactory as AuraLogFactory
import serializers.MapAnySerializer
import java.util.logging.Level

/**
 * A Nimbus Plugin for generating record field values
 */
@PluginOptions(name = "GenerativeAI")
class GenerativeAIExtension(
    private val activity: Activity,
    private val api: PlatformAPI
) : Plugin {

    private val logger = AuraLogFactory.getLogger(GenerativeAIExtension::class.java)
    /**
     * Passed as the source-class argument to logp.
     */
    private val tag = GenerativeAIExtension::class.java.simpleName

    @Serializable
    data class GenerativeAIFieldGenerationResponse(
        val fieldValues: Map<String, String>
    )

    /**
     * fieldApiName and recordId default to null, so the payload may omit them.
     */
    @Serializable
    data class GenerativeAIFieldGenerationConfig(
        val promptTemplateId: String,
        @Serializable(with = MapAnySerializer::class)
        val objectInfo: Map<String, Any>,
        val fieldApiName: String? = null,
        val fieldLabel: String,
        val fieldValues: Map<String, String>,
        val recordId: String? = null
    )

    @BoundMethod
    fun generateFieldValue(
        config: GenerativeAIFieldGenerationConfig,
        callback: (response: GenerativeAIFieldGenerationResponse, error: String?) -> Unit
    ) {
        /**
         * objectInfo is encoded through MapAnySerializer, so every value must be a kind that
         * serializer handles or encoding fails.
         */
        logger.logp(Level.INFO, tag, "GenerativeAI.generateFieldValue",
            Json.encodeToString(GenerativeAIFieldGenerationConfig.serializer(), config))

        /**
         * Precondition: activity must be a FragmentActivity, or this cast throws
         * ClassCastException.
         */
        val fragmentManager = (activity as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val fragment = FieldEditAISessionController(config, callback)
        fragment.platformApi = api
        /**
         * RecordId is null when the config omits recordId.
         */
        fragment.arguments = bundleOf(Pair("RecordId", config.recordId), Pair("ObjectApiName", "Account"))

        /**
         * The tag lets the fragment be found later with findFragmentByTag.
         */
        transaction.add(android.R.id.content, fragment, "FieldEditAISessionController")

        /**
         * runOnUiThread runs this at once when already on the UI thread, and otherwise posts it
         * there.
         */
        activity.runOnUiThread { transaction.h() }
    }

    override fun <JavascriptEngine, EncodedType> customize(runtime: Runtime<JavascriptEngine, EncodedType>) { }

    override fun <JavascriptEngine, EncodedType> cleanup(runtime: Runtime<JavascriptEngine, EncodedType>) { }


}

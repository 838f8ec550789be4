/*
 * Routes three briefcase page types to screens: canHandle accepts a PageReference2 only when its
 * JSON "type" is one of them, and destinationFragment parses that same JSON to build the matching
 * fragment inside a ScreenConfig. Every screen's arguments carry the plugin id and a transaction
 * id started on the observability service, so that service must be reachable. The search and
 * object-home screens also get an OBJECT_TYPE argument from the "attributes" object, and titles
 * are posted to the screen's live data.
 */
package app.briefcase2

import android.os.Bundle
import app.instrumentation.InstrumentationEvent2
import app.nav.presentation.ScreenConfig
import briefcase.fragments.BriefcaseHomeFragment
import briefcase.fragments.BriefcaseObjectHomeFragment
import briefcase.fragments.BriefcaseSearchFragment
import androidx.core.os.bundleOf
import com.salesforce.androidsdk.util.JSONObjectHelper
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobile.extension.sdk.spi.navigation.PluginNavigation
import navigation.PageReference2
import org.json.JSONObject
import platform.PlatformApiImpl

class BriefcaseNavigation(val pluginUuid: String, val api: PlatformApiImpl) : PluginNavigation {
    override fun objectTypeAllowlist(): List<String> {
        return listOf()
    }

    /**
     * Destinations that are not a PageReference2, or that have no JSON string, give false.
     */
    override fun canHandle(destination: Destination): Boolean {
        return (destination as? PageReference2)?.jsonString()?.let {
            // Malformed JSON or an absent "type" key gives false.
            runCatching { JSONObject(it).get("type") }.getOrNull() in
                listOf(
                    "native__briefcaseHome",
                    "native__briefcaseObjectHome",
                    "native__briefcaseSearch"
                )
        } ?: false
    }

    /**
     * Expects a PageReference2, since any other destination type fails the cast. A JSON string
     * that canHandle accepted parses here, but malformed JSON throws.
     */
    override fun destinationFragment(destination: Destination): ScreenConfig {
        val destinationJson = (destination as PageReference2).jsonString()?.let {
            JSONObject(
                it
            )
        }
        // A missing JSON string, or a type other than search or object home, falls through to the
        // home screen. A JSON object with no "type" key throws instead of falling through.
        return when (destinationJson?.get("type")) {
            "native__briefcaseSearch" -> {
                ScreenConfig(BriefcaseSearchFragment().apply {
                    arguments = bundleOf(
                        "BriefcasePlugin" to pluginUuid,
                        "transactionId" to (this@BriefcaseNavigation.api.serviceProvider?.getService(
                            BriefcasePlugin.o11yServiceId
                        ) as O11yCustomSchemaService).startTransaction(
                            InstrumentationEvent2("MCFPage")
                        )
                    )
                    // The attributes object is optional here;
                    // the object type is read leniently through the helper.
                    destinationJson?.optJSONObject("attributes")?.let {
                        // The bundle was set just above, so the fallback only covers the nullable
                        // property, and the put adds to the existing plugin and transaction
                        // entries.
                        arguments = (arguments ?: Bundle()).apply {
                            putString("OBJECT_TYPE", JSONObjectHelper.a("objectType", it))
                        }
                    }
                })
            }
            "native__briefcaseObjectHome" -> {
                val briefcaseObjectHomeFragment = BriefcaseObjectHomeFragment().apply {
                    arguments = bundleOf(
                        "BriefcasePlugin" to pluginUuid,
                        "transactionId" to (this@BriefcaseNavigation.api.serviceProvider?.getService(
                            BriefcasePlugin.o11yServiceId
                        ) as O11yCustomSchemaService).startTransaction(
                            InstrumentationEvent2(
                                "MCFPage"
                            )
                        )
                    )
                }

                ScreenConfig(briefcaseObjectHomeFragment).apply {
                    destinationJson?.let {
                        // Here attributes, objectType and labelPlural are required, because
                        // getJSONObject and getString throw if any is absent. For attributes
                        // {"objectType":"Widget","labelPlural":"Widgets"}, the fragment gets
                        // OBJECT_TYPE Widget and the title becomes Widgets.
                        val attributesJson = it.getJSONObject("attributes")
                        briefcaseObjectHomeFragment.arguments =
                            (briefcaseObjectHomeFragment.arguments ?: Bundle()).apply {
                                putString("OBJECT_TYPE", attributesJson.getString("objectType"))
                            }
                        // postValue hands the title to the main thread instead of setting it
                        // synchronously.
                        titleLiveData.postValue(attributesJson.getString("labelPlural"))
                    }
                }
            }
            else -> {
                ScreenConfig(BriefcaseHomeFragment().apply {
                    arguments = bundleOf(
                        "BriefcasePlugin" to pluginUuid,
                        "transactionId" to (this@BriefcaseNavigation.api.serviceProvider?.getService(
                            BriefcasePlugin.o11yServiceId
                        ) as O11yCustomSchemaService).startTransaction(
                            InstrumentationEvent2(
                                "MCFPage"
                            )
                        )
                    )
                }).apply {
                    // With no context holder or no context, the posted title is null.
                    titleLiveData.postValue(api.contextHolder?.context?.getString(R.string.briefcase_appname))

                }
            }
        }
    }
}

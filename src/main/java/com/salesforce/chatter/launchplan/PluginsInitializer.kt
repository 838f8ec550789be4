package com.salesforce.chatter.launchplan

import app.eldania.PluginsManager
import com.salesforce.chatter.ChatterApp
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.RestClient
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * The launch plan's plugin step: hands the plugins manager the rest client, feature manager and
 * application its plugins reach the app through. A null rest client leaves the manager's unset.
 */
class PluginsInitializer(
    val launchPlan: AppLaunchPlan,
    val restClient: RestClient?,
    val pluginsManager: PluginsManager,
    val featureManager: FeatureManager,
    val chatterApp: ChatterApp
) : CompletableOnSubscribe {
    override fun subscribe(emitter: CompletableEmitter) {
        restClient?.let { pluginsManager.restClient = it }
        pluginsManager.featureManager = featureManager
        pluginsManager.application = chatterApp
        emitter.onComplete()
    }
}

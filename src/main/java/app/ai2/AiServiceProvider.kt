/*
 * Supplies AiServiceClient instances under the service identifier AIProviding, version 1.
 * configure stores the PlatformAPI that each new client shares; clients created before configure
 * get null and fail their requests.
 */
package app.ai2

import com.salesforce.android.aiservice.service.AIProviding
import com.salesforce.android.aiservice.service.AIServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier

class AiServiceProvider : AIProviding, Service {

	var platformApi: PlatformAPI? = null

	companion object {
		@JvmField
        val serviceIdentifier: ServiceIdentifier = ServiceIdentifier("AIProviding", 1)
    }

	override
    fun configure(platformAPI: PlatformAPI) {
		this.platformApi = platformAPI
    }

	override
    fun getAIService(properties: ModelDefinition): AIServiceRequesting =
        AiServiceClient(properties, platformApi)
}

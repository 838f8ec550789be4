package platform

import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Eventing
import com.salesforce.mobile.extension.sdk.api.logging.Instrumentation
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.navigation.Navigation
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.mobile.extension.sdk.api.priming.PrimingService
import com.salesforce.mobile.extension.sdk.api.service.ServiceProvider
import com.salesforce.mobile.extension.sdk.spi.priming.PrimerProvider
import usercontext.ContextHolder
import usercontext.UserContext

/**
 * The platform API the app hands to a plugin of an app session: the services of [PlatformAPI]
 * plus priming, where plugins register their primers ([primingService]) and the app reads them
 * back ([primerProvider]).
 */
class PlatformApiImpl(
    navigator: Navigation?,
    network: Network?,
    cache: Cache?,
    instrumentation: Instrumentation?,
    eventing: Eventing?,
    val features: Any?,
    logging: Logger?,
    user: UserContext?,
    contextHolder: ContextHolder?,
    deepLink: PrimingService?,
    hybridNavigator: PrimerProvider?,
    serviceRegistry: ServiceProvider?
) : PlatformAPI(
    navigator,
    network,
    cache,
    instrumentation,
    eventing,
    null,
    logging,
    user,
    contextHolder,
    null,
    serviceRegistry
) {
    /** Where plugins register their primers. */
    val primingService: PrimingService? = deepLink

    /** Gives back the primers registered for this session. */
    val primerProvider: PrimerProvider? = hybridNavigator

    companion object {
        /** The same parameters in the same order, under the names a plugin's API factory (w3_2) passes them by. */
        operator fun invoke(
            callback: Navigation?, restApi: Network?, featureFlagApi: Cache?, eventLoggerApi: Instrumentation?,
            securityTokenApi: Eventing?, csrfApi: Any?, sdkPrimerRegistry: Logger?, primerService: UserContext?,
            contextHolder: ContextHolder?, primingService: PrimingService?, federationApi: PrimerProvider?,
            registrationService: ServiceProvider?
        ) = PlatformApiImpl(callback, restApi, featureFlagApi, eventLoggerApi, securityTokenApi, csrfApi, sdkPrimerRegistry,
            primerService, contextHolder, primingService, federationApi, registrationService)
    }
}

/*
 * Creates and caches one service per id, mapping a null id to "Default", so repeated calls with
 * the same id return the same instance. getAvailableAgents fetches agent info and stores it, so
 * services created afterwards start with that info. Services already cached keep the value they
 * were built with.
 */
package ixnolio.events

import ixnolio.upload.AgentInfoClient

import app.ixnolio.AuthCredentialAdapter
import com.salesforce.android.agentforceservice.IxnolioInstrumentationHandler as ConfigurationProvider
import com.salesforce.android.agentforceservice.IxnolioNetwork as SaverHolder
import app.constants4.IxnolioSseClient

import com.salesforce.android.agentforceservice.IxnolioService
import com.salesforce.android.agentforceservice.IxnolioServiceProvider
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotIdResponse

import io.reactivex.internal.operators.observable.w3_2

import java.util.Locale

internal class IxnolioServiceProviderImpl(
    private val locale: Locale?,
    private val network: SaverHolder,
    private val credentialProvider: AuthCredentialAdapter,
    private val configProvider: ConfigurationProvider?,
    private val eventsTracker: w3_2?,
    private val sse: IxnolioSseClient?
) : IxnolioServiceProvider {

    private var copilotId: CopilotIdResponse? = null
    private val services = linkedMapOf<String, IxnolioService>()

    override fun getIxnolioService(id: String?): IxnolioService {
        val key = id ?: "Default"
        return services.getOrPut(key) {
            IxnolioServiceImpl(
                network,
                sse ?: IxnolioSseClient(credentialProvider),
                credentialProvider,
                eventsTracker,
                configProvider,
                locale,
                copilotId,
                key
            )
        }
    }

    override suspend fun getAvailableAgents(agents: List<String>?): CopilotIdResponse? =
        AgentInfoClient(network).fetchAgentInfo(agents).also { copilotId = it }
}

/*
 * Starts two concurrent tasks in the caller's scope for one bot message and waits for both. The
 * first task is built by ChatterAuthService from the message's descriptors, and the second fetches
 * follow-up actions through FollowUpActionsFetcher. The follow-up request is built only for
 * complete messages, so a partial message gives a null result from the second task.
 */
package ixnolio.bots

import agent.copilot.state.MockSettings
import com.salesforce.android.agentforcesdkimpl.data.Descriptors
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsInputRepresentation
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsListInputRepresentation
import com.salesforce.android.agentforcesdkimpl.data.RenditionConfigRepresentation
import com.salesforce.android.agentforceservice.conversationservice.data.BotsMessageValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow

/** Coordinator for follow-up actions */
internal class FollowUpActionsCoordinator(
    private val message: BotsMessageValue,
    private val repository: BotsRepositoryBase,
    private val settingsFlow: MutableStateFlow<MockSettings>
) {
  suspend fun CoroutineScope.coordinate(): Any? {
    val message = message
    val descriptors =
        Descriptors(
            message.descriptor,
            message.sourceDescriptor,
            message.propertyValue
        )
    // For a partial message the input stays null, which makes fetch return null without touching
    // the cache or the network.
    val input =
        if (!message.isPartial)
            FollowUpActionsListInputRepresentation(
                listOf(
                    FollowUpActionsInputRepresentation(
                        message.descriptor,
                        RenditionConfigRepresentation()
                    )
                ),
                repository.currentLanguage()
            )
        else null
    // awaitAll returns both results as a list in argument order, with the ChatterAuthService
    // result first, and fails if either task fails.
    return awaitAll(
        async(ChatterAuthService(repository = repository, descriptors)),
        async {
          FollowUpActionsFetcher(
                  request = input,
                  repository = repository,
                  settingsFlow = settingsFlow
              )
              .fetch()
        }
    )
  }
}

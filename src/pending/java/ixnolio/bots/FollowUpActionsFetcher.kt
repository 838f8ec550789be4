/*
 * Resolves follow-up actions for a request, reusing a result cached on the repository for that
 * request. On a cache miss it turns a callback-style result into a suspension. That result is a
 * bundled raw JSON mock when the settings flag asks for it, an empty list when the session context
 * config is disabled, or otherwise a POST of the serialized request whose response handler resumes
 * the coroutine. Whatever value resumes the coroutine is written back to the cache, so later calls
 * with the same request skip all three paths.
 */
package ixnolio.bots

import agent.copilot.state.MockSettings
import ixnolio.typemapping.JsonHolder
import ixnolio.typemapping.ResponseHandler2
import app.http.HttpMethod
import app.http.NetworkRequest2
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsListInputRepresentation
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsListRepresentation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.text.Charsets
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.nullable

/** Fetcher for follow-up actions */
class FollowUpActionsFetcher(
    val request: FollowUpActionsListInputRepresentation?,
    private val repository: BotsRepositoryBase,
    // Only non-null if we want to use the followup_actions JSON response directly
    private val settingsFlow: MutableStateFlow<MockSettings>?
) {
  /**
   * Returns null when request is null; a failure while fetching reaches the caller and leaves the
   * cache unchanged.
   */
  suspend fun fetch(): FollowUpActionsListRepresentation? =
      request?.let {
        repository.followUpActions[it]?.let { cached ->
          cached
        }
            ?: run {
              val plannerClient = repository.plannerClient
              val result =
                  suspendCoroutine<FollowUpActionsListRepresentation> { continuation ->
                    plannerClient.platformApi.let { platformApi ->
                      val followupResponse =
                          settingsFlow?.let { flow ->
                            val context = requireNotNull(platformApi.contextHolder).context
                            // The settings are read once per fetch, so changing the mock flag
                            // later affects only requests that are not yet cached.
                            val settings = flow.value

                            if (settings.followUpActionsMock) {
                              val resourceId =
                                  context.resources.getIdentifier(
                                      "followup_actions",
                                      "raw",
                                      context.packageName
                                  )
                              // getIdentifier returns 0 when no raw resource named
                              // followup_actions exists, and then the mock path is skipped; a
                              // resource holding JSON null also yields null and falls through to
                              // the next branches.
                              if (resourceId != 0) {
                                val str =
                                    context.resources.openRawResource(resourceId).bufferedReader().use { reader -> reader.readText() }
                                JsonHolder.json.decodeFromString(
                                    FollowUpActionsListRepresentation.serializer().nullable,
                                    str
                                )
                              } else null
                            } else null
                          }

                      if (followupResponse != null) {
                        continuation.resume(followupResponse)
                      } else if (!IxnolioSessionClient.contextConfig.enabled) {
                        // With the context config disabled no request is sent, and the empty list
                        // is still cached below.
                        continuation.resume(FollowUpActionsListRepresentation(listOf()))
                      } else {
                        // The request is encoded with the planner client's own Json instance and
                        // sent as UTF-8 bytes.
                        val body =
                            plannerClient.json
                                .encodeToString(FollowUpActionsListInputRepresentation.serializer(), it)
                                .toByteArray(Charsets.UTF_8)
                        val networkRequest =
                            NetworkRequest2(
                                HttpMethod.POST,
                                "/services/data/v61.0/connect/follow-up-actions",
                                body = body,
                                contentType = "application/json",
                                headers = mapOf("X-Chatter-Entity-Encoding" to "false")
                            )
                        // Without a network the continuation is resumed with an exception
                        platformApi.network?.perform(
                            networkRequest,
                            ResponseHandler2(plannerClient, continuation, 0)
                        )
                            ?: continuation.resumeWithException(
                                IllegalStateException("No network available")
                            )
                      }
                    }
                  }
              // The cache is keyed by the request object, so a later hit depends on how
              // FollowUpActionsListInputRepresentation compares for equality.
              repository.followUpActions[it] = result
              result
            }
      }
}

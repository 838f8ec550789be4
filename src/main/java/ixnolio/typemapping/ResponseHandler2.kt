/*
 * Turns the reply to one of PlannerClient's GET requests into a resumed continuation, decoding
 * bodies with the client's json. The kind fixed at construction picks one of three policies:
 * follow-up actions (kind 0) never fail and fall back to an empty list, recommended actions (kind
 * 1) fail with the transport error or an ApiException2, and any other kind, used for recommended
 * utterances, fails with the transport error or a CoreDataMissingError built by client.logError.
 * Failed Results make the suspended fetch throw.
 */
package ixnolio.typemapping

import app.http.NetworkResponse
import coroutines.ApiException2
import com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedActionList
import com.salesforce.android.agentforcesdkimpl.data.FollowUpActionsListRepresentation
import com.salesforce.android.agentforcesdkimpl.data.RecommendedUtterancesRepresentation
import kotlin.coroutines.Continuation

// kind 0: follow-up actions, 1: recommended actions, otherwise recommended utterances
public class ResponseHandler2(val client: PlannerClient, val continuation: Continuation<Any?>, val kind: Int) : Function2<NetworkResponse?, Throwable?, Unit> {
    override fun invoke(response: NetworkResponse?, error: Throwable?) {
        // Each branch resumes the continuation on every path, so the awaiting call in
        // PlannerClient wakes once per callback.
        when (this.kind) {
            0 -> {
                val platformApi = this.client.platformApi
                // Both 200 and 201 count as success here, unlike the other branches, which need
                // exactly 200; the error argument is never looked at.
                if (response != null && (response.statusCode == 201 || response.statusCode == 200)) {
                    val body2 = response.body
                    if (body2 != null) {
                        try {
                            val json2 = this.client.json
                            val jsonString2 = String(body2, Charsets.UTF_8)
                            val getDataString3 =
                                json2.decodeFromString<FollowUpActionsListRepresentation>(
                                    FollowUpActionsListRepresentation.serializer(),
                                    jsonString2
                                )
                            this.continuation.resumeWith(Result.success<FollowUpActionsListRepresentation>(getDataString3))
                        } catch (e2: Exception) {
                            // A body that fails to decode is logged and replaced by an empty list,
                            // so callers see no actions rather than an error.
                            platformApi.logger?.e("Failed to parse follow up actions", e2)
                            this.continuation.resumeWith(
                                Result.success<FollowUpActionsListRepresentation>(
                                    FollowUpActionsListRepresentation(emptyList())
                                )
                            )
                        }
                    } else {
                        // An empty successful reply is logged but still resolves to an empty list.
                        platformApi.logger?.e("Fetch follow up no response body")
                        this.continuation.resumeWith(
                            Result.success<FollowUpActionsListRepresentation>(
                                FollowUpActionsListRepresentation(emptyList())
                            )
                        )
                    }
                } else {
                    // A null response or any other status yields the same empty list, without
                    // logging.
                    this.continuation.resumeWith(
                        Result.success<FollowUpActionsListRepresentation>(
                            FollowUpActionsListRepresentation(emptyList())
                        )
                    )
                }
            }
            1 -> {
                // The transport error is checked before the status and passed to the caller
                // unchanged.
                if (error != null) {
                    this.client.platformApi.logger?.e("Fetch Recommended Action error", error)
                    this.continuation.resumeWith(Result.failure<Any>(error))
                } else {
                    // Any status but 200 fails with an ApiException2 built from the code; a 204
                    // reply, for example, fails with ApiException2(204) before the body is read.
                    if (response!!.statusCode != 200) {
                        this.client.platformApi.logger?.e("Fetch Recommended Action no data")
                        this.continuation.resumeWith(
                            Result.failure<Any>(
                                ApiException2(
                                    response.statusCode
                                ) as Throwable
                            )
                        )
                    } else {
                        val body = response.body
                        if (body != null) {
                            try {
                                val json = this.client.json
                                val jsonString = String(body, Charsets.UTF_8)
                                val getDataString2 =
                                    json.decodeFromString<CopilotRecommendedActionList>(
                                        CopilotRecommendedActionList.serializer(),
                                        jsonString
                                    )
                                this.continuation.resumeWith(Result.success<CopilotRecommendedActionList>(getDataString2))
                            } catch (e1: Exception) {
                                this.client.platformApi.logger?.e(
                                    "Failed to parse Recommended Action",
                                    e1
                                )
                                // A decode failure carries only the exception message, so by type
                                // the caller cannot tell it from a status failure.
                                this.continuation.resumeWith(
                                    Result.failure<Any>(
                                        ApiException2(e1.message) as Throwable
                                    )
                                )
                            }
                        } else {
                            // logError both logs the message and builds the CoreDataMissingError
                            // used as the failure.
                            this.continuation.resumeWith(Result.failure<Any>(
                                this.client.logError("Fetch Recommended Action no response body") as Throwable
                            ))
                        }
                    }
                }
            }
            else -> {
                // Branch for kind 2, the value fetchRecommendedUtterances passes, and for any
                // other kind but 0 or 1.
                if (error != null) {
                    this.client.platformApi.logger?.e("Fetch recommended utterances error", error)
                    this.continuation.resumeWith(Result.failure<Any>(error))
                } else if (response!!.statusCode == 200) {
                    val body3 = response.body
                    if (body3 != null) {
                        try {
                            val json3 = this.client.json
                            val jsonString3 = String(body3, Charsets.UTF_8)
                            val getDataString4 =
                                json3.decodeFromString<RecommendedUtterancesRepresentation>(
                                    RecommendedUtterancesRepresentation.serializer(),
                                    jsonString3
                                )
                            this.continuation.resumeWith(
                                Result.success<RecommendedUtterancesRepresentation>(
                                    getDataString4
                                )
                            )
                        } catch (e3: Exception) {
                            this.client.platformApi.logger?.e(
                                "Failed to parse recommended utterances",
                                e3
                            )
                            // As in kind 1, a decode failure becomes an ApiException2 carrying the
                            // exception's message.
                            this.continuation.resumeWith(
                                Result.failure<Any>(
                                    ApiException2(e3.message) as Throwable
                                )
                            )
                        }
                    } else {
                        this.continuation.resumeWith(Result.failure<Any>(
                            this.client.logError("Fetch recommended utterances no response body") as Throwable
                        ))
                    }
                } else {
                    // A non-200 status fails with a CoreDataMissingError rather than kind 1's
                    // ApiException2, so the status code does not reach the caller.
                    this.continuation.resumeWith(Result.failure<Any>(
                        this.client.logError("Fetch recommended utterances no data") as Throwable
                    ))
                }
            }
        }
    }
}

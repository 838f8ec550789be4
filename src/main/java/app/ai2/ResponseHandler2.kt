/*
 * Completes a suspended AiServiceClient call from the network callback. kind picks the branch: 0
 * resumes with the body text, 1 with a decoded PromptTemplateResponse, and any other value with an
 * AIResponse of the raw body. In every branch a thrown error is logged and passed into the
 * coroutine, and a status other than 200 or 201 resumes with ApiException2 carrying that code.
 */
package app.ai2

import app.ai.AIResponse

import app.http.NetworkResponse

import coroutines.ApiException2

import com.salesforce.android.aiservice.models.PromptTemplateResponse

import kotlinx.serialization.json.Json

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResponseHandler2(
    val client: AiServiceClient,
    val continuation: Continuation<Any?>,
    val kind: Int,
) : (NetworkResponse?, Throwable?) -> Unit {

    override
    @Suppress("TooGenericExceptionCaught")
    fun invoke(networkResponse: NetworkResponse?, thrown: Throwable?) {

        // client.platform must be non-null here; AiServiceClient calls perform only after seeing a
        // non-null network, and the logger stays optional.
        val l = client.platform!!

        when (kind) {

            0 /* feedback */ -> {

                if (thrown != null) {
                    l.logger?.e("AI feedback error", thrown)
                    continuation.resumeWithException(thrown)
                    return
                }

                val code = networkResponse!!.statusCode
                if (code == 200 || code == 201) {

                    l.logger?.i("AI feedback returned result: " + networkResponse.body?.decodeToString())
                    // A null body still resumes, as the text "null", since toString on a null
                    // String? gives that.
                    continuation.resume(networkResponse.body?.decodeToString().toString())

                } else {

                    l.logger?.e("AI feedback network error: " + code)
                    continuation.resumeWithException(ApiException2(code))

                }

            } /* feedback */


            1 /* getPromptTemplate */ -> {

                if (thrown != null) {
                    l.logger?.e("Error getting Prompt Template", thrown)
                    continuation.resumeWithException(thrown)
                    return
                }

                val code = networkResponse!!.statusCode
                if (code == 200 || code == 201) {

                    l.logger?.i(
                        "API returned result: " + networkResponse.body
                    )

                    try {

                        // Json.Default does not ignore unknown keys, unlike JsonConfigurer, so an
                        // extra field in the reply, like a null body, ends in the catch and
                        // resumes with that exception.
                        continuation.resume(
                            value = Json.Default.decodeFromString(
                                PromptTemplateResponse.serializer(),
                                networkResponse.body!!.decodeToString()
                            )
                        )

                    } catch (ex: Exception) {

                        l.logger?.e("Error retrieving Prompt Template")
                        continuation.resumeWithException(ex)

                    } /* try / catch */

                } else {

                    l.logger?.e("Network error: " + code)
                    // A status such as 404 becomes ApiException2(404); the body is not read.
                    continuation.resumeWithException(ApiException2(code))

                }

            } /* getPromptTemplate */


            else /* query */ -> {

                if (thrown != null) {

                    l.logger?.e("AI query error", thrown)
                    continuation.resumeWithException(thrown)
                    return

                }

                val code = networkResponse!!.statusCode
                if (code == 200 || code == 201) {
                    l.logger?.i("AI query returned result: " + networkResponse.body)
                    // The body bytes go into AIResponse undecoded.
                    continuation.resume(AIResponse(data = networkResponse.body))

                } else {

                    l.logger?.e("AI query network error: " + code)
                    continuation.resumeWithException(ApiException2(code))

                }

            } /* query */

        }

    }

}

/*
 * Turns a callback-style network completion into the resumption of a coroutine waiting for a
 * String. An error resumes it with that exception, and a 200 with a body resumes it with the body
 * decoded as UTF-8. Anything else resumes it with EmptyResponseException.
 */
package app.uem3

import uem.error.EmptyResponseException
import app.http.NetworkResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeWithResponse(
    val continuation: Continuation<String>,
) : Function2<NetworkResponse, Throwable?, Unit> {
    override fun invoke(response: NetworkResponse, error: Throwable?) {
        val body = response.body
        if (error != null) {
            continuation.resumeWithException(error)
        } else if (response.statusCode == 200 && body != null) {
            continuation.resume(body.toString(Charsets.UTF_8))
        } else {
            continuation.resumeWithException(EmptyResponseException())
        }
    }
}

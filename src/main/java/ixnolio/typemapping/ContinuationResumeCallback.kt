package ixnolio.typemapping

import app.http.NetworkResponse
import kotlin.coroutines.Continuation

/**
 * Ignores the error whenever a response is present and succeeds with its status code, so callers
 * must check the code themselves. Without a response, the error is returned as the inner failure.
 */
public class ContinuationResumeCallback(val continuation: Continuation<Result<Int>>) : Function2<NetworkResponse?, Throwable?, Unit> {
    override fun invoke(response: NetworkResponse?, error: Throwable?) {
        if (response == null) {
            this.continuation.resumeWith(Result.success(Result.failure<Int>(error ?: IllegalStateException("No response"))))
            return
        }
        val statusCode = response.statusCode
        // The outer Result resumes the coroutine; the inner one is the value returned.
        this.continuation.resumeWith(Result.success(Result.success<Int>(statusCode)))
    }
}

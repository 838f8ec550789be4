package ixnolio.typemapping

import app.http.NetworkResponse
import kotlin.coroutines.Continuation

/**
 * Ignores the error and always succeeds with the status code, so callers must check the code
 * themselves.
 */
public class ContinuationResumeCallback(val continuation: Continuation<Result<Int>>) : Function2<NetworkResponse?, Throwable?, Unit> {
    override fun invoke(response: NetworkResponse?, error: Throwable?) {
        val statusCode = response!!.statusCode
        // The outer Result resumes the coroutine; the inner one is the value returned.
        this.continuation.resumeWith(Result.success(Result.success<Int>(statusCode)))
    }
}

/*
 * Maps a failure to a dialog string resource, checking the exception type first and then the
 * message text. A null throwable or a null message gets the default retryable error.
 */
package app.contacts

object ErrorDialogs {

    fun fromThrowable(throwable: Throwable?, onRetry: () -> Unit): LazyStringRes {
        val message = throwable?.message
        return when {
            throwable is RecordUpdateException -> RetryableError(onRetry = onRetry, resId = R.string.error_dialogs_record_update_exception)
            message == null -> RetryableError(onRetry = onRetry)
            message.contains("hostname") -> RetryableError(onRetry = onRetry, resId = R.string.error_dialogs_res)
            // Only this branch and the next drop the retry callback.
            message.contains("INSUFFICIENT_ACCESS") -> DefaultTitleRes()
            message.contains("INVALID_TYPE") -> DefaultLabelRes()
            else -> RetryableError(onRetry = onRetry)
        }
    }
}

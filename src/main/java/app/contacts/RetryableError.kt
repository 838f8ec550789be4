/*
 * A LazyStringRes that carries a retry callback and uses a generic message by default.
 */
package app.contacts

class RetryableError(resId: Int = R.string.retryable_error_int, onRetry: () -> Unit) : LazyStringRes(resId, onRetry)

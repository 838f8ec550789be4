package app.contacts

/**
 * Without an explicit resource, the default message is used and the click runs onRetry.
 */
class RetryableError(resId: Int = 2132021046, onRetry: () -> Unit) : LazyStringRes(resId, onRetry)

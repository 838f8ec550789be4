package errors

/**
 * Unchecked carrier for a checked failure, keeping the original message and cause.
 */
class WrappedException(message: String?, cause: Throwable?) : RuntimeException(message, cause)

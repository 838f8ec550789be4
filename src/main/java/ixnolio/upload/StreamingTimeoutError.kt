package ixnolio.upload

/**
 * Error for a timeout during streaming operations.
 *
 * @param message - Custom message for the error
 */
class StreamingTimeoutError(message: String) : Error(message) {
    /**
     * Used when no custom message is given.
     */
    constructor() : this(message = "Streaming timed out")
}

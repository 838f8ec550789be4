package app.contacts

/**
 * Load state of a failed load, with the failure when one is known.
 */
data class ErrorResult(val error: Throwable?) : LoadState() {
    override fun toString() = "Error(error=$error)"
}

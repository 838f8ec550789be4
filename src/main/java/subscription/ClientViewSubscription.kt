package subscription

/**
 * A subscription that times the client's view of a report: it is told when the first render has
 * ended and is disposed when it is no longer needed.
 */
interface ClientViewSubscription {
    fun endRender()

    fun dispose()
}

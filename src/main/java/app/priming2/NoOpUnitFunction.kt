package app.priming2

// Empty block for awaitClose; the channelFlow stays open until the fetch callback closes it
internal object NoOpUnitFunction : () -> Unit {
    /**
     * Intentionally empty; closing is driven by the fetch callback.
     */
    override fun invoke() { }
}

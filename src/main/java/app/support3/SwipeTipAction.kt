package app.support3

class SwipeTipAction(private val viewModel: TipsComposables) {
    /**
     * Marking the swipe tip also primes the sort tip, so the two run in sequence.
     */
    suspend fun invoke() {
        TipsComposables.saveToCache(viewModel, "swipeTip")

        // Stores "Ready" under the sort tip's cache key.
        viewModel.platformApi?.cache?.save("Ready".toByteArray(), "sortTip")

    }
}

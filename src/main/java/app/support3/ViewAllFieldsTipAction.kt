package app.support3

class ViewAllFieldsTipAction(private val viewModel: TipsComposables) {
    /**
     * Finishing this tip readies the view-all-activities tip as the next one in the chain.
     */
    suspend fun invoke() {
        TipsComposables.saveToCache(viewModel, "viewAllFieldsTip")
        // Stores "Ready" under the view-all-activities tip's cache key.
        viewModel.platformApi?.cache?.save("Ready".toByteArray(), "viewAllActivitiesTip")
    }
}

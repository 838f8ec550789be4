/*
 * Marks the sort tip by saving it under its cache key through TipsComposables.saveToCache.
 */
package app.support3

class SortTipAction(private val viewModel: TipsComposables) {
    suspend fun invoke() {
        TipsComposables.saveToCache(viewModel, "sortTip")
    }
}

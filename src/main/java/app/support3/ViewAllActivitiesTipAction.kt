/*
 * Marks the view-all-activities tip by saving it under its cache key through
 * TipsComposables.saveToCache.
 */
package app.support3

class ViewAllActivitiesTipAction(private val viewModel: TipsComposables) {
    suspend fun invoke() {
        TipsComposables.saveToCache(viewModel, "viewAllActivitiesTip")
    }
}

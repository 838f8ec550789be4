/*
 * Marks the copilot tip by saving it under its cache key through TipsComposables.saveToCache.
 */
package app.support3

class CopilotTipAction(private val viewModel: TipsComposables) {
    suspend fun invoke() {
        TipsComposables.saveToCache(viewModel, "copilotTip")
    }
}

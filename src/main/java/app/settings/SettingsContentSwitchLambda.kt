/*
 * Picks the settings sections to compose from a case index: 0 is the full content, 1 cache
 * clearing, 2 rebootstrap, 3 both with rebootstrap first. Any other index falls back to the full
 * content.
 */
package app.settings

import androidx.compose.runtime.Composable
import com.salesforce.velvevex.ui.settings.SettingsViewModel

class SettingsContentSwitchLambda(private val caseIndex: Int, private val viewModel: SettingsViewModel) {
    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> SettingsComposables.SettingsContent(viewModel)
            1 -> SettingsComposables.ClearCachedDataSection(viewModel)
            2 -> SettingsComposables.RebootstrapSection(viewModel)
            // Both sections
            3 -> {
                SettingsComposables.RebootstrapSection(viewModel)
                SettingsComposables.ClearCachedDataSection(viewModel)
            }

            else -> SettingsComposables.SettingsContent(viewModel)
        }
    }
}

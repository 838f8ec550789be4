package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.salesforce.velvevex.ui.settings.SettingsViewModel

/**
 * The settings screen of a configurable app, with the app's context map provided to its sections.
 */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel) {
    CompositionLocalProvider(StoreHolder.STORE.provides(viewModel.velveVex.contextMap)) {
        SettingsContentSwitchLambda(0, viewModel)()
    }
}

/**
 * The sections of a configurable app's settings: reloading the app and clearing its cached data.
 */
object SettingsComposables {

    /** Both sections, once the app has loaded; nothing before. */
    @Composable
    fun SettingsContent(viewModel: SettingsViewModel) {
        Column(Modifier.fillMaxWidth()) {
            if (viewModel.shouldShowSection) {
                SettingsContentSwitchLambda(3, viewModel)()
            }
        }
    }

    /** A row that asks, in a dialog, before the app's cached data is cleared. */
    @Composable
    fun ClearCachedDataSection(viewModel: SettingsViewModel) {
        var confirming by remember { mutableStateOf(false) }
        SettingsRow(stringResource(R.string.settings_clear_cached_data_confirm_clear_btn)) { confirming = true }
        if (confirming) {
            AlertDialog(
                onDismissRequest = { confirming = false },
                confirmButton = { ClearCacheYesLambda(DismissCallback(7, viewModel, null, null))() },
                dismissButton = { ClearCacheNoLambda { confirming = false }() },
            )
        }
    }

    /** A row that loads the app again. */
    @Composable
    fun RebootstrapSection(viewModel: SettingsViewModel) {
        SettingsRow(stringResource(R.string.aura_force_reload_confirm_title)) { viewModel.rebootstrap() }
    }

    @Composable
    private fun SettingsRow(label: String, onClick: () -> Unit) {
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        )
    }
}

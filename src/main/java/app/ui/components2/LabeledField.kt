package app.ui.components2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme

/**
 * A read-only field of a compact record card: its label as a weak caption above its value.
 */
@Composable
fun LabeledField(modifier: Modifier = Modifier, label: String, value: String) {
    Column(modifier = modifier) {
        Text(label, color = AppTheme.colors.textWeak, style = AppTheme.typography.caption)
        Text(value, color = AppTheme.colors.textDefault, style = AppTheme.typography.body)
    }
}

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.tokens.AppTheme

/**
 * A screen's loading state: a progress indicator centred in the whole area.
 */
@Composable
fun LoadingContent() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.accent)
    }
}

/**
 * A screen's error state: the error's message centred in the whole area; a tap on it runs
 * [onRetry].
 */
@Composable
fun ErrorContent(error: Throwable, onRetry: () -> Unit) {
    Box(
        Modifier.fillMaxSize().clickable(onClick = onRetry).padding(AppTheme.dimensions.spacing.medium),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = error.localizedMessage ?: error.toString(),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

package copilot.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Shown above the input row while the view model is in its error state. */
object ErrorBanner : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.Filled.Warning, contentDescription = null, tint = Color.Red)
    }
}

/** Shown above the input row while a reply is being fetched. */
object LoadingBanner : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

package app.compose.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The onboarding layout: the header above the body, which takes the height left, on the container
 * colour, with [content] at the foot.
 */
@Composable
fun OnboardingScaffold(
    modifier: Modifier = Modifier,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier.background(containerColor)) {
        header()
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            body()
        }
        content()
    }
}

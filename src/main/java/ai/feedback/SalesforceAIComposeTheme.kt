package ai.feedback

import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The Material theme around the AI feedback content (FeedbackFragment): the dark or light colour
 * scheme as [darkTheme] says, taken from the wallpaper when [dynamicColorEnabled] and the platform
 * offers dynamic colour.
 */
@Composable
fun SalesforceAIComposeTheme(
    dynamicColorEnabled: Boolean,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    val colorScheme = when {
        dynamicColorEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

package copilot

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable

/**
 * The progress shown below the last message while the agent prepares its reply.
 */
@Composable
fun StageProgress() {
    LinearProgressIndicator()
}

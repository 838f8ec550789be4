package copilot

import android.app.Activity
import androidx.compose.runtime.Composable
import app.ixnolio.ContainerSlotRenderer
import app.ixnolio.CopilotContainer

/**
 * The agent's launcher in the tab bar's bubble: the bottom sheet that hosts the session (the
 * container's slot 1, which gives openDrawer and closeDrawer their sheet) and the launcher in its
 * swipe-to-open box.
 */
@Composable
fun AgentforceLauncher(container: CopilotContainer, activity: Activity) {
    ContainerSlotRenderer(1, container, activity).render()
    ContainerSlotRenderer(3, container, activity).render()
}

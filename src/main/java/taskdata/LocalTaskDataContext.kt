package taskdata

import androidx.compose.runtime.compositionLocalOf
import com.salesforce.mobilecustomization.plugin.data.Task

/**
 * The task the task rows below draw; null where no task is provided, which the rows show as a
 * stencil.
 */
val LocalTaskDataContext = compositionLocalOf<Task?> { null }

package pluginlocals

import androidx.compose.runtime.compositionLocalOf
import com.salesforce.mobilecustomization.plugin.data.GlobalAction

/**
 * The global action the action cell below draws; null while the actions load, which the cell shows
 * as a stencil.
 */
val LocalGlobalAction = compositionLocalOf<GlobalAction?> { null }

/**
 * The id of the plug-in whose page is composed; null outside a plug-in page.
 */
val LocalPluginId = compositionLocalOf<String?> { null }

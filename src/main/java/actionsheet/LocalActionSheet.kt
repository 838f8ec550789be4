package actionsheet

import android.app.Dialog
import androidx.compose.runtime.compositionLocalOf

/**
 * The dialog of the action half sheet being composed, so an action can dismiss it; null outside one.
 */
val LocalActionSheet = compositionLocalOf<Dialog?> { null }

package app.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The app's modal bottom sheet in the compiled form its callers use: a titled sheet over the
 * screen that reports its dismissal, with [content] below the title.
 */
object BottomSheets {

    @Suppress("UNUSED_PARAMETER")
    fun bottomSheet(
        sheetState: SheetState,
        title: String,
        onDismiss: () -> Unit,
        content: (Composer, Int) -> Any?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (@Composable {
            ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
                Text(title, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                content(currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, 0)
    }
}

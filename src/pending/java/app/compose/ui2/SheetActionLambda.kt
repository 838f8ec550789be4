/*
 * Sheet action chosen by action. It asks sheetState.confirmValueChange about Hidden, Expanded or
 * HalfExpanded and, when allowed, launches hide, expand or halfExpand on scope without waiting for
 * it.
 */
package app.compose.ui2

import app.coroutines.CoroutineScope2
import coroutines.CoroutineLauncher

class SheetActionLambda(
    val owner: SheetController,
    val scope: CoroutineScope2,
    val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Action 0 returns Unit and the others return true whether or not the change was
        // confirmed. Any value other than 0, 1 or 2 means half expansion.
        return when (action) {
            0 -> {
                if (owner.sheetState.confirmValueChange(BottomSheetAnchor.Hidden)) {
                    CoroutineLauncher.launch(scope, null, null, { owner.hide() }, 3)
                }
                Unit
            }

            1 -> {
                if (owner.sheetState.confirmValueChange(BottomSheetAnchor.Hidden)) {
                    CoroutineLauncher.launch(scope, null, null, { owner.hide() }, 3)
                }
                true
            }

            2 -> {
                if (owner.sheetState.confirmValueChange(BottomSheetAnchor.Expanded)) {
                    CoroutineLauncher.launch(scope, null, null, { owner.expand() }, 3)
                }
                true
            }

            else -> {
                if (owner.sheetState.confirmValueChange(BottomSheetAnchor.HalfExpanded)) {
                    CoroutineLauncher.launch(scope, null, null, { owner.halfExpand() }, 3)
                }
                true
            }
        }
    }
}

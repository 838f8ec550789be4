/*
 * Supplies lazy-list item content that draws a UVMMap for the stored view, taking the item scope,
 * composer and change flags as its three arguments. Every kind takes the same branch.
 */
package copilot.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

class UvmComposeLambda(val view: UVMView, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            else -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked change flags equal 16 and the composer allows skipping, the
                // earlier output is kept instead of composing UVMMap again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    (@Composable { UVMMap(view = view) } as (Composer, Int) -> Unit)(composer, 64)
                }
            }
        }
        return Unit
    }
}

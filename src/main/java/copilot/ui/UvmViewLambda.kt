/*
 * A composable body that draws the captured UVM view with UVMMap and a plain Modifier.
 */
package copilot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView
import kotlin.jvm.internal.Lambda

/**
 * Renders the given UVM view.
 */
class UvmViewLambda(val view: UVMView) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p1: Int) {
        // When the masked change flags equal 2 and the composer is skipping, the previous output
        // is kept instead of calling UVMMap again.
        if ((p1 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (@Composable { UVMMap(Modifier, view) } as (Composer, Int) -> Unit)(composer, 70)
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
package copilot.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.composables.ComposableLambdas
import app.encoders.ComposableRowHost.provideLocal
import com.salesforce.mobilecustomization.components.data.context.SingleContainerLocal
import com.salesforce.uemservice.models.UVMView

/**
 * kind selects the branch in invoke; only kind 0 does anything, and every call returns Unit.
 */
class UvmComposeLambda(val view: UVMView, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the padding's change state is not yet in the low bits, the composer is
                // asked, giving 4 if it changed and 2 if not.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(paddingValues)) 4 else 2)
                } else {
                    changed
                }
                // When the flags show no change and the composer is skipping, the group is skipped
                // and the earlier output is kept.
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Content is composed only when the view has a content region holding at least
                    // one component; a null region, a null list or an empty list composes nothing.
                    val content = this.view.regions.content
                    if (content != null) {
                        val components = content.components
                        if (components != null && !components.isEmpty()) {
                            (@Composable { provideLocal(
                                SingleContainerLocal.getLocalSingleContainer().c(true),
                                ComposableLambdas.create(-1856786575, CopilotUvmContent(paddingValues, view), composer) as @Composable () -> Unit,
                            ) } as (Composer, Int) -> Unit)(composer, 56)
                        }
                    }
                }
            }

        }
        return Unit
    }
}

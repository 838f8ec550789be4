/*
 * Dispatches on kind to one of two composable UIs, casting the four untyped slots to what that
 * branch expects. Kind 0 provides the view provider, the dialog and a false record-data flag as
 * composition locals, adds any extra locals, and renders the UVM view tree from the load result.
 * Other kinds render ModalScaffold over a SalesObjectFragment's recent imports, with saving routed
 * back to that fragment.
 */
package dralezo.ui

import android.app.Dialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import com.salesforce.mobilecustomization.components.base.LocalUseRecordDataNode
import app.encoders.ObjectListsMenu as ModalScaffold
import app.renbevex.list.SalesObjectFragment
import app.ui.components2.ModalDismissAction
import app.ui.compose2.DraleZoButton
import app.uvm.UvmResponse
import com.salesforce.android.salescloudmobile.components.ModalViewModel
import com.salesforce.android.salescloudmobile.model.ObjectListsInfo
import com.salesforce.mobilecustomization.framework.models.UVMMapper
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.LocalViewProvider

// Kind 0 renders the promotion content; any other kind renders the object lists modal.
class PromotionContentLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) {
    /**
     * The casts are unchecked, so a kind paired with the wrong slot types throws at invocation.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        if (kind == 0) {
            CompositionLocalProvider(
                LocalViewProvider provides (first as ViewProviderService),
                DraleZoButton.DialogLocal provides (second as Dialog?),
                LocalUseRecordDataNode provides false,
                *(third as Array<ProvidedValue<*>>)
            ) {
                // getOrThrow rethrows a failed load inside composition rather than rendering a
                // fallback.
                UVMMapper(modifier = Modifier, (fourth as Result<UvmResponse>).getOrThrow().root.view)
            }
        } else {
            val fragment = first as SalesObjectFragment
            // Reads recentImports' current value at composition time.
            val lists = fragment.contactsService.recentImports.value
            ModalScaffold(
                second as String,
                true,
                null,
                lists,
                third as ObjectListsInfo,
                ModalDismissAction(fourth as ModalViewModel, 4),
                { rv ->
                    fragment.onSaveAction(rv, second)
                }
            )
        }
    }
}

/*
 * Puts the promotion UI into the given ComposeView, disposing its composition when the view tree's
 * lifecycle is destroyed.
 */
package dralezo.ui

import android.app.Dialog
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.uvm.UvmResponse
import com.salesforce.mobilecustomization.framework.services.ViewProviderService

suspend fun promotionComposeCoroutine(
    view: ComposeView,
    viewProviderService: ViewProviderService,
    dialog: Dialog?,
    values: Array<ProvidedValue<*>>,
    result: Result<UvmResponse>
) {
    with(
        view
    ) {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Content is a kind-0 PromotionContentLambda, so the slots must be service, dialog,
        // locals, result.
        setContent(PromotionContentLambda(0, viewProviderService, dialog, values, result).let {
            {
                it.invoke()
            }
        }
        )
    }
}

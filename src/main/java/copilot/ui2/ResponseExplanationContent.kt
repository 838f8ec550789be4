/*
 * Shows only the first view of the given list inside a full-width Box tagged
 * "response_explanation". That Box's background comes from a color resource. The caller's modifier
 * goes through Da_2.f with a dimension resource before the background is applied. After the Box,
 * Da_2.u is called with a spacing dimension, and only when a view exists.
 */
package copilot.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import com.google.android.gms.internal.mlkit_vision_barcode.b6_2
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.framework.models.UVMMap
import com.salesforce.uemservice.models.UVMView

@Composable
fun ResponseExplanationContent(
    views: List<UVMView>,
    modifier: Modifier,
) {
    // An empty list composes nothing, not even the call after the Box, and any views after the
    // first are ignored.
    views.firstOrNull()?.let { view ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier =
                Da_2
                    .f(
                        modifier
                            .locator("response_explanation")
                            .fillMaxWidth(),
                        currentComposer,
                        R.dimen.error_message_size,
                    ).background(
                        color =
                            Color(b6_2.a(
                                currentComposer,
                                R.color.response_explanation_color,
                            ).toULong()),
                    ),
        ) {
            // The caller's modifier applies to the outer Box only; the inner view takes a plain
            // Modifier.
            UVMMap(modifier = Modifier, view = view)
        }

        // Sits inside let, so it runs only after a view has been shown.
        Da_2.u(R.dimen.slds_spacing_x_small, currentComposer, Modifier, currentComposer)
    }
}

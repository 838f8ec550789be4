// Kinds of another version that nothing in this tree builds; kept out of the build.
package draft.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.m6_2
import com.salesforce.uemservice.models.UVMView

class ViewContentRenderer(
        private val view: UVMView,
        private val kind: Int
) {
     @Composable
     operator fun invoke() { when (kind) {
    1 -> m6_2.a(view)
} } }

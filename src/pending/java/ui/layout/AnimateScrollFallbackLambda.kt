package ui.layout

import app.compose.lambdas.animateTo
import com.google.android.gms.internal.mlkit_vision_barcode.m0_2
import kotlinx.coroutines.CoroutineScope

class AnimateScrollFallbackLambda(private val owner: FeedWidgetHost) {
    suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is not read. This animates animationState back to 0.
        owner.animationState.animateTo(0.0f, m0_2.b(0.5f, 1, 400.0f), true)
    }
}

package app.compose.ui2

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.lambdas4.ComposableLambda

/**
 * The app's card: material's Card holding the content, in the compiled form the screens call
 * (shape, colour and elevation with their defaults mask; composer and changed flags last).
 */
object Cards {

    @Suppress("UNCHECKED_CAST")
    fun card(
        modifier: Modifier,
        shape: Shape?,
        color: Long,
        elevation: Float,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        (@Composable {
            Card(
                modifier = modifier,
                shape = if (defaults and 2 != 0 || shape == null) CardDefaults.shape else shape,
                colors = if (defaults and 4 != 0) CardDefaults.cardColors() else CardDefaults.cardColors(containerColor = Color(color.toULong())),
                elevation = CardDefaults.cardElevation(defaultElevation = if (defaults and 8 != 0) 0.dp else elevation.dp),
            ) {
                (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.renbevex.list

import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * One function object whose action depends on kind: 1 draws, 2 copies shadow settings, and any
 * other value copies every layer property. target must be the type that kind expects, or the cast
 * throws ClassCastException.
 */
class MultiActionLambda(private val kind: Int, private val target: Any) : (Any?) -> Any? {
   override fun invoke(p1: Any?): Any? {
      when(kind) {
         1 -> {
            (p1 as ContentDrawScope).also {
               (target as (ContentDrawScope) -> Unit).invoke(it)
               // The caller's lambda runs first and drawContent runs after it, so anything the
               // lambda draws ends up beneath the content.
               it.drawContent()
            }
         }
         2 -> {
            (p1 as GraphicsLayerScope).also {
               val element = target as ShadowGraphicsLayerElement
               // elevation is a Dp value, and toPx inside with(it) converts it using the scope's
               // density; for example, 4.dp at density 2.5 becomes 10f px.
               it.shadowElevation = with(it) { element.elevation.toPx() }
               it.shape = element.shape
               it.clip = element.clip
               it.ambientShadowColor = element.ambientColor
               it.spotShadowColor = element.spotColor
            }
         }
         else -> {
            (p1 as GraphicsLayerScope).also {
               // Each property set below overwrites whatever the scope held before, so the scope
               // ends up matching the modifier field for field.
               val modifier = target as SimpleGraphicsLayerModifier
               it.scaleX = modifier.scaleX
               it.scaleY = modifier.scaleY
               it.alpha = modifier.alpha
               // Translation, X/Y rotation and the render effect are taken from the modifier,
               // like every other property.
               it.translationX = modifier.translationX
               it.translationY = modifier.translationY
               it.shadowElevation = modifier.shadowElevation
               it.rotationX = modifier.rotationX
               it.rotationY = modifier.rotationY
               it.rotationZ = modifier.rotationZ
               it.cameraDistance = modifier.cameraDistance
               it.transformOrigin = modifier.transformOrigin
               it.shape = modifier.shape
               it.clip = modifier.clip
               it.renderEffect = modifier.renderEffect
               it.ambientShadowColor = modifier.ambientShadowColor
               it.spotShadowColor = modifier.spotShadowColor
               it.compositingStrategy = modifier.compositingStrategy
            }
         }
      }
      // Returns Unit whichever branch ran, including after kind 1.
      return Unit
   }
}

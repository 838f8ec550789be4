// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.security.storage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import app.compose.lambdas.AnimatedFloatState2
import app.compose.lambdas.VisibilityState

/**
 * The fields sessionId, url, hash and certType hold, in that order, the visibility state and the
 * translate, scale and alpha animation states, as the secondary constructor shows.
 */
internal class CertPinInsertBinder private constructor(
  private val variant: Int,
  private val isSubDomain: Boolean,
  private val sessionId: Any?,
  private val url: Any?,
  private val hash: Any?,
  private val certType: Any?,
) : Function1<Any?, Unit> {
  /**
   * Maps showHide to sessionId, translateAnim to url, scaleAnim to hash and alphaAnim to certType,
   * and always uses variant 1.
   */
  constructor(
    isSubDomain: Boolean,
    showHide: VisibilityState,
    translateAnim: MutableState<TransformOrigin>,
    scaleAnim: AnimatedFloatState2,
    alphaAnim: AnimatedFloatState2,
  ) : this(1, isSubDomain, showHide, translateAnim, scaleAnim, alphaAnim)

  /**
   * Every variant takes the same single branch.
   */
  override fun invoke(receiver: Any?) {
    when (variant) {
      else -> {
        receiver.let { it as GraphicsLayerScope }.apply {
          val showHide = sessionId.let { it as VisibilityState }
          val scaleAnim = hash.let { it as AnimatedFloatState2 }
          val translateAnim = url.let { it as MutableState<TransformOrigin> }
          val alphaAnim = certType.let { it as AnimatedFloatState2 }
          val showHideState = showHide.visibleState
          // With isSubDomain true, scale jumps between 1 and 0.8 and alpha between 1 and 0 on the
          // visible flag, and the animations are ignored. Otherwise both follow the animated
          // values: a scale value of 0.9 gives scaleX and scaleY 0.9.
          scaleX = if (isSubDomain) {
            if (showHideState.value) {
              1f
            } else 0.8f
          } else (scaleAnim.valueState.value as Number)
            .toFloat()
          scaleY = if (isSubDomain) {
            if (showHideState.value) {
              1f
            } else 0.8f
          } else (scaleAnim.valueState.value as Number)
            .toFloat()
          alpha = if (isSubDomain) {
            if (showHideState.value) {
              1f
            } else 0f
          } else {
            (alphaAnim.valueState.value
              as Number).toFloat()
          }
          // The transform origin always comes from translateAnim, in both modes.
          transformOrigin = translateAnim.value
        }
      }
    }
  }
}

package app.security.storage

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import app.compose.lambdas.AnimatedFloatState2
import app.compose.lambdas.VisibilityState
import com.squareup.sqldelight.db.SqlPreparedStatement

// Variant 0 binds the CertPin insert arguments; variant 1 applies scale, alpha and
// transform origin to a graphics layer.
internal class CertPinInsertBinder private constructor(
  private val variant: Int,
  private val isSubDomain: Boolean,
  private val sessionId: Any?,
  private val url: Any?,
  private val hash: Any?,
  private val certType: Any?,
) : Function1<Any?, Unit> {
  /**
   * Variant 0: the four Any fields hold the insert strings in column order.
   */
  constructor(
    sessionId: String,
    url: String,
    hash: String,
    isSubDomain: Boolean,
    certType: String,
  ) : this(0, isSubDomain, sessionId, url, hash, certType)

  /**
   * Variant 1 reuses the same fields: sessionId holds showHide, url holds translateAnim, hash
   * holds scaleAnim, certType holds alphaAnim.
   */
  constructor(
    isSubDomain: Boolean,
    showHide: VisibilityState,
    translateAnim: MutableState<TransformOrigin>,
    scaleAnim: AnimatedFloatState2,
    alphaAnim: AnimatedFloatState2,
  ) : this(1, isSubDomain, showHide, translateAnim, scaleAnim, alphaAnim)

  /**
   * A receiver of the wrong type for the variant fails the cast with ClassCastException.
   */
  override fun invoke(receiver: Any?) {
    when (variant) {
      0 -> {
        receiver.let { it as SqlPreparedStatement }.apply {
          bindString(1, sessionId as String)
          bindString(2, url as String)
          // SQLite has no boolean type, so true is stored as 1 and false as 0; readers test for 1.
          bindLong(3, if (isSubDomain) 1L else 0L)
          bindString(4, hash as String)
          bindString(5, certType as String)
        }
      }

      else -> {
        receiver.let { it as GraphicsLayerScope }.apply {
          val showHide = sessionId.let { it as VisibilityState }
          val scaleAnim = hash.let { it as AnimatedFloatState2 }
          val translateAnim = url.let { it as MutableState<TransformOrigin> }
          val alphaAnim = certType.let { it as AnimatedFloatState2 }
          val showHideState = showHide.visibleState
          // When isSubDomain is true, scale follows visibility directly (1 shown, 0.8 hidden);
          // otherwise it follows the animated value.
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
          // Alpha jumps between 1 and 0 with visibility unless animated values are used.
          alpha = if (isSubDomain) {
            if (showHideState.value) {
              1f
            } else 0f
          } else {
            (alphaAnim.valueState.value
              as Number).toFloat()
          }
          transformOrigin = translateAnim.value
        }
      }
    }
  }
}

// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.security.storage

import app.ui.actions.DensityStateLambda
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.foundation.text.selection.SelectionHandleInfoKey
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import draw.DrawCacheScope
import geometry.SizeUtils
import graphics.TintFilters
import graphics.TintModes
import state.ClientHolder
import kotlin.jvm.internal.Lambda

/**
 * value is a packed Long: kind 2 uses it as a tint color and kind 3 as a handle offset.
 */
public class StatementOrCanvasAction(
  public val value: Long,
  public val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

  public override fun invoke(o: Any?): Any {
    when (kind) {
      2 -> {
        val cacheScope = o as DrawCacheScope
        // The radius is half the cache size's width, so a width of 48 gives 24. The same radius
        // sizes the handle image and is passed to the draw lambda.
        val radius = SizeUtils.width(cacheScope.params.size) / 2.0f
        val bitmap = cacheScope.createHandleImage(radius)
        val colorFilter = TintFilters.tint(TintModes.standard, value)
        return cacheScope.onDrawWithContent(DensityStateLambda(radius, bitmap, colorFilter))
      }
      3 -> {
        val receiver = o as SemanticsPropertyReceiver
        val key = SelectionHandleInfoKey
        val handle = ClientHolder.Cursor
        val anchor = SelectionHandleAnchor.Middle
        val position = value
        // Publishes a cursor selection handle at the packed offset, anchored Middle, with the
        // final flag set to true.
        receiver.set(key, SelectionHandleInfo(handle, Offset(position), anchor, true))
        return Unit
      }
    }
  }
}

/*
 * Holds two Long values and uses them according to kind. Kinds 0 and 1 bind them as the first two
 * parameters of a prepared SQL statement. Any other kind draws a horizontal bar with rounded ends
 * in the given DrawScope: an outer bar in the colour first, with a thinner inner bar in the colour
 * second on top.
 */
package app.security.storage

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.squareup.sqldelight.db.SqlPreparedStatement
import app.encoders.OffsetFactory
import encoders.PathFactory
import encoders.RectFactory
import geometry.SizeUtils
import kotlin.jvm.internal.Lambda

// Two-value actions share this class: kinds 0 and 1 bind both values, the rest draw a two-colour bar.
public class DividerDrawer(
  public val kind: Int,
  public val first: Long,
  public val second: Long,
) : Lambda<Any>(1), Function1<Any?, Any> {
  /**
   * The argument must be a SqlPreparedStatement for kinds 0 and 1 and a DrawScope otherwise, or
   * the cast throws a ClassCastException; the result is always Unit.
   */
  public override fun invoke(o: Any?): Any {
    val second = this.second
    val first = this.first
    when (this.kind) {
      0 -> {
        val statement = o as SqlPreparedStatement
        // Parameter indices are 1-based, so first fills the first ? and second fills the second.
        statement.bindLong(1, first)
        statement.bindLong(2, second)
        return Unit
      }
      1 -> {
        val statement = o as SqlPreparedStatement
        statement.bindLong(1, first)
        statement.bindLong(2, second)
        return Unit
      }
      else -> {
        val scope = o as DrawScope
        val width = SizeUtils.width(scope.size)
        // The bar is centred on the vertical midline, and halfHeight also serves as the left end's
        // x and the radius of the outer left circle.
        val halfHeight = SizeUtils.height(scope.size) / 2.0f
        val px3 = with(scope) { 3.dp.toPx() }
        val px4 = with(scope) { 4.dp.toPx() }
        val two = 2f
        val px2 = with(scope) { two.dp.toPx() }
        val halfPx4 = px4 / two
        val halfPx2 = px2 / two
        val outerPath = PathFactory.create()
        // The outer bar is 4dp thick: a rectangle from x = halfHeight to width - 2dp, 2dp above
        // and below the midline. For example, on a 100 by 20 px canvas at density 1 it runs from
        // (10, 8) to (98, 12), with a radius-10 circle at (10, 10) and a radius-2 cap at (98, 10).
        val outerStart = OffsetFactory.offset(halfHeight, halfHeight - halfPx4)
        val outerEndX = width - halfPx4
        outerPath.addRect(
            RectFactory.fromCorners(outerStart, OffsetFactory.offset(outerEndX, halfHeight + halfPx4)))
        outerPath.addOval(RectFactory.fromCircle(halfHeight, OffsetFactory.offset(halfHeight, halfHeight)))
        outerPath.addOval(RectFactory.fromCircle(halfPx4, OffsetFactory.offset(outerEndX, halfHeight)))
        // Color is built from the raw ULong bits, so first must already hold a packed Compose
        // colour value, not a plain ARGB integer.
        scope.drawPath(outerPath, Color(this.first.toULong()))
        // The inner bar is 2dp thick and is drawn second, so it covers the middle of the outer
        // one. Its left circle has radius 3dp, and its right cap (radius 1dp) sits at the same x
        // as the outer cap, leaving a 1dp rim of the first colour.
        val innerPath = PathFactory.create()
        val innerStart = OffsetFactory.offset(halfHeight, halfHeight - halfPx2)
        val innerEndX = width - px2
        innerPath.addRect(
            RectFactory.fromCorners(innerStart, OffsetFactory.offset(innerEndX, halfHeight + halfPx2)))
        innerPath.addOval(RectFactory.fromCircle(px3, OffsetFactory.offset(halfHeight, halfHeight)))
        innerPath.addOval(RectFactory.fromCircle(halfPx2, OffsetFactory.offset(innerEndX, halfHeight)))
        scope.drawPath(innerPath, Color(this.second.toULong()))
        return Unit
      }
    }
  }
}

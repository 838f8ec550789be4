/*
 * Uses one Long value according to kind: kind 0 binds it as the first parameter of a prepared SQL
 * statement, and any other kind fills a circle in the given DrawScope, reading the value as a
 * packed Compose colour.
 */
package app.security.storage

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.squareup.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

// Several one-value actions share this class; kind picks which one runs.
public class StatementOrCanvasAction(
  public val value: Long,
  public val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {
  /**
   * The argument's type must match the kind, or the cast throws a ClassCastException.
   */
  public override fun invoke(o: Any?): Any {
    when (kind) {
      0 -> {
        val statement = o as SqlPreparedStatement
        statement.bindLong(1, value)
        return Unit
      }
      1 -> {
        val scope = o as DrawScope
        // With only a colour given, drawCircle uses its default radius and centre, which follow
        // the scope's size.
        scope.drawCircle(Color(value.toULong()))
        return Unit
      }
      else -> {
        val scope = o as DrawScope
        scope.drawCircle(Color(value.toULong()))
        return Unit
      }
    }
  }
}

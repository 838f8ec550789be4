package app.security.storage

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * One lambda body shared by three call sites and picked by [variant]:
 * 0 binds nine statement parameters, 1 fills a lazy list with one item per month
 * of a year range, anything else runs one recompose pass for a frame.
 */
class RecomposerLambda(
  val first: Any?,
  val second: Any?,
  val third: Any?,
  val fourth: Any?,
  val fifth: Any?,
  val sixth: Any?,
  val seventh: Any?,
  val eighth: Any?,
  val ninth: Any?,
  val variant: Int,
) : (Any?) -> Any? {
  override fun invoke(argument: Any?): Any? {
    when (variant) {
      0 -> {
        val statement = argument as SqlPreparedStatement
        statement.bindString(1, first as String?)
        statement.bindString(2, second as String?)
        statement.bindString(3, third as String?)
        statement.bindString(4, fourth as String?)
        statement.bindString(5, fifth as String?)
        statement.bindString(6, sixth as String?)
        statement.bindString(7, seventh as String?)
        statement.bindString(8, eighth as String?)
        val result = ninth as Boolean?
        statement.bindLong(9, if (result != null) (if (result) 1L else 0L) else null)
      }
    }
    return Unit
  }
}

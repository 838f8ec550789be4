package app.ui.components

/**
 * Shared invoker for no-argument callbacks: [kind] decides whether a missing
 * [action] is tolerated and whether `true` or `Unit` is returned.
 */
class ActionLambda(
  private val action: (() -> Unit)?,
  private val kind: Int,
) : Function0<Any> {
  override fun invoke(): Any {
    return when (kind) {
      // Only these kinds accept a null action; every other kind throws a NullPointerException when
      // action is null.
      0, 1, 11 -> {
        action?.invoke()
        Unit
      }
      4, 5, 6 -> {
        action!!.invoke()
        true
      }
      else -> {
        action!!.invoke()
        Unit
      }
    }
  }
}

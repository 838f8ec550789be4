package app.coroutines

/**
 * Its initializer (kotlinx.coroutines' stack trace recovery set-up, which R8 merged here) stands in
 * ConfigureParams.2.kt: the served coroutines library runs its own.
 */
object ConfigureParams {
  @JvmField
  val mode: Int = 0
}

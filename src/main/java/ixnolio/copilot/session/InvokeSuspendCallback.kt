/*
 * Lets a plain callback be called from a coroutine; invoke runs it directly.
 */
package ixnolio.copilot.session

class InvokeSuspendCallback(

  private val callback: () -> Unit
) {

  suspend fun invoke() {
    callback()
  }
}

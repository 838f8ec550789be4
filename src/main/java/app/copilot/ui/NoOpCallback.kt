/*
 * A shared zero-argument callback that does nothing when invoked; OutlinedTextField's default
 * clear action.
 */
package app.copilot.ui

import kotlin.jvm.internal.Lambda

class NoOpCallback : Lambda<Unit>(0), Function0<Unit> {
  companion object {
    @JvmField
    val INSTANCE = NoOpCallback()
  }

  override fun invoke() {}
}

/*
 * Forwards only warning and error messages, with any throwable, to Android logcat and drops other
 * priorities.
 */
package app.logging4

import android.util.Log
import qq.a_2

class LogcatTree : a_2.b_2() {
  override fun f(priority: Int, tag: String?, message: String, t: Throwable?) {
    val throwable = t as? Throwable
    when (priority) {
      Log.WARN -> Log.w(tag, message, throwable)
      Log.ERROR -> Log.e(tag, message, throwable)
    }
  }
}

/*
 * Builds an exception whose num records which constructor made it. num decides whether
 * fillInStackTrace captures frames. The companion's dumpThreads writes the name, state and stack
 * of every live thread into one debug log message.
 */
package app.errors

import logging.logDebug
import uemoptions.DataSource2
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.util.Locale

// num is still 0 while Exception's constructor runs, so the stack trace is
// filled in again once num is known; kind 0 keeps no stack trace.
class AnrException : Exception {
  /**
   * Set by the constructors: 3 with no arguments, 2 for a plain message, 6 with a cause, 12 for a
   * data source, or the value passed in with a message.
   */
  val num: Int

  constructor() : super() {
    num = 3
    fillInStackTrace()
  }

  constructor(message: String?, num: Int) : super(message) {
    this.num = num
    if (num != 0) {
      fillInStackTrace()
    }
  }

  constructor(message: String?, throwable: Throwable?) : super(message, throwable) {
    num = 6
    fillInStackTrace()
  }

  constructor(dataSource: DataSource2) : super("The UEM data source for ${dataSource.name} is not available") {
    num = 12
    fillInStackTrace()
  }

  constructor(msg: String) : super(msg) {
    num = 2
    fillInStackTrace()
  }

  /**
   * For num 0 it returns this with no frames captured; the empty synchronized block only takes and
   * releases this object's monitor.
   */
  override fun fillInStackTrace(): Throwable = when (num) {
    0 -> {
      synchronized(this) {}
      this
    }
    else -> super.fillInStackTrace()
  }

  companion object {
    @JvmStatic
    fun dumpThreads(exception: AnrException) {
      val outputStream = ByteArrayOutputStream()
      val ps = PrintStream(outputStream)
      val allStackTraces = Thread.getAllStackTraces()
      ps.println("Potential ANR - Process map:")
      // Threads with empty stacks are skipped. Every other thread prints its name and state, then
      // one indented frame per line, then a blank line.
      allStackTraces.forEach { (key, value) ->
        if (value.isEmpty()) {
          return@forEach
        }
        val locale = Locale.getDefault()
        ps.println(String.format(locale, "\t%s (%s)", key.name, key.state))
        value.forEach {
          ps.println(String.format(locale, "\t\t%s.%s(%s:%d)", it.className, it.methodName, it.fileName, it.lineNumber))
        }
        ps.println()
      }
      // The bytes are decoded with the platform default charset, the same one PrintStream used to
      // encode them.
      val string = String(outputStream.toByteArray())

      logDebug(string)
    }
  }

}

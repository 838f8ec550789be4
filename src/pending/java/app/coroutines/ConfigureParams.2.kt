// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.coroutines

import coroutine.Boundary
import coroutine.StackFrames

/**
 * The object initializer reads frame 0, the initializer itself, so the boundary frame reuses this
 * file name and line number. If a class lookup fails, the literal class name is used instead.
 */
object ConfigureParams {
  // Builds the artificial boundary frame and resolves the class names used to recognise coroutine frames
  init {
    StackFrames()
    val exception = Exception()
    val simpleName = Boundary::class.java.simpleName
    val element = exception.stackTrace[0]
    StackTraceElement("_COROUTINE." + simpleName, "_", element.fileName, element.lineNumber)
    val baseContinuationImplClassName = runCatching {
      Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").canonicalName
    }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }
    val stackTraceRecoveryClassName = runCatching { ConfigureParams::class.java.canonicalName }
      .getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
  }
}

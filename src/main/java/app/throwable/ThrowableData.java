/*
 * Serializable message and stack frames from which ThrowableWrapper rebuilds a Throwable;
 * StackTraceElement is itself Serializable, so the array serializes too.
 */
package app.throwable;

import java.io.Serializable;

public final class ThrowableData implements Serializable {
   public final String message;
   public final StackTraceElement[] stackTrace;

   public ThrowableData(String message, StackTraceElement[] stackTrace) {
      this.message = message;
      this.stackTrace = stackTrace;
   }
}

/*
 * Rebuilds a Throwable from ThrowableData, taking its message from the data and its cause from
 * another wrapper, so a chain can be rebuilt link by link; the stored frames replace the ones
 * captured at construction.
 */
package app.throwable;

public final class ThrowableWrapper extends Throwable {
   public final ThrowableData data;

   public ThrowableWrapper(ThrowableData data, ThrowableWrapper cause) {
      super(data.message, cause);
      this.data = data;
      this.fillInStackTrace();
   }

   @Override
   public final Throwable fillInStackTrace() {
      // The Throwable constructor calls this before data is assigned, so data is null on that
      // first call; the explicit call in the constructor runs it again once data is set.
      if (this.data != null) {
         this.setStackTrace(this.data.stackTrace);
      }
      return this;
   }
}

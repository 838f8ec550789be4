/*
 * Adapts Coil's ExifOrientationStrategy so that one class can stand for any of three static checks
 * on that interface, chosen by kind: 0 uses b, 1 uses c, and any other value uses a. supports
 * passes the MIME type and source straight through and returns that check's answer.
 */
package app.image;

import coil3.decode.ExifOrientationStrategy;

import okio.BufferedSource;

public final class ExifStrategy implements ExifOrientationStrategy {
   // Selects which of the built-in strategies is applied.
   public final int kind;

   public ExifStrategy(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean supports(String mimeType, BufferedSource source) {
      switch(this.kind) {
         case 0:
            return ExifOrientationStrategy.b(mimeType, source);
         case 1:
            return ExifOrientationStrategy.c(mimeType, source);
         default:
            return ExifOrientationStrategy.a(mimeType, source);
      }
   }
}

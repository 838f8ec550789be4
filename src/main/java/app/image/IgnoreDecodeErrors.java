/*
 * Returning true from onPartialImage tells ImageDecoder to keep a partially decoded image rather
 * than throw.
 */
package app.image;

import android.graphics.ImageDecoder;

public final class IgnoreDecodeErrors implements ImageDecoder.OnPartialImageListener {
   @Override
   public final boolean onPartialImage(ImageDecoder.DecodeException exception) {
      return true;
   }
}

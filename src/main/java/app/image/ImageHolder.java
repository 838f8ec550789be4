/*
 * Carries no fields; both constructors end up running the private no-argument one.
 */
package app.image;

public final class ImageHolder {
   private ImageHolder() {
   }

   public ImageHolder(int marker) {
      this();
   }
}

/*
 * Holds one static Paint built with flags 3, which is ANTI_ALIAS_FLAG (1) plus FILTER_BITMAP_FLAG
 * (2).
 */
package app.image;

import android.graphics.Paint;

public final class PaintHolder {
   public static final PaintHolder INSTANCE = new PaintHolder();
   public static final Paint PAINT = new Paint(3);

   private PaintHolder() {
   }
}

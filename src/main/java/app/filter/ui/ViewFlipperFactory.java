/*
 * Supplies an animated wrapper around one view flipper on demand. Every invoke returns a new
 * AnimatedViewFlipper for the same flipper, whatever caseIndex holds.
 */
package app.filter.ui;

import android.widget.ViewFlipper;

import kotlin.jvm.functions.Function0;

public final class ViewFlipperFactory implements Function0 {
   public final int caseIndex;
   public final ViewFlipper flipper;

   public ViewFlipperFactory(ViewFlipper flipper, int caseIndex) {
      this.caseIndex = caseIndex;
      this.flipper = flipper;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            return new AnimatedViewFlipper(this.flipper);
         default:
            return new AnimatedViewFlipper(this.flipper);
      }
   }
}

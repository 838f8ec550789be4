/*
 * Counts down the shared CountDownLatch by one each time it is invoked as a Kotlin Function0,
 * whatever kind it was built with, and returns Kotlin's Unit.
 */
package app.enablement;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountDownAction implements Function0 {
   public final int kind;
   public final CountDownLatch latch;

   public CountDownAction(CountDownLatch latch, int kind) {
      this.kind = kind;
      this.latch = latch;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
      case 0:
         this.latch.countDown();
         return Unit.INSTANCE;
      default:
         this.latch.countDown();
         return Unit.INSTANCE;
      }
   }
}

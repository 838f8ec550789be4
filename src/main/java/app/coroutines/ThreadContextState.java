/*
 * Holds a context together with two parallel arrays, one for values and one for thread context
 * elements.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.ThreadContextElement;

public final class ThreadContextState {
   public final CoroutineContext context;
   /**
    * The constructor never sets size, so it starts at zero; both arrays always have length
    * countEls.
    */
   public int size;
   public final Object[] values;
   public final ThreadContextElement[] contextElements;

   public ThreadContextState(int countEls, CoroutineContext context) {
      this.context = context;
      this.values = new Object[countEls];
      this.contextElements = new ThreadContextElement[countEls];
   }
}

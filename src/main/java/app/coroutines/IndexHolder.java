/*
 * Immutable wrapper around one int index fixed at construction.
 */
package app.coroutines;

public final class IndexHolder {
   public final int index;

   public IndexHolder(int index) {
      this.index = index;
   }
}

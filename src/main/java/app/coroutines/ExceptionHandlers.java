/*
 * Looks up every registered CoroutineExceptionHandler service once, when the class initializes.
 */
package app.coroutines;

import java.util.Collection;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ExceptionHandlers {
   public static final Collection handlers;

   static {
      // The lookup uses the handler class's own class loader and copies the results into a list,
      // so handlers registered later are never seen.
      handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));
   }
}

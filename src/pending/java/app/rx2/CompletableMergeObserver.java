/*
 * Inner completable observer that reports to its parent only while the parent's inner reference
 * still points at it. It clears that reference with compare-and-set, so signals from an observer
 * that has since been replaced never reach the downstream. Errors are gathered in the parent's
 * ErrorCollector, and the parent's done and delayErrors flags decide when the downstream gets a
 * terminal signal.
 */
package app.rx2;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.DisposableRefs;
import errors.ErrorCollector;
import errors.ErrorHelper;
import plugins.RxHooks;

/**
 * Inner observer that reports its completion or error to the parent while it is still
 * the parent's current inner observer.
 */
public final class CompletableMergeObserver extends AtomicReference implements CompletableObserver {
   public final BaseDbHelper parent;

   public CompletableMergeObserver(BaseDbHelper parent) {
      this.parent = parent;
   }

   @Override
   public final void onComplete() {
      BaseDbHelper parent = this.parent;
      AtomicReference ref = parent.inner;

      // Starts as stale and is cleared only when this observer wins the compare-and-set. If
      // another observer has replaced it, the loop exits with stale still true and the completion
      // is ignored.
      boolean stale;
      do {
         boolean cleared = ref.compareAndSet(this, (Object)null);
         stale = true;
         if (cleared) {
            stale = false;
            break;
         }
      } while(ref.get() == this);

      if (!stale) {
         // While the parent is not done, completing only frees the slot and the parent finishes
         // later. Once done, a null result from terminate means no error was collected, so the
         // downstream completes; otherwise it gets the collected error.
         if (parent.done) {
            ErrorCollector errors = parent.errors;
            Throwable terminated = ErrorHelper.terminate(errors);
            if (terminated == null) {
               parent.downstream.onComplete();
            } else {
               parent.downstream.onError(terminated);
            }
         }

      }
   }

   @Override
   public final void onError(Throwable error) {
      BaseDbHelper parent = this.parent;
      AtomicReference ref = parent.inner;

      do {
         // The error is handled only if this observer is still the current inner one. Otherwise
         // the loop ends and the error goes to RxHooks below.
         if (ref.compareAndSet(this, (Object)null)) {
            ErrorCollector errors = parent.errors;
            if (ErrorHelper.add(errors, error)) {
               // With delayErrors, the error stays in the collector until the parent is done, and
               // only then is the combined error sent downstream.
               if (parent.delayErrors) {
                  if (parent.done) {
                     ErrorCollector collected = parent.errors;
                     Throwable terminated = ErrorHelper.terminate(collected);
                     parent.downstream.onError(terminated);
                     return;
                  }
               } else {
                  // Without delayErrors, the parent is disposed before terminating. The TERMINATED
                  // check keeps a second error from reaching a downstream that was already
                  // terminated.
                  parent.dispose();
                  ErrorCollector collected = parent.errors;
                  Throwable terminated = ErrorHelper.terminate(collected);
                  if (terminated != ErrorHelper.TERMINATED) {
                     parent.downstream.onError(terminated);
                  }
               }
               return;
            }
            // The collector did not accept the error, so it falls through to the global hook.
            break;
         }
      } while(ref.get() == this);

      // Reached when this observer was already replaced or the collector did not accept the error.
      // The error is then sent to RxHooks instead of the downstream.
      RxHooks.onError(error);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      // Stores the upstream Disposable in this AtomicReference itself through setOnce.
      DisposableRefs.setOnce(this, disposable);
   }
}

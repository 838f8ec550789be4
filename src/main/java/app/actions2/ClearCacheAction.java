/*
 * Action that, on each run, resolves the reactive data store, runs SwitchFunction(1) inside a
 * transaction and subscribes a CacheResultCallback that logs the result. Both branches build the
 * same transaction. They differ only in the callback and adapter kinds.
 */
package app.actions2;

import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.requery.reactivex.ReactiveEntityStore;

import kotlin.Unit;

import app.data.SwitchFunction;

import app.cache.ResolveOptionalKt;

import com.salesforce.nitro.dagger.RestComponentHolder;

/**
 * Runnable for a single clear-cache request; kind 0 uses SwitchFunction(1) and callback kind 1,
 * every other kind uses SwitchFunction(1) too (its callback logs the same layout deletion) and callback kind 2.
 */
public final class ClearCacheAction implements Action {
   // Selects which cached data is cleared
   public final int kind;
   public final CalendarEventRepository owner;

   public ClearCacheAction(CalendarEventRepository owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void run() {
      CalendarEventRepository owner = this.owner;
      switch(this.kind) {
      case 0: {
         // The store is resolved on every run; if it comes back null, nothing runs and nothing is
         // logged.
         Object rxDataStore = ResolveOptionalKt.resolveOptional(RestComponentHolder.Companion).getValue();
         if (rxDataStore != null) {
            // runInTransaction returns a Single, so no work happens until subscribe is called
            // below.
            Single transaction = ((ReactiveEntityStore)rxDataStore).runInTransaction(new SwitchFunction(1));
            CacheResultCallback callback = new CacheResultCallback(owner, 1);
            // The Disposable returned by subscribe is not kept, so this class cannot cancel the
            // transaction.
            transaction.subscribe((BiConsumer)new CallbackAdapter(callback, 8));
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      // Any kind other than 0 comes here.
      default: {
         Object rxDataStore = ResolveOptionalKt.resolveOptional(RestComponentHolder.Companion).getValue();
         if (rxDataStore != null) {
            Single transaction = ((ReactiveEntityStore)rxDataStore).runInTransaction(new SwitchFunction(1));
            CacheResultCallback callback = new CacheResultCallback(owner, 2);
            transaction.subscribe((BiConsumer)new CallbackAdapter(callback, 9));
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      }
   }
}

package app.actions2;

import io.reactivex.functions.Action;

import kotlin.Unit;

import app.data.SwitchFunction;

import app.encoding2.EventBusFactory;

import com.salesforce.nitro.dagger.RestComponentHolder;

/**
 * Runnable for a single clear-cache request; kind 0 uses SwitchFunction(1) and callback kind 1,
 * every other kind uses StoreFunction(0) and callback kind 2.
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
         // A null store means nothing is cleared and no callback is logged, not even an error.
         Object rxDataStore = EventBusFactory.resolve(RestComponentHolder.Companion, null, 3).value;
         if (rxDataStore != null) {
            bo.l_2 transaction = ((Do.b_2)rxDataStore).l(new SwitchFunction(1));
            // The callback kind must match CacheResultCallback's delete cases, which expect an
            // Integer count.
            CacheResultCallback callback = new CacheResultCallback(owner, 1);
            transaction.e(new CallbackAdapter(callback, 8));
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      default: {
         Object rxDataStore = EventBusFactory.resolve(RestComponentHolder.Companion, null, 3).value;
         if (rxDataStore != null) {
            bo.l_2 transaction = ((Do.b_2)rxDataStore).l(new StoreFunction(0));
            CacheResultCallback callback = new CacheResultCallback(owner, 2);
            transaction.e(new CallbackAdapter(callback, 9));
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      }
   }
}

/*
 * Callable that runs one of three actions against the ReactiveEntityStore supplied by provider:
 * read the first UserInfo row, delete the NavItemsPage rows, or hand back the store itself. The
 * branch is fixed by kind at construction.
 */
package app.actions2;

import optional.OptionalResult;

import io.requery.reactivex.ReactiveEntityStore;
import io.requery.reactivex.ReactiveResult;
import io.requery.reactivex.ReactiveScalar;

import com.salesforce.nitro.data.model.NavItemsPage;
import com.salesforce.nitro.data.model.UserInfo;

import java.util.concurrent.Callable;

public final class CacheReadTask implements Callable {
   // Selects which cache read or delete is performed
   public final int kind;
   public final OptionalResult provider;

   public CacheReadTask(OptionalResult provider, int kind) {
      this.kind = kind;
      this.provider = provider;
   }

   @Override
   public final Object call() {
      Object result;
      // Kind 0 reads UserInfo, kind 1 deletes NavItemsPage rows, and any other value, such as 2 or
      // -1, returns the store itself.
      switch(this.kind) {
      case 0:
         // The store is fetched from provider when call runs, not when the task is built.
         ReactiveResult rows = (ReactiveResult)((ReactiveEntityStore)this.provider.get()).select(UserInfo.class).get();
         UserInfo fallback = new UserInfo();
         // When the query yields no rows, the fresh empty UserInfo is returned instead of null.
         result = rows.firstOr((Object)fallback);
         break;
      case 1:
         ReactiveScalar deleted = (ReactiveScalar)((ReactiveEntityStore)this.provider.get()).delete(NavItemsPage.class).get();
         // value() runs the delete and yields the affected row count, for example 3 when three
         // pages were stored.
         result = (Integer)deleted.value();
         break;
      default:
         ReactiveEntityStore store = (ReactiveEntityStore)this.provider.get();
         result = store;
      }

      return result;
   }
}

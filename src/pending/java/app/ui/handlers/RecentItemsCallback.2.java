// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.ui.handlers;

import com.salesforce.search.data.RecentItemsDataSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Routes fetch and refresh outcomes to a RecentItemsDataSource chosen at construction: kinds 0 and
 * 2 pass a Throwable to the error handlers, and kinds 1 and 3 pass a List to the success handlers.
 */
public final class RecentItemsCallback
  implements Function1
{
  public final int kind;

  public final RecentItemsDataSource source;

  @Override
  public final Object invoke(Object originalObject) {
    // Each case casts the argument to the type its handler expects, so an argument of the wrong
    // type throws ClassCastException.
    switch (this.kind)
    { case 0:
      return RecentItemsDataSource.onFetchError(this.source, (Throwable) originalObject);
    case 1:
      return RecentItemsDataSource.onFetched(this.source, (List) originalObject);
    case 2:
      return RecentItemsDataSource.onRefreshError(this.source, (Throwable) originalObject);
    case 3:
      return RecentItemsDataSource.onRefreshed(this.source, (List) originalObject);
    }
  }
}

/*
 * Wraps a recent-items data source as a one-argument Kotlin function that casts each argument to
 * Throwable and passes it to the source's cacheErrorCount.
 */
package app.ui.handlers;

import com.salesforce.search.data.RecentItemsDataSource;

import kotlin.jvm.functions.Function1;

public final class RecentItemsCallback
  implements Function1
{
  public final int kind;

  public final RecentItemsDataSource source;

  public RecentItemsCallback(RecentItemsDataSource source, int kind)
  {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke(Object originalObject) {
    switch (this.kind)
    {
    default:
      // An argument that is not a Throwable fails here with ClassCastException.
      return this.source.cacheErrorCount((Throwable) originalObject);
    }
  }
}

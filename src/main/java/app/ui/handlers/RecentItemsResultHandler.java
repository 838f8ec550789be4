/*
 * Wraps a recent-items data source and a list as a one-argument Kotlin function whose behaviour
 * depends on which constructor built it. The source-first constructor sets kind 0 and the
 * list-first constructor sets kind 1.
 */
package app.ui.handlers;

import io.requery.BlockingEntityStore;

import com.salesforce.search.data.RecentItemsDataSource;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecentItemsResultHandler
  implements Function1
{
  public final int kind;

  public final RecentItemsDataSource source;

  public final List list;

  public RecentItemsResultHandler(RecentItemsDataSource source, List list)
  {
    this.kind = 0;
    this.source = source;
    this.list = list;
  }

  public RecentItemsResultHandler(List list, RecentItemsDataSource source) {
    this.kind = 1;
    this.list = list;
    this.source = source;
  }

  @Override
  public final Object invoke(Object originalObject) {
    // Kind 0 casts the argument to an Integer and checks it against the list; any other kind
    // passes the list and the argument, cast to a BlockingEntityStore, to storeCount.
    switch (this.kind)
    { case 0:
      return this.source.cacheCountCheck((Integer) originalObject, this.list);
    default:
      return this.source.storeCount(this.list, (BlockingEntityStore) originalObject);
    }
  }
}

/*
 * Routes an error to one of two static type-ahead handlers, chosen by the kind given at
 * construction. Kind 0 picks the query error handler and any other value picks the cache error
 * handler.
 */
package app.ui.handlers;

import com.salesforce.search.data.TypeAheadDataSource;

import kotlin.jvm.functions.Function1;

public final class TypeAheadErrorCallback
  implements Function1
{
  public final int kind;

  public final TypeAheadDataSource source;

  public TypeAheadErrorCallback(TypeAheadDataSource source, int kind)
  {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke(Object originalObject) {
    // An argument that is not a Throwable fails here with ClassCastException before either handler
    // runs.
    Throwable error = (Throwable) originalObject;
    switch (this.kind)
    { case 0:
      return TypeAheadDataSource.onQueryError(this.source, error);
    default:
      return TypeAheadDataSource.onCacheError(this.source, error);
    }
  }
}

/*
 * Routes a loader outcome to one of two static type-ahead loader handlers, chosen by the kind
 * given at construction. Kind 0 picks the query outcome handler and any other value picks the
 * cache outcome handler.
 */
package app.ui.handlers;

import app.outcome.Outcome;

import com.salesforce.search.data.TypeAheadDataLoader;

import kotlin.jvm.functions.Function1;

public final class TypeAheadLoaderCallback
  implements Function1
{
  public final int kind;

  public final TypeAheadDataLoader loader;

  public TypeAheadLoaderCallback(TypeAheadDataLoader loader, int kind)
  {
    this.kind = kind;
    this.loader = loader;
  }

  @Override
  public final Object invoke(Object originalObject)
  {
    // An argument that is not an Outcome fails here with ClassCastException before either handler
    // runs.
    Outcome outcome = (Outcome) originalObject;
    switch (this.kind)
    { case 0:
      return TypeAheadDataLoader.onQueryOutcome(this.loader, outcome);
    default:
      return TypeAheadDataLoader.onCacheOutcome(this.loader, outcome);
    }
  }
}

package app.sort;

import app.compose.lambdas2.ComposeStateProvider;

import app.encoders.ComposableRowHost;

/**
 * Providers for first and last ordering, each built once.
 */
public abstract class SortKeyHolder {

  public static final ComposeStateProvider firstSpec = ComposableRowHost.provide(NullSupplierTwo.INSTANCE);

  public static final ComposeStateProvider lastSpec = ComposableRowHost.provide(NullSupplierThree.INSTANCE);
}

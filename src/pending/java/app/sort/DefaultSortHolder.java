package app.sort;

import app.compose.lambdas2.ComposeStateProvider;

import app.encoders.ComposableRowHost;

/**
 * Shared provider built once from a supplier.
 */
public abstract class DefaultSortHolder {

  public static final ComposeStateProvider defaultSpec = ComposableRowHost.provide(NullSupplierOne.INSTANCE);
}

package app.constants3;

import app.compose.lambdas2.ComposeStateProvider;

import app.encoders.ComposableRowHost;

/**
 * Abstract holder for one static instance, built once at class load.
 */
public abstract class ClientProvider {
    public static final ComposeStateProvider instance = ComposableRowHost.create(ProvideEmptyUnitLambda.INSTANCE);
}

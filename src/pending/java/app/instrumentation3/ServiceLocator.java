package app.instrumentation3;

import app.compose.lambdas2.ComposeStateProvider;
import app.encoders.DefaultResultsMapper;

public abstract class ServiceLocator {
    /**
     * Built once at class load from the empty-string supplier and shared by all callers.
     */
    public static final ComposeStateProvider dispatcher = DefaultResultsMapper.create(EmptyStringSupplier.INSTANCE);
}

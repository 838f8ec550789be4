package app.analytics.services;

import app.factory.ServiceFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Holds the lazily created service registry.
 */
public abstract class ServiceRegistry {
    /**
     * Created on first access only; index 8 selects which service the factory builds.
     */
    public static final Lazy tabSummary = LazyKt.lazy(new ServiceFactory(8));
}

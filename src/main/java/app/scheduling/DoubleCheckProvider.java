package app.scheduling;

import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider that caches the first value returned by its delegate {@link Factory}.
 *
 * <p>Note that this implementation provides locking on itself.
 *
 */
public final class DoubleCheckProvider implements Provider, Lazy {
    /**
     * Marks an empty cache; it is compared by identity, so no factory result can be mistaken for
     * it.
     */
    public static final Object UNINITIALIZED = new Object();

    /**
     * Both fields are volatile so that the unlocked first read in get sees a fully published
     * value.
     */
    public volatile Factory factory;
    public volatile Object instance;

    @Override
    public final Object get() {
        // Double-checked locking: the lock is taken only while the value is still uninitialized.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = factory.get();
                    // If factory.get re-entered get on this thread, instance may already be set,
                    // and that value must be the same object as result.
                    checkNotRecursive(instance, result);
                    instance = result;
                    // Dropping the factory lets it be collected and ensures it is called at most
                    // once.
                    factory = null;
                }
            }
        }
        return result;
    }

    public static void checkNotRecursive(Object currentInstance, Object result) {
        if (currentInstance != UNINITIALIZED && !(currentInstance instanceof ProviderSentinel)) {
            // Recursive provider invocation.
            if (currentInstance != result) {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                        + currentInstance
                        + " & "
                        + result
                        + ". This is likely due to a circular dependency.");
            }
        }
    }

    /**
     * Returns a scoped {@link Provider} instance that caches the value from the given delegate
     * provider. When already a scoped provider, does not "double wrap" it.
     */
    public static Provider of(Factory delegate) {
        // Throws NullPointerException for a null delegate.
        delegate.getClass();
        // An existing DoubleCheckProvider is returned as is, avoiding a second caching layer.
        if ((Object) delegate instanceof DoubleCheckProvider) {
            return (Provider) delegate;
        }
        DoubleCheckProvider doubleCheckProvider = new DoubleCheckProvider();
        doubleCheckProvider.instance = UNINITIALIZED;
        doubleCheckProvider.factory = delegate;
        return doubleCheckProvider;
    }
}

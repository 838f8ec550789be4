package scope;

import dagger.internal.Provider;

/**
 * A binding of the activity scope: the wrapped provider is asked once, on the first get(), and
 * every later get() returns that same instance.
 */
public final class ScopedProvider implements Provider<Object> {
    public final Provider<?> provider;
    public volatile Object instance;

    public ScopedProvider(Provider<?> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        Object result = this.instance;
        if (result == null) {
            synchronized (this) {
                result = this.instance;
                if (result == null) {
                    result = this.provider.get();
                    this.instance = result;
                }
            }
        }
        return result;
    }
}

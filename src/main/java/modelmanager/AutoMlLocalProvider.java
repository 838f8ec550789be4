/*
 * Wraps one Firebase Provider, which ModelManager stores in its local map.
 */
package modelmanager;

import com.google.firebase.inject.Provider;

public final class AutoMlLocalProvider {

    public final Provider provider;

    public AutoMlLocalProvider(Provider provider) {
        this.provider = provider;
    }
}

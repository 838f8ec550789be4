/*
 * Wraps one Firebase Provider, which ModelManager stores in its remote map.
 */
package modelmanager;

import com.google.firebase.inject.Provider;

public final class AutoMlRemoteProvider {

    public final Provider provider;

    public AutoMlRemoteProvider(Provider provider) {
        this.provider = provider;
    }
}

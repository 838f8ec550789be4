/*
 * Gives ComponentContainer default get and setOf methods by looking up the matching provider
 * through the subclass's getProvider or setOfProvider, then calling that provider's get.
 */
package com.google.firebase.components;

import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class a_2 implements ComponentContainer {
    @Override // com.google.firebase.components.ComponentContainer
    public <T> T get(Class<T> clazz) {
        Provider<T> provider = getProvider(clazz);
        // When no provider is registered for the class, get returns null rather than failing.
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override // com.google.firebase.components.ComponentContainer
    public <T> Set<T> setOf(Class<T> clazz) {
        return setOfProvider(clazz).get();
    }
}

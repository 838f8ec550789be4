/*
 * Supplies an EnhancedClientProvider by passing the current SessionManager to
 * AppModule.providesEnhancedClientProvider. The factory holds only the module and the session
 * manager provider, so each get repeats the lookup and the module call.
 */
package app.di2;

import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for EnhancedClientProvider.
 */
public final class EnhancedClientProviderFactory implements Factory<EnhancedClientProvider> {
  public final AppModule module;

  public final Provider<SessionManager> sessionManagerProvider;

  public EnhancedClientProviderFactory(AppModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public EnhancedClientProvider get() {
    // Reads the SessionManager at call time, so the module sees whatever that provider currently
    // returns.
    return providesEnhancedClientProvider(module, sessionManagerProvider.get());
  }

  public static EnhancedClientProviderFactory create(AppModule module, Provider<SessionManager> sessionManagerProvider) {
    return new EnhancedClientProviderFactory(module, sessionManagerProvider);
  }

  public static EnhancedClientProvider providesEnhancedClientProvider(AppModule instance, SessionManager sessionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEnhancedClientProvider(sessionManager));
  }
}

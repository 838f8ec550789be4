/*
 * Supplies an IxnolioSessionClient from AppModule.providesCopilotSessionClient. The module
 * method's name differs from the returned type, and each get calls it again.
 */
package app.di2;

import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for IxnolioSessionClient.
 */
public final class IxnolioSessionClientFactory implements Factory<IxnolioSessionClient> {
  public final AppModule module;

  public IxnolioSessionClientFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public IxnolioSessionClient get() {
    // No client is kept here, so any reuse of one client depends on the module or a wrapping
    // provider.
    return providesCopilotSessionClient(module);
  }

  public static IxnolioSessionClientFactory create(AppModule module) {
    return new IxnolioSessionClientFactory(module);
  }

  public static IxnolioSessionClient providesCopilotSessionClient(AppModule instance) {
    // A null client from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCopilotSessionClient());
  }
}

/*
 * Supplies the IxnolioReadbackManaging binding that AppModule registers under the name
 * ANDROID_NATIVE_TTS_PROVIDER. get() fetches the ChatterApp from its provider and hands it to the
 * module, which wraps it in a new TtsReadbackManager. The result is null-checked before it is
 * returned.
 */
package app.di2;

import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging;
import com.salesforce.chatter.ChatterApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IxnolioReadbackManagingFactory implements Factory<IxnolioReadbackManaging> {
  public final AppModule module;

  public final Provider<ChatterApp> appProvider;

  public IxnolioReadbackManagingFactory(AppModule module, Provider<ChatterApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public IxnolioReadbackManaging get() {
    // The app is fetched from its provider on each call; the factory does not hold it.
    return providesIxnolioReadbackManaging(module, appProvider.get());
  }

  public static IxnolioReadbackManagingFactory create(AppModule module,
      Provider<ChatterApp> appProvider) {
    return new IxnolioReadbackManagingFactory(module, appProvider);
  }

  public static IxnolioReadbackManaging providesIxnolioReadbackManaging(AppModule instance,
      ChatterApp app) {
    return Preconditions.checkNotNullFromProvides(instance.providesIxnolioReadbackManaging(app));
  }
}

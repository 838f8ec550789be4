/*
 * Supplies LightningInstrumentation objects through AppModule.providesSappFeedInstrumentation,
 * which returns a new LightningInstrumentation on each call. The factory adds only the null check
 * from checkNotNullFromProvides.
 */
package app.di2;

import com.salesforce.chatter.feedsdk.LightningInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SappFeedInstrumentationFactory implements Factory<LightningInstrumentation> {
  public final AppModule module;

  public SappFeedInstrumentationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LightningInstrumentation get() {
    return providesSappFeedInstrumentation(module);
  }

  public static SappFeedInstrumentationFactory create(AppModule module) {
    return new SappFeedInstrumentationFactory(module);
  }

  /**
   * This method is static, so the module method can be called without building a factory. A null
   * result raises a NullPointerException.
   */
  public static LightningInstrumentation providesSappFeedInstrumentation(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesSappFeedInstrumentation());
  }
}

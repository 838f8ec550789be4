/*
 * Supplies a FeedLauncher by calling the module's providesFeedSdkEvents on every get(), and
 * null-checks the result before returning it.
 */
package app.di2;

import com.salesforce.chatter.feedsdk.util.FeedLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedSdkEventsFactory implements Factory<FeedLauncher> {
  public final AppModule module;

  public FeedSdkEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeedLauncher get() {
    return providesFeedSdkEvents(module);
  }

  public static FeedSdkEventsFactory create(AppModule module) {
    return new FeedSdkEventsFactory(module);
  }

  public static FeedLauncher providesFeedSdkEvents(AppModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedSdkEvents());
  }
}

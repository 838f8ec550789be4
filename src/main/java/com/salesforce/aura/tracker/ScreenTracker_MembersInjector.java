/*
 * Dagger-generated injector that fills ScreenTracker's trackerAbstraction and eventBus fields from
 * two providers. injectMembers calls get on each provider and assigns the tracker first, then the
 * bus. The static inject methods each set a single field directly on a given instance, so
 * generated code can also inject one field at a time.
 */
package com.salesforce.aura.tracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
public final class ScreenTracker_MembersInjector implements MembersInjector<ScreenTracker> {
  public final Provider<TrackerAbstract> trackerAbstractionProvider;

  public final Provider<EventBus> eventBusProvider;

  public ScreenTracker_MembersInjector(
      Provider<TrackerAbstract> trackerAbstractionProvider, Provider<EventBus> eventBusProvider) {
    this.trackerAbstractionProvider = trackerAbstractionProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * The factory method that generated code uses; it only wraps the two providers.
   */
  public static MembersInjector<ScreenTracker> create(
      Provider<TrackerAbstract> trackerAbstractionProvider, Provider<EventBus> eventBusProvider) {
    return new ScreenTracker_MembersInjector(trackerAbstractionProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(ScreenTracker instance) {
    injectTrackerAbstraction(instance, trackerAbstractionProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The annotation names the exact field this method writes, so that field's name in ScreenTracker
   * must match it.
   */
  @InjectedFieldSignature("com.salesforce.aura.tracker.ScreenTracker.trackerAbstraction")
  public static void injectTrackerAbstraction(
      ScreenTracker instance, TrackerAbstract trackerAbstraction) {
    instance.trackerAbstraction = trackerAbstraction;
  }

  @InjectedFieldSignature("com.salesforce.aura.tracker.ScreenTracker.eventBus")
  public static void injectEventBus(ScreenTracker instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}

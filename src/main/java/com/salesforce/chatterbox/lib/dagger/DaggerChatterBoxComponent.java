/*
 * Builds the files library's injector from a single EventBusModule and fills fields of the app,
 * its activities, fragments and offline job. The Builder must be given the module before build().
 * Each inject method then asks the component for the event bus, and for the user provider where a
 * target takes one, and passes them to the injector helpers of the target's package. The component
 * holds no state but the module, so every provision goes back to it.
 */
package com.salesforce.chatterbox.lib.dagger;

import app.di6.EventBusModule;
import app.di6.EventBusProviderFactory;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.ChatterBoxAppMembersInjector;
import com.salesforce.chatterbox.lib.offline.EventBusInjector;
import com.salesforce.chatterbox.lib.offline.FileOfflineJob;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.ChatterboxMembersInjector;
import com.salesforce.chatterbox.lib.ui.ListControlFragment;
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragment;
import com.salesforce.chatterbox.lib.ui.detail.FileInfoFragmentMembersInjector;
import com.salesforce.chatterbox.lib.ui.list.BaseListFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.ListMembersInjector;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;
import com.salesforce.chatterbox.lib.ui.upload.ChooserOptions;
import com.salesforce.chatterbox.lib.ui.upload.UploadFileChooserFragment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger component of the files library, built from its EventBusModule alone: every target gets
 * the module's one event bus and user provider, through the injectors of its package.
 */
@DaggerGenerated
public final class DaggerChatterBoxComponent {
  /**
   * Private, so a component can only be had through builder().
   */
  private DaggerChatterBoxComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EventBusModule eventBusModule;

    private Builder() {
    }

    public Builder eventBusModule(EventBusModule eventBusModule) {
      // A null module is rejected here, at the call that passes it, rather than later at build
      // time.
      this.eventBusModule = Preconditions.checkNotNull(eventBusModule);
      return this;
    }

    public ChatterBoxComponent build() {
      // Throws when eventBusModule() was never called: the module is the component's only
      // requirement, and nothing supplies a default.
      Preconditions.checkBuilderRequirement(eventBusModule, EventBusModule.class);
      return new ChatterBoxComponentImpl(eventBusModule);
    }
  }

  public static final class ChatterBoxComponentImpl implements ChatterBoxComponent {
    /**
     * The only source of both provisions; the component caches neither result.
     */
    private final EventBusModule eventBusModule;

    ChatterBoxComponentImpl(EventBusModule eventBusModule) {
      this.eventBusModule = eventBusModule;
    }

    @Override
    public UserProvider userProvider() {
      // Fails with a null-pointer error if the module's provideUserProvider returns null, so
      // targets never receive a null provider.
      return Preconditions.checkNotNullFromProvides(eventBusModule.provideUserProvider());
    }

    @Override
    public EventBus eventBus() {
      // Asked again on each call; whether repeated calls yield one bus is left to
      // EventBusProviderFactory and the module.
      return EventBusProviderFactory.provideEventBus(eventBusModule);
    }

    @Override
    public void inject(ChatterBoxApp chatterBoxApp) {
      // The app takes both provisions, the bus set first, then the user provider.
      ChatterBoxAppMembersInjector.injectEventBus(chatterBoxApp, eventBus());
      ChatterBoxAppMembersInjector.injectUserProvider(chatterBoxApp, userProvider());
    }

    @Override
    public void inject(ChatterboxActivity chatterboxActivity) {
      ChatterboxMembersInjector.injectEventBus(chatterboxActivity, eventBus());
    }

    @Override
    public void inject(FileListActivity fileListActivity) {
      ListMembersInjector.injectActivityEventBus(fileListActivity, eventBus());
    }

    @Override
    public void inject(FileInfoFragment fileInfoFragment) {
      FileInfoFragmentMembersInjector.injectEventBus(fileInfoFragment, eventBus());
    }

    @Override
    public void inject(BaseListFragment baseListFragment) {
      ListMembersInjector.injectEventBus(baseListFragment, eventBus());
    }

    @Override
    public void inject(FileListFragment fileListFragment) {
      // This fragment is filled by three calls: two injectors each set an event bus, each calling
      // eventBus() anew, and a third sets the user provider.
      ListMembersInjector.injectEventBus(fileListFragment, eventBus());
      ListMembersInjector.injectFragmentEventBus(fileListFragment, eventBus());
      ListMembersInjector.injectUserProvider(fileListFragment, userProvider());
    }

    @Override
    public void inject(ListControlFragment listControlFragment) {
      ChatterboxMembersInjector.injectFragmentEventBus(listControlFragment, eventBus());
    }

    @Override
    public void inject(CancelUploadDialogFragment cancelUploadDialogFragment) {
      ChooserOptions.injectEventBus(cancelUploadDialogFragment, eventBus());
    }

    @Override
    public void inject(UploadFileChooserFragment uploadFileChooserFragment) {
      ChooserOptions.injectChooserEventBus(uploadFileChooserFragment, eventBus());
    }

    @Override
    public void inject(FileOfflineJob fileOfflineJob) {
      EventBusInjector.injectEventBus(fileOfflineJob, eventBus());
    }
  }
}

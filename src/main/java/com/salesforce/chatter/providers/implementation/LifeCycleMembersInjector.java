/*
 * Fills the dependency fields of an already-built ChatterAppController from twenty-five Dagger
 * providers. The constructor, or the static create factory, only stores the providers; nothing is
 * resolved until injectMembers runs. injectMembers then takes one value from each provider in a
 * fixed order and passes it to a matching static setter, which assigns one field of the
 * controller. The compliance manager is the one exception: it is wrapped in a Lazy instead of
 * being resolved at once. Several setters write to a field whose name differs from the provider's,
 * so go by the setter body to find which field a value lands in.
 */
package com.salesforce.chatter.providers.implementation;

import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.chatter.crashreport.BuildProperties;
import com.salesforce.chatter.crashreport.NativeCrashHandler;
import com.salesforce.chatter.feedsdk.LightningInstrumentation;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.push.PushNotifier;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.listviews.interfaces.ListViewImageLoader;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.tornetra.interfaces.TorneTraImageLoader;
import com.salesforce.searchplugin.interfaces.ImageLoader;
import com.salesforce.util.ColdStartTracker;
import app.log.BuildType;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing MembersInjector lets a component populate a controller it did not construct, so the
 * controller's fields stay unset until injectMembers is called on it.
 */
public final class LifeCycleMembersInjector implements MembersInjector<ChatterAppController> {
  /**
   * Every provider field below is read once per injectMembers call. Whether repeated injections
   * share one object depends on how each provider is bound, not on this class.
   */
  public final Provider<UserProvider> userProvider;

  public final Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider;

  public final Provider<EnhancedClientProvider> enhancedClientProvider;

  public final Provider<MetadataManagerProvider> metadataManagerProvider;

  public final Provider<ChatterApp> chatterAppProvider;

  public final Provider<ImageMgr> imageMgrProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SessionManager> chatterSDKManagerProvider;

  public final Provider<BridgeProvider> bridgeProvider;

  /**
   * Unlike the other fields, this provider is never asked for a value here. It is only wrapped by
   * DoubleCheck.lazy in injectMembers.
   */
  public final Provider<ComplianceManagerImpl> s1ComplianceManagerProvider;

  public final Provider<FeedFacade> feedProvider;

  public final Provider<OrgSettingsProvider> orgSettingsProvider;

  public final Provider<BuildProperties> buildPropertiesProvider;

  public final Provider<PushNotifier> notificationProvider;

  public final Provider<DebugStorageImpl> debugSettingsStorageProvider;

  public final Provider<FeatureManager> featureManagerProvider;

  public final Provider<LightningInstrumentation> feedInstrumentationProvider;

  public final Provider<BuildType> buildTypeProvider;

  public final Provider<NativeCrashHandler> nativeCrashReporterProvider;

  public final Provider<OfflineSyncManager> offlineSyncManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<ListViewImageLoader> listViewImageLoaderProvider;

  public final Provider<PluginCenter> pluginCenterProvider;

  public final Provider<ColdStartTracker> appInitTrackerProvider;

  public final Provider<TorneTraImageLoader> torneTraImageLoaderProvider;

  /**
   * The constructor stores the providers without checking them. A null provider is not caught
   * here; it fails with a NullPointerException later, when injectMembers calls get() on it.
   */
  public LifeCycleMembersInjector(
      Provider<UserProvider> userProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<MetadataManagerProvider> metadataManagerProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<ImageMgr> imageMgrProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionManager> chatterSDKManagerProvider,
      Provider<BridgeProvider> bridgeProvider,
      Provider<ComplianceManagerImpl> s1ComplianceManagerProvider,
      Provider<FeedFacade> feedProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider,
      Provider<BuildProperties> buildPropertiesProvider,
      Provider<PushNotifier> notificationProvider,
      Provider<DebugStorageImpl> debugSettingsStorageProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<LightningInstrumentation> feedInstrumentationProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<NativeCrashHandler> nativeCrashReporterProvider,
      Provider<OfflineSyncManager> offlineSyncManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ListViewImageLoader> listViewImageLoaderProvider,
      Provider<PluginCenter> pluginCenterProvider,
      Provider<ColdStartTracker> appInitTrackerProvider,
      Provider<TorneTraImageLoader> torneTraImageLoaderProvider) {
    // These assignments have no ordering dependency because nothing is resolved yet. Each field
    // simply keeps its provider for later calls to injectMembers.
    this.userProvider = userProvider;
    this.enhancedChatterBoxAppProvider = enhancedChatterBoxAppProvider;
    this.enhancedClientProvider = enhancedClientProvider;
    this.metadataManagerProvider = metadataManagerProvider;
    this.chatterAppProvider = chatterAppProvider;
    this.imageMgrProvider = imageMgrProvider;
    this.eventBusProvider = eventBusProvider;
    this.chatterSDKManagerProvider = chatterSDKManagerProvider;
    this.bridgeProvider = bridgeProvider;
    this.s1ComplianceManagerProvider = s1ComplianceManagerProvider;
    this.feedProvider = feedProvider;
    this.orgSettingsProvider = orgSettingsProvider;
    this.buildPropertiesProvider = buildPropertiesProvider;
    this.notificationProvider = notificationProvider;
    this.debugSettingsStorageProvider = debugSettingsStorageProvider;
    this.featureManagerProvider = featureManagerProvider;
    this.feedInstrumentationProvider = feedInstrumentationProvider;
    this.buildTypeProvider = buildTypeProvider;
    this.nativeCrashReporterProvider = nativeCrashReporterProvider;
    this.offlineSyncManagerProvider = offlineSyncManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.listViewImageLoaderProvider = listViewImageLoaderProvider;
    this.pluginCenterProvider = pluginCenterProvider;
    this.appInitTrackerProvider = appInitTrackerProvider;
    this.torneTraImageLoaderProvider = torneTraImageLoaderProvider;
  }

  /**
   * The static factory returns the interface type, so callers depend only on MembersInjector.
   * Every parameter has a distinct generic type, so passing two providers in swapped positions
   * fails to compile instead of silently crossing wires.
   */
  public static MembersInjector<ChatterAppController> create(
      Provider<UserProvider> userProvider,
      Provider<EnhancedChatterBoxAppProvider> enhancedChatterBoxAppProvider,
      Provider<EnhancedClientProvider> enhancedClientProvider,
      Provider<MetadataManagerProvider> metadataManagerProvider,
      Provider<ChatterApp> chatterAppProvider,
      Provider<ImageMgr> imageMgrProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SessionManager> chatterSDKManagerProvider,
      Provider<BridgeProvider> bridgeProvider,
      Provider<ComplianceManagerImpl> s1ComplianceManagerProvider,
      Provider<FeedFacade> feedProvider,
      Provider<OrgSettingsProvider> orgSettingsProvider,
      Provider<BuildProperties> buildPropertiesProvider,
      Provider<PushNotifier> notificationProvider,
      Provider<DebugStorageImpl> debugSettingsStorageProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<LightningInstrumentation> feedInstrumentationProvider,
      Provider<BuildType> buildTypeProvider,
      Provider<NativeCrashHandler> nativeCrashReporterProvider,
      Provider<OfflineSyncManager> offlineSyncManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ListViewImageLoader> listViewImageLoaderProvider,
      Provider<PluginCenter> pluginCenterProvider,
      Provider<ColdStartTracker> appInitTrackerProvider,
      Provider<TorneTraImageLoader> torneTraImageLoaderProvider) {
    // The arguments pass straight through in the same positional order as the constructor's
    // parameter list.
    return new LifeCycleMembersInjector(
        userProvider,
        enhancedChatterBoxAppProvider,
        enhancedClientProvider,
        metadataManagerProvider,
        chatterAppProvider,
        imageMgrProvider,
        eventBusProvider,
        chatterSDKManagerProvider,
        bridgeProvider,
        s1ComplianceManagerProvider,
        feedProvider,
        orgSettingsProvider,
        buildPropertiesProvider,
        notificationProvider,
        debugSettingsStorageProvider,
        featureManagerProvider,
        feedInstrumentationProvider,
        buildTypeProvider,
        nativeCrashReporterProvider,
        offlineSyncManagerProvider,
        imageLoaderProvider,
        listViewImageLoaderProvider,
        pluginCenterProvider,
        appInitTrackerProvider,
        torneTraImageLoaderProvider);
  }

  /**
   * The order below fixes when each dependency is created. Each get() runs just before its setter,
   * so if one provider throws, the fields set before it stay assigned and every later field is
   * left unset. The controller is then partly injected.
   */
  @Override
  public void injectMembers(ChatterAppController instance) {
    // userProvider must be set before the controller is handed to LifeCycleAction or
    // UserChangeReceiver. Both read it, and a null field there would throw when they call it.
    injectUserProvider(instance, userProvider.get());
    injectEnhancedChatterBoxAppProvider(instance, enhancedChatterBoxAppProvider.get());
    injectEnhancedClientProvider(instance, enhancedClientProvider.get());
    injectMetadataManagerProvider(instance, metadataManagerProvider.get());
    injectChatterApp(instance, chatterAppProvider.get());
    injectImageMgr(instance, imageMgrProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectChatterSDKManager(instance, chatterSDKManagerProvider.get());
    injectBridgeProvider(instance, bridgeProvider.get());
    // DoubleCheck.lazy defers creation of the compliance manager until the controller first calls
    // get() on the Lazy. The first result is cached, so later get() calls return that same
    // instance instead of asking the provider again.
    injectS1ComplianceManager(instance, DoubleCheck.lazy(s1ComplianceManagerProvider));
    injectFeed(instance, feedProvider.get());
    injectOrgSettingsProvider(instance, orgSettingsProvider.get());
    injectBuildProperties(instance, buildPropertiesProvider.get());
    injectNotification(instance, notificationProvider.get());
    injectDebugSettingsStorage(instance, debugSettingsStorageProvider.get());
    // featureManager is what LifeCycleAction's default branch loads flags into. An action that
    // runs before this line would hit a null field.
    injectFeatureManager(instance, featureManagerProvider.get());
    injectFeedInstrumentation(instance, feedInstrumentationProvider.get());
    injectBuildType(instance, buildTypeProvider.get());
    injectNativeCrashReporter(instance, nativeCrashReporterProvider.get());
    // offlineManager is the object that LifeCycleAction type 0 stops and UserChangeReceiver
    // restarts. Injection therefore has to finish before either of them runs.
    injectOfflineSyncManager(instance, offlineSyncManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectListViewsListViewImageLoader(instance, listViewImageLoaderProvider.get());
    injectPluginCenter(instance, pluginCenterProvider.get());
    injectAppInitTracker(instance, appInitTrackerProvider.get());
    injectTorneTraImageLoader(instance, torneTraImageLoaderProvider.get());
  }

  /**
   * Each setter is public and static, so one field can be set alone without resolving the other
   * providers. injectMembers calls all of them in turn.
   */
  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.userProvider")
  public static void injectUserProvider(
      ChatterAppController instance, UserProvider userProvider) {
    // The same UserProvider value later answers getCurrentUserAccount() for UserChangeReceiver and
    // is passed to ChatterFeatureFlags.forUser in LifeCycleAction.
    instance.userProvider = userProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.enhancedChatterBoxAppProvider")
  public static void injectEnhancedChatterBoxAppProvider(
      ChatterAppController instance, EnhancedChatterBoxAppProvider enhancedChatterBoxAppProvider) {
    // The parameter is stored under the field name chatterBoxAppProvider, so that field must
    // accept an EnhancedChatterBoxAppProvider.
    instance.chatterBoxAppProvider = enhancedChatterBoxAppProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.enhancedClientProvider")
  public static void injectEnhancedClientProvider(
      ChatterAppController instance, EnhancedClientProvider enhancedClientProvider) {
    // The parameter is stored as clientProvider. A search for enhancedClientProvider on the
    // controller will not find the field.
    instance.clientProvider = enhancedClientProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.metadataManagerProvider")
  public static void injectMetadataManagerProvider(
      ChatterAppController instance, MetadataManagerProvider metadataManagerProvider) {
    instance.metadataManagerProvider = metadataManagerProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.chatterApp")
  public static void injectChatterApp(ChatterAppController instance, ChatterApp chatterApp) {
    // The ChatterApp value is kept in the field named app.
    instance.app = chatterApp;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.imageMgr")
  public static void injectImageMgr(ChatterAppController instance, ImageMgr imageMgr) {
    // The ImageMgr goes into imageManager. The controller holds several image loaders, and this is
    // only one of them.
    instance.imageManager = imageMgr;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.eventBus")
  public static void injectEventBus(ChatterAppController instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.chatterSDKManager")
  public static void injectChatterSDKManager(
      ChatterAppController instance, SessionManager chatterSDKManager) {
    // The SessionManager received as chatterSDKManager is stored in the field
    // screenLockAuthManager.
    instance.screenLockAuthManager = chatterSDKManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.bridgeProvider")
  public static void injectBridgeProvider(
      ChatterAppController instance, BridgeProvider bridgeProvider) {
    // UserChangeReceiver checks this field for null before it restarts sync. Leaving
    // bridgeProvider unset therefore turns its onReceive into a no-op instead of an exception.
    instance.bridgeProvider = bridgeProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.s1ComplianceManager")
  public static void injectS1ComplianceManager(
      ChatterAppController instance, Lazy<ComplianceManagerImpl> s1ComplianceManager) {
    // The Lazy wrapper itself is stored, not a ComplianceManagerImpl. Callers must call get() on
    // it, which triggers the deferred creation on first use.
    instance.complianceManager = s1ComplianceManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.feed")
  public static void injectFeed(ChatterAppController instance, FeedFacade feed) {
    // The FeedFacade is kept in feedFacade.
    instance.feedFacade = feed;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.orgSettingsProvider")
  public static void injectOrgSettingsProvider(
      ChatterAppController instance, OrgSettingsProvider orgSettingsProvider) {
    // The org settings provider keeps the same field name as its provider.
    instance.orgSettingsProvider = orgSettingsProvider;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.buildProperties")
  public static void injectBuildProperties(
      ChatterAppController instance, BuildProperties buildProperties) {
    // BuildProperties is stored under crashReportSettings, so the field name reflects its use
    // rather than the type it holds.
    instance.crashReportSettings = buildProperties;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.notification")
  public static void injectNotification(
      ChatterAppController instance, PushNotifier notification) {
    // The PushNotifier received as notification is kept in pushManager.
    instance.pushManager = notification;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.debugSettingsStorage")
  public static void injectDebugSettingsStorage(
      ChatterAppController instance, DebugStorageImpl debugSettingsStorage) {
    // DebugStorageImpl is stored in debugSettings.
    instance.debugSettings = debugSettingsStorage;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.featureManager")
  public static void injectFeatureManager(
      ChatterAppController instance, FeatureManager featureManager) {
    // This assignment supplies the featureManager that LifeCycleAction uses when its type is
    // anything other than 0.
    instance.featureManager = featureManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.feedInstrumentation")
  public static void injectFeedInstrumentation(
      ChatterAppController instance, LightningInstrumentation feedInstrumentation) {
    // LightningInstrumentation is stored under eventTracker.
    instance.eventTracker = feedInstrumentation;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.buildType")
  public static void injectBuildType(ChatterAppController instance, BuildType buildType) {
    // The BuildType value is stored in environmentProvider.
    instance.environmentProvider = buildType;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.nativeCrashReporter")
  public static void injectNativeCrashReporter(
      ChatterAppController instance, NativeCrashHandler nativeCrashReporter) {
    // NativeCrashHandler is kept in crashReportManager.
    instance.crashReportManager = nativeCrashReporter;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.offlineSyncManager")
  public static void injectOfflineSyncManager(
      ChatterAppController instance, OfflineSyncManager offlineSyncManager) {
    // This assignment supplies the offlineManager on which stopSync() and startSync(false) are
    // called elsewhere. Until it runs, those calls would throw a NullPointerException.
    instance.offlineManager = offlineSyncManager;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.imageLoader")
  public static void injectImageLoader(ChatterAppController instance, ImageLoader imageLoader) {
    // This ImageLoader is a separate object from the ImageMgr, ListViewImageLoader and
    // TorneTraImageLoader, each of which lives in its own field.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.listViewsListViewImageLoader")
  public static void injectListViewsListViewImageLoader(
      ChatterAppController instance, ListViewImageLoader listViewImageLoader) {
    // The setter name carries a listViews prefix, but it writes the plain listViewImageLoader
    // field.
    instance.listViewImageLoader = listViewImageLoader;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.pluginCenter")
  public static void injectPluginCenter(
      ChatterAppController instance, PluginCenter pluginCenter) {
    // The PluginCenter is stored under the same name as its provider.
    instance.pluginCenter = pluginCenter;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.appInitTracker")
  public static void injectAppInitTracker(
      ChatterAppController instance, ColdStartTracker appInitTracker) {
    // The ColdStartTracker received as appInitTracker is stored in appStartTracker.
    instance.appStartTracker = appInitTracker;
  }

  @InjectedFieldSignature("com.salesforce.chatter.providers.implementation.Salesforce1AppLifeCycle.torneTraImageLoader")
  public static void injectTorneTraImageLoader(
      ChatterAppController instance, TorneTraImageLoader torneTraImageLoader) {
    // This is the last field set by injectMembers. Once it returns, every field that a provider
    // fills has been assigned, or, for the compliance manager, wrapped in a Lazy.
    instance.torneTraImageLoader = torneTraImageLoader;
  }
}

package app.di2;

import com.salesforce.chatter.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import app.background.SearchIndexPod;
import app.background.SyncDataPod;
import app.background.WarmupPod;
import app.component.AppComponentHolder;
import app.datasync.DataSyncQueue;
import app.datasync.PodSyncManager;
import app.log.BuildType;
import app.log.KeyboardHelper;
import app.pod.CachePod;
import app.prewarm.DefaultCriticalPod;
import app.prewarm.PublishingCriticalPod;
import app.readback.TtsReadbackFactory;
import app.readback.TtsReadbackManager;
import app.screenshot.BitmapScreenshotCache;
import app.services.ToolbarManager;
import app.text2.StringHelper;
import app.userauth.UserProviderImpl;
import branding.BrandingProviderImpl;
import briefcase.sync.SyncListenerBroadcaster;
import analytics.EventLogger;
import app.offline2.OfflineSyncStatusParser;
import app.label.AppLabelProvider;
import pelratec.OrgSettingsProviderImpl;
import startup.PrefetchPod;
import startup.RecentItemsPod;
import startup.RouterPod;
import startup.SyncPod;

import com.bumptech.glide.load.engine.v_2;
import com.facebook.imagepipeline.core.ExecutorSupplier;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import android.graphics.Color;
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient;
import com.salesforce.android.agentforcesdkimpl.voice.IxnolioReadbackManaging;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.security.ScreenLockAbstractManager;
import com.salesforce.androidsdk.selbedex.app.SAppSelbeDexSDKManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.androidsdk.ui.ScreenLockActivity;
import com.salesforce.aura.CookieSyncHelper;
import com.salesforce.aura.screenshot.ScreenshotCache;
import com.salesforce.aura.tracker.TrackerUtils;
import com.salesforce.auth.ChatterLoginActivity;
import com.salesforce.auth.RoboTestLoginActivity;
import com.salesforce.auth.SessionManager;
import com.salesforce.auth.LoginDelegateImpl;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.DeepLinkIntentProvider;
import com.salesforce.chatter.MetadataManagerProviderImpl;
import com.salesforce.chatter.applauncher.AppLauncherAccess;
import com.salesforce.chatter.aura.AuraBridgeProvider;
import com.salesforce.chatter.aura.AuraNavigator;
import com.salesforce.chatter.aura.CustomTabsLauncher;
import com.salesforce.chatter.aura.ui.EntityAdditionalViewsManager;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.chatter.compliance.ComplianceStrings;
import com.salesforce.chatter.crashreport.BuildProperties;
import com.salesforce.chatter.crashreport.CrashReportManager;
import com.salesforce.chatter.favorites.DataStoreProvider;
import com.salesforce.chatter.feedsdk.LightningInstrumentation;
import com.salesforce.chatter.feedsdk.provider.FeedFacadeRouter;
import com.salesforce.chatter.feedsdk.util.FeedSdkEvents;
import com.salesforce.chatter.fragment.ChatterEntityViewsManager;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.imagemgr.ImageMgrImpl;
import com.salesforce.chatter.launchplan.LaunchIntentResolver;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.ObjectPageFragmentFactory;
import com.salesforce.chatter.navigation.StageLeftNavigationPlan;
import com.salesforce.chatter.offline.NativePrimingController;
import com.salesforce.chatter.offline.NativeStageLeftSyncManager;
import com.salesforce.chatter.offline.OfflineSyncManagerImpl;
import com.salesforce.chatter.offline.OfflineSyncStateImpl;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.dagger.components.AppScope;
import com.salesforce.chatter.providers.implementation.ChatterAppController;
import com.salesforce.chatter.providers.implementation.ChatterBoxAppProviderImpl;
import com.salesforce.chatter.providers.implementation.Salesforce1ClientProvider;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.chatter.push.PushNotifier;
import com.salesforce.chatter.readback.EinsteinReadbackFactory;
import com.salesforce.chatter.settings.debug.DebugStorageImpl;
import com.salesforce.chatterbox.lib.ChatterIntentProvider;
import com.salesforce.contentproviders.MetadataManagerProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.listviews.interfaces.ListViewImageLoader;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;
import com.salesforce.tornetra.interfaces.TorneTraImageLoader;
import com.salesforce.searchplugin.interfaces.ImageLoader;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.util.AppImageLoader;
import com.salesforce.util.BuildInfo;
import com.salesforce.util.ColdStartTracker;
import com.salesforce.util.ListViewImageLoaderImpl;
import com.salesforce.util.TorneTraImageLoaderImpl;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.inject.Named;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * This class contains the object instances
 * which we are contributing to the app component.
 *
 */
@Module
public class AppModule {
    /**
     * Shared by every provider below; it is both the Context source and the value returned for
     * ChatterApp.
     */
    public final ChatterApp app;
    // Matches the remote access authorization page on specific custom domains.
    public static final Pattern customDomainInferencePattern = Pattern.compile("^https:\\/\\/(alpha|beta)\\.corp\\.example\\/\\?startURL=%2Fsetup%2Fsecur%2FRemoteAccessAuthorizationPage\\.apexp");

    /**
     * Constructs our app module with our context
     * @param app the base application context
     */
    public AppModule(final ChatterApp app) {
        this.app = app;
    }

    /**
     * AppScope keeps one instance per app component, so this constructor runs at most once per
     * component.
     */
    @AppScope
    @Provides
    public WarmupPod providesMetadataUpdatePod() {
        return new WarmupPod();
    }

    @AppScope
    @Provides
    public DataSyncQueue providesDataSyncManager() {
        return new DataSyncQueue();
    }

    @AppScope
    @Provides
    public PodSyncManager providesPodLauncher() {
        // The pods come from the graph (Salesforce1ApplicationComponent.inject(PodSyncManager))
        PodSyncManager podLauncher = new PodSyncManager();
        AppComponentHolder.component().inject(podLauncher);
        return podLauncher;
    }

    /**
     * Returns the KeyboardHelper.
     *
     * @return A KeyboardHelper instance
     */
    @AppScope
    @Provides
    public KeyboardHelper providesKeyboardHelper() {
        return new KeyboardHelper();
    }

    /**
     * Returns the BridgeProvider.
     *
     * @param auraBridgeProvider The default BridgeProvider for this app
     * @return A BridgeProvider instance
     */
    @AppScope
    @Provides
    public BridgeProvider providesBridgeProvider(final AuraBridgeProvider auraBridgeProvider) {
        return auraBridgeProvider;
    }

    /**
     * Returns the LexNavigationPlan.
     *
     * @return A LaunchPlan instance
     */
    @AppScope
    @Provides
    public LexNavigationPlan providesLexNavigationPlan() {
        return new LexNavigationPlan();
    }

    /**
     * Returns the LaunchIntentResolver.Creator.
     *
     * @return A LaunchIntentResolver.Creator instance
     */
    @AppScope
    @Provides
    public LaunchIntentResolver.Creator providesLaunchPlan() {
        return new LaunchIntentResolver.Creator();
    }

    /**
     * Returns the ActionBarHelper.
     *
     * @return An ActionBarHelper instance
     */
    @AppScope
    @Provides
    public ActionBarHelper providesActionBarHelper() {
        return new ActionBarHelper();
    }

    /**
     * Returns the feedFactory for our app.
     *
     * @param feedFacadeRouter The default feed factory for this app
     * @return A FeedFacade instance
     */
    @AppScope
    @Provides
    public FeedFacade providesFeedFactory(final FeedFacadeRouter feedFacadeRouter) {
        return feedFacadeRouter;
    }

    /**
     * Returns the recent search pod
     *
     */
    @AppScope
    @Provides
    public RecentItemsPod providesNavItemSearchPod() {
        return new RecentItemsPod();
    }

    /**
     * Returns prefetch pod
     *
     */
    @AppScope
    @Provides
    public PrefetchPod providesAppNavigationPod() {
        return new PrefetchPod();
    }

    /**
     * Returns ObjectInfoPod
     *
     */
    @AppScope
    @Provides
    public SyncDataPod providesObjectInfoPod() {
        return new SyncDataPod();
    }

    /**
     * Returns secondary apps
     */
    @AppScope
    @Provides
    public SearchIndexPod providesSecondaryApps() {
        return new SearchIndexPod();
    }

    /**
     * Returns users pod.
     *
     */
    @AppScope
    @Provides
    public PublishingCriticalPod providesUsersPod() {
        return new PublishingCriticalPod();
    }

    /**
     * Returns cache disabled pod
     *
     */
    @AppScope
    @Provides
    public DefaultCriticalPod providesCacheDisabledPod() {
        return new DefaultCriticalPod();
    }

    /**
     * Returns stage left pod
     *
     */
    @AppScope
    @Provides
    public CachePod providesStageLeftPod() {
        return new CachePod();
    }

    /**
     * Returns current Lex navigation pod
     *
     */
    @AppScope
    @Provides
    public SyncPod providesCurrentLexNavigationPod() {
        return new SyncPod();
    }

    /**
     * Returns activity/app deep link/feed item router
     *
     */
    @AppScope
    @Provides
    public RouterPod providesRouterPod() {
        return new RouterPod();
    }

    /**
     * Returns the datastore provider
     *
     */
    @AppScope
    @Provides
    public DataStoreProvider providesDatastoreProvider() {
        return new DataStoreProvider();
    }

    /**
     * Returns the stage left navigation plan
     *
     */
    @AppScope
    @Provides
    public StageLeftNavigationPlan providesStageLeftNavigationPlan() {
        return new StageLeftNavigationPlan();
    }
    /**
     * Returns the toolbar manager
     *
     */
    @AppScope
    @Provides
    public ToolbarManager providesToolbarManager() {
        return new ToolbarManager();
    }
    /**
     * Returns the object home factory
     *
     * @return An ObjectPageFragmentFactory instance
     */
    @AppScope
    @Provides
    public ObjectPageFragmentFactory providesObjectHome() {
        return new ObjectPageFragmentFactory();
    }

    /**
     * Returns the ChatterBoxAppProvider.
     *
     * @return A ChatterBoxAppProvider instance
     */
    @AppScope
    @Provides
    public EnhancedChatterBoxAppProvider providesChatterBoxAppProvider() {
        return new ChatterBoxAppProviderImpl();
    }

    /**
     * Returns the EnhancedClientProvider.
     *
     * @param sessionManager The user's SessionManager
     * @return An EnhancedClientProvider instance
     */
    @AppScope
    @Provides
    public EnhancedClientProvider providesEnhancedClientProvider(final SessionManager sessionManager) {
        return new Salesforce1ClientProvider(app, sessionManager);
    }

    /**
     * Returns the debug settings helper
     *
     * @return The debug settings helper
     */
    @AppScope
    @Provides
    public DebugStorageImpl providesDebugSettingsHelper() {
        // The component injects fields first, and the context is set afterwards; injected code
        // must not read context during injection.
        DebugStorageImpl debugStorage = new DebugStorageImpl();
        AppComponentHolder.component().inject(debugStorage);
        // The application context is used so the helper never holds an activity.
        debugStorage.context = app.getApplicationContext();
        return debugStorage;
    }

    /**
     * Provides the BuildProperties instance for the app.
     * @param app The parent application
     * @return The BuildProperties instance
     */
    @AppScope
    @Provides
    public BuildProperties providesBuildProperties(@NonNull final ChatterApp app) {
        return new BuildProperties(app);
    }

    /**
     * Provides the BuildType instance for the app.
     *
     * @return The BuildType instance
     */
    @AppScope
    @Provides
    public BuildType providesBuildType() {
        return new BuildType(app);
    }

    /**
     * Provides the OrgSettingsProvider instance for the app.
     *
     * @return The OrgSettingsProvider instance
     */
    @AppScope
    @Provides
    public OrgSettingsProvider providesOrgProvider() {
        return new OrgSettingsProviderImpl(AppLabelProvider.instance);
    }

    /**
     * Provides the BrandingProvider instance for the app.
     *
     * @param userProvider The UserProvider instance
     * @return The BrandingProviderImpl instance
     */
    @AppScope
    @Provides
    public BrandingProvider providesBrandingManager(final UserProvider userProvider) {
        // An empty resource value leaves the branding value unset
        String brandingValue = app.getString(R.string.app_module_branding_value);
        // Null or empty text gives null branding. Otherwise the converted text must be a decimal
        // integer, or Integer.valueOf throws NumberFormatException and the provider fails.
        Integer parsedBranding = !StringHelper.isEmpty(brandingValue) ? Integer.valueOf(Color.parseColor(brandingValue)) : null;
        BrandingProviderImpl brandingProvider = new BrandingProviderImpl(parsedBranding);
        // With no signed-in account, orgId keeps its default. The account is read twice, so both
        // reads must agree.
        if (userProvider.getCurrentUserAccount() != null) {
            brandingProvider.orgId = userProvider.getCurrentUserAccount().getOrgId();
        }
        return brandingProvider;
    }

    /**
     * Provides the CrashReportManager instance for the app.
     *
     * @return The CrashReportManager instance
     */
    @AppScope
    @Provides
    public CrashReportManager providesCrashReportManager() {
        return new CrashReportManager();
    }

    /**
     * Provides the SessionManager instance for the app.
     *
     * @return The SessionManager instance
     */
    @AppScope
    @Provides
    public SessionManager providesSDKManager() {
        // Exact, case-sensitive match on "roboTest"; any other build type uses
        // ChatterLoginActivity.
        boolean isRoboTest = BuildInfo.getBuildType(app).equals("roboTest");
        @NonNull final Class loginActivityClass = isRoboTest ? RoboTestLoginActivity.class : ChatterLoginActivity.class;

        // The order matters. sdkManager is set before the delegate and injection, and the global
        // instance is registered before initNative.
        final SessionManager sessionManager = new SessionManager();
        sessionManager.appSelbeDexSDKManager = new SAppSelbeDexSDKManager(app, Chatter.class, loginActivityClass);
        sessionManager.setSDKDelegate(new LoginDelegateImpl(sessionManager, 0));
        AppComponentHolder.component().inject(sessionManager);
        // Later providers (OkHttpClient, ScreenLockAbstractManager) read
        // SelbeDexAbstractSDKManager.getInstance(), so they depend on this provider having run
        // first.
        SelbeDexAbstractSDKManager.setInstance(sessionManager);
        sessionManager.setAdditionalOauthKeys(CookieSyncHelper.getAdditionalOauthKeys());
        sessionManager.setCustomDomainInferencePattern(customDomainInferencePattern);
        sessionManager.setShouldBlockSalesforceIntegrationUser(true);
        sessionManager.setUseWebServerAuthentication(false);
        SelbeDexAbstractSDKManager.initNative(app, Chatter.class, loginActivityClass);

        // The text is decoded with the platform default charset and passed to SecuritySDKHelper
        // before the activity whitelist is applied.
        String b64Token2 = "T21OcFpEb3dNREZITURBd01EQXhZblpZVTNsSlFVMDZjR3hoZEdadmNtMDZNalExT0RZNlpYaHdhWEpsT201bGRtVnlPblpsY25OcGIyNDZNVHBzYVdKMlpYSTZOQzQzTGpJNmFHMWhZem8yWm1Rd05qZ3hORGRrT1dVd01HWTRaVGd6TlRCalpHUTFZVEpqT0daaU16RTRaRFExTjJSbA==";
        String decodedKey2 = new String(Base64.getDecoder().decode(b64Token2));
        SecuritySDKHelper.getInstance().setCriticalValue(decodedKey2);
        SecuritySDKHelper.getInstance().whitelistActivities(ScreenLockActivity.class);
        // Native libraries are loaded last, after the SDK and security setup.
        ChatterAppController.loadLibs(app);

        return sessionManager;
    }

    /**
     * Provides the user provider instance for the app.
     *
     * @return The UserProvider instance
     */
    @AppScope
    @Provides
    public UserProvider providesUserProvider() {
        return new UserProviderImpl();
    }

    /**
     * Provides the IntentProvider instance for the app.
     *
     * @param deepLinkIntentProvider The DeepLinkIntentProvider instance
     * @return The IntentProvider instance
     */
    @AppScope
    @Provides
    public ChatterIntentProvider providesChatterIntentProvider(final DeepLinkIntentProvider deepLinkIntentProvider) {
        return deepLinkIntentProvider;
    }

    /**
     * Provides the NativePrimingController instance for the app.
     *
     * @return The NativePrimingController instance
     */
    @AppScope
    @Provides
    public NativePrimingController providesNativePrimingManager() {
        return new NativePrimingController();
    }

    /**
     * Provides the OfflineSyncManager instance for the app.
     *
     * @return The OfflineSyncManager instance
     */
    @AppScope
    @Provides
    public OfflineSyncManager providesOfflineSyncManager() {
        // The manager starts in BRIDGE_LOADED with empty entitiesWithErrors and a new broadcaster; these
        // fields are set after component injection, so they override any injected values.
        final OfflineSyncStatusParser jsonParser = new OfflineSyncStatusParser();
        final NativeStageLeftSyncManager utils = new NativeStageLeftSyncManager(app);
        final OfflineSyncStateImpl state = OfflineSyncStateImpl.BRIDGE_LOADED;

        final OfflineSyncManagerImpl manager = new OfflineSyncManagerImpl();
        AppComponentHolder.component().inject(manager);
        manager.jsonParser = jsonParser;
        manager.nativeManager = utils;
        manager.setState(state);
        manager.entitiesWithErrors = new JSONArray();
        manager.briefcaseCache = new SyncListenerBroadcaster();
        return manager;
    }


    /**
     * Provides the ListViewImageLoader instance for the app.
     *
     * @return The ListViewImageLoaderImpl instance
     */
    @AppScope
    @Provides
    public ListViewImageLoader providesListViewImageLoader() {
        return new ListViewImageLoaderImpl();
    }

    /**
     * Provides the TorneTraImageLoader instance for the app.
     *
     * @return The TorneTraImageLoaderImpl instance
     */
    @AppScope
    @Provides
    public TorneTraImageLoader providesTorneTraImageLoader() {
        return new TorneTraImageLoaderImpl();
    }

    /**
     * Provides the ImageMgr instance for the app.
     *
     * @return The ImageMgrImpl instance
     */
    @AppScope
    @Provides
    public ImageMgr providesImageMgr() {
        return new ImageMgrImpl();
    }

    /**
     * Provides the EventBus instance for the app.
     *
     * @return The EventBus instance
     */
    @AppScope
    @Provides
    public EventBus providesEventBus() {
        return new EventBus();
    }

    /**
     * Provides the MetadataManagerProvider instance for the app.
     *
     * @return The MetadataManagerProvider instance
     */
    @AppScope
    @Provides
    public MetadataManagerProvider providesMetadataManagerProvider() {
        return new MetadataManagerProviderImpl();
    }

    /**
     * Provides the AppInitTracker instance for the app.
     *
     * @return The AppInitTracker instance
     */
    @AppScope
    @Provides
    public ColdStartTracker providesAppInitTracker(final UserProvider userProvider, final ChatterApp app) {
        return new ColdStartTracker(userProvider, app, EventLogger.INSTANCE);
    }

    /**
     * Provides the OkHttpClient instance for the app.
     *
     * @return the OkHttpClient instance
     */
    @AppScope
    @Provides
    public OkHttpClient providesOkHttpClient() {
        // Returns the client of the REST client already registered with the SDK instance, not a
        // new OkHttpClient; SessionManager must be set up first.
        return SelbeDexAbstractSDKManager.getInstance().getSalesforceClientManager().peekRestClient().getOkHttpClient();
    }

    /**
     * Provides the ScreenLockAbstractManager instance for the app.
     *
     * @return the ScreenLockAbstractManager instance
     */
    @AppScope
    @Provides
    public ScreenLockAbstractManager providesScreenLockManager() {
        // Comes from the global SDK instance, so SessionManager must already be provided.
        return SelbeDexAbstractSDKManager.getInstance().getAbstractScreenLockManager();
    }

    /**
     * Provides the ScreenshotCache instance for the app.
     *
     * @return The BitmapScreenshotCache instance
     */
    @AppScope
    @Provides
    public ScreenshotCache providesScreenshotCache() {
        return new BitmapScreenshotCache();
    }

    /**
     * Provides the IxnolioReadbackManaging instance for the app.
     *
     * @return The TtsReadbackManager instance
     */
    @AppScope
    @Provides
    @Named("ANDROID_NATIVE_TTS_PROVIDER")
    public IxnolioReadbackManaging providesIxnolioReadbackManaging(final ChatterApp app) {
        return new TtsReadbackManager(app);
    }

    /**
     * Provides the EinsteinReadbackFactory instance for the app.
     *
     * @param ttsReadbackFactory The default readback factory for this app
     * @return The EinsteinReadbackFactory instance
     */
    @AppScope
    @Provides
    public EinsteinReadbackFactory providesEinsteinReadbackFactory(final TtsReadbackFactory ttsReadbackFactory) {
        return ttsReadbackFactory;
    }


    /**
     * Provides the AuraNavigator instance for the app.
     *
     * @return The AuraNavigator instance
     */
    @AppScope
    @Provides
    public AuraNavigator providesAuraFragmentProvider() {
        return new AuraNavigator();
    }

    /**
     * Provides the SalesforceCustomTabsLauncher for the app.
     *
     * @return The CustomTabsLauncher instance
     */
    @AppScope
    @Provides
    public CustomTabsLauncher providesSalesforceCustomTab(final BrandingProvider provider) {
        return new CustomTabsLauncher(provider);
    }

    /**
     * Provides the Application Context for the app.
     *
     * @return The ChatterApp instance
     */
    @AppScope
    @Provides
    public ChatterApp providesChatterApp() {
        return app;
    }

    /**
     * Provides the ImageLoader interface for the app.
     *
     * @return The ImageLoader instance
     */
    @AppScope
    @Provides
    public ImageLoader providesImageLoader() {
        return new AppImageLoader();
    }

    /**
     * Provides the TrackerUtils instance for the app.
     *
     * @return The TrackerUtils instance
     */
    @AppScope
    @Provides
    public TrackerUtils providesTrackerUtils(final ChatterApp app) {
        return new TrackerUtils(app);
    }

    /**
     * Provides the ConnectivityManager instance for the app.
     *
     * @return The ConnectivityManager instance
     */
    @AppScope
    @Provides
    public ConnectivityManager providesConnectivityManager() {
        // The service is looked up on the application object, so it lives for the whole process.
        return (ConnectivityManager)app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Provides the full content notification instance for the app.
     *
     * @return The PushNotifier instance
     */
    @AppScope
    @Provides
    public PushNotifier providesFullContentNotification() {
        return new PushNotifier();
    }


    @AppScope
    @Provides
    public NotificationManagerCompat providesNotificationManager() {
        return NotificationManagerCompat.from(app);
    }

    @AppScope
    @Provides
    public FeedSdkEvents providesFeedSdkEvents() {
        return new FeedSdkEvents();
    }

    /**
     * Provides the ixnolio session client
     *
     * @return instance
     */
    @AppScope
    @Provides
    public IxnolioSessionClient providesCopilotSessionClient() {
        return new IxnolioSessionClient();
    }

    @AppScope
    @Provides
    public LightningInstrumentation providesSappFeedInstrumentation() {
        return new LightningInstrumentation();
    }

    /**
     * Not AppScope: each request returns whatever instance the injected implementation binding
     * supplies.
     */
    @Provides
    public EntityAdditionalViewsManager providesEntityAdditionalViewsManager(final ChatterEntityViewsManager entityAdditionalViewsManager) {
        return entityAdditionalViewsManager;
    }

    @AppScope
    @Provides
    public FeatureManager providesFeatureManager() {
        FeatureManager fm = new FeatureManager();
        fm.context = app;
        return fm;
    }

    /**
     * Not scoped here; the same shared instance returned by getInstance is used in
     * providesSDKManager.
     */
    @Provides
    public SecuritySDKHelper providesSecuritySDKHelper() {
        return SecuritySDKHelper.getInstance();
    }

    @AppScope
    @Provides
    public ExecutorSupplier providesExecutorSupplier(@NonNull final ChatterApp app) {
        final ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(app);
        final ImagePipelineConfig config = builder.build();
        return config.getExecutorSupplier();
    }

    @AppScope
    @Provides
    public AppLauncherAccess providesMyCommunityAppResolver() {
        return new AppLauncherAccess();
    }

    @AppScope
    @Provides
    public OnboardingManager2 providesOnboardManager() {
        final OnboardingManager2 onboardingManager2 = new OnboardingManager2();
        AppComponentHolder.component().inject(onboardingManager2);
        Context context = app;
        // MODE_PRIVATE limits this preferences file to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.salesforce.onboarding.preferences", Context.MODE_PRIVATE);
        onboardingManager2.appContext = new v_2(context, sharedPreferences);

        // The tooltip registry and shown list start empty for each new manager.
        onboardingManager2.tooltipRegistry = new HashMap<>();
        onboardingManager2.shownTooltips = new ArrayList<>();
        return onboardingManager2;
    }

    @AppScope
    @Provides
    public ComplianceManagerImpl providesS1ComplianceManager(final ChatterApp app) {
        new ComplianceStrings();
        // Restriction and expiration get separate listener instances, not one shared listener.
        RestrictionListener restrictionListener = new RestrictionListener(app);
        RestrictionListener expirationListener = new RestrictionListener(app);
        return new ComplianceManagerImpl(app, restrictionListener, expirationListener);
    }
}

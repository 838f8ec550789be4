/*
 * Serves the mobile home screens' dependency graph. The constructor wraps three ApiProviderFactory
 * instances, one per kind number, in DoubleCheck, so each value is made on its first get and
 * reused afterwards. The inject methods hand these shared values to views and fragments through
 * their setters. Within one component, CardListHolder, both recycler views and both fragments all
 * receive the same instrumentation instance.
 */
package app.di;

import app.dispatch2.CardListHolder;
import app.dispatch2.CardModelLoader;
import app.dispatch2.MobileHomeEditFragment;
import app.mobilehome.MobileHomeInstrumentation;
import app.mobilehome.WelcomeCardPrefs;
import app.dispatch2.MobileHomeFragment;

import com.salesforce.android.uicommon.mobileHome.MobileHomeCardView;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.mobilehome.dagger.MobileHomeComponent;
import com.salesforce.mobilehome.ui.MobileHomeEditRecyclerView;
import com.salesforce.mobilehome.ui.MobileHomeRecyclerView;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import mobilehome.di.ApiProviderFactory;
import mobilehome.di.MobileHomeModule;

/**
 * The mobile home component built from one MobileHomeModule: each binding is scoped, made once
 * on first use through ApiProviderFactory (kind 0 instrumentation, 1 platform API, 2 welcome
 * card prefs).
 */
public final class MobileHomeComponentImpl implements MobileHomeComponent {
    private final Provider<MobileHomeInstrumentation> instrumentationProvider;
    private final Provider<PlatformAPI> apiProvider;
    private final Provider<WelcomeCardPrefs> welcomeProvider;

    @SuppressWarnings("unchecked")
    public MobileHomeComponentImpl(MobileHomeModule module) {
        // DoubleCheck scopes the provider: the first get calls the factory under a lock, and later
        // gets return the cached instance, so every inject method shares one value per binding.
        this.instrumentationProvider = DoubleCheck.provider(new ApiProviderFactory(module, 0));
        this.apiProvider = DoubleCheck.provider(new ApiProviderFactory(module, 1));
        this.welcomeProvider = DoubleCheck.provider(new ApiProviderFactory(module, 2));
    }

    /**
     * Returns the kind 1 binding, the same PlatformAPI instance on every call to this component.
     */
    @Override
    public PlatformAPI api() {
        return apiProvider.get();
    }

    /** MobileHomeCardView has no injected members. */
    @Override
    public void inject(MobileHomeCardView injected) {
    }

    /**
     * CardListHolder's view model factory setter receives the instrumentation value, the kind 0
     * binding.
     */
    @Override
    public void inject(CardListHolder injected) {
        injected.setViewModelFactory(instrumentationProvider.get());
    }

    /**
     * Sets all three scoped bindings. The order of the setters does not change which instances are
     * given, since each provider returns its cached value.
     */
    @Override
    public void inject(MobileHomeRecyclerView injected) {
        injected.setWelcome(welcomeProvider.get());
        injected.setApi(apiProvider.get());
        injected.setAiltn(instrumentationProvider.get());
    }

    /**
     * The edit list receives only the instrumentation binding, the same instance the other targets
     * get.
     */
    @Override
    public void inject(MobileHomeEditRecyclerView injected) {
        injected.setAiltn(instrumentationProvider.get());
    }

    /** CardModelLoader has no injected members. */
    @Override
    public void inject(CardModelLoader injected) {
    }

    @Override
    public void inject(MobileHomeFragment injected) {
        injected.setAiltn(instrumentationProvider.get());
    }

    /**
     * Both fragments receive the shared instrumentation instance and nothing else.
     */
    @Override
    public void inject(MobileHomeEditFragment injected) {
        injected.setAiltn(instrumentationProvider.get());
    }
}

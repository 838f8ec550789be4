/*
 * One Dagger factory class that serves three module-provided objects, picking which one by the
 * kind number fixed at construction.
 */
package mobilehome.di;

import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import app.mobilehome.MobileHomeInstrumentation;
import app.mobilehome.WelcomeCardPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiProviderFactory implements Factory {
    /**
     * 0 yields the instrumentation, 1 the platform API, and any other value the welcome card
     * prefs.
     */
    public final int kind;
    public final MobileHomeModule module;

    public ApiProviderFactory(MobileHomeModule module, int i) {
        this.kind = i;
        this.module = module;
    }

    @Override
    public final Object get() {
        // Every get calls the module's provider again. checkNotNullFromProvides throws if that
        // provider returns null.
        switch (this.kind) {
            case 0:
                return (MobileHomeInstrumentation) Preconditions.checkNotNullFromProvides(this.module.provideMobileHomeInstrumentation());
            case 1:
                return (PlatformAPI) Preconditions.checkNotNullFromProvides(this.module.providePlatformApi());
            default:
                return (WelcomeCardPrefs) Preconditions.checkNotNullFromProvides(this.module.provideMobileHomeSession());
        }
    }
}

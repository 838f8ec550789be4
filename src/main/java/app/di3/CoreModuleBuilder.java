package app.di3;

import app.log.KeyboardHelper;

import dagger.internal.DoubleCheck;

public final class CoreModuleBuilder {
    public AppModule module;

    // the int parameter only gives this constructor a distinct signature
    public CoreModuleBuilder(int marker) {
        // Delegates so both constructors leave module unset.
        this();
    }

    public CoreModuleBuilder() {
    }

    public void setModule(AppModule module) {
        this.module = module;
    }

    /**
     * Every binding is app-wide, so each provider hands out one instance. The keyboard helper
     * needs nothing from the module: its provider makes the one helper itself.
     */
    public CoreComponentImpl build() {
        CoreComponentImpl component = new CoreComponentImpl();
        component.appProvider = DoubleCheck.provider(new CoreModuleFactory(module, 0));
        component.buildTypeProvider = DoubleCheck.provider(new CoreModuleFactory(module, 1));
        component.busProvider = DoubleCheck.provider(new CoreModuleFactory(module, 2));
        component.clientProvider = DoubleCheck.provider(new CoreModuleFactory(module, 3));
        component.connectedAppSettingsProvider = DoubleCheck.provider(new CoreModuleFactory(module, 4));
        component.debugProvider = DoubleCheck.provider(new CoreModuleFactory(module, 5));
        component.featureProvider = DoubleCheck.provider(new CoreModuleFactory(module, 6));
        component.orgProvider = DoubleCheck.provider(new CoreModuleFactory(module, 7));
        component.sdkProvider = DoubleCheck.provider(new CoreModuleFactory(module, 8));
        component.userProvider = DoubleCheck.provider(new CoreModuleFactory(module, 9));
        component.keyboardProvider = DoubleCheck.provider(KeyboardHelper::new);
        return component;
    }
}

/*
 * Static helpers that write injected dependencies into the package-level fields of the debug
 * settings classes. Each method assigns one dependency to one field of the given instance and does
 * nothing else: no null checks and no side effects. The class is abstract and declares
 * MembersInjector, and the shown code never instantiates it.
 */
package com.salesforce.chatter.settings.debug;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.compliance.ComplianceManagerImpl;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import app.log.KeyboardHelper;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static member injection helpers for the debug settings classes.
 */
public abstract class DebugSettingsMembersInjector implements MembersInjector {

    public static void injectDebugStorageRef(DebugSettingsHolder instance, DebugStorageImpl storage) {
        instance.debugPrefs = storage;
    }

    public static void injectChatterApp(DebugSettingsHolder instance, ChatterApp app) {
        instance.app = app;
    }

    public static void injectUserProvider(DebugSettingsPresenter instance, UserProvider provider) {
        instance.userProvider = provider;
    }

    public static void injectEventBusRef(DebugSettingsHolder instance, EventBus bus) {
        instance.eventBus = bus;
    }

    /**
     * LogFragment gets its own EventBus setter, separate from the DebugSettingsHolder and
     * presenter versions.
     */
    public static void injectEventBusHolder(LogFragment instance, EventBus bus) {
        instance.eventBus = bus;
    }

    public static void injectEventBus(DebugSettingsPresenter instance, EventBus bus) {
        instance.eventBus = bus;
    }

    public static void injectClientProvider(DebugSettingsPresenter instance, EnhancedClientProvider provider) {
        instance.clientProvider = provider;
    }

    /**
     * Stored as a Lazy, so ComplianceManagerImpl is obtained only when get() is called, as in
     * isCompliancePasteEnabled.
     */
    public static void injectComplianceLazy(DebugStorageImpl instance, Lazy<ComplianceManagerImpl> compliance) {
        instance.complianceLazy = compliance;
    }

    public static void injectStorageFeatureManager(DebugStorageImpl storage, FeatureManager manager) {
        storage.featureManager = manager;
    }

    public static void injectFeatureManager(DebugSettingsPresenter presenter, FeatureManager manager) {
        presenter.featureManager = manager;
    }

    public static void injectBridgeProvider(DebugSettingsPresenter presenter, BridgeProvider provider) {
        presenter.bridgeProvider = provider;
    }

    /**
     * This storage is what DebugPreferenceAction reads and writes through presenter.debugStorage.
     */
    public static void injectDebugStorage(DebugSettingsPresenter debugSettingsPresenter, DebugStorageImpl debugStorage) {
        debugSettingsPresenter.debugStorage = debugStorage;
    }

    /**
     * The KeyboardHelper is stored in the fragment's viewBinder field.
     */
    public static void injectLogger(DebugSettingsFragment2 fragment, KeyboardHelper logger) {
        fragment.viewBinder = logger;
    }
}

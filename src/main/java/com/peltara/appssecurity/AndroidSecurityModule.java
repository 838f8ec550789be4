/*
 * Holds the Android context, build info, runtime configuration, six service providers and a threat
 * filter that this module's components share, and exposes each through a getter. Instances are
 * meant to come from the nested Builder. Its build() throws IllegalStateException when the
 * context, the build info or a provider is missing, and then creates the RuntimeConfig itself from
 * the context and build info. The static get() keeps no instance here and asks the
 * AppsSecurityComponent for one. Every field is assigned once, in the constructor, and nothing in
 * this class changes it afterwards.
 */
package com.peltara.appssecurity;

import android.content.Context;

import androidx.annotation.Nullable;

import com.peltara.androidcommons.BuildInfo;
import com.peltara.appssecurity.providers.AppServicesProvider;
import com.peltara.appssecurity.providers.EventProvider;
import com.peltara.appssecurity.providers.NotificationProvider;
import com.peltara.appssecurity.providers.SettingsProvider;
import com.peltara.appssecurity.providers.SplitTestingProvider;
import com.peltara.appssecurity.providers.ThreatNetProvider;
import com.peltara.appssecurity.security.AppsSecurityComponent;
import com.peltara.appssecurity.security.warning.IThreatFilter;
import com.peltara.commonplatform.Components;
import com.peltara.commonsecurity.runtime.RuntimeConfig;

/**
 * Container for the services used by the components of this module.
 */
public class AndroidSecurityModule {
    private final BuildInfo buildInfo;
    /**
     * Unlike its neighbours this field is not final, yet its only assignment in this class is in
     * the constructor; Builder.build() passes a newly made RuntimeConfig, so two builds from one
     * Builder get separate configs.
     */
    private RuntimeConfig runtimeConfig;
    private final Context applicationContext;

    private final AppServicesProvider appServicesProvider;
    private final EventProvider eventProvider;
    private final NotificationProvider notificationProvider;
    private final SettingsProvider settingsProvider;
    private final SplitTestingProvider splitTestingProvider;
    private final ThreatNetProvider threatNetProvider;
    private final IThreatFilter threatFilter;

    /**
     * Stores its arguments as given and checks none of them, so a direct call skips the non-null
     * checks in Builder.build() and can yield a module whose getters return null.
     */
    public AndroidSecurityModule(Context applicationContext,
                                 BuildInfo buildInfo,
                                 RuntimeConfig runtimeConfig,
                                 AppServicesProvider appServicesProvider,
                                 EventProvider eventProvider,
                                 NotificationProvider notificationProvider,
                                 SettingsProvider settingsProvider,
                                 SplitTestingProvider splitTestingProvider,
                                 ThreatNetProvider threatNetProvider,
                                 IThreatFilter threatFilter) {
        this.buildInfo = buildInfo;
        this.runtimeConfig = runtimeConfig;
        this.applicationContext = applicationContext;

        this.appServicesProvider = appServicesProvider;
        this.eventProvider = eventProvider;
        this.notificationProvider = notificationProvider;
        this.settingsProvider = settingsProvider;
        this.splitTestingProvider = splitTestingProvider;
        this.threatNetProvider = threatNetProvider;
        this.threatFilter = threatFilter;
    }

    /**
     * Get the current instance of the module
     *
     * @return the currently set module or null if none is set
     */
    @Nullable
    public static synchronized AndroidSecurityModule get() {
        // The synchronized modifier locks on the AndroidSecurityModule class object; the module
        // comes from whatever AppsSecurityComponent Components resolves, so the result depends on
        // how that component was set up, not on any field here.
        return Components.from(AppsSecurityComponent.class)
                .androidSecurityModule();
    }

    public AppServicesProvider getAppServicesProvider() {
        return appServicesProvider;
    }
    /**
     * Get the application context used by the module
     *
     * @return application context
     */
    public Context getApplicationContext() {
        return applicationContext;
    }

    public BuildInfo getBuildInfo() {
        return buildInfo;
    }

    public EventProvider getEventProvider() {
        return eventProvider;
    }

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public RuntimeConfig getRuntimeConfig() {
        return runtimeConfig;
    }

    public SettingsProvider getSettingsProvider() {
        return settingsProvider;
    }

    public SplitTestingProvider getSplitTestingProvider() {
        return splitTestingProvider;
    }

    public IThreatFilter getThreatFilter() {
        // Without a withThreatFilter call this is the DefaultThreatFilter the Builder created;
        // build() does not check this field, so a null given to withThreatFilter arrives here
        // unchanged.
        return threatFilter;
    }

    public ThreatNetProvider getThreatNetProvider() {
        return threatNetProvider;
    }

    /**
     * Collects the dependencies through chained with... setters, each of which overwrites any
     * earlier value and returns this Builder; RuntimeConfig has no setter because build() derives
     * it.
     */
    public static class Builder {
        private Context applicationContext;
        private BuildInfo buildInfo;
        private AppServicesProvider appServicesProvider;
        private EventProvider eventProvider;
        private NotificationProvider notificationProvider;
        private SettingsProvider settingsProvider;
        private SplitTestingProvider splitTestingProvider;
        private ThreatNetProvider threatNetProvider;
        private IThreatFilter threatFilter;

        public Builder() {
            // Pre-filling the filter makes it the one optional dependency, since build() never
            // checks it and withThreatFilter replaces this default.
            threatFilter = new IThreatFilter.DefaultThreatFilter();
        }

        public AndroidSecurityModule build() {
            // The checks run in a fixed order and the first null one ends the build, so each call
            // reports only one missing dependency; with both the context and the event provider
            // unset, the message names the ApplicationContext, and the event provider is reported
            // only after the context is set and build() runs again.
            if (this.applicationContext == null) {
                throw new IllegalStateException("must set an ApplicationContext");
            } else if (this.buildInfo == null) {
                throw new IllegalStateException("must set BuildInfo");
            } else if (this.appServicesProvider == null) {
                throw new IllegalStateException("must set an AppServicesProvider");
            } else if (this.eventProvider == null) {
                throw new IllegalStateException("must set an EventProvider");
            } else if (this.notificationProvider == null) {
                throw new IllegalStateException("must set a NotificationProvider");
            } else if (this.settingsProvider == null) {
                throw new IllegalStateException("must set a SettingsProvider");
            } else if (this.splitTestingProvider == null) {
                throw new IllegalStateException("must set a SplitTestingProvider");
            } else if (this.threatNetProvider == null) {
                throw new IllegalStateException("must set a ThreatNetProvider");
            }


            // Built here from the same context and build info the module stores, so each build()
            // call yields a new RuntimeConfig even when every other dependency is shared with an
            // earlier module.
            RuntimeConfig runtimeConfig = new RuntimeConfig(applicationContext, buildInfo);

            return new AndroidSecurityModule(applicationContext,
                    buildInfo,
                    runtimeConfig,
                    appServicesProvider,
                    eventProvider,
                    notificationProvider,
                    settingsProvider,
                    splitTestingProvider,
                    threatNetProvider,
                    threatFilter);
        }

        public Builder withAppServicesProvider(AppServicesProvider appServicesProvider) {
            this.appServicesProvider = appServicesProvider;
            return this;
        }

        public Builder withApplicationContext(Context applicationContext) {
            this.applicationContext = applicationContext;
            return this;
        }

        public Builder withBuildInfo(BuildInfo buildInfo) {
            this.buildInfo = buildInfo;
            return this;
        }

        public Builder withEventProvider(EventProvider eventProvider) {
            this.eventProvider = eventProvider;
            return this;
        }

        public Builder withNotificationProvider(NotificationProvider notificationProvider) {
            this.notificationProvider = notificationProvider;
            return this;
        }

        public Builder withSettingsProvider(SettingsProvider settingsProvider) {
            this.settingsProvider = settingsProvider;
            return this;
        }

        public Builder withSplitTestingProvider(SplitTestingProvider splitTestingProvider) {
            this.splitTestingProvider = splitTestingProvider;
            return this;
        }

        public Builder withThreatFilter(IThreatFilter threatFilter) {
            this.threatFilter = threatFilter;
            return this;
        }

        public Builder withThreatNetProvider(ThreatNetProvider threatNetProvider) {
            this.threatNetProvider = threatNetProvider;
            return this;
        }
    }

}

package com.salesforce.chatter.crashreport;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.Lazy;
import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that place each injected dependency on a crash report manager.
 */
public abstract class CrashReportManagerMembersInjector
  implements MembersInjector {
  public static void injectApp(final CrashReportManager instance, final ChatterApp app) {
    instance.app = app;
  }

  public static void injectBuildProperties(final CrashReportManager instance,
      final BuildProperties buildProperties) {
    instance.buildProperties = buildProperties;
  }

  public static void injectHttpClient(final CrashReportManager instance,
      final Lazy httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectEventBus(final CrashReportManager instance, final EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFeatureManager(final CrashReportManager instance,
      final FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectUserProvider(final CrashReportManager instance,
      final UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}

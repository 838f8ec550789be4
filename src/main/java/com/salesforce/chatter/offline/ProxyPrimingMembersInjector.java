/*
 * Static setters that assign dependencies to the injectable fields of OfflineSyncManagerImpl,
 * NativePrimingController and ProxyPrimingService. Each one writes one value to one field and does
 * nothing else. The class is abstract and declares only these static methods.
 */
package com.salesforce.chatter.offline;

import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.offline.interfaces.OfflineSyncManager;

import dagger.MembersInjector;

public abstract class ProxyPrimingMembersInjector implements MembersInjector {

  public static void injectFeatureManager(OfflineSyncManagerImpl instance, FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectChatterApp(NativePrimingController instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  /**
   * Sets the session manager (sessionManager) on an OfflineSyncManagerImpl.
   */
  public static void injectAuthManager(OfflineSyncManagerImpl instance, SessionManager authManager) {
    instance.sessionManager = authManager;
  }

  /**
   * On OfflineSyncManagerImpl the ChatterApp goes into chatterAppInstance, not a field named
   * chatterApp.
   */
  public static void injectSyncChatterApp(OfflineSyncManagerImpl instance, ChatterApp chatterApp) {
    instance.chatterAppInstance = chatterApp;
  }

  public static void injectImageMgr(OfflineSyncManagerImpl instance, ImageMgr imgMgr) {
    instance.imageManager = imgMgr;
  }

  public static void injectSyncBridgeProvider(OfflineSyncManagerImpl instance, BridgeProvider bridgeProvider) {
    instance.bridgeProvider = bridgeProvider;
  }

  public static void injectSyncPrimingController(OfflineSyncManagerImpl instance, NativePrimingController primingController) {
    instance.primingController = primingController;
  }

  /**
   * This and injectOfflineManager fill the ProxyPrimingService fields that primeXhr and
   * sendPrimingResults read.
   */
  public static void injectServiceBridgeProvider(ProxyPrimingService instance, BridgeProvider bridgeProvider) {
    instance.bridgeProvider = bridgeProvider;
  }

  public static void injectOfflineManager(ProxyPrimingService instance, OfflineSyncManager manager) {
    instance.offlineManager = manager;
  }

  public static void injectUserProvider(OfflineSyncManagerImpl instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }

  public static void injectPrimingController(ProxyPrimingService instance, NativePrimingController primingController) {
    instance.primingController = primingController;
  }
}

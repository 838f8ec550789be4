/*
 * Static setters for the injected fields of the files screens. They cover the branding provider of
 * FilesHomeActivity and the client provider of both the browser and picker fragments. They also
 * cover the event bus, feature manager and keyboard helper of ChatterFilesFragment, and the user
 * provider of FileBrowserFragment. Each writes its field directly with no checks, so a null
 * argument leaves that field null.
 */
package com.salesforce.chatter.files;

import app.log.KeyboardHelper;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class FilesMembersInjector implements MembersInjector {
  public static void injectBrandingProvider(FilesHomeActivity instance,
      BrandingProvider brandingProvider) {
    instance.brandingProvider = brandingProvider;
  }

  public static void injectBrowserClientProvider(FileBrowserFragment instance,
      EnhancedClientProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  public static void injectPickerClientProvider(FilePickerFragment instance,
      EnhancedClientProvider clientProvider) {
    instance.clientProvider = clientProvider;
  }

  public static void injectEventBus(ChatterFilesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFeatureManager(ChatterFilesFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }

  public static void injectKeyboardHelper(ChatterFilesFragment instance,
      KeyboardHelper keyboardHelper) {
    instance.keyboardHelper = keyboardHelper;
  }

  public static void injectUserProvider(FileBrowserFragment instance,
      UserProvider userProvider) {
    // The browser fragment keeps its user provider in userProvider2, so this setter writes that
    // field.
    instance.userProvider2 = userProvider;
  }
}

/*
 * Static setters that assign each of BaseRowBinder's six injected fields, one field per method.
 * They write the protected fields directly, which works because they share the binder's package.
 * The class is abstract and does not define injectMembers itself.
 */
package com.salesforce.ui.binders;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Each setter overwrites its field with no null check, so passing null clears that dependency on
 * the given binder.
 */
public abstract class BaseRowBinder_MembersInjector implements MembersInjector<BaseRowBinder> {
  public static void setBrandingProvider(BaseRowBinder instance, BrandingProvider brandingProvider) {
    instance.brandingProvider = brandingProvider;
  }

  public static void setChatterApp(BaseRowBinder instance, ChatterApp chatterApp) {
    instance.chatterApp = chatterApp;
  }

  public static void setEventBus(BaseRowBinder instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setImageMgr(BaseRowBinder instance, ImageMgr imageMgr) {
    instance.imageMgr = imageMgr;
  }

  public static void setOrgSettingsProvider(BaseRowBinder instance,
      OrgSettingsProvider orgSettingsProvider) {
    instance.orgSettingsProvider = orgSettingsProvider;
  }

  public static void setUserProvider(BaseRowBinder instance, UserProvider userProvider) {
    instance.userProvider = userProvider;
  }
}

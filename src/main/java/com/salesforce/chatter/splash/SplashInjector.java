/*
 * Static setters in Dagger's MembersInjector style that assign a branding provider and image
 * manager directly onto a SplashDialog's fields; callers use them without an instance.
 */
package com.salesforce.chatter.splash;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.imagemgr.ImageMgr;

import dagger.MembersInjector;

public abstract class SplashInjector implements MembersInjector<SplashDialog> {
    public static void injectBrandingProvider(SplashDialog splashDialog, BrandingProvider brandingProvider) {
        splashDialog.brandingProvider = brandingProvider;
    }

    public static void injectImageMgr(SplashDialog splashDialog, ImageMgr imageMgr) {
        splashDialog.imageMgr = imageMgr;
    }
}

/*
 * Static setters that the dependency injection framework uses to fill package-private @Inject
 * fields. There are three for OrgSwitcherAdapter (user provider, image manager and app) and three
 * for OrgSwitcherTabBarFragment (app, user launcher and user provider), even though the class is
 * typed on the adapter alone. Each setter assigns one field directly.
 */
package com.salesforce.chatter.orgswitcher;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class OrgSwitcherMembersInjector implements MembersInjector<OrgSwitcherAdapter> {
    public static void injectUserProvider(OrgSwitcherAdapter heldData, UserProvider userProvider) {
        heldData.userProvider = userProvider;
    }

    public static void injectImageMgr(OrgSwitcherAdapter heldData, ImageMgr imageMgr) {
        heldData.imageMgr = imageMgr;
    }

    public static void injectChatterApp(OrgSwitcherAdapter heldData, ChatterApp chatterApp) {
        heldData.chatterApp = chatterApp;
    }

    public static void injectFragmentChatterApp(OrgSwitcherTabBarFragment fragment, ChatterApp chatterApp) {
        fragment.chatterApp = chatterApp;
    }

    public static void injectFragmentUserLauncher(OrgSwitcherTabBarFragment fragment, UserLauncher userLauncher) {
        fragment.userLauncher = userLauncher;
    }

    public static void injectFragmentUserProvider(OrgSwitcherTabBarFragment fragment, UserProvider userProvider) {
        fragment.userProvider = userProvider;
    }
}

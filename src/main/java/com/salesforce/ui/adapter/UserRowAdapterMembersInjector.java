/*
 * Dagger member-injection helpers for UserRowAdapter. Each one assigns a single injected field
 * with no check, so the adapter's fields must not be private.
 */
package com.salesforce.ui.adapter;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

public abstract class UserRowAdapterMembersInjector implements MembersInjector {
    public static void injectChatterApp(UserRowAdapter userRowAdapter, ChatterApp chatterApp) {
        userRowAdapter.chatterApp = chatterApp;
    }

    public static void injectImageMgr(UserRowAdapter userRowAdapter, ImageMgr imageMgr) {
        userRowAdapter.imageMgr = imageMgr;
    }

    public static void injectUserProvider(UserRowAdapter userRowAdapter, UserProvider userProvider) {
        userRowAdapter.userProvider = userProvider;
    }
}

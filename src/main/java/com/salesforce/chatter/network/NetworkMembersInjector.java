/*
 * Static setters the dependency injector uses to assign fields on BandwidthTester and
 * BandwidthTestFragment directly. They live in this package because app, connectivityManager and
 * eventBus are protected or package-private, so only same-package code can write them.
 */
package com.salesforce.chatter.network;

import android.net.ConnectivityManager;

import com.salesforce.chatter.ChatterApp;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class NetworkMembersInjector implements MembersInjector {

    public static void injectChatterApp(final BandwidthTester tester, final ChatterApp app) {
        tester.app = app;
    }

    public static void injectConnectivityManager(final BandwidthTester tester,
                                                 final ConnectivityManager connectivityManager) {
        tester.connectivityManager = connectivityManager;
    }

    public static void injectEventBus(BandwidthTestFragment target, EventBus eventBus) {
        target.eventBus = eventBus;
    }

}

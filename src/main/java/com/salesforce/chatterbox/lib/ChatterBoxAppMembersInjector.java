/*
 * Static setters used for member injection into a ChatterBoxApp, each writing one dependency, the
 * EventBus or the UserProvider, into its field without checks.
 */
package com.salesforce.chatterbox.lib;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class ChatterBoxAppMembersInjector implements
		MembersInjector<ChatterBoxApp> {
	public static void injectEventBus(ChatterBoxApp instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}

	public static void injectUserProvider(ChatterBoxApp instance,
			UserProvider userProvider) {
		instance.userProvider = userProvider;
	}
}

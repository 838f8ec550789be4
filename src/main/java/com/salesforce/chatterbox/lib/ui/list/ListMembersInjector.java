/*
 * Static setters that the dependency injector uses to fill the event bus and user provider fields
 * of the list fragments and the file list activity. Each setter writes one field directly, so
 * those fields must stay reachable from this package.
 */
package com.salesforce.chatterbox.lib.ui.list;

import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class ListMembersInjector implements MembersInjector {

    public static void injectEventBus(BaseListFragment baseListFragment, EventBus eventBus) {
        baseListFragment.eventBus = eventBus;
    }

    public static void injectActivityEventBus(FileListActivity fileListActivity, EventBus eventBus) {
        fileListActivity.eventBus3 = eventBus;
    }

    public static void injectFragmentEventBus(FileListFragment fileListFragment, EventBus eventBus) {
        fileListFragment.eventBus2 = eventBus;
    }

    public static void injectUserProvider(FileListFragment fileListFragment, UserProvider userProvider) {
        fileListFragment.userProvider = userProvider;
    }
}

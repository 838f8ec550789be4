/*
 * Member injection for SharedDbOpenHelper: injectEventBus stores the given EventBus in the
 * helper's package-private eventBus field.
 */
package com.salesforce.chatter.localdb;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class SharedDbMembersInjector implements MembersInjector {
    public static void injectEventBus(SharedDbOpenHelper sharedDbOpenHelper, EventBus eventBus) {
        sharedDbOpenHelper.eventBus = eventBus;
    }
}

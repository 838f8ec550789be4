/*
 * Dagger member-injection helper that assigns the given EventBus straight to a FileOfflineJob's
 * eventBus field.
 */
package com.salesforce.chatterbox.lib.offline;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class EventBusInjector implements MembersInjector<FileOfflineJob> {

    public static void injectEventBus(FileOfflineJob instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

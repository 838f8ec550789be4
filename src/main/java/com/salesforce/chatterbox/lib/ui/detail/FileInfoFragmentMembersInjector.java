/*
 * Static helper that sets the event bus on a FileInfoFragment by direct field assignment.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public abstract class FileInfoFragmentMembersInjector implements MembersInjector<FileInfoFragment> {
    public static void injectEventBus(FileInfoFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}

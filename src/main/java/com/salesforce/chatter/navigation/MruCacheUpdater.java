/*
 * Runnable that build attaches as afterLaunch on the record view page. When the launched entity
 * has a non-empty object name, it clears BaseRecordProvider's recentRecords. It then queues a
 * DispatchRunnable, built from the current user account and that name, on BaseRecordProvider's
 * executor. Any exception thrown along the way is logged and swallowed.
 */
package com.salesforce.chatter.navigation;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.BaseRecordProvider;
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable;

import app.log.AppLogger;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

/**
 * Update the MRU cache.
 */
public final class MruCacheUpdater implements Runnable {
    public final LaunchableForEntityBuilder builder;

    public final Launchable launchable;

    public MruCacheUpdater(LaunchableForEntityBuilder builder, Launchable launchable) {
        this.builder = builder;
        this.launchable = launchable;
    }

    @Override
    public final void run() {
        Launchable entity = this.launchable;
        // userProvider is read from the builder, so this relies on build having already injected
        // it.
        Launchable.Builder builderValue = this.builder;
        try {
            UserAccountData account = builderValue.userProvider.getCurrentUserAccount();
            String objectName = entity.getSObjectName();
            ObjectMapper objectMapper = BaseRecordProvider.objectMapper;
            // When StringHelper.isEmpty reports the name empty, nothing is cleared or queued.
            if (!StringHelper.isEmpty(objectName)) {
                BaseRecordProvider.recentRecords.clear();
                DispatchRunnable task = new DispatchRunnable(27, account, objectName);
                BaseRecordProvider.executor.execute(task);
                return;
            }
        } catch (Exception e) {
            int logPriority = ChatterApp.logPriority;
            AppLogger.logErrorWithCause("Failed to update MRU cache", e);
        }
    }
}

package com.salesforce.chatter.push;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

/**
 * Holds what the application component injects for the post-upgrade user notification: the
 * current user, the app and the push notifier.
 */
public class PostUpgradeUserNotificationReceiver {
    @Inject
    UserProvider userProvider;

    @Inject
    ChatterApp chatterApp;

    @Inject
    PushNotifier pushNotifier;
}

/*
 * Static setters that fill the package fields of four push classes: five for PushMessageHandler,
 * five for PushNotifier, three for NotificationActionsIntentService and three for
 * PostUpgradeUserNotificationReceiver. Each setter writes a different field, so the order of the
 * calls does not matter. None of them checks for null, so a null dependency is stored as given.
 */
package com.salesforce.chatter.push;

import androidx.core.app.NotificationManagerCompat;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Field setters of the push classes used by the injection framework. Each one only assigns the
 * dependency to the matching field.
 */
public abstract class PushMembersInjector implements MembersInjector {
    /**
     * The status manager is stored in the handler's refreshNotifier field, not in a field named
     * after its type.
     */
    public static void injectHandlerStatusManager(PushMessageHandler handler, PushStatusManager refreshNotifier) {
        handler.refreshNotifier = refreshNotifier;
    }
    public static void injectHandlerChatterApp(PushMessageHandler handler, ChatterApp app) {
        handler.app = app;
    }
    public static void injectHandlerUserProvider(PushMessageHandler handler, UserProvider userProvider) {
        handler.userProvider = userProvider;
    }
    /**
     * The notifier lands in the handler's pushHelper field.
     */
    public static void injectHandlerPushNotifier(PushMessageHandler handler, PushNotifier pushHelper) {
        handler.pushHelper = pushHelper;
    }
    public static void injectHandlerEventBus(PushMessageHandler handler, EventBus eventBus) {
        handler.eventBus = eventBus;
    }
    /**
     * PushNotifier's constructor asks the app component to inject it, so these five setters fill a
     * notifier as it is constructed.
     */
    public static void injectNotifierClientProvider(PushNotifier notifier, EnhancedClientProvider clientProvider) {
        notifier.clientProvider = clientProvider;
    }
    public static void injectNotifierChatterApp(PushNotifier notifier, ChatterApp chatterApp) {
        notifier.chatterApp = chatterApp;
    }
    public static void injectNotifierUserProvider(PushNotifier notifier, UserProvider userProvider) {
        notifier.userProvider = userProvider;
    }
    public static void injectNotifierNotificationManager(PushNotifier notifier, NotificationManagerCompat notificationManager) {
        notifier.notificationManager = notificationManager;
    }
    public static void injectNotifierDeepLinkLauncher(PushNotifier notifier, DeepLinkLauncher deepLinkLauncher) {
        notifier.deepLinkLauncher = deepLinkLauncher;
    }
    public static void injectActionsUserProvider(NotificationActionsIntentService service, UserProvider userProvider) {
        service.userProvider = userProvider;
    }
    public static void injectActionsClientProvider(NotificationActionsIntentService service, EnhancedClientProvider clientProvider) {
        service.clientProvider = clientProvider;
    }
    public static void injectActionsPushNotifier(NotificationActionsIntentService service, PushNotifier pushNotifier) {
        service.pushNotifier = pushNotifier;
    }
    /**
     * Fills the three fields that PostUpgradeUserNotificationReceiver declares for injection.
     */
    public static void injectPostUpgradeUserProvider(PostUpgradeUserNotificationReceiver receiver, UserProvider userProvider) {
        receiver.userProvider = userProvider;
    }
    public static void injectPostUpgradeChatterApp(PostUpgradeUserNotificationReceiver receiver, ChatterApp chatterApp) {
        receiver.chatterApp = chatterApp;
    }
    public static void injectPostUpgradePushNotifier(PostUpgradeUserNotificationReceiver receiver, PushNotifier pushNotifier) {
        receiver.pushNotifier = pushNotifier;
    }
}

package com.salesforce.chatter;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus's index entries under the names the app's subscriber index gives them.
 */
public final class Subscriptions {

    private Subscriptions() {
    }

    /**
     * The subscribed methods of one subscriber class.
     */
    public static class SubscriberClassInfo extends app.sync.SubscriberClassInfo {

        public SubscriberClassInfo(Class subscriberClass, SubscriberMethodInfo[] methodInfos) {
            super(subscriberClass, methodInfos);
        }
    }

    /**
     * One subscribed method.
     */
    public static class SubscriberMethodInfo extends sync.SubscriberMethodInfo {

        public SubscriberMethodInfo(Class<?> eventType, String methodName) {
            super(eventType, methodName);
        }

        public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
            super(methodName, eventType, threadMode);
        }

        public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
            super(methodName, eventType, threadMode, priority, sticky);
        }
    }
}

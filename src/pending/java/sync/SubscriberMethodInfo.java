package sync;

import org.greenrobot.eventbus.ThreadMode;

/**
 * EventBus's index entry for one subscriber method, under the name the app's subscriber indexes
 * use. Some entries give the event type before the method name; the posting thread is then
 * EventBus's default.
 */
public class SubscriberMethodInfo extends org.greenrobot.eventbus.meta.SubscriberMethodInfo {

    public SubscriberMethodInfo(Class<?> eventType, String methodName) {
        super(methodName, eventType);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode) {
        super(methodName, eventType, threadMode);
    }

    public SubscriberMethodInfo(String methodName, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        super(methodName, eventType, threadMode, priority, sticky);
    }
}

package app.sync;

import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * EventBus's index entry for one subscriber class, under the name these subscriber indexes use;
 * as in the generated indexes, the subscriber's superclasses are checked too.
 */
public class SubscriberClassInfo extends SimpleSubscriberInfo {

    public SubscriberClassInfo(Class subscriberClass, SubscriberMethodInfo[] methodInfos) {
        super(subscriberClass, true, methodInfos);
    }
}

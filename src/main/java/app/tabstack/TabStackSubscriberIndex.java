/*
 * Precomputed EventBus subscriber index that tells EventBus which TabStack methods receive which
 * event types. The map is filled once in the static initializer. getSubscriberInfo looks it up by
 * exact class and returns null for any other class.
 */
package app.tabstack;

import app.sync.SubscriberClassInfo;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.TabStack;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class TabStackSubscriberIndex implements SubscriberInfoIndex {
    public static final HashMap SUBSCRIBER_INFO = new HashMap<>();

    @Override
    public final SubscriberInfo getSubscriberInfo(Class subscriberClass) {
        SubscriberInfo subscriberInfo = (SubscriberInfo) SUBSCRIBER_INFO.get(subscriberClass);
        if (subscriberInfo != null) {
            return subscriberInfo;
        } else {
            return null;
        }
    }

    static {
            // All four methods run on the main thread. pushFragment is sticky, so it receives the
            // latest sticky push when the stack registers, and clearFragments has priority 1, so
            // it is delivered before priority-0 subscribers of the same event.
            SubscriberMethodInfo[] subscriberMethodInfos = new SubscriberMethodInfo[]{new SubscriberMethodInfo("pushFragment", EventTabStackPushFragment.class, ThreadMode.MAIN, 0, true), new SubscriberMethodInfo("swapFragment", TabStackEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("removeTopFragment", RemoveTopFragmentEvent.class, ThreadMode.MAIN), new SubscriberMethodInfo("clearFragments", ClearFragmentsEvent.class, ThreadMode.MAIN, 1, false)};
            SUBSCRIBER_INFO.put(TabStack.class, new SubscriberClassInfo(TabStack.class, subscriberMethodInfos));
    }
}

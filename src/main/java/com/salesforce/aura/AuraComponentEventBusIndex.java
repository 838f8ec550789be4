/*
 * Precomputed EventBus subscriber index that maps each subscriber class to descriptions of its
 * handler methods, naming each method, the event type it takes and, for most entries, the thread
 * it runs on. The static block fills the map once when the class loads, so every entry exists
 * before getSubscriberInfo is first called. getSubscriberInfo is the only lookup, and it matches
 * the exact class given.
 */
package com.salesforce.aura;

import com.salesforce.aura.events.ModalSelectClickEvent;
import com.salesforce.aura.ui.BridgeFragment;
import com.salesforce.nimbusplugins.extensions.NativeAddressBookExtension;
import com.salesforce.nimbusplugins.extensions.calendar.CalendarPermissionEvent;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension;
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsErrorEvent;
import com.salesforce.nimbusplugins.extensions.contacts.GetContactsEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

import app.sync.SubscriberClassInfo;
import sync.SubscriberMethodInfo;
import app.flags2.FlagHolder;
import events.RefreshEvent;

public class AuraComponentEventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by exact class, so a subclass of a listed class has no entry of its own under this
     * map.
     */
    public static final HashMap<Class<?>, SubscriberInfo> subscriberInfos = new HashMap<Class<?>, SubscriberInfo>();

    static {

        // Entries written as (event class, method name) use a different SubscriberMethodInfo
        // constructor from the (method name, event class, ThreadMode.MAIN) entries and give no
        // thread mode here.
        subscriberInfos.put(BaseAuraPresenter.class, new SubscriberClassInfo(BaseAuraPresenter.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onBridgeStateChanged", EventBridgeStateUpdated.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onBridgeStatusToggleChanged", EventBridgeToggleUpdated.class, ThreadMode.MAIN, 0, true),
                        new SubscriberMethodInfo("onShowSpinnerChanged", EventShowSpinner.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onPanelUpdated", EventPanelUpdated.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onRecordDeleted", EventAuraRecordDeleted.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo(EventRequestPermissionsResult.class, "onRequestPermissionsResult"),
                        new SubscriberMethodInfo(EventWebViewEvent.class, "onWebViewEvent"),
                        new SubscriberMethodInfo(EventSetLastLoadedEntry.class, "onSetLastLoadedEntry"),
                        new SubscriberMethodInfo("onUpdateBackStackEntry", EventUpdateBackStackEntry.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onOneBack", EventOneBack.class, ThreadMode.MAIN),
                }));

        // onActionBarVisibilityEvent is listed for the FlagHolder type, so any posted FlagHolder
        // is matched to it.
        subscriberInfos.put(BridgeFragment.class, new SubscriberClassInfo(BridgeFragment.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onActionBarVisibilityEvent", FlagHolder.class, ThreadMode.MAIN, 0, true),
                        new SubscriberMethodInfo("onUpdatePullToShowMore", UpdatePullToShowMoreEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdatePullToRefresh", UpdatePullToRefreshEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onHideSpinnerEvent", RefreshEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateObjectApiNameEvent", UpdateObjectApiNameEvent.class, ThreadMode.MAIN),
                }));

        subscriberInfos.put(BaseAuraFragment.class, new SubscriberClassInfo(BaseAuraFragment.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("hideScreenshot", VisibilityChangedEvent.class, ThreadMode.MAIN),
                        new SubscriberMethodInfo("blankScreenReported", EventBlankScreenDetected.class, ThreadMode.MAIN),
                }));

        // P1ModalSelectDialog is described with a single handler, for ModalSelectClickEvent.
        subscriberInfos.put(P1ModalSelectDialog.class, new SubscriberClassInfo(P1ModalSelectDialog.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onItemClick", ModalSelectClickEvent.class, ThreadMode.MAIN),
                }));

        // EventWebViewEvent is also listed for BaseAuraPresenter, so a single posted event of that
        // type reaches both classes when both are registered.
        subscriberInfos.put(CordovaController.class, new SubscriberClassInfo(CordovaController.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(EventWebViewEvent.class, "onWebViewEvent"),
                        new SubscriberMethodInfo(EventBridgeLoggingUpdated.class, "onBridgeLoggingUpdated"),
                        new SubscriberMethodInfo(EventBridgeCleanup.class, "onBridgeCleanup"),
                }));

        // Both entries use the method name onMessageEvent and differ only in event type, so the
        // event class tells the two handlers apart.
        subscriberInfos.put(NativeAddressBookExtension.class, new SubscriberClassInfo(NativeAddressBookExtension.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(GetContactsEvent.class, "onMessageEvent"),
                        new SubscriberMethodInfo(GetContactsErrorEvent.class, "onMessageEvent"),
                }));

        // NativeCalendarExtension is described with one handler, for CalendarPermissionEvent.
        subscriberInfos.put(NativeCalendarExtension.class, new SubscriberClassInfo(NativeCalendarExtension.class,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo(CalendarPermissionEvent.class, "onMessageEvent"),
                }));

    }

    /**
     * Both branches return exactly what the map lookup gave, so a class that is not listed yields
     * null, and EventBus then finds that class's subscriber methods by reflection.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        SubscriberInfo info = subscriberInfos.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}

/*
 * Gives EventBus a prebuilt table saying, for each listed subscriber class, which of its methods
 * receive which event type and on which thread, so the bus need not scan those classes by
 * reflection. A static initialiser fills subscriberInfoByClass once, when the class is loaded,
 * keyed by the subscriber's Class object. getSubscriberInfo answers each per-class lookup from
 * that map and returns null for any class not listed, in which case the bus has to find that
 * class's handlers some other way.
 */
package app.events2;

import app.dashboard.async.BaseDashboardFragment;
import app.lens.controls.LensWidgetPresenter;
import sync.SubscriberMethodInfo;
import app.sync.SubscriberClassInfo;
import browse.layout.FilterWidget;
import com.salesforce.easdk.impl.ui.browse.list.vm.HomeListVMImpl;
import com.salesforce.easdk.impl.ui.browse.tabs.vm.AssetsPagerVMImpl;
import com.salesforce.easdk.impl.ui.dashboard.DashboardFragment;
import com.salesforce.easdk.impl.ui.lens.LensFragment;
import com.salesforce.easdk.impl.ui.report.view.OAReportFragment;
import dashboard.DashboardFilters;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Raw map from subscriber Class to its info object; getSubscriberInfo casts each value to
     * SubscriberInfo, so anything put here must implement it or lookups throw ClassCastException.
     */
    public static final HashMap subscriberInfoByClass = new HashMap<>();
    static {

        // Each entry lists handler methods by name, event parameter type and ThreadMode; one name
        // may appear for several event types, as onEvent does here for the backgrounded and
        // foregrounded events, since a handler is identified by name and event type together.
        // ThreadMode.MAIN, used by every entry except BaseDashboardFragment's, delivers the event
        // on the Android main thread.
        subscriberInfoByClass.put(com.salesforce.easdk.impl.ui.lens.LensPresenter.class, new SubscriberClassInfo(com.salesforce.easdk.impl.ui.lens.LensPresenter.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", AppBackgroundedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", AppForegroundedEvent.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(com.salesforce.easdk.impl.ui.report.view.OAReportFragment.class, new SubscriberClassInfo(com.salesforce.easdk.impl.ui.report.view.OAReportFragment.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", AppBackgroundedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", AppForegroundedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFavoriteEvent", DataChangedEvent.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(LensFragment.class, new SubscriberClassInfo(LensFragment.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Placeholder3.class, ThreadMode.MAIN, 0, true)
        }));

        subscriberInfoByClass.put(AssetsPagerVMImpl.class, new SubscriberClassInfo(AssetsPagerVMImpl.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onNetworkClientReady", Placeholder3.class, ThreadMode.MAIN, 0, true)
        }));

        subscriberInfoByClass.put(com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter.class, new SubscriberClassInfo(com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", WidgetKindFlag.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", AppBackgroundedEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", AppForegroundedEvent.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterEventHandler.class, new SubscriberClassInfo(com.salesforce.easdk.impl.ui.dashboard.globalfilter.GlobalFilterEventHandler.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", DashboardFilters.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(LensWidgetPresenter.class, new SubscriberClassInfo(LensWidgetPresenter.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", FilterDoneEvent.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", EmptyMarker.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(HomeListVMImpl.class, new SubscriberClassInfo(HomeListVMImpl.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Placeholder3.class, ThreadMode.MAIN, 0, true),
                new SubscriberMethodInfo("onPullToRefresh", Placeholder.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onFavoriteEvent", DataChangedEvent.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(DashboardFragment.class, new SubscriberClassInfo(DashboardFragment.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", Placeholder3.class, ThreadMode.MAIN, 0, true)
        }));

        subscriberInfoByClass.put(FilterWidget.class, new SubscriberClassInfo(FilterWidget.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", DashboardFilters.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(com.salesforce.easdk.impl.ui.lens.filter.FilterController.class, new SubscriberClassInfo(com.salesforce.easdk.impl.ui.lens.filter.FilterController.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onEvent", LensPresenterHolder.class, ThreadMode.MAIN),
                new SubscriberMethodInfo("onEvent", EmptyMarker.class, ThreadMode.MAIN)
        }));

        subscriberInfoByClass.put(BaseDashboardFragment.class, new SubscriberClassInfo(BaseDashboardFragment.class, new SubscriberMethodInfo[] {
                new SubscriberMethodInfo("onNetworkReady", Placeholder3.class, ThreadMode.POSTING, 0, true)
        }));

    }

    @Override
    public final SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // The lookup uses the exact Class object, so a subclass of a listed class finds no entry
        // and gets null; for example, a subclass of DashboardFragment is not covered by
        // DashboardFragment's entry.
        SubscriberInfo info = (SubscriberInfo) subscriberInfoByClass.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }


}

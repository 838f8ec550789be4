package com.salesforce.chatter.notifications;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.common.base.Optional;
import com.google.common.cache.MultiActionHandler;
import com.salesforce.android.uicommon.toolbar.CommonToolbar;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.activity.WeakViewHolder;
import com.salesforce.chatter.fragment.PagedListFragment;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.LaunchableForEntity;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;
import com.salesforce.chatter.navigation.MetricNavigation;
import com.salesforce.chatter.tabbar.S1BottomTabBarLayout;
import com.salesforce.contentproviders.Uris;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.nitro.data.model.NavMenuItem;
import com.salesforce.ui.binders.NotificationTrayRowBinder;
import com.salesforce.util.CommunityState;
import com.salesforce.util.NetworkUtils;

import identity.AuthIdentifier;
import identity.Identifier;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.data.IsoDateParser;
import app.data.UriFactory;
import logging.CursorUtils;
import app.component.AppComponentHolder;
import app.nav.model.NavItemHolder;
import app.nav.model.NavMenuItemEntry;
import app.launch.Launchable;
import app.launch.LaunchableBuilderImpl;
import app.log.AppLogger;
import pages.PageReferenceItem;
import app.provider.NotificationContract;
import app.text2.SfId;
import app.text2.StringHelper;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.di9.ServiceLocator;

public class NotificationsFragment extends PagedListFragment implements View.OnKeyListener {
    public static final int DEFAULT_VALUE = 0;
    @Inject
    ChatterApp app;
    public RowBindingSpec defaultRowType;
    @Inject
    EventBus eventBus;
    @Inject
    FeatureManager featureManager;
    public ListView listView;
    @Inject
    LexNavigationPlan navigationPlan;
    public TextView emptyText;
    public View emptyView;
    public ProgressBar progressBar;
    public NotificationListStatus listStatus;
    public RowBindingSpec reminderRowType;
    public SwipeRefreshLayout swipeRefreshLayout;
    @Inject
    UserLauncher userLauncher;

    public static Uri buildNotificationsUri(boolean getCached) {
        Uri notificationsUri = Uri.withAppendedPath(UriFactory.getAuthorityUri(NotificationContract.AUTHORITY), "notifications");
        return notificationsUri.buildUpon().appendQueryParameter("getCached", Boolean.toString(getCached)).build();
    }

    @Override
    public final void showEmptyState() {
        this.listStatus = NotificationListStatus.NONE;
        updateStatusText();
    }

    public final void markNotifications(NotificationMarkType notificationMarkType, boolean refreshList) {
        markAllNotifications(notificationMarkType, refreshList);
    }

    public final void markAllNotifications(NotificationMarkType notificationMarkType, boolean refreshList) {
        String refreshListInfoText = "m";
        AppLogger.logDebug(refreshListInfoText + " markAllNotificationsReadOrSeen, refreshList: " + refreshList);
        IsoDateParser dateUtil = ServiceLocator.getComponent().dateUtil();
        long currentTimeMillis = System.currentTimeMillis();
        String timeStamp;
        // current time formatted in UTC with the shared date format
        synchronized (dateUtil) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTimeInMillis(currentTimeMillis);
            timeStamp = dateUtil.zuluFormat.format(calendar.getTime());
        }
        Uri uri;
        switch (notificationMarkType) {
            case SEEN:
                uri = Uri.withAppendedPath(UriFactory.getAuthorityUri(NotificationContract.AUTHORITY), "markSeen/before/" + timeStamp);
                break;
            default:
                uri = Uri.withAppendedPath(UriFactory.getAuthorityUri(NotificationContract.AUTHORITY), "markRead/before/" + timeStamp);
                break;
        }
        if (getActivity() != null) {
            Context getActivityContent = getActivity();
            new MarkReadUpdateHandler(this, getActivityContent == null ? null : getActivityContent.getContentResolver(), refreshList)
                    .startUpdate(1, null, uri, null, null, null);
        }
    }

    /**
     * Marks the one notification read that a push or the notification center opened a screen
     * for; the unread count stays until the list reloads.
     */
    public final void markRead(String notificationId, Context context) {
        new MarkReadUpdateHandler(this, context.getContentResolver(), false)
                .startUpdate(2, null, Uris.markNotificationReadUri(notificationId), null, null, null);
    }

    /**
     * Refreshes as a pull on the list does (F5 while the notification menu shows).
     */
    public final void refreshPullToRefreshView() {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(true);
        }
        markNotifications(NotificationMarkType.READ, true);
    }

    /**
     * The notification menu opened: what it shows is seen.
     */
    public final void onNotifCenterOpened() {
        markAllNotifications(NotificationMarkType.SEEN, false);
    }

    /**
     * Clears the unread count, as a change of user or community needs before the new one loads.
     */
    public static void resetNotificationCount() {
        AppComponentHolder.component().eventBus().postSticky(new UpdateNotificationCountEvent(0));
    }

    public final void handleNotificationClick(String notificationId, String target, String communityId, String type, String targetPageRef) {
        String currentCommunity;
        Identifier currentIdentifier;
        if (notificationId != null && !StringHelper.isBlank(target) && getActivity() != null) {
            Launchable toLaunch = null;
            // fall back to the default community id
            if (StringHelper.isBlank(communityId)) {
                communityId = "000000000000000";
            }
            if ("data_alert".equals(type) || "metric_follow".equals(type)) {
                new MetricNavigation();
                PageReferenceItem pageRef = MetricNavigation.toPageReferenceItem(MetricNavigation.parseTarget(target, targetPageRef));
                NavMenuItem navItem = new NavMenuItem();
                navItem.setPageReference(pageRef.pageReference);
                this.eventBus.post(new NavMenuItemEntry(navItem, null));
            } else {
                if (SfId.isValidId(target)) {
                    String recordId = SfId.to18CharId(target);
                    LaunchableForEntityBuilder builder = LaunchableForEntity.newBuilder();
                    builder.setRecordId(recordId);
                    toLaunch = builder.build();
                } else {
                    try {
                        toLaunch = Launchable.builderWithBackStack(this.navigationPlan.buildPageFragment(new JSONObject(target), null, false, false, false)).build();
                    } catch (JSONException e) {
                        AppLogger.logErrorWithCause("Error parsing notification pageRef target", e);
                    }
                }
                if (CommunityState.getCommunityId() != null) {
                    currentCommunity = CommunityState.getCommunityId();
                } else {
                    currentCommunity = "000000000000000";
                }
                Identifier identifier = AuthIdentifier.parse(communityId);
                currentIdentifier = AuthIdentifier.parse(currentCommunity);
                if (identifier.value.equals(currentIdentifier.value) && toLaunch != null) {
                    toLaunch.launchAsync(getContext()).subscribe();
                } else {
                    UserLauncher.UserLaunch userLaunch = this.userLauncher.withCommunity(getActivity(), communityId).setAfterLaunch(toLaunch);
                    LaunchableBuilderImpl builder1 = Launchable.newBuilder();
                    builder1.userLaunch = userLaunch;
                    builder1.addToBackStack = Boolean.TRUE;
                    builder1.build().launchAsync(getContext()).subscribe();
                }
            }
            this.eventBus.post(new NavItemHolder());
            this.eventBus.postSticky(new MarkNotificationReadEvent(Optional.of(notificationId)));
        }
    }

    public final void sendViewEvent(View view) {
        if (this.eventBus != null) {
            this.eventBus.post(new WeakViewHolder(view));
        }
    }

    public final void updateStatusText() {
        AppLogger.logDebug("m" + " setNotificationListStatusText, notificationListStatus: " + this.listStatus.toString());
        if (!(this.emptyText == null || this.swipeRefreshLayout == null || this.emptyView == null)) {
            AppLogger.logDebug("m" + " setNotificationListStatusText, views not null");
            switch (this.listStatus) {
                case LOADING:
                    this.emptyText.setText(R.string.notifications_text_2);
                    this.emptyText.setVisibility(0);
                    if (this.adapter == null || this.adapter.getCount() == 0) {
                        this.progressBar.setVisibility(0);
                    }
                    break;
                case NONE:
                    if (this.featureManager.isOfflineAllowed()) {
                        this.emptyText.setVisibility(8);
                        this.emptyView.setVisibility(0);
                    } else {
                        this.emptyView.setVisibility(8);
                        this.emptyText.setText(R.string.notifications_text);
                        this.emptyText.setVisibility(0);
                    }
                    this.progressBar.setVisibility(8);
                    break;
                case SOME:
                    this.emptyView.setVisibility(8);
                    this.emptyText.setVisibility(8);
                    this.progressBar.setVisibility(8);
                    break;
                default:
                    break;
            }
            this.listView.setVisibility(0);
        }
    }

    @Override
    public final RowBindingSpec getItemRowType(Cursor c, List list) {
        if (c.getCount() > 0 && !c.isAfterLast() && c.getColumnIndex("type") != -1) {
            String typeForTemplate = c.getString(c.getColumnIndex("type"));
            if ("event_reminder".equals(typeForTemplate) || "task_reminder".equals(typeForTemplate)) {
                return this.reminderRowType;
            }
            return this.defaultRowType;
        }
        return this.defaultRowType;
    }

    @Override
    public final int getEmptyMessageId() {
        return R.string.notifications_text;
    }

    @Override
    public final Uri buildPagingUri() {
        return null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        AppLogger.logDebug("m" + " onCreate");
        AppComponentHolder.component().inject(this);
        super.onCreate(bundle);
        this.listStatus = NotificationListStatus.LOADING;
        updateStatusText();
        setHasOptionsMenu(true);
        int rowLayout = this.featureManager.isOfflineAllowed() ? R.layout.notifications_fragment_row_layout_2 : R.layout.notifications_fragment_row_layout;
        this.defaultRowType = new RowBindingSpec(rowLayout, new NotificationTrayRowBinder(this), "id", "messageBody", "messageTitle", "count", "commentId", "lastModified", "image", "organizationId", "postId", "read", "recipientId", "target", "targetPageRef", "type", "url", "communityId", "communityName");
        addRow(this.defaultRowType);
        if (this.featureManager.isOfflineAllowed()) {
            this.reminderRowType = new RowBindingSpec(R.layout.notifications_fragment_reminder_row_type, new NotificationTrayRowBinder(this), "id", "messageBody", "messageTitle", "count", "commentId", "lastModified", "image", "organizationId", "postId", "read", "recipientId", "target", "targetPageRef", "type", "url", "communityId", "communityName");
            addRow(this.reminderRowType);
        }
        this.eventBus.register(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppLogger.logDebug("m" + " Entering onCreateView");
        return inflater.inflate(this.featureManager.isOfflineAllowed() ? R.layout.notifications_fragment : R.layout.notifications_fragment_2, null);
    }

    @Override
    public final void onDestroy() {
        this.eventBus.unregister(this);
        super.onDestroy();
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int focusMovementNextIndex;
        if (event.getAction() == 0) {
            focusMovementNextIndex = -1;
            int positionSelected = this.listView.getSelectedItemPosition();
            if (keyCode == 19) {
                focusMovementNextIndex = positionSelected - 1;
            } else if (keyCode == 20) {
                focusMovementNextIndex = positionSelected + 1;
            } else if (keyCode == 62 || keyCode == 66) {
                if (this.listView.getOnItemClickListener() != null) {
                    View viewSelected = this.listView.getChildAt(positionSelected - this.listView.getFirstVisiblePosition());
                    if (viewSelected != null) {
                        viewSelected.performClick();
                    }
                    return true;
                }
            }
            if (focusMovementNextIndex >= 0 && focusMovementNextIndex < this.listView.getCount()) {
                this.listView.setSelection(focusMovementNextIndex);
                View nextViewTarget = this.listView.getChildAt(focusMovementNextIndex - this.listView.getFirstVisiblePosition());
                View viewWithFocus = this.listView.getChildAt(positionSelected - this.listView.getFirstVisiblePosition());
                if (nextViewTarget != null) {
                    nextViewTarget.requestFocus();
                    nextViewTarget.setBackgroundColor(this.app.getColor(R.color.notifications_color_2));
                }
                if (viewWithFocus != null) {
                    viewWithFocus.clearFocus();
                    viewWithFocus.setBackgroundColor(this.app.getColor(R.color.notifications_color));
                }
                return true;
            } else if (focusMovementNextIndex >= 0 && focusMovementNextIndex >= this.listView.getCount()) {
                View viewWithFocus = this.listView.getChildAt(positionSelected - this.listView.getFirstVisiblePosition());
                if (viewWithFocus != null) {
                    viewWithFocus.clearFocus();
                    viewWithFocus.setBackgroundColor(this.app.getColor(R.color.notifications_color));
                }
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    View viewReference;
                    if (activity == null) {
                        viewReference = null;
                    } else {
                        viewReference = (S1BottomTabBarLayout) activity.findViewById(R.id.tabbar_view);
                    }
                    if (viewReference != null) {
                        viewReference.requestFocus();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onKeyDown(KeyCodeEvent event) {
        if (event.keyCode == 135 && this.swipeRefreshLayout != null) {
            this.eventBus.postSticky(new UpdateNotificationCountEvent(0));
            this.swipeRefreshLayout.setRefreshing(true);
            markAllNotifications(NotificationMarkType.READ, true);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationRead(ReadNotificationEvent event) {
        if (!event.getNotificationId().isPresent()) {
            this.eventBus.removeStickyEvent(event);
            markAllNotifications(NotificationMarkType.READ, event.getShouldRefreshList());
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onNotificationSeen(NotificationSeenEvent event) {
        this.eventBus.removeStickyEvent(event);
        markAllNotifications(NotificationMarkType.SEEN, event.getShouldRefreshList());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshNotifications(RefreshNotificationsEvent event) {
        AppLogger.logDebug("m" + " onRefreshNotifications");
        this.eventBus.removeStickyEvent(event);
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            AppLogger.logDebug("m" + " onRefreshNotifications refreshing");
            setUri(buildNotificationsUri(true));
            refresh();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.logDebug("m" + " onResume");
        if (!this.app.isLoggingOut()) {
            setUri(buildNotificationsUri(true));
            startLoader();
            if (this.featureManager.isOfflineAllowed()) {
                this.eventBus.postSticky(new UpdateNotificationCountEvent(0));
            }
        }
    }

    @Override
    public final void onStop() {
        swapCursor(null);
        super.onStop();
    }

    @Override
    public final void onTrimMemory(int level) {
        if (level != 20) {
            AppLogger.logDebug("Closing and discarding notification cursor in response to low memory");
            CursorUtils.closeQuietly(this.mCursor);
            this.mCursor = null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLogger.logDebug("m" + " onViewCreated");
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setOnRefreshListener(new MultiActionHandler(this, 11));
        }
        this.listView = (ListView) view.findViewById(android.R.id.list);
        this.emptyText = (TextView) view.findViewById(android.R.id.empty);
        this.emptyView = view.findViewById(R.id.empty_view);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        this.listView.setOnKeyListener(this);
        if (this.featureManager.isOfflineAllowed()) {
            EventBus bus = this.eventBus;
            EventBuilder2 builder = EventFactory.builder();
            builder.title = getResources().getString(R.string.notifications_title);
            bus.post(builder.build());
        } else {
            CommonToolbar toolbar = (CommonToolbar) view.findViewById(R.id.salesforce_toolbar);
            if (toolbar != null) {
                toolbar.setTitle(R.string.notifications_title).hideNavigation();
            }
        }
        this.eventBus.post(new WeakViewHolder(this.swipeRefreshLayout));
        updateStatusText();
    }

    @Override
    public final void onCursorLoaded(Cursor c) {
        AppLogger.logDebug("m" + " postOnQueryResult");
        NotificationTrayRowBinder.clickedNotificationIds.clear();
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
        if (this.featureManager.isOfflineAllowed()) {
            restoreScrollPosition();
        }
        if (NetworkUtils.isNetworkAvailable(getContext()) && c != null && !c.isClosed() && c.moveToFirst()) {
            int unreadCount = DEFAULT_VALUE;
            do {
                int readIndex = c.getColumnIndex("read");
                if (readIndex != -1 && !StringHelper.isTrue(c.getString(readIndex))) {
                    unreadCount++;
                }
            } while (c.moveToNext());
            this.eventBus.postSticky(new UpdateNotificationCountEvent(unreadCount));
        }
        if (this.adapter == null || !this.adapter.isEmpty()) {
            this.listStatus = NotificationListStatus.SOME;
            updateStatusText();
        } else {
            showEmptyState();
        }
        ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.RenderComplete);
    }
}

/*
 * Gives greenrobot EventBus a ready-made table of which methods on each subscriber class receive
 * which event types, so that registering a subscriber can look its handlers up rather than scan
 * the class by reflection. A static initializer fills one shared map a single time, when the class
 * is initialized. It holds one SubscriberClassInfo per subscriber class, and each one wraps an
 * array of SubscriberMethodInfo entries. getSubscriberInfo answers EventBus's lookups with that
 * entry or null. Method names are plain strings, so the compiler cannot check them. The table must
 * be kept in step by hand with the handler methods it names.
 */
package com.salesforce.chatter;

import app.branding2.DrawerLockTransition;
import app.branding2.EventFactory;
import app.branding2.ToolbarTitleState;
import app.compliance.EntityBridgeFragment;
import app.events.AppEventMarker;
import app.events.AppOpenedEvent;
import app.events.AppSelectedEvent;
import app.events.EditNavigationClickedEvent;
import app.events.NavItemPromptClickedEvent;
import app.events.NavigationEventMarker;
import app.events.RefreshNavigationEvent;
import app.events.TabBarStatusEvent;
import app.feedback.ToastEvent;
import app.coroutines.IndexHolder;
import app.logging.ErrorCodes;
import app.nav.model.AccountInfoRefreshEvent;
import ixnolio.events.IxnolioEvent;
import app.nav.model.BridgeStopEvent;
import app.nav.model.CounterHolder;
import app.nav.model.FeedbackSubmittedEvent;
import app.nav.model.NavItemHolder;
import app.nav.model.NavMenuItemEntry;
import app.nav.model.UnusedMarkerTwo;
import app.nav.model.UnusedMarkerThree;
import app.nav.model.RecordTypeCheckEvent;
import app.nav.model.ShareUrlEvent;
import app.nav.model.SoftCommunityChangedEvent;
import app.nav.model.StringPair;
import app.nav.model.TimestampHolder;
import app.nav.model.UserLogoutEvent;
import app.nav.model.UserSwitchEvent;
import app.push.UpgradeCompleteEvent;
import app.sync.SubscriberClassInfo;
import app.tabstack.ClearFragmentsEvent;
import actionbar.ActionBarItems;
import toolbar.ActionBarHideEvent;
import com.salesforce.android.compliance.externalpasting.ExternalPasteEvent;
import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;
import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.TabStackResult;
import com.salesforce.aura.EventAuraRecordDeleted;
import com.salesforce.aura.EventAuraStateRefChange;
import com.salesforce.aura.EventBlankScreenConfirmed;
import com.salesforce.aura.events.AppLoadedEvent;
import com.salesforce.auth.AccountRefreshReceiver;
import com.salesforce.chatter.activity.S1MainFragmentActivity;
import com.salesforce.chatter.activity.WeakViewHolder;
import com.salesforce.chatter.applauncher.AppLauncherActivity;
import com.salesforce.chatter.aura.FeedItemEvent;
import com.salesforce.chatter.aura.PostEvent;
import com.salesforce.chatter.compliance.ComplianceConstants;
import com.salesforce.chatter.compliance.ComplianceImpl;
import com.salesforce.chatter.compliance.RestrictedCopyNotifier;
import com.salesforce.chatter.favorites.FavoriteDismissEvent;
import com.salesforce.chatter.favorites.FavoriteFragment;
import com.salesforce.chatter.favorites.FavoriteTabBarFragment;
import com.salesforce.chatter.favorites.RefreshFavoritesEvent;
import com.salesforce.chatter.favorites.RefreshStarState;
import com.salesforce.chatter.favorites.ResetFavoritesDataProviderEvent;
import com.salesforce.chatter.feedsdk.EmptyFeedPlaceholder;
import com.salesforce.chatter.feedsdk.FeedEventSubscriber;
import com.salesforce.chatter.feedsdk.data.FeedEventHandler;
import com.salesforce.chatter.files.ChatterFilesFragment;
import com.salesforce.chatter.fragment.FragmentPlaceholder;
import com.salesforce.chatter.fragment.NavigationMenuFragment;
import com.salesforce.chatter.fragment.RecordHubFragment;
import com.salesforce.chatter.fus.EventLaunchCommunitySwitcherDialog;
import com.salesforce.chatter.fus.EventSoftCommunityAfterLaunch;
import com.salesforce.chatter.navigation.NavigationHandler;
import com.salesforce.chatter.notifications.KeyCodeEvent;
import com.salesforce.chatter.notifications.NotificationCountEvent;
import com.salesforce.chatter.notifications.NotificationSeenEvent;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.notifications.ReadNotificationEvent;
import com.salesforce.chatter.notifications.RefreshNotificationsEvent;
import com.salesforce.chatter.notifications.SidePosition;
import com.salesforce.chatter.offline.preferences.OfflinePreferenceModel;
import com.salesforce.chatter.offline.preferences.OfflinePreferencesFragment;
import com.salesforce.chatter.onboarding.OnboardingTooltip;
import com.salesforce.chatter.providers.implementation.ChatterAppController;
import com.salesforce.chatter.search.RecentItemsQueryEvent;
import com.salesforce.chatter.search.SearchFragment;
import com.salesforce.chatter.search.SearchMarker;
import com.salesforce.chatter.search.SearchQuery;
import com.salesforce.chatter.search.SearchQueryEvent;
import com.salesforce.chatter.search.SearchResultsFragment2;
import com.salesforce.chatter.search.TopResultsSectionClickEvent;
import com.salesforce.chatter.search.more.FindMoreObjectsFragment;
import com.salesforce.chatter.search.more.FindObjectsEvent;
import com.salesforce.chatter.search.more.MoreFindObjectsEvent;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;
import com.salesforce.chatter.search.typeahead.TypeAheadItemHolder;
import com.salesforce.chatter.settings.OfflineSettingsFragment;
import com.salesforce.chatter.settings.SettingsFragment;
import com.salesforce.chatter.settings.SettingsPlaceholder;
import com.salesforce.chatter.tabbar.S1TopToolbar;
import com.salesforce.chatter.tabbar.notab.TopToolbarPresenter;
import com.salesforce.chatter.tabbar.tab.EmptyTabBarMarker;
import com.salesforce.chatter.tabbar.tab.MainTabBarController;
import com.salesforce.chatter.tabbar.tab.TopToolbarController;
import com.salesforce.chatterbox.lib.ui.FileEntryState;
import com.salesforce.chatterbox.lib.ui.detail.StageCenterNavigationLoaderEvent;
import com.salesforce.chatterbox.lib.ui.list.FileSelectedEvent;
import com.salesforce.chatterbox.lib.ui.list.ListItemState;
import com.salesforce.chatterbox.lib.ui.list.ListStub;
import com.salesforce.chatterbox.lib.ui.upload.HandlerHolder;
import app.ixnolio.FlagHolder;
import events.EventRequestShareable;
import feed.events.ActionBarItemClickedEvent;
import feed.events.ActionBarOverflowEvent;
import feed.events.FeedLink;
import feed.events.FeedPlaceholder;
import feed.events.FeedPostDraft;
import feed.events.FeedScrollDirectionEvent;
import feed.events.FeedToastEvent;
import feed.events.ProgressEvent;
import feed.events.ReloadFeedEvent;
import navigation3.ApplicationBackNavEvent;
import navigation3.PluginNavigationToastEvent;
import sync.SubscriberMethodInfo;
import tabbar.TabBarVisibilityEvent;
import timeline.CopilotTimelineEvent;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;

/**
 * Precomputed EventBus index mapping each subscriber class to its subscribed methods and event types.
 */
public class ChatterSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a subclass, or a class of the same simple name in
     * another package, has no entry unless it is put separately. The static block adds thirty
     * distinct keys and puts none of them twice, so no entry overwrites another. Being static,
     * this one map serves every instance of the index.
     */
    public static final HashMap<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<Class<?>, SubscriberInfo>();

    static {
        // Mixes the two constructor forms: the first entry passes a class and then a method name,
        // and the second passes the name, the event class and a ThreadMode. ThreadMode.MAIN, in
        // EventBus, delivers on the Android main thread, and calls the handler directly when the
        // event is posted from that thread.
        subscriberInfoMap.put(SearchTypeAheadFragment.class, new SubscriberClassInfo(SearchTypeAheadFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(SearchQueryEvent.class, "onQueryUpdated"),
            new SubscriberMethodInfo("onTypeAheadObjectClick", TypeAheadItemHolder.class, ThreadMode.MAIN),
        }));
        // Six handlers. The five-argument entries add an int and a boolean. onNavigateHome is the
        // only entry in the whole table with the int set to 1 and the boolean false.
        // MainTabBarController lists a handler of the same name for NavigationEventMarker in the
        // three-argument form, so the two registrations differ in those settings.
        subscriberInfoMap.put(NavigationMenuFragment.class, new SubscriberClassInfo(NavigationMenuFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onSoftCommunityChanged", SoftCommunityChangedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onRefreshNavigationEvent", RefreshNavigationEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEditNavigationClickedEvent", EditNavigationClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNavItemPromptClickedEvent", NavItemPromptClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOfflineDraftsUpdated", UnusedMarkerTwo.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onNavigateHome", NavigationEventMarker.class, ThreadMode.MAIN, 1, false),
        }));
        // Chatter has no import, so it resolves to the class of that name in this package. Its
        // single handler takes UpgradeCompleteEvent on the main thread.
        subscriberInfoMap.put(Chatter.class, new SubscriberClassInfo(Chatter.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onUpgradeComplete", UpgradeCompleteEvent.class, ThreadMode.MAIN),
        }));
        // Only the two-argument form, which names no ThreadMode of its own. Delivery of
        // UnusedMarkerThree to onRecordListLoaded therefore follows whatever that constructor
        // sets.
        subscriberInfoMap.put(RecordHubFragment.class, new SubscriberClassInfo(RecordHubFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(UnusedMarkerThree.class, "onRecordListLoaded"),
        }));
        // Same method name and event type as the FavoriteTabBarFragment entry, so one posted
        // RefreshFavoritesEvent reaches both fragments when both are registered.
        subscriberInfoMap.put(FavoriteFragment.class, new SubscriberClassInfo(FavoriteFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onRefreshFavorites", RefreshFavoritesEvent.class, ThreadMode.MAIN),
        }));
        // The only ASYNC entry in the table. In EventBus, ASYNC runs the handler on a background
        // thread apart from both the posting thread and the main thread, so the account refresh
        // does not hold up the caller that posts the event.
        subscriberInfoMap.put(AccountRefreshReceiver.class, new SubscriberClassInfo(AccountRefreshReceiver.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onRefreshCustomAttributesAndAccountInfo", AccountInfoRefreshEvent.class, ThreadMode.ASYNC),
        }));
        // FindObjectsEvent here differs from MoreFindObjectsEvent in the SearchResultsFragment2
        // entry, even though both entries use the name onBindableSalesforceObjectClick. The event
        // type, not the name alone, decides which posts arrive.
        subscriberInfoMap.put(FindMoreObjectsFragment.class, new SubscriberClassInfo(FindMoreObjectsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onBindableSalesforceObjectClick", FindObjectsEvent.class, ThreadMode.MAIN),
        }));
        // Two class-first entries and one five-argument entry. NotificationCountEvent, with int 0
        // and boolean true, is also listed under MainTabBarController, TopToolbarPresenter and
        // TopToolbarController with the same values, so a single count update fans out to every
        // one of them that is registered.
        subscriberInfoMap.put(SearchFragment.class, new SubscriberClassInfo(SearchFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(RecentItemsQueryEvent.class, "onRecentItemsQuerySubmit"),
            new SubscriberMethodInfo(SearchMarker.class, "onRecentItemsListScrolled"),
            new SubscriberMethodInfo("onUpdateNotificationCount", NotificationCountEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // Pairs the name onRecentItemsQuerySubmit with FileSelectedEvent, unlike SearchFragment,
        // where that name takes RecentItemsQueryEvent. POSTING, in EventBus, calls the handler on
        // whatever thread posted the event, with no switch of thread.
        subscriberInfoMap.put(FeedEventHandler.class, new SubscriberClassInfo(FeedEventHandler.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onRecentItemsQuerySubmit", FileSelectedEvent.class, ThreadMode.POSTING, 0, true),
        }));
        // Six main-thread handlers. Here the NavigationEventMarker entry uses the three-argument
        // form, while NavigationMenuFragment registers its own handler of the same name with an
        // int of 1 and a boolean of false, so the two are configured apart.
        subscriberInfoMap.put(MainTabBarController.class, new SubscriberClassInfo(MainTabBarController.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onCopilotPanelEvent", FlagHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowIxnolioEvent", IxnolioEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onTabBarVisibilityEvent", TabBarVisibilityEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNavigateHome", NavigationEventMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateTabBarEvent", TabBarStatusEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateNotificationCount", NotificationCountEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // Single main-thread handler for ExternalPasteEvent. ComplianceImpl subscribes separately
        // to ExternalPasteRestrictedListener, a different type, so the two entries receive
        // different posts.
        subscriberInfoMap.put(RestrictedCopyNotifier.class, new SubscriberClassInfo(RestrictedCopyNotifier.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onCopyRestricted", ExternalPasteEvent.class, ThreadMode.MAIN),
        }));
        // Nine handlers. FeedPostDraft, FileSelectedEvent, ActionBarOverflowEvent and
        // ActionBarItemClickedEvent are also handled by FeedEventSubscriber under the same method
        // names. The three POSTING entries run on whichever thread posted, so those handlers
        // cannot rely on being on the main thread.
        subscriberInfoMap.put(EntityBridgeFragment.class, new SubscriberClassInfo(EntityBridgeFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(FeedPostDraft.class, "onPublisherEvent"),
            new SubscriberMethodInfo("onFileSelectedEvent", FileSelectedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onPostCreated", PostEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onPostDeleted", FeedItemEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onUpdateActions", FileEntryState.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onShowCopilotCompatibleActivityTimeline", CopilotTimelineEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShowActionsOverflow", ActionBarItems.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActionBarOverflowClicked", ActionBarOverflowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActionBarItemClicked", ActionBarItemClickedEvent.class, ThreadMode.MAIN),
        }));
        // One five-argument entry: NavMenuItemEntry reaches onNavigateToItem on the main thread,
        // with the int 0 and boolean true used by most five-argument entries in the table.
        subscriberInfoMap.put(NavigationHandler.class, new SubscriberClassInfo(NavigationHandler.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onNavigateToItem", NavMenuItemEntry.class, ThreadMode.MAIN, 0, true),
        }));
        // One explicit MAIN entry and two class-first entries. onQueryUpdated here takes
        // SearchQuery, while SearchTypeAheadFragment's onQueryUpdated takes SearchQueryEvent, so a
        // query posted as one of those types reaches only the handler keyed on that type.
        subscriberInfoMap.put(SearchResultsFragment2.class, new SubscriberClassInfo(SearchResultsFragment2.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onBindableSalesforceObjectClick", MoreFindObjectsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(TopResultsSectionClickEvent.class, "onTopResultsSectionClicked"),
            new SubscriberMethodInfo(SearchQuery.class, "onQueryUpdated"),
        }));
        // Four main-thread handlers, for drawer touch and lock events, for opening notifications
        // and for the notification count. The count entry is the only five-argument one here, and
        // it matches the other NotificationCountEvent subscribers.
        subscriberInfoMap.put(TopToolbarPresenter.class, new SubscriberClassInfo(TopToolbarPresenter.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onRegisterDrawerLayoutTouchEventOverride", WeakViewHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDrawerLockUnlockEvent", DrawerLockTransition.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onOpenNotifications", SidePosition.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateNotificationCount", NotificationCountEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // Three class-first entries around one explicit MAIN entry. The class-first entries name
        // their class before the method, the reverse of the other forms, so keep that order when
        // adding another.
        subscriberInfoMap.put(ChatterFilesFragment.class, new SubscriberClassInfo(ChatterFilesFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(HandlerHolder.class, "onFileChooserSelected"),
            new SubscriberMethodInfo(ListStub.class, "onAddButtonClicked"),
            new SubscriberMethodInfo("onPermissionGranted", IndexHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(ListItemState.class, "onFolderClicked"),
        }));
        // Four handlers. KeyCodeEvent is shared, under the same name onKeyDown, with the
        // SearchResultsFragment in the fragment package, while the other three entries here use
        // the five-argument form with 0 and true.
        subscriberInfoMap.put(NotificationsFragment.class, new SubscriberClassInfo(NotificationsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onKeyDown", KeyCodeEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onRefreshNotifications", RefreshNotificationsEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onNotificationSeen", NotificationSeenEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onNotificationRead", ReadNotificationEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // Mirrors the FavoriteFragment entry exactly, so the two fragments react alike to
        // RefreshFavoritesEvent. Edit both if they should stay matched.
        subscriberInfoMap.put(FavoriteTabBarFragment.class, new SubscriberClassInfo(FavoriteTabBarFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onRefreshFavorites", RefreshFavoritesEvent.class, ThreadMode.MAIN),
        }));
        // Fully qualified because another class named SearchResultsFragment, in the search
        // package, has its own entry further down. They are distinct keys: this one registers
        // onRecordDeleted in the five-argument POSTING form, whereas the other uses the
        // two-argument form.
        subscriberInfoMap.put(com.salesforce.chatter.fragment.SearchResultsFragment.class, new SubscriberClassInfo(com.salesforce.chatter.fragment.SearchResultsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onOfflineDraftsUpdated", UnusedMarkerTwo.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onRecordDeleted", EventAuraRecordDeleted.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo("onKeyDown", KeyCodeEvent.class, ThreadMode.MAIN),
        }));
        // Only the notification count handler, with the same thread mode, int and boolean as the
        // other three NotificationCountEvent subscribers.
        subscriberInfoMap.put(TopToolbarController.class, new SubscriberClassInfo(TopToolbarController.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onUpdateNotificationCount", NotificationCountEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // ErrorCodes is registered class-first under setConsoleErrorMessageEvent.
        // ReadNotificationEvent also reaches NotificationsFragment's onNotificationRead with the
        // same settings, so both classes see a post of that type when both are registered.
        subscriberInfoMap.put(ChatterAppController.class, new SubscriberClassInfo(ChatterAppController.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(ErrorCodes.class, "setConsoleErrorMessageEvent"),
            new SubscriberMethodInfo("onUserSwitch", UserSwitchEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUserLogout", UserLogoutEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onMarkRead", ReadNotificationEvent.class, ThreadMode.MAIN, 0, true),
        }));
        // Fifteen handlers. onUpdateShareVisibility is listed twice, once for BridgeStopEvent and
        // once for EventRequestShareable, so the one name covers two event types. The
        // pushFragment, popFragment and clearFragment entries tie the tab stack events to this
        // class.
        subscriberInfoMap.put(S1TopToolbar.class, new SubscriberClassInfo(S1TopToolbar.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEnableNavigationEvent", AppEventMarker.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateTopToolbarEvent", EventFactory.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateTopToolbarEventTitle", ToolbarTitleState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("refreshStarState", RefreshStarState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onFavoriteDismiss", FavoriteDismissEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(ResetFavoritesDataProviderEvent.class, "onResetFavoritesDataProviderEvent"),
            new SubscriberMethodInfo("onUpdateShareVisibility", BridgeStopEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateShareVisibility", EventRequestShareable.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onShareUrl", ShareUrlEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onNewButtonClicked", RecordTypeCheckEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onAuraStateChanged", EventAuraStateRefChange.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("pushFragment", EventTabStackPushFragment.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("popFragment", TabStackResult.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("clearFragment", ClearFragmentsEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onDrawerClosed", NavItemHolder.class, ThreadMode.MAIN),
        }));
        // Ten handlers. clearFeedHomeStack and onReloadFeed use the five-argument form,
        // onFileSelectedEvent runs on the posting thread, and two entries are class-first. Several
        // names and event types repeat those under EntityBridgeFragment, so one post of those
        // events reaches both when both are registered.
        subscriberInfoMap.put(FeedEventSubscriber.class, new SubscriberClassInfo(FeedEventSubscriber.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("clearFeedHomeStack", FeedPlaceholder.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onReloadFeed", ReloadFeedEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onFeedScrollDirectionChanged", FeedScrollDirectionEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActionBarHideEvent", ActionBarHideEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActionBarItemClicked", ActionBarItemClickedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onActionBarOverflowClicked", ActionBarOverflowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSetFeedListTitle", EmptyFeedPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(ProgressEvent.class, "onShowProgress"),
            new SubscriberMethodInfo("onFileSelectedEvent", FileSelectedEvent.class, ThreadMode.POSTING, 0, true),
            new SubscriberMethodInfo(FeedPostDraft.class, "onPublisherEvent"),
        }));
        // Single main-thread handler, which receives OfflinePreferenceModel posts through
        // onBindableOfflinePreferenceClick.
        subscriberInfoMap.put(OfflinePreferencesFragment.class, new SubscriberClassInfo(OfflinePreferencesFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onBindableOfflinePreferenceClick", OfflinePreferenceModel.class, ThreadMode.MAIN),
        }));
        // Both handlers run on the main thread. When either event is posted from another thread,
        // EventBus queues delivery to the main thread, so the post returns before refresh or
        // addCallback has run.
        subscriberInfoMap.put(ComplianceImpl.class, new SubscriberClassInfo(ComplianceImpl.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("refresh", ComplianceConstants.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("addCallback", ExternalPasteRestrictedListener.class, ThreadMode.MAIN),
        }));
        // This is the largest entry. It mixes the two-argument form with the three- and
        // five-argument forms, so check the argument order on each line when editing.
        // UnusedMarkerTwo also appears under NavigationMenuFragment and the fragment
        // SearchResultsFragment with the five-argument form, while here it uses the two-argument
        // form.
        subscriberInfoMap.put(S1MainFragmentActivity.class, new SubscriberClassInfo(S1MainFragmentActivity.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(UnusedMarkerTwo.class, "onOfflineDraftsUpdated"),
            new SubscriberMethodInfo("onBackEventReceived", ApplicationBackNavEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSoftCommunityAfterLaunch", EventSoftCommunityAfterLaunch.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onSetUserOrgTitle", FragmentPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onSetUserTitleAndAvatarUrl", StringPair.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onLaunchCommunitySwitcherDialog", EventLaunchCommunitySwitcherDialog.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onBlankScreenConfirmed", EventBlankScreenConfirmed.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(AppLoadedEvent.class, "onAppLoaded"),
            new SubscriberMethodInfo("onShowingFeedToast", FeedToastEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onPluginNavigationToast", PluginNavigationToastEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStageCenterNavigationLoaderEvent", StageCenterNavigationLoaderEvent.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo(FeedLink.class, "onFileClicked"),
            new SubscriberMethodInfo("onRedirectSystemNotificationSettingsEvent", SettingsPlaceholder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo(ToastEvent.class, "setToastMessageEvent"),
            new SubscriberMethodInfo(OnboardingTooltip.class, "onTooltipDismissed"),
            new SubscriberMethodInfo(PostEvent.class, "onPostSucceeded"),
            new SubscriberMethodInfo(FeedbackSubmittedEvent.class, "onOpenCustomTab"),
            new SubscriberMethodInfo(EmptyTabBarMarker.class, "onEventUpdateApps"),
        }));
        // A distinct key from the fragment-package SearchResultsFragment above. Its one entry uses
        // the class-first form for EventAuraRecordDeleted and names no ThreadMode.
        subscriberInfoMap.put(com.salesforce.chatter.search.SearchResultsFragment.class, new SubscriberClassInfo(com.salesforce.chatter.search.SearchResultsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo(EventAuraRecordDeleted.class, "onRecordDeleted"),
        }));
        // Two main-thread handlers, one for each event type: AppSelectedEvent goes to
        // onAppItemClicked and AppOpenedEvent to onCommunityItemClicked.
        subscriberInfoMap.put(AppLauncherActivity.class, new SubscriberClassInfo(AppLauncherActivity.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onAppItemClicked", AppSelectedEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCommunityItemClicked", AppOpenedEvent.class, ThreadMode.MAIN),
        }));
        // Same two entries as SettingsFragment, so TimestampHolder and CounterHolder posts reach
        // both screens when both are registered. The CounterHolder entry uses the five-argument
        // form with 0 and true.
        subscriberInfoMap.put(OfflineSettingsFragment.class, new SubscriberClassInfo(OfflineSettingsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("updateOfflineSync", TimestampHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateOfflineDraftsCount", CounterHolder.class, ThreadMode.MAIN, 0, true),
        }));
        // Identical to the OfflineSettingsFragment entry. Editing one without the other makes the
        // two screens receive different events.
        subscriberInfoMap.put(SettingsFragment.class, new SubscriberClassInfo(SettingsFragment.class, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("updateOfflineSync", TimestampHolder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onUpdateOfflineDraftsCount", CounterHolder.class, ThreadMode.MAIN, 0, true),
        }));
    }

    /**
     * EventBus calls this for a subscriber class once the index has been added to its builder. It
     * also asks about each superclass as it walks up the hierarchy. A null answer makes it find
     * that class's handler methods by reflection instead.
     */
    @Override
    public final SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // HashMap.get compares Class objects, so the lookup finds only a class listed exactly.
        // With thirty keys and no two of them equal, each listed class maps to exactly one entry.
        SubscriberInfo info = subscriberInfoMap.get(subscriberClass);

        // Returns the entry found when there is one and null otherwise, which is the same value
        // get already returned. A null here sends EventBus to its reflection path for that class.
        return info != null ? info : null;
    }
}

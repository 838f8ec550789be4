/*
 * Builds the side navigation menu and, above it, a switcher for accounts and communities. Menu
 * sections come from a content provider through the navigation cursor loader and go into the inner
 * expandable adapter; taps on rows go through selectMenuItem, then analytics tracking, then
 * getIntent, which maps item types to intents. The switcher rows are built from two more loaders,
 * one for the user list and one for the cached communities of all users, using userList and
 * communityListMap as shared state; picking a row switches user, adds one, or loads a community
 * and restarts the app. Loading starts only once a rest client has been authenticated, either from
 * onCreateView when the passcode is not locked or from an AppUnlocked event. A static timestamp
 * lets an instance see, when it resumes, that another instance forced a menu refresh in the
 * meantime.
 */
package com.salesforce.chatter.fragment;

import com.salesforce.chatterbox.lib.ChatterBoxApp;
import app.component.AppComponentHolder;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.androidsdk.util.EventsObservable;
import com.salesforce.androidsdk.util.test.EventsObserver;
import com.salesforce.aura.CordovaController;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.aura.AuraPanelManager;
import com.salesforce.chatter.feedbackengine.ChatterFeedbackManager;
import com.salesforce.chatter.fus.CommunitySwitcher;
import com.salesforce.chatter.perf.ChatterPerfEvents;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.FeedListScreen;
import com.salesforce.chatter.screen.SingleRecordTypeScreen;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.chatterbox.lib.perf.ChatterBoxPerfEvents;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.list.LogoutConfirmationDialogFragment;
import com.salesforce.chatterbox.lib.ui.navigation.NavigationProvider;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.contentproviders.ActionBarProvider;
import com.salesforce.contentproviders.BaseRecordProvider;
import com.salesforce.contentproviders.CommentProvider;
import com.salesforce.contentproviders.ConnectOrgSettingsProvider;
import com.salesforce.contentproviders.DescribeThemeProvider;
import com.salesforce.contentproviders.FeedItemProvider;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.feedbackengine.instrumentation.EventsHelper;
import com.salesforce.mobile.analytics.EventLogger;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mobile.analytics.ept.SalesforcePerfEvent;
import com.salesforce.mocha.data.Community;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.UserRowItem;
import com.salesforce.mocha.data.UserRowType;
import com.salesforce.ui.adapter.ViewPickerAdapter;
import com.salesforce.ui.animation.UserPickerSlideAnimation;
import com.salesforce.ui.pulltorefresh.ChatterPullToRefreshExpandableListView;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.CallHistoryUtil;
import com.salesforce.util.GlobalSearchUtil;
import com.salesforce.util.S1IdUtil;
import com.salesforce.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class NavigationFragment extends Fragment implements NavigationProvider, LoaderManager.LoaderCallbacks<Cursor>, EventsObserver {
    private static final Logger LOGGER = LogFactory.getLogger(NavigationFragment.class);
    private static final String TAG = NavigationFragment.class.getSimpleName();

    /**
     * Maximum width of the menu, in dp.
     */
    private static final int STAGELEFT_WIDTH = 290;
    /**
     * Duration passed both to the switcher slide animation and to the two chevron rotations, so
     * the arrow turns over the same span as the list slides.
     */
    private static final int ANIMATION_DURATION = 300;

    /** The index in menu sections where dynamic items can be found. */
    private static final int FIRST_DYNAMIC_POSITION = 2; // Indexed at 0

    /** Item types of mock menu rows. */
    public static final String MOCK_ITEM_TYPE_SEARCH = "MockSearch";
    /**
     * Item type given to the synthetic row drawn for a collapsed section; getResourceIdForType
     * maps it to the three-dots icon.
     */
    private static final String MOCK_ITEM_TYPE_COLLAPSABLE = "MockCollapsable";

    /**
     * Loader ids that onCreateLoader and onLoadFinished switch on, so each must stay distinct;
     * restarting an id drops that loader's earlier request and its delivered cursor.
     */
    private static final int LOADER_NAVIGATION_ITEMS_ID = 1;
    private static final int LOADER_REFRESH_CURRENT_USER_COMMUNITIES = 2;
    private static final int LOADER_COMMUNITY_DETAIL = 3;
    private static final int LOADER_USER_LIST = 4;
    private static final int LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS = 5;
    private static final int LOADER_FORCE_REFRESH_GLOBAL_ACTION_BAR = 6;
    private static final int LOADER_RELOAD_OFFLINE_EDIT_ENABLED = 7;

    /**
     * Local broadcast action that makes a resumed instance reload the menu without cache busting;
     * the receiver is registered only between onResume and onPause.
     */
    public static final String REFRESH_STAGE_LEFT_EVENT = "com.salesforce.chatter.REFRESH_STAGE_LEFT_EVENT";

    /**
     * Bundle key read by onCreateLoader for the navigation loader; when true it clears theme data
     * and appends refreshCache=true to the provider URI.
     */
    private static final String REFRESH_CACHE = "REFRESH_CACHE";

    /**
     * Shared by all instances and created lazily in addUsersToNavigation;
     * addUsersAndCommunitiesToUserListAdapter appends it as the last switcher row, so the same
     * object is what getPosition is asked about.
     */
    private static UserRowItem addNewUserItem = null;
    /**
     * Time of the latest refreshNavigationMenu call in any instance; each instance copies it on
     * pause and compares on resume to find refreshes it missed.
     */
    private static long globalLastForceRefresh = 0;
    /**
     * Starts equal to the shared stamp, so a new instance does not reload on its first resume
     * unless a refresh happens between construction and resume.
     */
    private long localLastForceRefresh = globalLastForceRefresh;
    /**
     * Taken from the first item of the section at FIRST_DYNAMIC_POSITION whenever menu data
     * arrives; null until then, and it keeps its old value if that section is absent or empty.
     */
    private NavMenuItem firstMenuItem;

    /**
     * Check to ensure we do not fetch server User info multiple times.
     */
    private static volatile boolean isCachingUserInfo = false;

    /**
     * Key under which newInstance stores its label argument and getIntent puts the tapped item's
     * label.
     */
    public static final String EXTRA_NAV_LABEL = "com.salesforce.chatter.NAV_LABEL";

    /** name of the shared preferences that store whether the lightningUrl was saved for the current logged in user.*/
    public static final String LIGHTNING_URL_SHAREDPREF = "lightingUri";

    /** key used to store whether or not we have saved the lightningUrl in the "lightningUri" shared preferences for the current logged in user.*/
    public static final String LIGHTNING_URL_SET = "lightningUrlSet";

    /**
     * Wraps the expandable menu list; getListView unwraps it and returns null while this is still
     * unset.
     */
    private ChatterPullToRefreshExpandableListView pullToRefreshView;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause.
     */
    private BroadcastReceiver shouldRefreshReceiver;
    private SimpleDraweeView userAvatar;
    private TextView userOrgName;
    private TextView userTitle;
    private RelativeLayout userTitleHolder;
    private ImageView userDropdownArrow;
    private ListView userListView;

    /**
     * Built on the first layout pass of userListView, because its slide height depends on where
     * the list sits on screen; null before that.
     */
    private UserPickerSlideAnimation mSlideAnimation;

    /**
     * Other stored accounts, never the current one; loadUserList refills it only when the provider
     * reports more than one user.
     */
    List<UserRowItem> userList = new LinkedList<UserRowItem>();

    /**
     * Maps a user id to that user's communities whose status is live or null;
     * populateCommunitiesList rebuilds it, and the switcher rows and setUserOrgTitle read it.
     */
    Map<String, List<UserRowItem>> communityListMap = new HashMap<String, List<UserRowItem>>();
    /**
     * Backs the switcher list; NavigationItemClick carries its row positions, and
     * getSelected/setSelected compare them against the current community.
     */
    ViewPickerAdapter userListAdapter;

    /**
     * Stores the label in the arguments under EXTRA_NAV_LABEL; a null label is stored as null.
     */
    public static NavigationFragment newInstance(@Nullable String navLabel) {
        NavigationFragment frag = new NavigationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_NAV_LABEL, navLabel);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver below only reloads the menu; registration is tied to resume and pause so
        // broadcasts reach only the visible instance.
        super.onCreate(savedInstanceState);
        /*
         * Refreshes the navigation menu on broadcast
         */
        shouldRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The activity check skips the reload once the fragment is detached, since
                // restartLoader needs an attached fragment; the reload keeps cached data.
                if (getActivity() != null) {
                    NavigationFragment.this.refreshNavigationMenu(false);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.nav_main, null);

        pullToRefreshView = (ChatterPullToRefreshExpandableListView) view.findViewById(R.id.pull_to_refresh_view);

        // The pull-to-refresh label may be absent from the layout, so its color is set only if it
        // is found.
        final TextView text = (TextView) pullToRefreshView.findViewById(R.id.pull_to_refresh_text);
        if (text != null) {
            text.setTextColor(getActivity().getResources().getColor(R.color.SDS_S1_COLOR_TEXT_NAVMENU_ITEM_LABEL));
        }
        // Keeps the header visible while refreshing; the spinner stops when
        // setStageLeftItemsForCursor calls onRefreshComplete or the loader-not-ready branch below
        // does.
        pullToRefreshView.setShowViewWhileRefreshing(true);

        pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {

                // Perform pull-to-refresh if the navmenu cursor loader is ready
                refreshGlobalActionBar();
                // The action bar refresh is always forced. The menu and community reloads run only
                // once the navigation loader exists and has started, which setStageLeftItems does
                // after authentication; otherwise the spinner is stopped at once, because no load
                // would stop it later.
                Loader<Cursor> menuItemLoader = getLoaderManager().getLoader(LOADER_NAVIGATION_ITEMS_ID);
                if (menuItemLoader != null && menuItemLoader.isStarted()) {
                    // Cache-busting reload; its completion in setStageLeftItemsForCursor ends the
                    // spinner.
                    refreshNavigationMenu(true);
                    // Its result sets the community count for analytics and leads to
                    // addUsersToNavigation, which rebuilds the switcher.
                    getLoaderManager().restartLoader(LOADER_REFRESH_CURRENT_USER_COMMUNITIES, null, NavigationFragment.this);

                    AnalyticsHelper.tagPullToRefresh();

                    // Only ChatterScreen hosts also refresh their custom attributes; other hosts
                    // skip this.
                    Activity activity = getActivity();
                    if (activity instanceof ChatterScreen) {
                        ((ChatterScreen) activity).refreshCustomAttribsAsync();
                    }
                } else {
                    // if the loader is not ready, tell the spinner to quit spinning
                    pullToRefreshView.onRefreshComplete();
                }

                // Runs on every pull, ready or not; when done, onLoadFinished copies
                // offlineEditEnabled into the app's org settings and reloads the menu again
                // without cache busting.
                getLoaderManager().restartLoader(LOADER_RELOAD_OFFLINE_EDIT_ENABLED, null, NavigationFragment.this);
            }
        });

        // Dividers and group indicators are removed; item rows carry their own divider view, and
        // group expansion is handled by the click listeners in setStageLeftItems.
        pullToRefreshView.getRefreshableView().setDivider(null);
        pullToRefreshView.getRefreshableView().setGroupIndicator(null);
        // The list's id is replaced after setup.
        pullToRefreshView.setId(R.id.stageleft_list);

        userAvatar = (SimpleDraweeView)view.findViewById(R.id.user_avatar);
        userOrgName = (TextView)view.findViewById(R.id.user_org_name);
        userTitle = (TextView)view.findViewById(R.id.user_title);
        userDropdownArrow = (ImageView)view.findViewById(R.id.user_dropdown_arrow);
        userTitleHolder = (RelativeLayout)view.findViewById(R.id.user_text);

        userListView = (ListView) view.findViewById(R.id.user_list);
        // Starts empty; addUsersToNavigation and addUsersAndCommunitiesToUserListAdapter fill it
        // later.
        userListAdapter = new ViewPickerAdapter(getActivity(), new LinkedList<UserRowItem>(), R.layout.user_picker_list_row);
        userListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        userListView.setAdapter(userListAdapter);
        // Must follow the findViewById calls above, since it attaches listeners to userListView,
        // userDropdownArrow and userTitleHolder.
        createSwitcherAnimation();

        // While the passcode lock is up nothing loads here; onEvent makes the same request on
        // AppUnlocked. setStageLeftItems runs from the callback, so loading waits for an
        // authenticated client.
        if (!SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager().isLocked()) {
            ClientManager cm = new ChatterClientManager(getActivity());
            cm.getRestClient(getActivity(), new ClientManager.RestClientCallback() {
                @Override
                public void authenticatedRestClient(RestClient c) {
                    setStageLeftItems();
                }
            });
        }

        // On recreation the navigation loader restarts with no args, so REFRESH_CACHE reads false
        // and cached menu data is queried again.
        if (savedInstanceState != null) {
            if (getLoaderManager() != null) {
                getLoaderManager().restartLoader(LOADER_NAVIGATION_ITEMS_ID,null, this);
            }
        }

        return view;
    }

    /**
     * Restarts the navigation loader with the cache flag in its args and stamps the shared time,
     * so other instances reload on their next resume. This instance copies the stamp in its own
     * onPause, so it does not reload a second time on resume.
     */
    public void refreshNavigationMenu(boolean refreshCache) {
        Bundle args = new Bundle();
        args.putBoolean(REFRESH_CACHE, refreshCache);
        getLoaderManager().restartLoader(LOADER_NAVIGATION_ITEMS_ID, args, this);
        globalLastForceRefresh = System.currentTimeMillis();
    }

    private void refreshGlobalActionBar() {
        // restartLoader creates a fresh CursorLoader for the action bar URI; forceLoad makes it
        // query now. onLoadFinished has no branch for this id.
        getLoaderManager().restartLoader(LOADER_FORCE_REFRESH_GLOBAL_ACTION_BAR, null, this).forceLoad();
    }

    /**
     * Wires the switcher: lazy creation of the slide animation, row clicks, and the arrow/title
     * toggle with matching chevron rotations.
     */
    private void createSwitcherAnimation() {
        userListView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right,
                    int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Built once, on the first layout after the list has a window position.
                if (mSlideAnimation == null) {
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                    int[] loc = new int[2];
                    userListView.getLocationInWindow(loc);

                    // Slide height is the screen height minus the list's top in the window; for
                    // example a 1920 px tall screen with the list top at 400 px gives 1520 px.
                    int ht = displaymetrics.heightPixels - loc[1];
                    // toggleListener is passed so the pull-to-refresh mode follows the open and
                    // closed state.
                    mSlideAnimation = new UserPickerSlideAnimation(userListView, ANIMATION_DURATION, ht, toggleListener, false);
                }
            }
        });

        // Row clicks carry the adapter position and always go through the activity's veto.
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                NavigationItemClick click = new NavigationItemClick(NavigationFragment.this, pos);
                selectUserOrCommunityItem(click, true);
            }
        });

        // Shared by both rotations: when one ends, the chevron image is set from the slide's state
        // after toggling and the root view is laid out again.
        final Animation.AnimationListener dropDownAnimationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Read after the slide toggled, so it reflects the new state.
                final boolean isDown = mSlideAnimation.isOpen();
                if(isDown){
                    userDropdownArrow.setImageResource(R.drawable.org_switch_chevron_up);
                }  else {
                    userDropdownArrow.setImageResource(R.drawable.org_switch_chevron_down);
                }
                // Asks for a new layout of the fragment's root once the rotation is over.
                getView().requestLayout();
            }
        };

        // Turns the chevron 180 degrees anticlockwise about its center; used when the list is
        // opening.
        final RotateAnimation rotateAntiClock = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAntiClock.setDuration(ANIMATION_DURATION);
        rotateAntiClock.setFillEnabled(true);
        rotateAntiClock.setAnimationListener(dropDownAnimationListener);

        final RotateAnimation rotateClock = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateClock.setDuration(ANIMATION_DURATION);
        rotateClock.setFillEnabled(true);
        rotateClock.setAnimationListener(dropDownAnimationListener);

        // Arrow and title share this handler. isDown is taken before toggling: closing an open
        // list turns the chevron clockwise, opening turns it anticlockwise.
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tap targets are disabled until the slide ends, so a second tap cannot
                // toggle mid-animation.
                userDropdownArrow.setClickable(false);
                userTitleHolder.setClickable(false);
                final boolean isDown = mSlideAnimation.isOpen();
                mSlideAnimation.toggle();
                // The slide listener is replaced on each click; it starts the rotation and
                // re-enables both tap targets when the slide ends.
                mSlideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if(isDown){
                            userDropdownArrow.startAnimation(rotateClock);
                        } else {
                            userDropdownArrow.startAnimation(rotateAntiClock);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        userDropdownArrow.setClickable(true);
                        userTitleHolder.setClickable(true);
                    }
                });
            }
        };

        userDropdownArrow.setOnClickListener(clickListener);
        userTitleHolder.setOnClickListener(clickListener);
    }

    /**
     * Caches the header label and is stored as the view tag, so fillHeader can reuse a recycled
     * header view.
     */
    private static class ViewHolderHeader {
        public final TextView headerLabel;

        public ViewHolderHeader(View view) {
            this.headerLabel = (TextView) view.findViewById(R.id.header_title);
        }

        public void showView() {
            this.headerLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches an item row's icon, title, divider and sash; the sash is used only for the offline
     * drafts status.
     */
    private static class ViewHolder {
        public final SimpleDraweeView standardIcon;
        public final TextView standardTitle;
        public final View standardDivider;
        /**
         * Shown with a status icon by initDraftsMenuItem and hidden by initStandardMenuItem, so a
         * recycled row never keeps a stale sash.
         */
        public final ImageView sash;

        public ViewHolder(View view) {
            this.standardIcon = (SimpleDraweeView) view.findViewById(R.id.standard_icon);
            this.standardTitle = (TextView) view.findViewById(R.id.standard_title);
            this.standardDivider = view.findViewById(R.id.standard_divider);
            this.sash = (ImageView) view.findViewById(R.id.sash);
        }

        public void showView() {
            this.standardIcon.setVisibility(View.VISIBLE);
            this.standardTitle.setVisibility(View.VISIBLE);
            this.standardDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the search row's label for fillSearch.
     */
    private static class ViewHolderSearch {
        public final TextView searchTitle;

        public ViewHolderSearch(View view) {
            this.searchTitle = (TextView) view.findViewById(R.id.search_text_view);
        }

        public void showView() {
            this.searchTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a tap in the switcher. An OnStageItemClickListener host can veto it by returning
     * false, in which case nothing changes, the list stays open and false is returned. Tapping the
     * already selected row only collapses the list.
     */
    protected boolean selectUserOrCommunityItem(NavigationItemClick click, boolean shouldCallClickListener) {
        if (getActivity() instanceof OnStageItemClickListener && shouldCallClickListener) {
            OnStageItemClickListener listener = (OnStageItemClickListener) getActivity();
            if (!listener.onStageItemClick(click)) {
                return false;
            }
        }
        final int pos = click.getPosition();
        Activity act = getActivity();

        // getSelected holds the current community's index set by setCommunityList; when it is -1,
        // no current community was found and every row counts as a change.
        if (pos != userListAdapter.getSelected()) {
            // clearing the activity content destroys all the child fragments
            if (act != null) {
                act.setContentView(R.layout.splash_screen);
            }
            // The row type picks the action: a new account, a switch to a stored account, or
            // loading the chosen community's details.
            UserRowItem item = (UserRowItem)userListAdapter.getItem(pos);
            // The new-account path clears community state and the notification count, closes the
            // side menu, then starts adding an account.
            if (item.type == UserRowType.ADD_NEW) {
                ChatterApp.APP.cleanUpForCommunitySwitch();
                NotificationsFragment.resetNotificationCount();

                if (act != null && act instanceof ChatterScreen) {
                    ((ChatterScreen)act).setExitAnimation(false);
                    ((ChatterScreen)act).slidingMenuFragment.toggleStageLeft();
                }

                // The add-account flow is started after cleanup; the current activity's content is
                // already the splash layout.
                UserAccountManager.getInstance().switchToNewUser();
            } else if (item.type == UserRowType.USER) {
                // The switch is skipped when no stored account matches the row's user and org; the
                // splash content set above stays.
                UserAccount selectedAccount = AccountUtils.getUserAccountIfExists(item.userId, item.orgId);
                if (selectedAccount != null) {
                    ChatterApp.APP.cleanUpForCommunitySwitch();
                    NotificationsFragment.resetNotificationCount();

                    if (act != null && act instanceof ChatterScreen) {
                        ((ChatterScreen)act).setExitAnimation(false);
                        ((ChatterScreen)act).slidingMenuFragment.toggleStageLeft();
                    }

                    UserAccountManager.getInstance().switchToUser(selectedAccount);
                    // The account is switched before the restart so the app comes back up under
                    // the selected account.
                    ChatterApp.APP.switchAndRestartApp();
                }
            } else if (item.type == UserRowType.COMMUNITY) {
                // The ids go in as loader args; onCreateLoader builds a query only when
                // communityId is not blank, and loadCommunityDetails finishes the switch.
                Bundle b = new Bundle();
                b.putString("orgId", item.orgId);
                b.putString("userId", item.userId);
                b.putString("communityId", item.communityId);

                // Counted when the switch is requested, before the detail load finishes.
                AnalyticsHelper.SESSION.incrementCommunitySwitchCount();

                // this loader callback will call CommunitySwitcher.setCommunity() with the Community object of the current ID
                getLoaderManager().restartLoader(LOADER_COMMUNITY_DETAIL, b, NavigationFragment.this);
            }
        }

        // collapse the list
        mSlideAnimation.setAnimationListener(null);
        // Clearing the listener first means this collapse runs without the chevron rotation and
        // re-enabling set by the click handler.
        mSlideAnimation.toggle();

        return true;
    }

    /**
     * Called while the adapter draws the UserProfile placeholder group and rejects any other
     * section type; it fills the header's org title, user name and avatar, then passes the label
     * and icon URL to cacheUserInfo.
     */
    private void updateUserDetails(NavigationMenuProvider.PlaceholderNavMenuSection userSection) {
        if (!userSection.type.equals("UserProfile")) {
            throw new IllegalArgumentException("updateUserDetails called with the wrong section. Expected: " + "UserProfile"
                    + " Received: " + userSection.type);
        }

        // userListView is null until onCreateView has bound the header views, and in that case
        // nothing is updated.
        if (this.userListView != null) {
            setUserOrgTitle();

            // set the username
            if (TextUtil.isEmptyTrimmed(userSection.label)) {
                // A blank or whitespace-only label shows as empty text, not the raw value.
                userTitle.setText("");
            } else {
                userTitle.setText(userSection.label);
            }

            // With no icon URL the avatar keeps whatever image it had.
            if (userSection.iconUrl != null) {
                userAvatar.setImageURI(Uri.parse(userSection.iconUrl));
            }

            // Hands the label and icon URL on for storing as the current user's switcher row.
            cacheUserInfo(userSection.label, userSection.iconUrl);
        }
    }

    /**
     * Unregisters both listeners, then saves the shared stamp so onResume can tell whether another
     * instance refreshed while this one was paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused, so an AppUnlocked event reaches only resumed instances.
        EventsObservable.get().unregisterObserver(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(shouldRefreshReceiver);
        // For example, if the shared stamp is 3000 at pause time, 3000 is saved here.
        localLastForceRefresh = globalLastForceRefresh;
    }

    @Override
    public void onResume() {
        // Registers the event observer and the refresh receiver for as long as the fragment is
        // resumed.
        super.onResume();
        EventsObservable.get().registerObserver(this);
        IntentFilter intentFilter = new IntentFilter(REFRESH_STAGE_LEFT_EVENT);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(shouldRefreshReceiver, intentFilter);
        // If another instance refreshed at time 5000 while this one was paused with 3000, the two
        // differ and this instance reloads from cache.
        if (localLastForceRefresh != globalLastForceRefresh) {
            refreshNavigationMenu(false);
        }
    }

    /**
     * Runs from the authenticated-client callback. The first time, it installs the adapter and its
     * group and child click handlers; later calls empty the existing adapter's sections. Either
     * way it then calls initLoader, which reuses an existing navigation loader instead of
     * restarting it. An IllegalStateException is logged and not rethrown.
     */
    private synchronized void setStageLeftItems() {
        try {
            final FragmentActivity activity = getActivity();
            if (activity != null) {
                ListView listView = getListView();
                if (listView instanceof ExpandableListView) {
                    // The refreshable view is always an ExpandableListView, so the adapter and
                    // listeners are set up here.
                    ExpandableListView expListView = (ExpandableListView) listView;
                    ExpandableListAdapter expListAdapter = expListView.getExpandableListAdapter();
                    if (expListAdapter == null) {
                        expListAdapter = new NavigationItemsAdapter();
                        ExpandableListView.OnGroupClickListener onGroupClickListener = new ExpandableListView.OnGroupClickListener() {

                            @Override
                            public boolean onGroupClick(ExpandableListView parent, View v,
                                    int groupPosition, long id) {
                                // Every group click returns true, which consumes it, and expands
                                // the group, so groups cannot be collapsed by tapping. The Search
                                // placeholder acts as a button and goes through selectMenuItem
                                // like a real item.
                                NavMenuSection section = (NavMenuSection) parent.getExpandableListAdapter().getGroup(groupPosition);
                                if (section instanceof NavigationMenuProvider.PlaceholderNavMenuSection &&
                                        "Search".equals(((NavigationMenuProvider.PlaceholderNavMenuSection)section).type)) {
                                    // Mock search row: the label is the localized search string
                                    // and the type is MOCK_ITEM_TYPE_SEARCH, which selectMenuItem
                                    // and getIntent recognize.
                                    NavMenuItem mockRow = new NavMenuItem();
                                    mockRow.label = getString(R.string.search_salesforce);
                                    mockRow.itemType = MOCK_ITEM_TYPE_SEARCH;
                                    NavigationItemClick click = new NavigationItemClick(NavigationFragment.this, mockRow);
                                    selectMenuItem(click, true);
                                }
                                // Expanding a collapsed section shows its items as children and
                                // switches its header to an empty frame.
                                parent.expandGroup(groupPosition);
                                return true;
                            }
                        };

                        ExpandableListView.OnChildClickListener onChildClickListener = new ExpandableListView.OnChildClickListener() {

                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                // populateLabel fills default labels before the click is built, so
                                // the source tab and analytics get a label even for items sent
                                // without one.
                                NavMenuItem item = (NavMenuItem) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
                                if (item != null) {
                                    populateLabel(item);
                                    NavigationItemClick click = new NavigationItemClick(NavigationFragment.this, item);
                                    selectMenuItem(click, true);
                                }
                                return true;
                            }
                        };

                        expListView.setAdapter(expListAdapter);
                        expListView.setOnGroupClickListener(onGroupClickListener);
                        expListView.setOnChildClickListener(onChildClickListener);
                    } else if (expListAdapter instanceof NavigationItemsAdapter) {
                        ((NavigationItemsAdapter) expListAdapter).sections.clear();
                    }
                }

                // initLoader starts the load the first time and only redelivers existing data
                // afterward; refreshes go through restartLoader instead.
                getLoaderManager().initLoader(LOADER_NAVIGATION_ITEMS_ID, null, this);
            }
        } catch (IllegalStateException e) {
            LOGGER.logp(Level.WARNING, TAG, "setStageLeftItems", "Could not set menu." , e);
        }
    }

    /**
     * A null or empty cursor returns early, leaving the current menu and any running spinner as
     * they are.
     */
    private void setStageLeftItemsForCursor(Cursor c) {
        if (c == null || c.getCount() == 0) {
            LOGGER.logp(Level.INFO, TAG, "setStageLeftItemsForCursor", "Returning without setting. cursor: " + c);
            return;
        }

        // Parses the cursor into sections; a null result also leaves the menu and spinner
        // unchanged.
        List<NavMenuSection> navMenuSections = NavigationMenuProvider.getNavMenuSectionsFromCursor(c);

        if (navMenuSections != null) {
            LOGGER.logp(Level.INFO, TAG, "setStageLeftItemsForCursor", "navMenuSections count " + navMenuSections.size());
            ListView listView = getListView();
            if (listView instanceof ExpandableListView) {
                ExpandableListView expListView = (ExpandableListView) listView;
                ExpandableListAdapter expListAdapter = expListView.getExpandableListAdapter();
                if (expListAdapter instanceof NavigationItemsAdapter) {
                    ((NavigationItemsAdapter) expListAdapter).setGroups(navMenuSections);
                }
                // Ensure collapsed state
                resetSectionCollapseState(expListView);
            }
            // With three or more sections, index 2 is read; with two or fewer, firstMenuItem keeps
            // its earlier value.
            if (navMenuSections.size() > FIRST_DYNAMIC_POSITION) {
                // The first dynamic section is read by fixed index (the provider's own default
                // menu has one section only); its first item becomes what getFirstMenuItem returns.
                NavMenuSection section = navMenuSections.get(FIRST_DYNAMIC_POSITION);
                if (section != null && !section.items.isEmpty()) {
                    firstMenuItem = section.items.get(0);
                }
            }
            // Stops the pull spinner, which stays running if the cursor was empty or could not be
            // parsed.
            pullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * For the mock search row, the global-search setting for the current org, community and admin
     * preferences is checked first; if search is disabled a dialog is shown and the click ends
     * before the host's veto. Otherwise the host may veto, then the label becomes the source tab,
     * analytics are tracked and the target is launched.
     */
    protected void selectMenuItem(NavigationItemClick click, boolean shouldCallClickListener) {
        NavMenuItem menuItem = click.getMenuItem();
        // Only the mock search row is checked; other item types skip the search check.
        if (MOCK_ITEM_TYPE_SEARCH.equals(menuItem.itemType)) {
            final UserAccount userAccount = UserAccountManager.getInstance().getCurrentUser();
            if (GlobalSearchUtil.isGlobalSearchDisabled(S1IdUtil.getCurrentOrgId(ChatterApp.APP),
                    S1IdUtil.getCommunityId(),
                    SalesforceSDKManager.getInstance().getAdminSettingsManager().getPrefs(userAccount))){
                DialogFragment dialog = new GlobalSearchUtil.GlobalSearchDisabledDialogFragment();
                dialog.show(getFragmentManager(), "dialog");
                return;
            }
        }
        FragmentActivity activity = getActivity();

        // A false return from the host stops the click before any analytics or launch.
        if (getActivity() instanceof OnStageItemClickListener && shouldCallClickListener) {
            OnStageItemClickListener listener = (OnStageItemClickListener) activity;
            if (!listener.onStageItemClick(click)) {
                return;
            }
        }

        /* record source tab */
        ChatterApp.APP.setSourceTab(menuItem.label);
        // Tracking runs before launch, so perf events start before the next screen begins loading.
        trackNavMenuAction(menuItem);
        launchChatterActivity(menuItem);
    }

    /**
     * Starts the perf event for the destination and ends the sessions of the others: Feed starts
     * MainFeedNative or else ends the feed session; ContentDocument and ContentVersion start
     * SF_Files or else end the file list session.
     */
    private void trackNavMenuAction(NavMenuItem menuItem) {
        AnalyticsHelper.tagStageLeft(menuItem);

        // Start the feed perf tracking
        boolean isFeed = "Feed".equals(menuItem.standardType);
        // Only items whose standardType is Feed count as the feed.
        if (isFeed) {
            EventLogger.getInstance().startEvent("MainFeedNative").from(ChatterPerfEvents.FROM_START_STAGE_LEFT).log();
        } else {
            // End the feed session
            AnalyticsHelper.FEED_SESSION.end(ChatterApp.APP);
        }

        // Either content API name counts as a files destination.
        if ("ContentDocument".equals(menuItem.apiName) || "ContentVersion".equals(menuItem.apiName)) {
            // Start the file perf tracking
            SalesforcePerfEvent.start("SF_Files", ChatterBoxPerfEvents.FROM_START_STAGE_LEFT);
        } else {
            ChatterBoxAnalytics.FILE_LIST_SESSION.end(ChatterApp.APP);
        }

        // End other analytics sessions
        AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
        AnalyticsHelper.TASK_LIST_SESSION.end(ChatterApp.APP);
        ChatterBoxAnalytics.FILE_SESSION.end(ChatterApp.APP);

        // Items with an API name that Intents.isAuraObjectHome rejects get a scoped search perf
        // event named after it, for example apiName Account gives SFScopedSearchVC_Account.
        if (menuItem.apiName != null && !Intents.isAuraObjectHome(menuItem.apiName)) {
            // Start the perf tracking
            EventLogger.getInstance().startEvent("SFScopedSearchVC_"+menuItem.apiName).from(ChatterBoxPerfEvents.FROM_START_STAGE_LEFT).log();
        }
    }

    /**
     * Null until a menu with at least three sections, the third non-empty, has loaded.
     */
    public NavMenuItem getFirstMenuItem() {
        return firstMenuItem;
    }

    /**
     * Logout and Feedback are handled in place; all other items become intents through getIntent.
     */
    private synchronized void launchChatterActivity(NavMenuItem menuItem) {
        FragmentActivity activity = getActivity();

        if (activity != null) {
            // Logout and Feedback open dialogs or host actions instead of launching an intent.
            if ("Logout".equals(menuItem.itemType)) {
                clickLogout();
            } else if ("Feedback".equals(menuItem.itemType)) {
                clickFeedback();
            } else {
                // The Aura panel manager is reset only when an intent exists and the current
                // screen is an Aura screen.
                Intent i = getIntent(activity, menuItem);
                if (i != null && activity instanceof AuraBaseScreen) {
                    AuraPanelManager.getInstance().reset();
                }

                // In-memory tables are emptied even when no intent is produced or none resolves
                // below.
                cleanUpInMemoryDbTables(activity, ChatterApp.getCurrentUserAccount(), S1IdUtil.getCommunityId());

                if (i != null) {
                    CordovaController.getInstance().resetBridgeHistory();
                    // CLEAR_TOP brings an existing instance of the target forward and drops the
                    // activities above it.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    boolean shouldFinish = false;
                    // If no activity resolves the intent, the method returns without launching or
                    // finishing anything.
                    ComponentName component = i.resolveActivity(getActivity().getPackageManager());
                    if (component == null) {
                        return;
                    }
                    // getShortClassName drops the package prefix and keeps the leading dot.
                    // Intents to AuraBaseScreen get the launched-from-native extra, hide the web
                    // view and ask for their history stack to be cleared.
                    String className = component.getShortClassName();
                    if (".screen.AuraBaseScreen".equals(className)) {
                        Intents.addLaunchedFromNativeExtra(i);
                        CordovaController.getInstance().setWebViewVisible(false);
                        i.putExtra("clearHistoryStack", true);
                        // When the current screen is already an AuraBaseScreen it is kept and only
                        // the side menu is closed.
                        if (activity instanceof AuraBaseScreen) {
                            ((ChatterScreen)activity).slidingMenuFragment.toggleStageLeft();
                        } else if (!activity.isTaskRoot()) {
                            // The current activity is finished only when it is not the task root,
                            // so the task's root activity is never finished here.
                            shouldFinish = true;
                        }
                    } else if (!activity.isTaskRoot()) {
                        shouldFinish = true;
                    }

                    // Finishing comes before starting the new intent.
                    if (shouldFinish) {
                        activity.finish();
                    }
                    // The launch goes through the app's intent helper and not straight through
                    // startActivity.
                    ChatterBoxApp.from(activity).startChatterIntent(activity, i);
                }
            }
        }
    }

    /**
     * Clean up tables used by in memory database when switching between org & community
     * @param activity Activity launching intent for the target activity
     * @param userAccount UserAccount for which data needs to be cleared
     * @param communityId Community for which data needs to be cleared
     */
    void cleanUpInMemoryDbTables(@Nonnull Activity activity, @Nonnull UserAccount userAccount, @Nullable String communityId) {
        // Runs only when offline is disabled; with offline enabled the tables are left alone. The
        // tables cleared depend on the screen being left: feed items and comments for the feed
        // list, records for a single record-type screen; the file list instead closes its
        // in-memory databases.
        if (!AppComponentHolder.component().orgSettingsProvider().isOfflineEnabled()) {
            if (activity == null) {
                throw new IllegalArgumentException("Activity should not be null");
            }

            // Other screen types clear nothing.
            if(activity instanceof FeedListScreen) {
                FeedItemProvider.emptyTables(activity, userAccount, communityId);
                CommentProvider.emptyTables(activity, userAccount, communityId);
            } else if (activity instanceof SingleRecordTypeScreen) {
                BaseRecordProvider.emptyTables(activity, userAccount, communityId);
            } else if (activity instanceof FileListActivity) {
                AppComponentHolder.component().enhancedChatterBoxAppProvider().closeInMemoryDatabases();
            }
        }
    }

    /**
     * Checks the item's type fields in a fixed order and the first match wins, so the mock search
     * row wins over everything and standardType Feed wins over an itemType of Settings. Items that
     * match nothing, including Standard, Entity or TabSObject items with a null apiName, yield
     * null.
     */
    public static Intent getIntent(Context context, NavMenuItem menuItem) {
        Intent i = null;
        if (MOCK_ITEM_TYPE_SEARCH.equals(menuItem.itemType)) {
            i = Intents.getGlobalRecordListIntent(context);
        } else if ("Feed".equals(menuItem.standardType)) {
            i = ChatterApp.APP.getChatterIntents().getIntentForPrimaryActivity(context);
        } else if ("Settings".equals(menuItem.itemType)) {
            i = ChatterApp.APP.getChatterIntents().getIntentForSettings(context);
        } else if ("Help".equals(menuItem.itemType)) {
            i = ChatterApp.APP.getChatterIntents().getIntentForHelp(context);
        } else if ("MyDay".equals(menuItem.standardType)) {
            i = Intents.getMyDayIntent(context);
        } else if ("News".equals(menuItem.standardType)) {
            i = Intents.getNewsIntent(context);
        } else if ("OfflineDrafts".equals(menuItem.itemType)) {
            i = Intents.getOfflineDraftsIntent(context, "Stage Left");
        } else if ("CallHistory".equals(menuItem.itemType)){
            i = Intents.getCallHistoryIntent(context);
        } else if ("TabFlexiPage".equals(menuItem.itemType)) {
            // Building a FlexiPage intent also records an opened flexipage in session analytics,
            // so this lookup has side effects for that type.
            AnalyticsHelper.SESSION.incrementFlexipagesOpened();
            AnalyticsHelper.SESSION.setAttribute("Opened Flexipage", true);
            i = Intents.getFlexiPageIntent(context, menuItem.content, menuItem.label, menuItem.largeIconUrl, menuItem.color);
        } else if ("TabApexPage".equals(menuItem.itemType)) {
            i = Intents.getApexPageIntent(context, menuItem.contentUrl, false);
        } else if ("ConnectedApp".equals(menuItem.itemType)) {
            // A plain view intent on the content URL, resolved by any app that handles it;
            // launchChatterActivity returns without launching if none does.
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(menuItem.contentUrl));
        } else if ("CanvasConnectedApp".equals(menuItem.itemType)) {
            i = Intents.getCanvasAppIntent(context, menuItem.content);
        } else if ("TabAura".equals(menuItem.itemType)) {
            i = Intents.getLightningComponentIntent(context, menuItem.content);
        } else if (menuItem.apiName != null && ("Standard".equals(menuItem.itemType)
                || "Entity".equals(menuItem.itemType)
                || "TabSObject".equals(menuItem.itemType))) {
            i = Intents.getObjectHomeIntent(context, menuItem.apiName, menuItem.label);
        }

        // Every non-null intent carries the label, with a null or empty label stored as an empty
        // string.
        if (i != null) {
            i.putExtra(EXTRA_NAV_LABEL, TextUtils.isEmpty(menuItem.label) ? "" : menuItem.label);
        }

        return i;
    }

    /**
     * ChatterScreen hosts handle logout themselves; any other host gets the confirmation dialog.
     */
    private void clickLogout() {
        Activity act = getActivity();
        if (act != null && act instanceof ChatterScreen) {
            ((ChatterScreen) act).onLogoutClick();
        } else {
            DialogFragment logoutDialog = LogoutConfirmationDialogFragment.newInstance();
            logoutDialog.show(getFragmentManager(), "dialog");
        }
    }

    /**
     * When the org has a preset email client, the side menu is closed on ChatterScreen hosts
     * before the feedback dialog is shown.
     */
    private void clickFeedback() {
        Context context = getActivity().getApplicationContext();

        boolean isEmailClientPreset = PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(
                context,
                SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(),
                SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager());

        //close the stageLeft when the org has a preset email client
        if (isEmailClientPreset && getActivity() instanceof ChatterScreen) {
            ((ChatterScreen) getActivity()).slidingMenuFragment.toggleStageLeft();
        }

        // The dialog is shown before the pending success action is turned off and other conditions
        // are finished.
        DialogFragment feedbackDialog = ChatterFeedbackManager.getInstance().getFeedbackDialogInstance();
        feedbackDialog.show(getFragmentManager(), "dialog");

        ChatterFeedbackManager.getInstance().setPendingSuccessAction(context,
                false); //Don't show a success dialog after sending feedback using this link
        ChatterFeedbackManager.getInstance().finishAllConditions(context); //remove any pending successDialog
        EventsHelper.tagFeedbackRequestedByUser();
    }

    /**
     * Applies each group's showCollapsed flag: flagged sections collapse and all others expand;
     * used after new data and on reset.
     */
    private static void resetSectionCollapseState(ExpandableListView elv) {
        ExpandableListAdapter expListAdapter = elv.getExpandableListAdapter();
        if (expListAdapter instanceof NavigationItemsAdapter) {
            NavigationItemsAdapter navAdapter = (NavigationItemsAdapter) expListAdapter;
            for (int i = 0; i < navAdapter.getGroupCount(); i++) {
                if (navAdapter.getGroup(i).showCollapsed) {
                    elv.collapseGroup(i);
                } else {
                    elv.expandGroup(i);
                }
            }
        }
    }

    /**
     * Returns 0 when there is no window manager.
     */
    public int calculateNavigationWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        int ret = 0;
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;

            // For example, if 290 dp is 580 px and 44 dp is 88 px, a 720 px wide screen gives
            // min(580, 632) = 580 and a 600 px screen gives min(580, 512) = 512.
            int STAGELEFT_MAX_WIDTH = ActivityHelpers.convertDipsToPixels(ctx, STAGELEFT_WIDTH);
            int STAGELEFT_MIN_ORIGINAL_VISIBLE_WIDTH = ActivityHelpers.convertDipsToPixels(ctx, 44);
            // At least 44 dp of the screen behind the menu stays visible on narrow screens.
            ret = Math.min(STAGELEFT_MAX_WIDTH, width - STAGELEFT_MIN_ORIGINAL_VISIBLE_WIDTH);
        }
        return ret;
    }

    /**
     * The NavigationProvider caller gets this fragment instance itself.
     */
    public Fragment getNavigationFragment() {
        return this;
    }

    /**
     * These three resource ids are what the NavigationProvider caller uses for the entering,
     * intermediate and exiting transitions.
     */
    @Override
    public int getEnteringAnimationId() {
        return R.anim.slide_left;
    }

    @Override
    public int getIntermediateAnimationId() {
        return R.anim.hold;
    }

    @Override
    public int getExitingAnimationId() {
        return R.anim.slide_right_out;
    }

    /**
     * Null before onCreateView has set the pull-to-refresh view.
     */
    private ExpandableListView getListView() {
        return (pullToRefreshView != null) ? pullToRefreshView.getRefreshableView() : null;
    }

    /**
     * Sets the section open/collapse state and for the user row image
     */
    public void resetNavigationFragment() {
        // Only the collapse state of the sections is reset here; the adapter's data is untouched.
        ListView lv = getListView();
        if (lv instanceof ExpandableListView) {
            resetSectionCollapseState((ExpandableListView) lv);
        }

        // Set the user row image to down arrow
        if (getActivity() != null) {
            // The arrow is found through the activity's view tree, so this step is skipped when
            // detached; the tag is set to false along with the down chevron.
            ImageView dropDownImage = (ImageView) getActivity().findViewById(R.id.user_dropdown_arrow);
            if (dropDownImage != null) {
                dropDownImage.setImageResource(R.drawable.org_switch_chevron_down);
                dropDownImage.setTag(false);
            }
        }

        // Restores pull-to-refresh, which toggleListener disables while the switcher is open.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        // reset arrow rotation
        mSlideAnimation.collapseImmediate();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Returns null when detached, for ids with no branch, and for community detail requests
        // without a non-blank communityId.
        Context ctx = getActivity();
        if (ctx != null) {
            if (id == LOADER_NAVIGATION_ITEMS_ID) { // Nav Menu Provider
                // With no args, as from setStageLeftItems or the restart on recreation, there is
                // no cache refresh.
                boolean z = (args != null) ? args.getBoolean(REFRESH_CACHE, false) : false;
                Uri uri = NavigationMenuProvider.sectionsUri;
                Uri.Builder builder = uri.buildUpon();

                // Cache busting clears stored and in-memory theme data before the provider is
                // asked to refresh.
                if (z) {
                    DescribeThemeProvider.clearData(ctx);
                    DescribeThemeProvider.clearMemCacheInternal();
                    builder.appendQueryParameter("refreshCache", "true");
                }

                // For example, with refresh, call history and drafts all on, the URI ends in
                // ?refreshCache=true&callHistory=true&offlineDrafts=true.
                final boolean callHistory = CallHistoryUtil.isCallHistoryEnabled();
                if (callHistory) {
                    builder.appendQueryParameter("callHistory", "true");
                }

                final boolean offlineDrafts = AppComponentHolder.component().orgSettingsProvider().isOfflineDraftsEnabled();
                if (offlineDrafts) {
                    builder.appendQueryParameter("offlineDrafts", "true");
                }

                // Only the query parameters built above change the provider request.
                uri = builder.build();

                // Started here and ended in onLoadFinished for the same loader id.
                EventLogger.getInstance().startEvent("NavMenuLoad").from(ChatterPerfEvents.FROM_START_UNKNOWN).log();
                return new CursorLoader(ctx, uri, null, null, null, null);
            } else if (id == LOADER_REFRESH_CURRENT_USER_COMMUNITIES || id == LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS) { // refresh the list of communities the current user is a member of
                Uri uri;
                // When we get back the communities we switch on loader id to determine which "set" of communities we are working with
                if (id == LOADER_REFRESH_CURRENT_USER_COMMUNITIES) {
                    // The current user's community list; onLoadFinished uses only its row count.
                    uri = getRefreshCommunitiesUri();
                } else {
                    uri = Uris.getCachedAllCommunitiesList();
                    // Only this projection includes status, which populateCommunitiesList needs to
                    // drop communities that are not live.
                    return new CursorLoader(ctx, uri, new String[]{"name", "id", "userId", "parentOrgId", "url", "status"}, null, null, null);
                }
                // Without a status column; onLoadFinished uses only this cursor's row count.
                return new CursorLoader(ctx, uri, new String[]{"name", "id", "userId", "parentOrgId", "url"}, null, null, null);
            } else if (id == LOADER_COMMUNITY_DETAIL) {
                if (args != null) {
                    String orgId = args.getString("orgId");
                    String userId = args.getString("userId");
                    String communityId = args.getString("communityId");
                    // Without a community id no loader is created and the method falls through to
                    // return null.
                    if (!TextUtil.isEmptyTrimmed(communityId)) {
                        Uri uri = Uris.getCommunityDetailById(orgId, userId, communityId);
                        return new CursorLoader(ctx, uri, new String[] {"name", "id", "url", "urlPathPrefix", "status", "description", "siteUrl", "parentOrgId", "userId" }, null, null, null);
                    }
                }
            } else if (id == LOADER_USER_LIST) {
                Uri uri = Uris.getUsersList();
                return new CursorLoader(ctx, uri, new String[] { "name", "userId", "instanceUrl", "subtitle", "imageUrl", "orgId" }, null, null, null);
            } else if (id == LOADER_FORCE_REFRESH_GLOBAL_ACTION_BAR) {
                // A bare query on the force-update URI with no projection.
                return new CursorLoader(ctx, ActionBarProvider.FORCE_UPDATE_URI, null, null, null, null);
            } else if (id == LOADER_RELOAD_OFFLINE_EDIT_ENABLED) {
                return new CursorLoader(ctx, ConnectOrgSettingsProvider.Contract.ConnectOrgSettings.getAllOrgSettingsUri(), null, null, null, null);
            }
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Menu data and the current user's communities both lead to addUsersToNavigation, which
        // restarts the user and cached-community loaders, so the switcher is rebuilt after every
        // menu load.
        final int loaderId = loader.getId();

        switch (loaderId) {
        case LOADER_NAVIGATION_ITEMS_ID:
            EventLogger.getInstance().endEvent("NavMenuLoad").from(ChatterPerfEvents.FROM_START_UNKNOWN).log();
            setStageLeftItemsForCursor(cursor);
            addUsersToNavigation();
            break;
        case LOADER_REFRESH_CURRENT_USER_COMMUNITIES:
            if (cursor != null) {
                // A null cursor skips the analytics count but still rebuilds the switcher.
                AnalyticsHelper.SESSION.setNumberOfCommunities(cursor.getCount());
            }
            addUsersToNavigation();
            break;
        case LOADER_COMMUNITY_DETAIL:
            loadCommunityDetails(cursor);
            break;
        case LOADER_USER_LIST:
            // The current org, user and community are passed so loadUserList can leave out the
            // current account and find the current community's index.
            loadUserList(cursor, S1IdUtil.getCurrentOrgId(getActivity()), S1IdUtil.getCurrentUserId(getActivity()) ,S1IdUtil.getCommunityId());
            break;
        case LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS:
            // Load the communities for each user.
            setCommunityList(cursor);
            // Runs after the map is rebuilt, because external community names come from
            // communityListMap.
            setUserOrgTitle();
            break;
        case LOADER_RELOAD_OFFLINE_EDIT_ENABLED:
            // Only offlineEditEnabled is copied into the app's org settings; the other parsed
            // settings are not kept.
            final OrgSettings orgSettings = ConnectOrgSettingsProvider.Contract.ConnectOrgSettings.parseOrgSettings(cursor);
            ChatterApp.APP.getOrgSettings().features.offlineEditEnabled = orgSettings.features.offlineEditEnabled;
            // Reloads the menu from cache after the flag is copied.
            refreshNavigationMenu(false);
            break;
        }
    }

    /**
     * No cursor is kept after onLoadFinished, since every branch copies what it needs into lists
     * or objects, so there is nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Does nothing before the view exists.
     */
    public void refreshPullToRefreshView() {
        if (pullToRefreshView != null) {
            pullToRefreshView.setRefreshing();
        }
    }

    /**
     * A null or empty cursor leaves the previous map and switcher rows in place.
     */
    private void setCommunityList(Cursor c) {
        if (c == null || c.getCount() == 0) {
            LOGGER.logp(Level.INFO, TAG, "setCommunityList", "Returning without setting community list. cursor " + c);
            return;
        }
        LOGGER.logp(Level.INFO, TAG, "setCommunityList", "count " + c.getCount());

        // Rebuilds communityListMap and the app's community id list from the cursor before the
        // rows are built.
        populateCommunitiesList(c);

        int selectedCommunityIndex = addUsersAndCommunitiesToUserListAdapter(S1IdUtil.getCurrentUserId(getActivity()),
                S1IdUtil.getCommunityId());
        // -1 when the current community is not among the current user's communities.
        userListAdapter.setSelected(selectedCommunityIndex);
    }

    /**
     * Adds the list of users and communities to the userListAdapter for display in the switcher.
     * It returns the index representing the position of the current community in the list adapter.
     *
     * @param currentUserId current logged in user id.
     * @param currentCommunityId current community id from shared preferences.
     * @return position of the current community in the list adapter, or -1 if not found
     */
    int addUsersAndCommunitiesToUserListAdapter(String currentUserId, String currentCommunityId) {
        // currentCommunitySelectedIndex will hold the index of the currently selected community in the list.
        int currentCommunitySelectedIndex = -1;
        // Row order: the current user's communities, then each other user followed by that user's
        // communities, then the add-new row. Because the current user's communities come first,
        // the index found in that sublist is also its adapter position; for example, communities
        // [A, B] with B current return 1.
        userListAdapter.clear();

        // Load the current userId's communities at the start of the list.
        if (communityListMap.containsKey(currentUserId)) {
            List<UserRowItem> currentCommunities = communityListMap.get(currentUserId);
            if (currentCommunities != null && !currentCommunities.isEmpty()) {
                userListAdapter.addAll(currentCommunities);
                int count=0;

                // To get the index of the currently selected community
                for (UserRowItem community : communityListMap.get(currentUserId)) {

                    // The first matching community wins.
                    if (SfdcIdUtil.equals(currentCommunityId, community.communityId)) {
                        currentCommunitySelectedIndex = count;
                        break;
                    }
                    count++;
                }
            }
        }

        // Load all other user's communities. This may be empty.
        for (UserRowItem user: userList) {
            // A user row is added even when that user has no communities.
            userListAdapter.add(user);
            List<UserRowItem> communities = communityListMap.get(user.userId);
            if (communities != null && !communities.isEmpty()) {
                userListAdapter.addAll(communityListMap.get(user.userId));
            }
        }

        // Always the last row, which addUsersToNavigation created earlier.
        userListAdapter.add(addNewUserItem);

        return currentCommunitySelectedIndex;
    }


    /**
     * Populates community row items and adds them to the communityListMap, keyed by user id.
     * Also populates communityIdList array for the current user.
     *
     * @param c Community Cursor
     */
    void populateCommunitiesList(@Nonnull Cursor c) {
        // A row is kept only if its status is null or equals live ignoring case, so Live is kept
        // and any other status dropped. The map and ChatterApp.APP.communityIds are replaced, not
        // merged, whenever the cursor has rows.
        if (c.getCount() > 0) {
            int nameIndex = c.getColumnIndex("name");
            int idIndex = c.getColumnIndex("id");
            int urlIndex = c.getColumnIndex("url");
            int userIdIndex = c.getColumnIndex("userId");
            int orgIdIndex = c.getColumnIndex("parentOrgId");
            // status is in the cached all-users projection built in onCreateLoader.
            int statusIndex = c.getColumnIndex("status");

            // We will clear the communityList Map of the old values.
            communityListMap.clear();
            String currentUserId = S1IdUtil.getCurrentUserId(getActivity());
            // A new list each call, so ids from an earlier community set do not remain.
            ChatterApp.APP.communityIds = new LinkedList<String>();

            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    String status = c.getString(statusIndex);
                    // A null status counts as live.
                    if (status == null || "live".equalsIgnoreCase(status)) {
                        UserRowItem community = new UserRowItem();
                        community.name = c.getString(nameIndex);
                        community.communityId = c.getString(idIndex);
                        community.instanceUrl = c.getString(urlIndex);
                        community.userId = c.getString(userIdIndex);
                        community.orgId = c.getString(orgIdIndex);
                        community.type = UserRowType.COMMUNITY;

                        // Maintain a map of "user id", "list of community items" for the user.
                        if (communityListMap.containsKey(community.userId)) {
                            List<UserRowItem> communityList = communityListMap.get(community.userId);
                            // Keeps working when the map holds the key with a null list.
                            communityList = (communityList == null) ? new LinkedList<UserRowItem>() : communityList;
                            communityList.add(community);
                        } else {
                            List<UserRowItem> communityList = new LinkedList<UserRowItem>();
                            communityList.add(community);
                            communityListMap.put(community.userId, communityList);
                        }

                        // If the communities belongs to the current userId, then add the relevant communityId to the ChatterApp.APP.communityIdList array.
                        if (currentUserId != null && currentUserId.equals(community.userId)) {
                            // Only the current user's community ids are collected.
                            ChatterApp.APP.communityIds.add(community.communityId);
                        }
                    }
                    c.moveToNext();
                }
            }
        }
    }

    /**
     * Makes sure the shared add-new row exists and is in the adapter, then restarts both switcher
     * loaders; their results rebuild the rows through loadUserList and setCommunityList.
     */
    private synchronized void addUsersToNavigation() {
        if (getActivity() == null) {
            return;
        }
        // Created once per process and reused by every instance.
        if (addNewUserItem == null) {
            addNewUserItem = new UserRowItem();
            addNewUserItem.type = UserRowType.ADD_NEW;
            addNewUserItem.name = getResources().getString(R.string.org_switcher_add_username);
        }

        // Added only if the adapter does not already hold it, so the switcher shows at least that
        // row before the loaders finish.
        if (userListAdapter.getPosition(addNewUserItem) < 0) {
            userListAdapter.add(addNewUserItem);
        }

        // loads all the users.
        getLoaderManager().restartLoader(LOADER_USER_LIST, null, this);

        // Loads all the communities for all the users. Adds them to a map for quick retrieval.
        getLoaderManager().restartLoader(LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS, null, this);
    }

    private void loadCommunityDetails(Cursor c) {
        // Needs exactly one row; zero or several rows leave the current community unchanged and do
        // not restart.
        if (c == null || c.getCount() != 1) {
            LOGGER.logp(Level.INFO, TAG, "loadCommunityDetails", "Loader is null or has multiple communities. " + c);
            return;
        }

        Community selectedCommunity = new Community();

        int idIndex = c.getColumnIndex("id");
        int urlIndex = c.getColumnIndex("url");
        int urlPathIndex = c.getColumnIndex("urlPathPrefix");
        int statusIndex = c.getColumnIndex("status");
        int descriptionIndex = c.getColumnIndex("description");
        int siteUrlIndex = c.getColumnIndex("siteUrl");
        int nameIndex = c.getColumnIndex("name");
        int orgIdIndex = c.getColumnIndex("parentOrgId");
        int userIdIndex = c.getColumnIndex("userId");

        // If moveToFirst fails, the community stays with empty fields and is still stored.
        if (c.moveToFirst()) {
            selectedCommunity.id = c.getString(idIndex);
            selectedCommunity.url = c.getString(urlIndex);
            selectedCommunity.urlPathPrefix = c.getString(urlPathIndex);
            selectedCommunity.status = c.getString(statusIndex);
            selectedCommunity.description = c.getString(descriptionIndex);
            selectedCommunity.siteUrl = c.getString(siteUrlIndex);
            selectedCommunity.name = c.getString(nameIndex);
            selectedCommunity.parentOrgId = c.getString(orgIdIndex);
            selectedCommunity.userId = c.getString(userIdIndex);

        }
        // Stores the community before the app restarts into it.
        CommunitySwitcher.setCommunity(selectedCommunity, getActivity());

        // Restart the app into the selected community
        Intent i = ChatterApp.APP.getPackageManager().getLaunchIntentForPackage("com.salesforce.chatter");
        // -- add the selected community name to the intent, this is how the currently selected community is propagated
        i.putExtra("com.salesforce.chatter.communities.communityName", selectedCommunity.name);
        // The name and id go into the launch intent; setUserOrgTitle later reads the name back
        // from the activity's intent.
        i.putExtra("com.salesforce.chatter.communities.communityId", selectedCommunity.id);
        // Restarts the app with the prepared launch intent.
        ChatterApp.APP.switchAndRestartApp(i);
    }

    void loadUserList(Cursor c, String currentOrgId, String currentUserId, String currentCommunityId) {
        // A null or empty cursor leaves both userList and the adapter untouched.
        if (c == null || c.getCount() <= 0) {
            LOGGER.logp(Level.INFO, TAG, "loadUserList", "Loader is null. " + c);
            return;
        }
        int userCount = c.getCount();
        AnalyticsHelper.SESSION.setNumberOfUserAccounts(userCount);
        // With a single user, which is the current account, userList keeps its old contents and
        // only the adapter is rebuilt.
        if (userCount > 1) {
            int userIdIndex = c.getColumnIndex("userId");
            int orgIdIndex = c.getColumnIndex("orgId");
            int nameIndex = c.getColumnIndex("name");
            int imageUrlIndex = c.getColumnIndex("imageUrl");
            int subtitleIndex = c.getColumnIndex("subtitle");

            // Cleared just before refilling, so no account from an earlier load remains.
            userList.clear();
            if (c.moveToFirst()) {
                while (!c.isAfterLast()) {
                    UserRowItem user = new UserRowItem();
                    user.userId = c.getString(userIdIndex);
                    user.orgId = c.getString(orgIdIndex);
                    user.name = c.getString(nameIndex);
                    user.imageUrl = c.getString(imageUrlIndex);
                    user.subtitle = c.getString(subtitleIndex);
                    user.type = UserRowType.USER;

                    // A row is skipped only when both user and org match the current ones, so the
                    // same user id in another org is still listed.
                    if (!SfdcIdUtil.equals(user.userId, currentUserId) || !SfdcIdUtil.equals(user.orgId, currentOrgId)) {
                        // Add all users except the current user.
                        userList.add(user);
                    }
                    c.moveToNext();
                }
            }
        }
        // Method does not modify userList
        addUsersAndCommunitiesToUserListAdapter(currentUserId, currentCommunityId);
    }

    /**
     * Starts a background thread only while the display name is unset and no caching thread is
     * running. The thread builds a user row from the client info and account, checks again that
     * the account is current, inserts the row, and on success reloads the current user's
     * communities; if the insert returns null and there is a lightning URL, it updates the row
     * once.
     */
    private void cacheUserInfo(final String name, final String imageUrl) {
        if (!isCachingUserInfo) {
            // Once the thread sets loggedInUserDisplayName, later calls do nothing.
            if (ChatterApp.loggedInUserDisplayName == null) {
                // loggedInUserDisplayName not yet set
                isCachingUserInfo = true;
                // Runs off the UI thread because the content provider insert and update happen
                // inside it.
                final Thread userInfoCacher = new Thread() {
                    @Override
                    public void run () {
                        try {
                            UserAccount account = ChatterApp.getCurrentUserAccount();
                            final String userId = account.getUserId();
                            // Set first, so later calls skip caching even if this thread fails
                            // afterward.
                            ChatterApp.loggedInUserDisplayName = name;
                            final RestClient.ClientInfo ci = ChatterApp.getClientInfo();
                            final ContentValues values = new ContentValues();
                            values.put("userId", userId);
                            values.put("orgId", ci.orgId);
                            String communityId = ci.communityId;
                            // When communities are enabled and the client info has no community
                            // id, the fixed constant id is stored instead of null.
                            if (communityId == null && AppComponentHolder.component().orgSettingsProvider().isCommunitiesEnabled()) {
                                communityId = "000000000000000";
                            }
                            values.put("communityId", communityId);
                            values.put("subtitle", ci.instanceUrl.getAuthority());
                            values.put("name", name);
                            values.put("instanceUrl", ci.getInstanceUrl().toString());
                            String lightningUrl = account.getLightningDomain();
                            if (lightningUrl!=null){
                                // Locale.US keeps the lower-casing independent of the device
                                // language.
                                lightningUrl = lightningUrl.toLowerCase(Locale.US);
                            }
                            values.put("lightningUrl",lightningUrl);
                            values.put("type", UserRowType.USER.name());
                            values.put("imageUrl", imageUrl);

                            // Ensure clientInfo identifies the current user otherwise encoding the wrong id
                            // could happen after switching users.
                            account = ChatterApp.getCurrentUserAccount();
                            // The account is read again and compared with the ids captured above,
                            // so a user switch in between does not store the row under another
                            // account.
                            if (userId.equals(account.getUserId()) && ci.orgId.equals(account.getOrgId())) {
                                Activity currentActivity = getActivity();
                                // A null result is handled as the user row already existing.
                                Uri addedAccount = currentActivity.getContentResolver().insert(Uris.addNewUser(), values);
                                if (addedAccount != null) {
                                    if (!TextUtil.isEmptyTrimmed(lightningUrl)) {
                                        SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(getActivity(),LIGHTNING_URL_SHAREDPREF, account);
                                        // The flag records that this account's lightning URL has
                                        // been stored, and is written only once.
                                        if (!prefs.contains(LIGHTNING_URL_SET)){
                                            prefs.edit().putBoolean(LIGHTNING_URL_SET, true).commit();
                                        }
                                    }
                                    // Loaders must be restarted on the UI thread, and the activity
                                    // check skips the restart if the fragment detached in the
                                    // meantime.
                                    currentActivity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (getActivity() != null) {
                                                getLoaderManager().restartLoader(LOADER_REFRESH_CURRENT_USER_COMMUNITIES, null, NavigationFragment.this);
                                            }
                                        }
                                    });
                                } else {
                                    // For an existing row, the update runs only while the
                                    // lightning URL flag is unset.
                                    if (!TextUtil.isEmptyTrimmed(lightningUrl)) {
                                        // user already exists, but we should first check if we already populated this user's lightningUrl Sharedprefs, and if we haven't, we should do that.
                                        SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(currentActivity,LIGHTNING_URL_SHAREDPREF, account);
                                        if (!prefs.contains(LIGHTNING_URL_SET)){
                                            // The update matches the row by org and user id.
                                            final int updated = currentActivity.getContentResolver().update(Uris.updateUser(), values, "orgId=? AND userId=?",
                                            new String[] { ci.orgId, userId});
                                            // The flag is set only when exactly one row changed.
                                            if (updated == 1) {
                                                prefs.edit().putBoolean(LIGHTNING_URL_SET, true).commit();
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (final Exception ex) {
                            // Any exception, including a null account, activity or client info, is
                            // logged and the caching ends.
                            LOGGER.logp(Level.WARNING, TAG, "cacheUserInfo", ex.toString(), ex);
                        } finally {
                            // Cleared in finally, so a failed attempt does not block later ones.
                            isCachingUserInfo = false;
                            LOGGER.logp(Level.INFO, TAG, "cacheUserInfo", "Completed user info fetch");
                        }
                    }
                };

                userInfoCacher.start();
            }
        }
    }

    public void onUserAvatarClicked(Context ctx) {
        // Without a current user id nothing happens; otherwise every analytics session ends and
        // the navigation is tagged before the profile opens.
        String userId = S1IdUtil.getCurrentUserId(ctx);
        if (userId != null) {
            Intent i = Intents.getRecordHomeIntent(ctx, userId);
            AnalyticsHelper.FEED_SESSION.end(ChatterApp.APP);
            AnalyticsHelper.RECORD_SESSION.end(ChatterApp.APP);
            AnalyticsHelper.DASHBOARD_SESSION.end(ChatterApp.APP);
            AnalyticsHelper.TASK_LIST_SESSION.end(ChatterApp.APP);
            ChatterBoxAnalytics.FILE_SESSION.end(ChatterApp.APP);
            ChatterBoxAnalytics.FILE_LIST_SESSION.end(ChatterApp.APP);
            AnalyticsHelper.tagScreenChanged("User - Details");
            AnalyticsHelper.tagStageLeftTapped("User - Details");
            SalesforceEvent.emit("StageLeft2UserProfile", userId);
            ctx.startActivity(i);
        }
    }

    protected void setUserOrgTitle() {
        // Internal communities show the host from the client info, or an empty title when there is
        // none, then fall through to the intent check below. External communities take the name
        // from communityListMap and return; if no entry matches, they use the name from the launch
        // intent extra.
        final String communityId = S1IdUtil.getCommunityId();
        // For internal communities
        if (S1IdUtil.isInternalCommunity(communityId)) {
            // Returns early before the header views or the adapter exist.
            if (userOrgName == null || userListAdapter == null) {
                return;
            }

            final RestClient.ClientInfo clientInfo = ChatterApp.getClientInfo();
            if (clientInfo != null) {
                // getAuthority gives the host part of the instance URL, with any port.
                userOrgName.setText(clientInfo.instanceUrl.getAuthority());
                LOGGER.logp(Level.FINER, TAG, "setUserOrgTitle", "clientInfo found. orgId is: " + clientInfo.orgId);
            } else {
                LOGGER.logp(Level.FINER, TAG, "setUserOrgTitle", "clientInfo is null. Setting an empty title");
                userOrgName.setText("");
            }
       } else { // For external communities
            // Pull the name of the current community from the current main list of communities, not the switcher list.
            String userId = S1IdUtil.getCurrentUserId(getActivity());
            // Entries come from the map for the current user, not from the switcher rows.
            if (communityListMap.get(userId) != null) {
                for (UserRowItem community : communityListMap.get(userId)) {
                    if (SfdcIdUtil.equals(community.communityId, communityId)) {
                        userOrgName.setText(community.name);
                        return;
                    }
                }
            }
        }

        // Otherwise the communityName comes from the extra that we add to the intent at startup.
        Activity act = getActivity();
        // This check uses the no-argument isInternalCommunity, so only external communities set
        // the name, which is null if the extra is missing.
        if (act != null) {
            String communityName = getActivity().getIntent().getStringExtra("com.salesforce.chatter.communities.communityName");
            // For external communities
            if (!S1IdUtil.isInternalCommunity()) {
                userOrgName.setText(communityName);
            }
        }
    }

    /**
     * Sets default labels on menu items that have none
     */
    public void populateLabel(NavMenuItem item) {
        // Only null labels are filled, so an empty string is kept; types not listed keep null. The
        // item is changed in place, so the label stays for later redraws.
        if(item.label == null) {
            if("Settings".equals(item.itemType)) {
                item.label = getString(R.string.cb__action_settings);
            } else if ("CallHistory".equals(item.itemType)){
                item.label = getString(R.string.call_history);
            } else if("Logout".equals(item.itemType)) {
                item.label = getString(R.string.cb__action_logout);
            } else if ("Feedback".equals(item.itemType)) {
                item.label = getString(R.string.provide_feedback);
            }
        }
    }

    @Override
    public void onEvent(EventsObservable.Event evt) {
        // Only AppUnlocked is handled, using the same authenticated-client path as onCreateView,
        // so a menu held back by the passcode lock loads after unlock.
        if (evt.getType().equals(EventsObservable.EventType.AppUnlocked)) {
            ClientManager cm = new ChatterClientManager(getActivity());
            cm.getRestClient(getActivity(), new ClientManager.RestClientCallback() {
                @Override
                public void authenticatedRestClient(RestClient c) {
                    setStageLeftItems();
                }
            });
        }
    }

    /**
     * The current user's and org's community list; the last three arguments add internal org
     * access and the localized internal community name and label.
     */
    public Uri getRefreshCommunitiesUri() {
        return Uris.getCommunitiesList(S1IdUtil.getCurrentUserId(getActivity()), S1IdUtil.getCurrentOrgId(getActivity()),
                AppComponentHolder.component().orgSettingsProvider().hasAccessToInternalOrg(), getString(R.string.internal_community_name),
                getString(R.string.internal_community_label));
    }

    /**
     * Shows sections as groups and items as children. Placeholder sections stand for the user
     * header, drawn into the fragment's header views, and for the search row; sections marked
     * showCollapsed show one more-row while collapsed and an empty header once expanded.
     */
    private class NavigationItemsAdapter extends BaseExpandableListAdapter {
        /**
         * setGroups replaces it with a copy of the new list; setStageLeftItems clears it directly
         * on later runs.
         */
        private List<NavMenuSection> sections = new ArrayList<NavMenuSection>();

        @Override
        public int getGroupCount() {
            return sections.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return sections.get(groupPosition).items.size();
        }

        @Override
        public NavMenuSection getGroup(int groupPosition) {
            return sections.get(groupPosition);
        }

        @Override
        public NavMenuItem getChild(int groupPosition, int childPosition) {
            return sections.get(groupPosition).items.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are groupPosition times 1000 plus childPosition, so group 2, child 5 gets 2005;
            // they stay unique only while each section has fewer than 1000 items.
            return groupPosition * 1000;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return getGroupId(groupPosition) + childPosition;
        }

        @Override
        public boolean hasStableIds() {
            // Ids come from positions alone.
            return true;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Each placeholder, collapsed and normal section gets its own kind of group view.
            NavMenuSection section = getGroup(groupPosition);
            View view;

            // Placeholder sections are matched by their type string.
            if (section instanceof NavigationMenuProvider.PlaceholderNavMenuSection) {
                NavigationMenuProvider.PlaceholderNavMenuSection phSection = (NavigationMenuProvider.PlaceholderNavMenuSection) section;
                if ("UserProfile".equals(phSection.type)) {
                    updateUserDetails(phSection); // Does not return a view
                } else if ("Search".equals(phSection.type)) {
                    return fillSearch(convertView, parent, getString(R.string.search_salesforce));
                }
                // UserProfile and any other placeholder type get an empty frame, so the group
                // takes no visible row.
                view = new FrameLayout(parent.getContext());

            } else if (section.showCollapsed) {
                // A collapsed section shows a mock row with its label and the three-dots icon;
                // once expanded the header becomes an empty frame, and each expanded redraw emits
                // StageLeft2More.
                if (isExpanded) {
                    SalesforceEvent.emit("StageLeft2More");
                    view = new FrameLayout(parent.getContext());
                } else {
                    NavMenuItem mockRow = new NavMenuItem();
                    mockRow.label = section.label;
                    mockRow.itemType = MOCK_ITEM_TYPE_COLLAPSABLE;
                    view = fillRow(convertView, parent, mockRow);
                }
            } else {
                // Unlabeled sections at positions up to FIRST_DYNAMIC_POSITION get an empty frame;
                // a labeled one gets an uppercase header.
                view = shouldHideSectionHeader(section, groupPosition) ? new FrameLayout(parent.getContext()) : fillHeader(convertView, parent, section.label);
            }

            return view;
        }

        public boolean shouldHideSectionHeader(NavMenuSection section, int groupPosition) {
            // For example, an unlabeled section at position 3 still gets a header, with null text.
            return (section.label == null && groupPosition <= FIRST_DYNAMIC_POSITION);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // Every child is drawn as an item row, with drafts rows handled separately in fillRow.
            NavMenuItem item = getChild(groupPosition, childPosition);
            return fillRow(convertView, parent, item);
        }

        public View fillSearch(View convertView, ViewGroup parent, String label) {
            ViewHolderSearch holder;
            // convertView is reused only when its tag is this holder type; the groups produce
            // several layouts, so any other view is replaced by a fresh inflate.
            if (convertView != null && convertView.getTag() instanceof ViewHolderSearch) {
                holder = (ViewHolderSearch) convertView.getTag();
                if (holder == null) {
                    holder = new ViewHolderSearch(convertView);
                    convertView.setTag(holder);
                }
            } else {
                // Layout not reused
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_menu_search_item, null);
                holder = new ViewHolderSearch(convertView);
                convertView.setTag(holder);
            }

            // The label is passed in, not read from the section.
            holder.searchTitle.setText(label);
            holder.showView();
            return convertView;
        }

        public View fillHeader(View convertView, ViewGroup parent, String label) {
            ViewHolderHeader holder;
            if (convertView != null && convertView.getTag() instanceof ViewHolderHeader) {
                holder = (ViewHolderHeader) convertView.getTag();
                if (holder == null) {
                    holder = new ViewHolderHeader(convertView);
                    convertView.setTag(holder);
                }
            } else {
                // Layout not reused
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_menu_header, null);
                holder = new ViewHolderHeader(convertView);
                convertView.setTag(holder);
            }

            // Uppercased with the default locale; a null label stays null.
            holder.headerLabel.setText(label != null ? label.toUpperCase() : null);
            holder.showView();
            return convertView;
        }

        public View fillRow(View convertView, ViewGroup parent, NavMenuItem item) {
            ViewHolder holder;
            if (convertView != null && convertView.getTag() instanceof ViewHolder) {
                holder = (ViewHolder) convertView.getTag();
                if (holder == null) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                }
            } else {
                // Layout not reused
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sliding_menu_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }

            // The offline drafts row is bound from its status JSON; every other item uses the
            // standard binding.
            if ("OfflineDrafts".equals(item.itemType)) {
                initDraftsMenuItem(holder, item);
            } else {
                initStandardMenuItem(holder, item);
            }

            return convertView;
        }

        /**
         * item.content is JSON with count and draftStatus; blank or malformed content leaves count
         * 0 and status NEW, shown as the plain label without a sash.
         */
        void initDraftsMenuItem(@Nonnull ViewHolder holder, @Nonnull NavMenuItem item) {
            int count = 0;
            DraftStatus draftStatus = DraftStatus.NEW;
            // If count is missing, getInt throws and the catch leaves count at 0.
            if (!TextUtil.isEmptyTrimmed(item.content)) {
                try {
                    final JSONObject statusJson = new JSONObject(item.content);
                    count = statusJson.getInt("count");
                    draftStatus = DraftStatus.getDraftStatus(statusJson.optString("draftStatus"));
                } catch (JSONException e) {
                    LOGGER.logp(Level.WARNING, TAG, "initDraftsMenuItem", "Could not determine offline drafts status");
                }
            }
            // With a count above zero the label shows the count and the sash shows the status; for
            // example a count of 3 formats the count string with 3.
            if (count > 0) {
                // initialize the label to display number of drafts.
                item.label = String.format(getString(R.string.offline_drafts_pending_changes_with_count), count);
                // IRRECONCILABLE shows the fail icon, ERROR the conflicting icon, and any other
                // status the success icon, each with its own content description.
                if (DraftStatus.IRRECONCILABLE.equals(draftStatus)) {
                    holder.sash.setImageResource(R.drawable.ic_sash_fail);
                    holder.sash.setContentDescription(getString(R.string.sash_has_errors));
                } else if (DraftStatus.ERROR.equals(draftStatus)) {
                    holder.sash.setImageResource(R.drawable.ic_sash_conflicting);
                    holder.sash.setContentDescription(getString(R.string.sash_has_conflicts));
                } else {
                    holder.sash.setImageResource(R.drawable.ic_sash_success);
                    holder.sash.setContentDescription(getString(R.string.sash_no_errors));
                }
                holder.sash.setVisibility(View.VISIBLE);
            } else {
                item.label = getString(R.string.offline_drafts_pending_changes);
                holder.sash.setVisibility(View.GONE);
            }

            // The label is rewritten on every bind, so it follows the current count.
            holder.standardTitle.setText(item.label);
            holder.standardIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            final Uri uri = ViewUtil.getUriForResource(R.drawable.navmenu_drafts);
            holder.standardIcon.setImageURI(uri);
            holder.standardIcon.setBackgroundResource(R.color.SDS_S1_COLOR_NAVMENU_ITEM_BACKGROUND);
            holder.showView();
        }

        /**
         * Remote icons use a background color derived from item.color, while items without icon
         * URLs get a bundled drawable for their type.
         */
        private void initStandardMenuItem(ViewHolder holder, NavMenuItem item) {
            populateLabel(item);
            holder.standardTitle.setText(item.label);
            holder.standardIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

            // If there are no icons set, go back to static resources
            if (item.largeIconUrl != null || item.mediumIconUrl != null) {
                // largeIconUrl is used in preference to mediumIconUrl.
                String iconUrl = (item.largeIconUrl != null) ? item.largeIconUrl : item.mediumIconUrl;
                Uri uri = Uri.parse(iconUrl);
                String color = item.color;
                // The background color comes from the item's color string, which may be null.
                holder.standardIcon.setBackgroundColor(ViewUtil.generateColorFromString(color));
                holder.standardIcon.setImageURI(uri);
            } else {
                // Types not mapped by getResourceIdForType get the default drawable.
                Uri uri = ViewUtil.getUriForResource(getResourceIdForType(item.itemType));
                holder.standardIcon.setImageURI(uri);
                holder.standardIcon.setBackgroundResource(R.color.SDS_S1_COLOR_NAVMENU_ITEM_BACKGROUND);
            }
            // Hidden on every standard row, so a recycled drafts row does not keep its sash.
            holder.sash.setVisibility(View.GONE);
            holder.showView();

            // showView has just made the divider visible, so hiding it for Logout must come after
            // that call.
            if ("Logout".equals(item.itemType)) {
                holder.standardDivider.setVisibility(View.GONE);
            }
        }

        private int getResourceIdForType(String itemType) {
            // Falls through to the default drawable for any type not listed, including the mock
            // search type.
            return MOCK_ITEM_TYPE_COLLAPSABLE.equals(itemType) ? R.drawable.navmenu_threedots
                    : "Settings".equals(itemType) ? R.drawable.navmenu_settings
                    : "Help".equals(itemType) ? R.drawable.navmenu_help
                    : "Logout".equals(itemType) ? R.drawable.navmenu_logout
                    : "CallHistory".equals(itemType) ? R.drawable.stageleft_call_history
                    : "Feedback".equals(itemType) ? R.drawable.navmenu_feedback
                    : R.drawable.ac__default;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Every child is selectable, so onChildClick receives taps on any item.
            return true;
        }

        /**
         * Copies the given list, so later changes to the caller's list do not reach the adapter.
         */
        public void setGroups(List<NavMenuSection> navMenuSections) {
            sections.clear();
            sections.addAll(navMenuSections);
            // Tells the list to redraw with the new sections; the collapse state is set afterward
            // in resetSectionCollapseState.
            notifyDataSetChanged();
        }
    }

    /**
     * Turns pull-to-refresh off while the switcher is open, so a downward drag over the open list
     * cannot start a menu refresh, and turns pulling from the top back on when it closes.
     */
    public UserPickerSlideAnimation.OnToggleListener toggleListener = new UserPickerSlideAnimation.OnToggleListener() {
        @Override
        public void onToggle(boolean isOpen) {
            if(isOpen) {
                pullToRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
            } else {
                pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        }
    };
}

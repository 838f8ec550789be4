package com.salesforce.chatter.fus;

import app.logging.ErrorCodes;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.salesforce.feedsdk.ui.fragments.BaseFragment;
import app.component.AppComponentHolder;
import app.data.UriFactory;
import loader.ContentLoader;
import loader.CursorLoader2;
import app.log.AppLogger;
import app.nav.model.NavItemHolder;
import app.provider.CommunityContract;
import app.text2.SfId;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.activity.WeakViewHolder;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.contentproviders.UserListProvider;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.mocha.data.Community;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.UserRowItem;
import com.salesforce.nitro.data.model.UserRowType;
import com.salesforce.ui.adapter.UserRowAdapter;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.CommunityState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * List of user accounts and communities.
 */
public class OrgSwitcherFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /*
    This class leverages the ContentProvider/ContentLoader mechanism to populate a list of users
    and their associated communities. Users are presented in flattened-dropdown list pattern. Each
    user is followed by a list of community names that the user has access to on the initially
    associated org.
     */

    private static final String REFRESH_CACHE = "REFRESH_CACHE";

    public static final String FRAGMENT_TAG = "OrgSwitcherFragment";

    /**
     * Loader ids used to route onCreateLoader and onLoadFinished; each must stay distinct, since
     * restarting an id replaces the loader already registered under it.
     */
    private static final int LOADER_USER_LIST = 1;
    private static final int LOADER_COMMUNITY_LIST = 2;
    private static final int LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS = 3;

    ListView userListView;

    @Inject FeatureManager featureManager;
    @Inject ChatterApp chatterApp;
    @Inject UserLauncher userLauncher;
    @Inject UserProvider userProvider;
    @Inject EnhancedClientProvider enhancedClientProvider;
    @Inject BrandingProvider brandingManager;
    @Inject OrgSettingsProvider orgSettingsProvider;
    @Inject EventBus eventBus;

    SwipeRefreshLayout refreshLayout;

    /**
     * Flag set while an enter or exit animation of this fragment is running.
     */
    boolean isAnimationProcessing;

    /**
     * List containing the user accounts other than the current one.
     */
    List<UserRowItem> userList = new ArrayList<>();

    /**
     * List containing the communities of the active user.
     */
    List<UserRowItem> communityList = new ArrayList<>();

    /**
     * Communities of every user keyed by UserRowItem.uniqueId(); rebuilt on each community load
     * and read when building the flattened list and when picking a user's first community.
     */
    Map<String, List<UserRowItem>> userCommunityListMap = new HashMap<>();

    /**
     * Inflate the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.org_switcher_fragment, null);
        userListView = (ListView) view.findViewById(R.id.user_or_community_list);
        refreshLayout = view.findViewById(R.id.user_and_community_list_refresh_layout);
        return view;
    }

    /**
     * The feed base class renders only for a fragment with a feed manager, which this list never
     * gets; its view is built in onViewCreated and its rows come from the loader.
     */
    @Override
    public void renderView(@Nullable View view) {
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
    }

    /**
     * Set up the refresh and click listeners and the adapter for the user and community lists.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout.setOnRefreshListener(() -> startUserAndCommunityLoaders(true));

        // The list view is posted wrapped in a WeakViewHolder, so a subscriber can reach it
        // without keeping the fragment's view alive.
        eventBus.post(new WeakViewHolder(userListView));

        // Set up the adapter for the user and community list.
        UserRowAdapter rowAdapter = new UserRowAdapter(getActivity(), new LinkedList<>());
        // The adapter is set before the footer is added, so ListView wraps it; getWrappedAdapter
        // relies on that wrapper being present.
        userListView.setAdapter(rowAdapter);
        userListView.setOnItemClickListener(new UserOrCommunityItemClickListener());
        userListView.addFooterView(getAddAccountFooter());
    }

    /**
     * After activity is created, start the loaders.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts the first load without forcing a cache refresh; only pull-to-refresh passes true.
        startUserAndCommunityLoaders(false);
    }

    /**
     * Inject app component.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.component().inject(this);
    }

    /**
     * Called when create animation is preparing, that does not reflect UI state
     * on which user might initiate event.
     *
     * @param transit type of transition
     * @param enter enter or exit transition
     * @param nextAnim animation resource identifier
     * @return animation or null
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation a = super.onCreateAnimation(transit, enter, nextAnim);
        // Falls back to loading the resource itself when the base class gives no animation, so the
        // listener below is still attached for custom transitions.
        if (a == null && nextAnim != 0) {
            a = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (a != null) {
            a.setAnimationListener(new Animation.AnimationListener() {
                // The flag is only cleared on end, so an animation that is cancelled before ending
                // leaves it set.
                public void onAnimationEnd(Animation animation) {
                    isAnimationProcessing = false;
                }
                public void onAnimationRepeat(Animation animation) {}
                public void onAnimationStart(Animation animation) {
                    isAnimationProcessing = true;
                }
            });
        }
        return a;
    }

    /**
     * Creates a new instance of this fragment.
     */
    public static OrgSwitcherFragment newInstance() {
        return new OrgSwitcherFragment();
    }

    @Override
    public CursorLoader2 onCreateLoader(int id, Bundle args) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // Returning null is reached when the fragment is detached, and also for ids this
            // fragment does not own.
            return null;
        }

        switch (id) {
            case LOADER_USER_LIST:
                // Loads the list of users (names/ids) that are activated on the device.
                Uri uri = Uri.withAppendedPath(UriFactory.getAuthorityUri(UserListProvider.authority), "users/list");

                return new ContentLoader(activity, uri,
                        new String[] {"name", "userId", "instanceUrl", "subtitle", "imageUrl", "orgId"}, null, null);

            case LOADER_COMMUNITY_LIST:
                // A missing bundle or key counts as no refresh.
                final boolean refreshCache = (args != null && args.getBoolean(REFRESH_CACHE, false));
                return new ContentLoader(activity, getRefreshCommunitiesUri(refreshCache),
                        new String[] {"name", "id", "siteUrl", "userId", "parentOrgId", "url", "status"}, null, null);

            case LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS:
                return new ContentLoader(activity, Uri.withAppendedPath(UriFactory.getAuthorityUri(CommunityContract.AUTHORITY), "all/communities/list"),
                        new String[]{"name", "id", "siteUrl", "userId", "parentOrgId", "url", "status"},
                        null, null);

            default:
                return null;
        }
    }

    // The loader callbacks of the interface; every loader created here is a CursorLoader2.
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        onLoadFinished((CursorLoader2) loader, data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        onLoaderReset((CursorLoader2) loader);
    }

    public void onLoaderReset(CursorLoader2 loader) {
        // No content management in reset
    }

    public void onLoadFinished(CursorLoader2 loader, Cursor data) {
        // The community loader result itself is not read; it only triggers the cached all-users
        // query, whose result drives the list. The order is user list first, then cache, so the
        // adapter is built from both.
        switch (loader.getId()) {
            case LOADER_USER_LIST:
                loadUserList(data, CommunityState.getCurrentOrgId(), CommunityState.getCurrentUserId());
                break;

            case LOADER_COMMUNITY_LIST:
                setCommunitiesForAllUsers();
                break;

            case LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS:
                // The list is rebuilt and the refresh spinner stopped only here. If the cached
                // cursor is empty, the community lists keep their old contents, but the adapter is
                // still rebuilt and the spinner still stops.
                loadCommunityList(data, CommunityState.getCurrentOrgId(), CommunityState.getCurrentUserId(), CommunityState.getCommunityId());

                // update community list adapter
                ArrayAdapter adapter = addUsersAndCommunitiesToUserListAdapter(userList, communityList);
                adapter.notifyDataSetChanged();

                refreshLayout.setRefreshing(false);
                break;
        }
    }

    /**
     * Loader callback handler for loading the user cursor from the provider.
     *
     * @param data the cursor to load
     */
    public void loadUserList(Cursor data, String currentOrgId, String currentUserId) {
        // A null or empty cursor leaves userList unchanged rather than clearing it.
        if (data == null || data.getCount() <= 0) {
            AppLogger.logDebug("Cursor is null or empty: " + data);
            return;
        }

        AppLogger.logDebug("count " + data.getCount());
        populateUserList(data, currentOrgId, currentUserId);
    }

    /**
     * Loader callback handler for loading the community cursor from the provider.
     *
     * @param data the cursor to load
     */
    public void loadCommunityList(Cursor data, String currentOrgId, String currentUserId, String currentCommunityId) {
        if (data == null || data.getCount() == 0) {
            AppLogger.logDebug("Cursor is null or empty: " + data);
            return;
        }

        AppLogger.logDebug("count " + data.getCount());
        populateCommunitiesList(data, currentOrgId, currentUserId, currentCommunityId);
    }

    /**
     * @return true if the fragment is still animating.
     */
    public boolean isAnimationProcessing() {
        return isAnimationProcessing;
    }

    /**
     * Launch new user process.
     */
    public void launchNewUser() {
        userLauncher
            .restartWithNewUser()
            .setActivityToFinish(getActivity())
            .setActivityToStartIntentsFrom(getActivity())
            .launch();
    }

    private View getAddAccountFooter() {
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.org_switcher_fragment_footer, null);
        footer.setOnClickListener(new AddAccountClickListener());
        return footer;
    }

    /**
     * Populate user list.
     */
    public void populateUserList(@NonNull Cursor userCursor, String currentOrgId, String currentUserId) {
        final int numberOfUsers = userCursor.getCount();
        // The session summary is updated even when only one account exists.
        AppEventTracker.SessionSummary sessionSummary = AppEventTracker.sessionSummary;
        if (sessionSummary.active) {
            sessionSummary.userAccounts = numberOfUsers;
        }
        // With a single account there is nobody to switch to, so the list is neither cleared nor
        // filled. With 3 accounts, for example, up to 2 rows are added.
        if (numberOfUsers > 1) {
            final int userIdIndex = userCursor.getColumnIndex("userId");
            final int orgIdIndex = userCursor.getColumnIndex("orgId");
            final int nameIndex = userCursor.getColumnIndex("name");
            final int imageIndex = userCursor.getColumnIndex("imageUrl");
            final int subtitleIndex = userCursor.getColumnIndex("subtitle");
            userList.clear();

            if (userCursor.moveToFirst()) {
                do {
                    UserRowItem user = new UserRowItem();
                    user.setUserId(userCursor.getString(userIdIndex));
                    user.setOrgId(userCursor.getString(orgIdIndex));
                    user.setName(userCursor.getString(nameIndex));
                    user.setImageUrl(userCursor.getString(imageIndex));
                    user.setSubtitle(userCursor.getString(subtitleIndex));
                    user.setType(UserRowType.USER);

                    // Don't add our current user to the list.
                    if (!SfId.equalsFifteen(user.getUserId(), currentUserId) || !SfId.equalsFifteen(user.getOrgId(), currentOrgId)) {
                        userList.add(user);
                    }
                } while (userCursor.moveToNext());
            }
        }
    }

    /**
     * Synchronously populate the community list.
     */
    public void populateCommunitiesList(@NonNull Cursor communityCursor, String currentOrgId, String currentUserId, String currentCommunityId) {
        final int numberOfCommunities = communityCursor.getCount();
        AppEventTracker.SessionSummary sessionSummary = AppEventTracker.sessionSummary;
        if (sessionSummary.active) {
            sessionSummary.communities = numberOfCommunities;
        }
        // With zero rows the maps and lists keep their previous contents and the community ids on
        // chatterApp are not reset.
        if (numberOfCommunities > 0) {
            final int nameIndex = communityCursor.getColumnIndex("name");
            final int idIndex = communityCursor.getColumnIndex("id");
            final int siteUrlIndex = communityCursor.getColumnIndex("siteUrl");
            final int urlIndex = communityCursor.getColumnIndex("url");
            final int userIdIndex = communityCursor.getColumnIndex("userId");
            final int orgIdIndex = communityCursor.getColumnIndex("parentOrgId");
            final int statusIndex = communityCursor.getColumnIndex("status");

            // Prepare for fresh list.
            userCommunityListMap.clear();
            communityList.clear();
            LinkedList<String> communities = new LinkedList<>();
            // The community ids are first reset to an empty list. The same list object is then
            // filled below and set again after each addition.
            chatterApp.setCommunityIds(communities);

            if (communityCursor.moveToFirst()) {
                while(!communityCursor.isAfterLast()) {
                    String status = communityCursor.getString(statusIndex);
                    // Rows without a status are treated as live.
                    if (status == null || "live".equalsIgnoreCase(status)) {
                        UserRowItem community = new UserRowItem();
                        community.setName(communityCursor.getString(nameIndex));
                        community.setCommunityId(communityCursor.getString(idIndex));
                        community.setCommunityUrl(communityCursor.getString(siteUrlIndex));
                        community.setInstanceUrl(communityCursor.getString(urlIndex));
                        community.setUserId(communityCursor.getString(userIdIndex));
                        community.setOrgId(communityCursor.getString(orgIdIndex));
                        community.setType(UserRowType.COMMUNITY);
                        Community basicCommunityInfo = new Community();
                        basicCommunityInfo.name = community.getName();
                        basicCommunityInfo.siteUrl = community.getCommunityUrl();
                        // Name and site URL are cached for every live community of every user, not
                        // just the current user's.
                        CommunityState.cacheCommunityDetails(community.getCommunityId(), basicCommunityInfo);
                        // Both branches append to the list stored in the map. Only when the key is
                        // mapped to null is the new list discarded and the row lost.
                        if (userCommunityListMap.containsKey(community.uniqueId())) {
                            List<UserRowItem> userCommunities = userCommunityListMap.get(community.uniqueId());
                            if (userCommunities == null) {
                                userCommunities = new LinkedList<>();
                                userCommunities.add(community);
                            } else {
                                userCommunities.add(community);
                            }
                        } else {
                            List<UserRowItem> userCommunities = new LinkedList<>();
                            userCommunities.add(community);
                            userCommunityListMap.put(community.uniqueId(), userCommunities);
                        }

                        // Only communities of the active user and org go to communityList. All
                        // other rows are used only through the map.
                        if (SfId.equalsFifteen(community.getUserId(), currentUserId) && SfId.equalsFifteen(community.getOrgId(), currentOrgId)) {
                            // Select the current community, or the blank community when none is current.
                            if (SfId.equalsFifteen(currentCommunityId, community.getCommunityId())
                                    || (currentCommunityId == null && SfId.isBlankId(community.getCommunityId()))) {
                                community.setSelected(true);
                            }

                            communityList.add(community);
                            communities.add(community.getCommunityId());
                            chatterApp.setCommunityIds(communities);
                        }
                    }
                    communityCursor.moveToNext();
                }
            }
        }
    }

    /**
     * Provides click handling logic for user and community items in the list.
     */
    public class UserOrCommunityItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The adapter seen here is the footer wrapper, so the footer position yields a
            // non-UserRowItem or null. Separators reach the branches below as rows of type
            // SEPARATOR and do nothing.
            final UserRowItem clickedItem = (UserRowItem) adapterView.getAdapter().getItem(position);
            if (clickedItem == null) {
                final String songError = "Adapter out of sync with recyclerview. Sending logs.";
                AppLogger.logWarning(songError);
                eventBus.post(ErrorCodes.createLogEvent(songError));
                return;
            }

            if (clickedItem.getType() == UserRowType.USER
                    || (clickedItem.getType() == UserRowType.COMMUNITY && !SfId.equalsFifteen(clickedItem.getUserId(), CommunityState.getCurrentUserId()))) {
                final String firstCommunityId = getFirstCommunity(clickedItem.uniqueId());

                final String selectedCommunityId;
                // Prefer the community id defined in the clickedItem community row, but fall
                // back to the first community id in the users list.
                if (clickedItem.getCommunityId() != null) {
                    selectedCommunityId = clickedItem.getCommunityId();
                } else {
                    // A user row has no community id, so it falls back to the user's first cached
                    // community. That can be null when the user has none.
                    selectedCommunityId = firstCommunityId;
                }

                userLauncher
                    .restartWithUser(clickedItem.getUserId(), clickedItem.getOrgId(), selectedCommunityId)
                    .setActivityToFinish(getActivity())
                    .launch();
            } else if (clickedItem.getType() == UserRowType.COMMUNITY && clickedItem.getSelected() == false) {
                if (SfId.isBlankId(clickedItem.getCommunityId())) {
                    // A blank id is passed to branding as null, while loadCommunityDetails still
                    // receives the raw id.
                    brandingManager.setCommunityId(null);
                } else {
                    brandingManager.setCommunityId(clickedItem.getCommunityId());
                }
                eventBus.post(new NavItemHolder());
                loadCommunityDetails(clickedItem.getCommunityId());
                AppEventTracker.SessionSummary sessionSummary = AppEventTracker.sessionSummary;
                if (sessionSummary.active) {
                    sessionSummary.communitySwitches++;
                }
            }
        }
    }

    public class AddAccountClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The account count is recorded before launching the add-account flow.
            ChatterApp.activeCount = userProvider.getUserAccounts().size();
            final Activity activity = getActivity();
            if (activity != null) {
                DrawerLayout drawerLayout = activity.findViewById(R.id.left_drawer_layout);
                // The drawer is closed without animation, after the launch has been started. Both
                // paths launch; only the drawer closing differs.
                if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
                    OrgSwitcherFragment.this.launchNewUser();
                    drawerLayout.closeDrawer(Gravity.START, false);
                } else {
                    OrgSwitcherFragment.this.launchNewUser();
                }
            }
        }
    }

    /**
     * Launches the given community for the current user.
     * @param communityId the id of the community to launch
     */
    public void loadCommunityDetails(@NonNull String communityId) {
        userLauncher
            .withCommunity(getActivity(), communityId)
            .launch();
    }

    private Adapter getWrappedAdapter() {
        // This assumes the list adapter is a WrapperListAdapter, which holds once a footer has
        // been added in onViewCreated.
        return ((WrapperListAdapter) userListView.getAdapter()).getWrappedAdapter();
    }

    // The static form of the pull-to-refresh listener set in onViewCreated, which RefreshAction calls.
    static void refreshOrgs(OrgSwitcherFragment fragment) {
        fragment.startUserAndCommunityLoaders(true);
    }

    /**
     * Restarts both loaders, so any older loads are replaced. The refresh flag travels only to the
     * community loader, through its bundle.
     */
    private synchronized void startUserAndCommunityLoaders(boolean refresh) {
        Activity activity = getActivity();
        if (activity == null) {
            AppLogger.logDebug("Activity is null. Failed to start user and community list loaders.");
            return;
        }
        AppLogger.logDebug("Restarting the user and community list loaders.");
        getLoaderManager().restartLoader(LOADER_USER_LIST, null, this);
        Bundle loaderArgs = new Bundle();
        loaderArgs.putBoolean(REFRESH_CACHE, refresh);
        getLoaderManager().restartLoader(LOADER_COMMUNITY_LIST, loaderArgs, this);
    }

    private synchronized void setCommunitiesForAllUsers() {
        getLoaderManager().restartLoader(LOADER_CACHED_COMMUNITIES_FOR_ALL_USERS, null, this);
    }

    /**
     * Take in a list of user and community rows, and translate that into a dropdown adapter
     * list. The list is ordered each user followed by a list of the communities associated with
     * that user.
     * @param users a list of user rows.
     * @param communities a list of community rows.
     * @return the user and community flattened list.
     */
    public ArrayAdapter addUsersAndCommunitiesToUserListAdapter(List<UserRowItem> users, List<UserRowItem> communities) {
        ArrayAdapter userAdapter = (ArrayAdapter) getWrappedAdapter();
        // The adapter is cleared and refilled, so the caller must call notifyDataSetChanged
        // afterwards.
        userAdapter.clear();

        // Add the current user's communities at the top
        if (!communities.isEmpty()) {
            userAdapter.addAll(communities);
        }

        if (!users.isEmpty()) {
            UserRowItem separator;
            // Each other user is preceded by a separator and followed by that user's communities.
            // For example, with 2 communities of the current user and one other user holding 1
            // community, the order is c, c, sep, user, c, sep.
            for (UserRowItem user : users) {
                separator = new UserRowItem();
                separator.setType(UserRowType.SEPARATOR);
                userAdapter.add(separator);
                userAdapter.add(user);
                List<UserRowItem> userCommunityList = userCommunityListMap.get(user.uniqueId());
                if (userCommunityList != null && !userCommunityList.isEmpty()) {
                    userAdapter.addAll(userCommunityList);
                }
            }
        }

        // Add extra orgs separator at bottom
        UserRowItem separator = new UserRowItem();
        separator.setType(UserRowType.SEPARATOR);
        userAdapter.add(separator);

        return userAdapter;
    }

    @Nullable
    public String getFirstCommunity(String userOrgCompoundKey) {
        String clickedCommunityId = null;
        // Get the community ids associated with the given user.
        List<UserRowItem> communityIds = userCommunityListMap.get(userOrgCompoundKey);
        if (communityIds != null && !communityIds.isEmpty()) {
            // Use the first community of the user; its id may be null.
            clickedCommunityId = communityIds.get(0).getCommunityId();
        }
        return clickedCommunityId;
    }

    public Uri getRefreshCommunitiesUri(boolean refreshCache) {
        // The current user and org are read at call time, so a refresh follows whichever account
        // is active when it runs.
        return UriFactory.communityListUri(CommunityState.getCurrentUserId(),
                CommunityState.getCurrentOrgId(),
                orgSettingsProvider.hasAccessToInternalOrg(),
                getString(R.string.internal_community_name),
                getString(R.string.internal_community_label),
                refreshCache);
    }
}

/*
 * Shows a scrolling list of files, folders and uploads for one navigation entry, fed by cursors
 * from content loaders and kept current by a bound file service. onCreate reads the navigation
 * arguments. onCreateView builds the list, header, footer and a child navigation control fragment,
 * then starts the first load. onResume binds the service, registers on the event bus and hooks up
 * scroll animation, and onPause undoes the registration and the binding. Navigation changes
 * rewrite the fragment arguments and restart the offline loader, scrolling to the end loads the
 * adapter's next page, and load results swap the adapter cursor and show empty or error states.
 * Item clicks either return a picked file to the caller, open a file after background resolution,
 * post a folder event, or open an upload's detail or edit screen.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.app.Activity;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;
import android.provider.BaseColumns;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.loader.app.LoaderManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics2.AnalyticsTracker;
import analytics.InstrumentationLogger;
import bundles.Params;
import app.data.UriFactory;
import app.di6.ComponentAccessor;
import app.di3.AuraAppHolder;
import analytics.events.BaseAnalytics;
import app.logging.LogLevel;
import logging.Logging;
import app.analytics4.CallbackDispatcher;
import app.analytics4.PerformanceTimer;
import app.log.PreferenceHelper;
import resolve.ResolveCallback;
import app.rest.ClientInfo;
import app.rest.RestClientWrapper;
import diagnostics.memory.SearchPayloadFactory;
import util.StringUtils;
import app.navigation2.BackgroundTask;
import app.text2.SfId;
import app.text2.StringHelper;
import app.files.db.FilesUris;
import app.files.db.ItemsSyncUris;
import util.LogoutCallback;

import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.MultiPurposeFunction;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.FileManagementService;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.FileServiceBinder;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;
import com.salesforce.chatterbox.lib.offline.UploadState;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.DelegatingScrollListener;
import com.salesforce.chatterbox.lib.ui.ListControlFragment;
import com.salesforce.chatterbox.lib.ui.OfflineFallbackLoaderCallbacks;
import com.salesforce.chatterbox.lib.ui.ScrollAnimationListener;
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;
import com.salesforce.chatterbox.lib.ui.upload.EditUploadFileActivity;
import com.salesforce.chatterbox.lib.ui.upload.UploadCancelSubscriber;
import com.salesforce.contentproviders.ExternalFilesProvider;
import com.salesforce.mocha.data.Repository;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles list, loader, service, upload-cancel, navigation and refresh callbacks itself, so this
 * same instance is passed as the listener for each of them.
 */
public class FileListFragment extends BaseListFragment implements AbsListView.OnScrollListener,
        LoaderManager.LoaderCallbacks<Cursor>, RestClientCallback, FileManagementService.FileServiceListener,
        ServiceConnection, CancelUploadDialogFragment.CancelUploadDialogListener,
        ListControlFragment.OnNavigationUpdatedListener, SwipeRefreshLayout.OnRefreshListener {
    public static final Logger LOGGER = Logging.getLogger(FileListFragment.class);
    public static final String TAG = FileListFragment.class.getSimpleName();

    /**
     * Last path segment of the current list URI, such as "recent" or "offline", and null for
     * external repositories; it drives isRepositoryView, the empty-state layout and the source
     * screen logged on click.
     */
    public String navType = null;
    public Repository[] repositories = null;
    /**
     * Index into the navigation lists; clamped to zero in onCreate, saved across recreation, and
     * compared in onNavigationChanged to decide whether the forbidden toast may show again.
     */
    public int selectedNavItem = 0;
    public String repositoryLabel;
    public String repositoryId;
    public String folderId;
    /**
     * Sends scroll events to this fragment so onScroll can page; onResume replaces it on the list
     * with a scroll animation listener when a control fragment exists.
     */
    public DelegatingScrollListener scrollListener = null;
    /**
     * Non-null only between onServiceConnected and onPause or onServiceDisconnected; the same
     * reference is also handed to the adapter.
     */
    public FileService fileService;
    public ListControlFragment controlFragment;
    public RestClientWrapper restClientWrapper = null;
    /**
     * Stops onScroll from starting a second page load while one is running; set before the restart
     * and cleared in onLoadFinished and onLoaderReset.
     */
    public boolean loading = false;
    /**
     * Limits the permission-denied toast to once per navigation position.
     */
    public boolean forbiddenShown = false;

    /**
     * Holds the online and offline loader ids and is the callbacks object passed to every
     * restartLoader call.
     */
    public OfflineFallbackLoaderCallbacks loaderIds;

    /**
     * True when the list acts as a picker: a file click then returns the choice to the calling
     * activity instead of opening the file.
     */
    public boolean postFiles = false;
    /**
     * Full list URIs per navigation position, shared by all instances; entry i belongs with entry
     * i of primaryNavScreens, so both lists are inserted into and removed from at the same index.
     */
    public static AtomicReference<ArrayList<String>> primaryNavUrls;
    public static AtomicReference<ArrayList<String>> primaryNavScreens;
    /**
     * Looked up by the same id as contentView and shown only for repository views; its visibility
     * in onResume chooses which analytics get logged.
     */
    public View footerView;

    @Inject
    UserProvider userProvider;

    @Inject
    EventBus eventBus2;


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onConfirmCancelUpload(UploadCancelSubscriber c) {
        // Event-bus route for an upload cancel; it passes the event's argument bundle on to the
        // dialog-listener method below.
        onConfirmCancelUpload(c.arguments);
    }

    @Override
    public final void onConfirmCancelUpload(Bundle args) {
        // Row id of the upload to cancel; getLong gives 0 when the key is missing.
        long id = args.getLong(BaseColumns._ID);
        OfflineJobScheduler mJobScheduler = new OfflineJobScheduler();
        Context context = getActivity();
        // Job extras must be a PersistableBundle, so the row id is copied over from the plain
        // Bundle.
        PersistableBundle bundle = new PersistableBundle();
        bundle.putLong(BaseColumns._ID, id);
        // The cancel itself is done by the scheduled file job, not here; the row id in the extras
        // tells that job which upload to act on.
        JobInfo jobInfo = mJobScheduler.jobInfoBuilder.buildJobInfo(context, 2007, bundle);
        FileJobService.scheduleJob(context, jobInfo);
    }

    @Override
    public void onCreate(Bundle sis) {
        super.onCreate(sis);

        LOGGER.logp(Level.INFO, TAG, "onCreate", getClass().getSimpleName() + ".onCreate() sis=" + sis);
        // Loader ids and callbacks must exist before onCreateView, which calls restartLoader
        // through them.
        loaderIds = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 0, this);

        // The delegating listener starts in the idle scroll state (0) and forwards events to this
        // fragment's onScroll.
        scrollListener = new DelegatingScrollListener();
        scrollListener.scrollState = 0;
        scrollListener.delegate = this;

        Bundle args = getArguments();
        // Arguments are read without a null check, so they must have been set, as newInstance
        // does; with no url navType stays null.
        Uri uri = args.getParcelable("url");
        if (uri != null) {
            navType = uri.getLastPathSegment();
        }

        // Keys missing from the arguments fall back to false, null or 0, which is what a fragment
        // from newInstance gets for everything but the url.
        postFiles = args.getBoolean("postfiles", false);
        repositoryLabel = args.getString("RepositoryLabel");
        repositoryId = args.getString("repositoryId");
        selectedNavItem = args.getInt("selected_nav_item", 0);
        folderId = args.getString("folderId");
        // A saved position takes precedence over the argument so recreation keeps the chosen item;
        // a negative value such as -1 is then clamped to 0.
        if (sis != null && sis.containsKey("selected_nav_item")) {
            selectedNavItem = sis.getInt("selected_nav_item");
        }
        if (selectedNavItem < 0) {
            selectedNavItem = 0;
        }

        ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).inject(this);
    }

    /**
     * A list of the items at the given URI; the control fragment stands until the list's view
     * makes its own.
     */
    public static FileListFragment newInstance(Uri url, ListControlFragment controlFragment) {
        FileListFragment fragment = new FileListFragment();
        Bundle args = new Bundle();
        args.putParcelable("url", url);
        fragment.setArguments(args);
        fragment.controlFragment = controlFragment;
        return fragment;
    }

    public int getEmptyMessageId() {
        // Repository views get the internal empty-state text; every other list gets the generic
        // one.
        return isRepositoryView() ? R.string.file_list_empty_state_internal : R.string.file_list_empty_state;
    }

    /**
     * Replaces the shared URL list with a fresh copy from resources, discarding any entries added
     * in onCreateView; synchronized so two rebuilds cannot interleave.
     */
    public static synchronized void buildNavItemUrls(Context context) {
        primaryNavUrls = new AtomicReference<>(
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.filePrimaryNavItemsURLs))));

        // turn the relative url endings into full file uris
        for (int i = 0; i < primaryNavUrls.get().size(); i++) {
            String urlEnding =  primaryNavUrls.get().get(i);
            // Example: an ending "recent" becomes FILES_URI with "/recent" appended, and that last
            // segment later becomes navType in onNavigationChanged.
            primaryNavUrls.get().set(i, Uri.withAppendedPath(FilesUris.FILES_URI, urlEnding).toString());
        }
    }

    /**
     * Screen names sit at the same positions as the URL list and need no URI building.
     */
    public static synchronized void buildNavItemScreens(Context context) {
        primaryNavScreens = new AtomicReference<>(
                new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.filePrimaryNavItemsScreens))));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup fileListFragmentContainerView, Bundle sis) {
        LOGGER.logp(Level.INFO, TAG, "onCreateView", getClass().getSimpleName() + ".onCreateView(), sis=" + sis
                + ", type=" + navType);
        View fileListView = inflater.inflate(R.layout.file_list_fragment, 
                fileListFragmentContainerView, 
                false);
        statusText = (TextView)fileListView.findViewById(R.id.status_text);
        refreshLayout = (SwipeRefreshLayout) fileListView.findViewById(R.id.swipe_container);
        // Pull-to-refresh is on only when isSwipeEnabled allows it; a pull then goes to onRefresh.
        refreshLayout.setEnabled(isSwipeEnabled());
        defaultListView = ((ListView)fileListView.findViewById(android.R.id.list));
        // contentView and footerView are both looked up by R.id.repository_frag in the same
        // inflated view, so both refer to whatever view that lookup finds.
        contentView = fileListView.findViewById(R.id.repository_frag);
        if (contentView != null) {
            contentView.setOnClickListener(new HeaderClickListener(FileListFragment.this, 0));
        }
        View header = (inflater.inflate(R.layout.file_list_fragment_header, 
                fileListFragmentContainerView, 
                false));
        header.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT));
        // The header is added before setListAdapter, which older ListView versions require.
        defaultListView.addHeaderView(header);
        
        // for header view
        if (!isRepositoryView()) {
            View repositoryFrag = header.findViewById(R.id.repository_frag);
            if (contentView != null) {
                contentView.setVisibility(View.GONE);
            }
            if (repositoryFrag != null) {
                repositoryFrag.setVisibility(View.GONE);
            }
            
        }
        // The loading state stays on until onLoadFinished clears it.
        setLoading(true);

        footerView = fileListView.findViewById(R.id.repository_frag);
        footerView.setOnClickListener(new HeaderClickListener(FileListFragment.this, 1));
        
        refreshLayout.setOnRefreshListener(this);
        
        defaultListView.setOnScrollListener(scrollListener);
       
        // The adapter starts with no cursor and with whatever rest client wrapper and file service
        // exist now, possibly null; authenticatedRestClient and onServiceConnected fill them in
        // later.
        setListAdapter(new FileListAdapter(getActivity(), 
                restClientWrapper, 
                null, 
                scrollListener, 
                getChildFragmentManager(), 
                fileService));
       
        // The load starts only after the adapter exists, because onLoadFinished swaps the cursor
        // into it.
        restartLoader();

        int selectedPosition = selectedNavItem;
        String label = repositoryLabel;

        // One Repository per feed label, in resource order; the array index is the position later
        // used to read primaryNavUrls and primaryNavScreens.
        String[] labels = getResources().getStringArray(R.array.chatter_file_feeds);
        repositories = new Repository[labels.length];
        for (int i = 0; i < labels.length; i++) {
            repositories[i] = new Repository();
            repositories[i].label = labels[i];
        }

        // Snapshot handed to the new control fragment: a copy of the repository array, the
        // starting position and the repository label.
        ListControlFragment.NavigationState navigationState = new ListControlFragment.NavigationState();
        if (repositories != null) {
            navigationState.repositories = Arrays.copyOf(repositories, repositories.length);
        }
        navigationState.selectedIndex = selectedPosition;
        navigationState.repoLabel = label;

        ListControlFragment fragment = new ListControlFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt("com.salesforce.chatter.NAV_INIT_POSITION", navigationState.selectedIndex);
        fragmentArgs.putString("repoLabel", navigationState.repoLabel);
        fragment.repositories = navigationState.repositories;
        fragment.setArguments(fragmentArgs);
        // From here on controlFragment is this new instance, replacing the one newInstance stored.
        controlFragment = fragment;
        FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.a_2 ft = StringUtils.beginTransaction(childFragmentManager, childFragmentManager);
        ft.j(controlFragment, R.id.container, "control_frag");
        ft.o(false);


        // Sync support is an org-wide setting; the per-user preference read below decides whether
        // the sync entry actually appears.
        boolean filesSyncSupported = AuraAppHolder.getComponent().org().isFilesSyncEnabled();

        if (repositories != null) {
            ArrayList<Repository> newRepositories = new ArrayList<>(repositories.length + 1);
            boolean shouldReplaceRepoList = false;
            // Only position 3 gets special handling; every other entry is copied across unchanged.
            for (int i = 0; i < repositories.length; i++) {
                Repository repo = repositories[i];
                // check for SyncRepo and update displays if needed
                if (i == 3) {
                    // Inserts a sync entry at position 3 when the org supports sync, the entry
                    // there is not already the sync entry and the user preference is on; the
                    // shared lists get the sync screen and URI at index 3 only if not already
                    // present, so recreating the view does not add them twice. Example: labels A,
                    // B, C, D become A, B, C, sync, D.
                    if (filesSyncSupported && !getString(R.string.files_sync_internal_nav_label).equals(repo.label)) {
                        Context context = getContext();
                        // Without a context the user preference counts as off.
                        boolean isInMyFileSyncEnabled = context != null ?
                                PreferenceHelper.getUserPreferences(context, "settings",
                                        ((com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent()).userProvider()
                                                .getCurrentUserAccount(true)).getBoolean("is_in_my_file_sync", false)
                                : false;
                        if (isInMyFileSyncEnabled) {
                            Repository syncRepo = new Repository();
                            syncRepo.label = getString(R.string.files_sync_internal_nav_label);
                            newRepositories.add(syncRepo);
                            shouldReplaceRepoList = true;
                            String inMyFileSyncScreen = getString(R.string.FileListChatterBox);
                            if (!primaryNavScreens.get().contains(inMyFileSyncScreen)) {
                                primaryNavScreens.get().add(3, inMyFileSyncScreen);
                            }
                            final String fullInMyFileSyncUri = ItemsSyncUris.SYNC_URI.toString();
                            if (!primaryNavUrls.get().contains(fullInMyFileSyncUri)) {
                                primaryNavUrls.get().add(3, fullInMyFileSyncUri);
                            }
                            newRepositories.add(repo);
                            continue;
                        }
                    }
                    // When the org lacks sync but the entry at position 3 is the sync entry, it is
                    // dropped and index 3 of both shared lists is removed so the lists stay
                    // aligned with the repositories; otherwise nothing changes.
                    if (filesSyncSupported || !repo.label.equals(getString(R.string.files_sync_internal_nav_label))) {
                        shouldReplaceRepoList = false;
                    } else {
                        // remove any previous entries of My File Sync stuff
                        primaryNavScreens.get().remove(i);
                        primaryNavUrls.get().remove(i);
                        shouldReplaceRepoList = true;
                        continue;
                    }
                }
                newRepositories.add(repo);
            }
            // A rebuilt list is handed to the control fragment and its start position is reset to
            // 0.
            if (shouldReplaceRepoList) {
                repositories = new Repository[newRepositories.size()];
                repositories = newRepositories.toArray(repositories);
                controlFragment.repositories = repositories;
                controlFragment.navInitPosition = 0;
            }
        }

        // Footer is visible only for repository views, matching onNavigationChanged.
        boolean repositoryView = isRepositoryView();
        if (footerView != null) {
            if (repositoryView) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }
        }
        return fileListView;
    }

    /**
     * Sticky subscription, so an event posted before onResume registers is still delivered at
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onExternalReposLoaded(ListPlaceholder event) {
        Bundle args = getArguments();
        if (args != null) {
            // getInt gives 0 when the key is missing, so only an explicit -1 skips this.
            int navItem = args.getInt("selected_nav_item");
            if (navItem != -1) {
                ListControlFragment fragment = controlFragment;
                // The position must fall inside the control fragment's repository array, and its
                // list view must exist and hold an item there, before the label is shown.
                if (navItem < fragment.repositories.length) {
                    AdapterView navListView = fragment.listView;
                    Repository itemAtPosition;
                    if (navListView != null) {
                        itemAtPosition = (Repository) navListView.getItemAtPosition(navItem);
                    } else {
                        itemAtPosition = null;
                    }
                    if (itemAtPosition != null) {
                        fragment.navInitPosition = navItem;
                        fragment.showRepoLabel(itemAtPosition.label);
                    }
                }
            }
        }
    }

    /**
     * showsAllFiles returns true here, so the first argument is false; the current arguments
     * supply the url.
     */
    public void restartLoader() {
        loaderIds.restartLoader(!showsAllFiles(), getArguments());
    }

    /**
     * Shared, offline and picker lists are never repository views; recent, sync and owned always
     * are; any other nav type, including null, is one unless its url starts with the external
     * repositories base. Example: navType null with a url under EXTERNAL_FILE_URI/repositories
     * gives false, under FILES_URI gives true.
     */
    public boolean isRepositoryView() {
        if (!"shared".equalsIgnoreCase(navType) && !"offline".equalsIgnoreCase(navType) && !postFiles) {
            if (!"recent".equalsIgnoreCase(navType) && !"sync".equalsIgnoreCase(navType)
                    && !"owned".equalsIgnoreCase(navType)) {
                Bundle args = getArguments();
                if (args != null) {
                    Uri base = Uri.withAppendedPath(ExternalFilesProvider.EXTERNAL_FILE_URI, "repositories");
                    Uri url = args.getParcelable("url");
                    if (url != null && base != null && url.toString().startsWith(base.toString())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    public boolean showsAllFiles() {
        // Always true in this class; restartLoader passes its negation.
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {
        // onCreate reads only selected_nav_item back from the saved state; the other three values
        // come from the arguments there.
        outBundle.putInt("selected_nav_item", selectedNavItem);
        outBundle.putString("repositoryId", repositoryId);
        outBundle.putString("RepositoryLabel", repositoryLabel);
        outBundle.putString("folderId", folderId);
        
        super.onSaveInstanceState(outBundle);
    }

    
    @Override
    public void onPause() {
        super.onPause();
        // Mirrors the register in onResume, so bus events reach the fragment only while it is
        // resumed.
        eventBus2.unregister(this);
        LOGGER.logp(Level.INFO, TAG, "onPause", getClass().getSimpleName().concat(".onPause()"));
        
        // The listener is removed before the reference is dropped so the service stops calling
        // back into this fragment.
        if (fileService != null) {
            fileService.removeFileServiceListener(this);
            fileService = null;
        }
        // Ends the binding made in onResume.
        getActivity().unbindService(this);
    }

    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is cast to FileServiceBinder, so only a binder of that type can arrive here.
        fileService = ((FileServiceBinder)service).service;
        LOGGER.logp(Level.INFO, TAG, "onServiceConnected", "onServiceConnected service=" + fileService);
        fileService.addFileServiceListener(this);
        ((FileListAdapter) adapter).fileService = fileService;
        
        // ensureList throws IllegalStateException when the view does not exist yet; the service is
        // kept anyway and the list refreshes on the next resume.
        try {
            ensureList();
            if (listView != null) {
                listView.invalidateViews();
            }
        } catch (IllegalStateException e) {
            LOGGER.warning("View not yet created");
        }
    }
    
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Only the fragment's reference is cleared; the adapter keeps the one it was given.
        fileService = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Registering also delivers any sticky ListPlaceholder event to onExternalReposLoaded.
        eventBus2.register(this);

        LOGGER.logp(Level.INFO, TAG, "onResume", getClass().getSimpleName().concat(".onResume()"));

        // BIND_AUTO_CREATE starts the service if it is not running and BIND_ADJUST_WITH_ACTIVITY
        // ties its importance to the activity; the connection arrives later in onServiceConnected.
        if (!getActivity().bindService(new Intent(getActivity(), FileService.class), this, Context.BIND_ADJUST_WITH_ACTIVITY | Context.BIND_AUTO_CREATE)) {
            LOGGER.warning("unable to bind to FileService!");
        }
        
        // In the standalone app the activity later calls authenticatedRestClient with a client.
        registerWithActivity();
        ensureList();
        if (listView != null) {
            listView.invalidateViews();
        }
        // The scroll animation listener replaces the paging listener on the list and gets this
        // fragment as its delegate.
        Fragment navFragment = controlFragment;
        if (navFragment != null) {
            ensureList();
            AbsListView list = listView;
            ScrollAnimationListener scrollAnimationListener = new ScrollAnimationListener();
            scrollAnimationListener.fragment = navFragment;
            scrollAnimationListener.delegate = this;
            // The animated view is the parent of the control fragment's view, when that view
            // exists.
            if (scrollAnimationListener.contentView == null) {
                View fragmentView = navFragment.getView();
                if (fragmentView != null) {
                    scrollAnimationListener.contentView = (View) fragmentView.getParent();
                }
            }
            scrollAnimationListener.loadAnimations();
            list.setOnScrollListener(scrollAnimationListener);
            controlFragment.controller = this;
        }
        // A visible footer means a repository view: it logs the files timer and then a page view
        // chosen by the TargetName argument, returning before the feed-post timer at the end.
        if (footerView.getVisibility() == View.VISIBLE) {
            InstrumentationLogger.logTimestamp(System.currentTimeMillis(), "StageLeft2Files");
            JSONObject leftContext = BaseAnalytics.stageLeftContext;
            PerformanceTimer.logTimer("SF_Files", leftContext);
            Bundle args = getArguments();
            if (args != null) {
                String tail = args.getString("TargetName");
                // ContentVersion logs a version-scoped search page and stops there.
                if ("ContentVersion".equals(tail)) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.setPageName("SFScopedSearchVC_ContentVersion");
                    tracker.context = leftContext;
                    tracker.versionScoped = true;
                    tracker.send();
                    return;
                }
                // ContentDocument logs a document-scoped search page plus a page view event.
                if ("ContentDocument".equals(tail)) {
                    AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                    tracker.setPageName("SFScopedSearchVC_ContentDocument");
                    tracker.context = leftContext;
                    tracker.versionScoped = false;
                    tracker.send();
                    final AnalyticsTracker context = AnalyticsTracker.getInstance();
                    context.logEvent("ContentDocument", null, SearchPayloadFactory.contextJson("ContentDocument"),
                            null, "pageview");
                    return;
                }
                // Any other TargetName, including none, logs only the page view event.
                AnalyticsTracker context = AnalyticsTracker.getInstance();
                context.logEvent("ContentDocument", null, SearchPayloadFactory.contextJson("ContentDocument"),
                        null, "pageview");
            }
            return;
        }
        // Lists without a visible footer log the content-post timer and page view instead.
        PerformanceTimer.logTimer("FeedItem.ContentPost", BaseAnalytics.unknownContext);

        AnalyticsTracker context = AnalyticsTracker.getInstance();
        context.logEvent("FeedItem.ContentPost", null, SearchPayloadFactory.contextJson("FeedItem.ContentPost"),
                null, "pageview");
    }

    public void registerWithActivity() {
        // Only in the standalone app is the host a ChatterboxActivity that hands out rest clients.
        if (ChatterBoxApp.appProvider.isStandAlone()) {
            ((ChatterboxActivity) getActivity()).whenAuthenticated(this);
        }
    }
    
    @Override
    public final void onScroll(AbsListView view, final int firstVisibleItem, final int visibleItemCount, 
            final int totalItemCount) {
        // Paging starts when the last visible row reaches the total count. Example: first 10, 8
        // visible, total 18 gives 18 >= 18, so a load starts if none is running and the adapter
        // reports more rows and a next URL.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            final FileListAdapter fileListAdapter = ((FileListAdapter)adapter);
            if (!loading && fileListAdapter != null && fileListAdapter.hasMore() && fileListAdapter.nextUrl() != null) {
                loading = true;
                Uri uri = Uri.parse(fileListAdapter.nextUrl());
                int loaderId = (uri.getBooleanQueryParameter("offline", false))
                        ? loaderIds.loaderId
                        : this.loaderIds.offlineLoaderId;
                LoaderManager loaderManager = getLoaderManager();
                // The page load gets a fresh bundle holding only the next-page url, leaving the
                // fragment arguments untouched.
                Bundle args = new Params().bundle;
                args.putParcelable("url", uri);
                loaderManager.restartLoader(loaderId, args, this.loaderIds);
            }
        }
    }
    
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {}

    @Override
    public final void onRefresh() {
        // A pull restarts the offline loader with the current arguments; onLoadFinished stops the
        // spinner.
        getLoaderManager().restartLoader(loaderIds.offlineLoaderId, getArguments(), this.loaderIds);
        FileAnalytics.FileSummarySession summarySession = FileAnalytics.fileSummarySession;
        BaseAnalytics.sendTaggedEvent(AnalyticsTracker.getInstance(), "Pull to Refresh Used",
                Collections.singletonMap("Screen", "Files"));
        // The refresh timer starts only for a selected repository with a url; its context holds
        // the repository id and the folder when one is set, and onLoadFinished logs it.
        Repository selectedRepository = getSelectedRepository();
        if (selectedRepository != null && selectedRepository.url != null) {
            JSONObject context = new JSONObject();
            try {
                context.put("repository", selectedRepository.id);
                if (folderId != null) {
                    context.put("folder", folderId);
                }
            } catch (JSONException e) {
                LOGGER.logp(Level.WARNING, TAG, "onCreateView", "Unable to add repoId to EPT Marker "+e.toString());
            }
            PerformanceTimer.startTimer("RefreshRepository", context,
                    BaseAnalytics.filesContext);
        }
    }
   
    @Override
    public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
        // Both known loader ids turn on the loading state; any other id loads without it.
        if (id == loaderIds.loaderId || id == loaderIds.offlineLoaderId) {
            setLoading(true);
        }
        // args must hold a url; the offline flag adds offline=1 as a query parameter, the same
        // parameter onScroll checks on next-page urls.
        Uri uri = (Uri)args.getParcelable("url");
        boolean b = args.getBoolean("offline", false);
        if (b) {
            uri = uri.buildUpon().appendQueryParameter("offline", "1").build();
        }
        return new loader.CursorLoader2(getActivity(), uri, null, null, null, null);
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Cursor cursor) {
        LOGGER.logp(Level.INFO, TAG, "onLoadFinished", "onLoadFinished " + loader + " cursor=" + cursor);

        loading = false;
        // Loading ends for the offline loader in every case, but for the online loader only when
        // rows came back, so an empty online result leaves the loading state on.
        if ((loader.getId() == loaderIds.loaderId && cursor != null && cursor.getCount() > 0)
                || loader.getId() == loaderIds.offlineLoaderId) {
            setLoading(false);
            JSONObject context = BaseAnalytics.filesContext;
            PerformanceTimer.logTimer("LoadRepository", context);
            PerformanceTimer.logTimer("RefreshRepository", context);
        }
        // Error details arrive in the cursor's extras under ERROR_TYPE and ACTUAL_STATUS_CODE.
        Bundle extras = cursor == null ? null : cursor.getExtras();
        if (extras != null && extras.containsKey("ERROR_TYPE")
                && extras.getString("ERROR_TYPE").equals("UNEXPECTED_STATUS_CODE")) {
            int statusCode = extras.getInt("ACTUAL_STATUS_CODE");
            // 401 means the session is no longer valid: the user is told, logged out, and the
            // cursor is never swapped in.
            if (statusCode == 401) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    NetworkUtils.showToast(activity, activity.getString(R.string.token_invalid_relogin), Toast.LENGTH_LONG, false);
                    SelbeDexAbstractSDKManager.getInstance().logout(activity, true, LogoutCallback.REFRESH_TOKEN_EXPIRED);
                }
                return;
            } else if (statusCode == 403 && !forbiddenShown) {
                forbiddenShown = true;
                Context context = getActivity();
                if (context != null) {
                    NetworkUtils.showToast(context, context.getString(R.string.permission_denied), Toast.LENGTH_LONG, false);
                }
            }
        }
        ((FileListAdapter)adapter).swapCursor(cursor);
        // An empty offline result shows the empty message; the repository section is shown as well
        // unless navType is null, offline or shared.
        if (loader.getId() == loaderIds.offlineLoaderId && (cursor == null || cursor.getCount() == 0)) {
            if ((navType != null) && !navType.equalsIgnoreCase("offline")
                    && !navType.equalsIgnoreCase("shared")) {
                contentView.setVisibility(View.VISIBLE);
            } else {
                contentView.setVisibility(View.GONE);
            }
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(getEmptyMessageId());
        }

        // Stops any pull-to-refresh spinner and shows the list that onNavigationChanged hid.
        refreshLayout.setRefreshing(false);
        ensureList();

        listView.setVisibility(View.VISIBLE);
        // The notification value is the activity's hash code plus the loader id.
        ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.FileListLoadComplete,
                "FileListFragment.onLoadFinished()", getActivity().hashCode() + loader.getId());
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader loader) {
        // Clearing the cursor keeps the adapter off a cursor the loader is about to close.
        loading = false;
        ((FileListAdapter) adapter).swapCursor(null);
    }

    @Override
    public final void fileProgressUpdate(IdAndVersion idAndVersion, OfflineStatus status, int progress) {
        // Only visible rows are checked; the first row whose holder has the same id and version is
        // rebound in place, so progress shows without refreshing the whole list.
        if (defaultListView != null) {
            int firstVisiblePosition = defaultListView.getFirstVisiblePosition();
            for (int listPosition = firstVisiblePosition; listPosition <= defaultListView.getLastVisiblePosition();
                    listPosition++) {
                View child = defaultListView.getChildAt(listPosition - firstVisiblePosition);
                if (child.getTag() instanceof FileItemHolder) {
                    FileItemHolder holder = (FileItemHolder) child.getTag();
                    if (holder.fileIdAndVersion.equals(idAndVersion)) {
                        // A closed cursor means the list has moved on to a new one, so nothing is
                        // rebound.
                        if (holder.cursor.isClosed()) {
                            return;
                        }
                        // move the shared cursor to the holder's row while updating, then restore it
                        int cursorPosition = holder.cursor.getPosition();
                        if (cursorPosition != holder.cursorPosition) {
                            holder.cursor.moveToPosition(holder.cursorPosition);
                        }
                        // finally puts the shared cursor back even if binding throws. Example:
                        // cursor at 5, holder row 2: move to 2, bind, move back to 5; if both are
                        // 2 the cursor is not moved.
                        try {
                            holder.bindCursor();
                        } finally {
                            if (cursorPosition != holder.cursorPosition) {
                                holder.cursor.moveToPosition(cursorPosition);
                            }
                        }
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The kind of row is decided by the holder class stored in the view tag.
        Object val = v.getTag();
        if (val instanceof FileItemHolder) {
            final FileItemHolder fileHolder = (FileItemHolder) val;
            final IdAndVersion idAndVersion = fileHolder.fileIdAndVersion;
            // Picker mode keeps the holder's thumbnail; repository and external holders replace it
            // below.
            String thumbnailUrl = postFiles ? fileHolder.thumbnailUrl : null;

            boolean isValidRepo = false;
            // A repository holder's thumbnail is a content-hub path filled with its repository and
            // file ids, and it is a valid repository only with a non-blank repository id; an
            // external holder is always valid and uses its own url.
            if (val instanceof FileItemHolder2) {
                FileItemHolder2 fileHolder2 = (FileItemHolder2) val;
                thumbnailUrl = String.format("services/data/v35.0/connect/content-hub/repositories/%1$s/files/%2$s",
                        fileHolder2.repoId, fileHolder2.fileId);
                isValidRepo = !StringHelper.isBlank(fileHolder2.repoId);
            } else if (val instanceof ExternalFileItemHolder) {
                thumbnailUrl = ((ExternalFileItemHolder)val).url;
                isValidRepo = true;
            }

            // Maps navType to the analytics source screen; anything else, including null, is
            // "unknown".
            String sourceScreen = "";
            if ("recent".equals(navType)) {
                sourceScreen = "recent";
            } else if ("owned".equals(navType)) {
                sourceScreen = "ownedbyme";
            } else if ("shared".equals(navType)) {
                sourceScreen = "sharedwithme";
            } else if ("sync".equals(navType)) {
                sourceScreen = "salesforcefiles";
            } else if ("offline".equals(navType)) {
                sourceScreen = "offline";
            } else {
                sourceScreen = "unknown";
            }

            InstrumentationLogger.logSelection(Pair.create(idAndVersion.getFileId(), ""), "FileSelected", sourceScreen);

            AnalyticsTracker tracker = AnalyticsTracker.getInstance();
            String selectedFileId = idAndVersion.getFileId();
            Logger analyticsLogger = BaseAnalytics.logger;
            try {
                JSONObject attributes = new JSONObject();
                attributes.put("entityName", "ContentDocument");
                attributes.put("recordId", selectedFileId);
                tracker.logInteraction("user", "click", "fileTitle", "listview", attributes, null, null);
            } catch (JSONException e) {
                BaseAnalytics.logger.logp(LogLevel.ERROR, BaseAnalytics.className, "log",
                        "Unable to package attributes for event: tagFileSelected ");
            }

            final String fileId = idAndVersion.getFileId();
            final String versionId = idAndVersion.getVersion();
            final String fileName = fileHolder.fileName;
            final String fileType = fileHolder.fileExtension;
            // In picker mode this drawable is drawn into a PNG below.
            Drawable drawable = fileHolder.avatarView.getDrawable();

            final Repository selectedRepository = getSelectedRepository();
            final String thumbnailUrlCopy = thumbnailUrl;


            // Picker branch: hands back file id, version, name, target ids, repository id and
            // branding extras to the caller.
            if (postFiles) {
                Intent intent = new Intent();
                intent.putExtra("sfdc_id", fileId);
                intent.putExtra("version", versionId);
                intent.putExtra("name", fileName);

                String targetId = null;
                String targetName = null;
                // Target id and name come from the launching intent's extras when present and also
                // go into the posted event.
                if (getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
                    Bundle extras = getActivity().getIntent().getExtras();
                    targetId = extras.getString("TargetId");
                    targetName = extras.getString("TargetName");
                    intent.putExtra("TargetId", targetId);
                    intent.putExtra("TargetName", targetName);
                }
                String currentRepositoryId = null;
                if (selectedRepository != null && selectedRepository.id != null) {
                    currentRepositoryId = selectedRepository.id;
                    intent.putExtra("repositoryId", currentRepositoryId);
                }
                ChatterboxActivity.copyBrandingExtras(intent, getActivity().getIntent().getExtras());
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Drawables without a positive intrinsic size are skipped, since a bitmap needs
                // non-zero width and height; the stream then stays empty.
                if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    Bitmap icon = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(icon);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    icon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                // The picker hands the pick back to the screen that asked for it, and finishes before
                // posting the selection event so subscribers see the choice after the picker has closed.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                FileSelectedEvent event = new FileSelectedEvent(targetId, targetName, fileId, currentRepositoryId, thumbnailUrlCopy,
                        fileName, fileType);
                // Posted sticky so a subscriber that registers after the picker closes still
                // receives it.
                eventBus2.postSticky(event);
            }
            else {
                // Quip and Google document types go through a background task producing an Intent;
                // other types take the detail-resolution path below. The laser bar is shown first
                // in both cases.
                final ContentFileType contentFileType = ContentFileType.fromExtensionOrMimeType(fileType, fileType);
                if(contentFileType == ContentFileType.QUIP_DOC || contentFileType == ContentFileType.QUIP_SHEET ||
                        contentFileType == ContentFileType.GOOGLE_SPREADSHEET
                        || contentFileType == ContentFileType.GOOGLE_PRESENTATION
                        || contentFileType == ContentFileType.GOOGLE_DOCUMENT) {
                    LaserProgressBar.setLaserVisibility(getActivity(), true);

                    // The callable runs on the io scheduler, and the doFinally callback runs once
                    // the stream ends by success or error.
                    io.reactivex.Observable.fromCallable(new BackgroundTask(3, this, fileId, fileType)).cast(Intent.class)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .doFinally(new ListActionCallback(this, 0))
                            .subscribe(new ListActionCallback(this, 1));
                }
                else{
                    LaserProgressBar.setLaserVisibility(getActivity(), true);
                    // File details are resolved on an io thread, flat-mapped through the
                    // dispatcher, and delivered on the main thread to ResolveCallback, with
                    // MultiPurposeFunction as the error handler.
                    ResolveFileCallable resolveFileCallable = new ResolveFileCallable(this, fileId, versionId, isValidRepo);
                    io.h_2.a_2 schedulerHolder = io.h_2.a;
                    io.reactivex.Single detailResponseObservable = io.reactivex.Single.fromCallable(resolveFileCallable).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, this, fileName);
                    io.reactivex.Single mainContentObservable = detailResponseObservable.flatMap(callbackDispatcher)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ListActionCallback listActionCallback = new ListActionCallback(this, 2);
                    mainContentObservable.doFinally(listActionCallback)
                            .subscribe(new ResolveCallback(this, selectedRepository, thumbnailUrlCopy, fileId),
                                    new MultiPurposeFunction(3));
                }

            }
        }
        else if (val instanceof FolderItemHolder || val instanceof RepositoryFolderHolder) {
            Repository mRepository = getSelectedRepository();

            // Both folder holder types supply a folder id; a null id posts nothing.
            String key = val instanceof FolderItemHolder ? ((FolderItemHolder) val).folderId : ((RepositoryFolderHolder) val).folderId;
            if (key != null) {
                int navPosition = controlFragment.navInitPosition;
                ListItemState folderItemData = new ListItemState();
                folderItemData.label = key;
                folderItemData.repository = mRepository;
                folderItemData.position = navPosition;
                // The folder event carries the folder id as its label, the selected repository and
                // the current navigation position.
                eventBus2.post(folderItemData);
            }
        }
        else if (v.getTag() instanceof UploadItemHolder) {
            final UploadItemHolder item = (UploadItemHolder) v.getTag();
            // An upload that has an id and version opens its detail screen with the "Upload Queue"
            // source and no repository id; otherwise a failed, queued or editing upload opens the
            // edit screen keyed by the row id.
            if (item.idAndVersion != null) {
                IdAndVersion uploadIdVer = new IdAndVersion(item.idAndVersion);
                Context context = getActivity();
                String fileId = uploadIdVer.getFileId();
                String version = uploadIdVer.getVersion();
                String title = item.fileTitle;
                FileIntentHelper helper = new FileIntentHelper();
                String repoId = null;
                Intent intent = helper.createDetailIntent(context, fileId, version, repoId, "Upload Queue", title, false);
                this.startActivity(intent);
            }else if(item.uploadState == UploadState.Failed || item.uploadState == UploadState.Queued || item.uploadState == UploadState.Editing){
                Context context = getActivity();
                int editRequestCode = EditUploadFileActivity.REQUEST_CODE;
                Intent intent = new Intent(context, EditUploadFileActivity.class);
                // id is the clicked row's id, which the edit screen uses as the upload's row id.
                intent.putExtra(BaseColumns._ID,id);
                // Branding extras come from the current activity intent in both branches; only the
                // standalone branch checks that intent for null.
                if(ChatterBoxApp.appProvider.isStandAlone()) {
                    final ChatterboxActivity chatterboxActivity = (ChatterboxActivity) getActivity();
                    final Intent currIntent = chatterboxActivity.getIntent();

                    if (currIntent != null) {
                        ChatterboxActivity.copyBrandingExtras(intent, currIntent.getExtras());
                    }
                }
                else {
                    ChatterboxActivity.copyBrandingExtras(intent, getActivity().getIntent().getExtras());
                }
                this.startActivity(intent);
            }
        }
    }

    /**
     * Reads the repository at the control fragment's position; returns null with no control
     * fragment, before its list view exists, or at position -1.
     */
    public final synchronized Repository getSelectedRepository() {
        int navPosition = -1;
        Repository mRepository = null;
        if (controlFragment != null) {
            AdapterView listView1 = controlFragment.listView;
            navPosition = controlFragment.navInitPosition;
            if (listView1 != null && navPosition != -1) {
                mRepository = (Repository) listView1.getItemAtPosition(navPosition);
            }
        }
        return mRepository;
    }

    @Override
    public final void authenticatedRestClient(RestClient restClient) {
        LOGGER.logp(Level.INFO, TAG, "authenticatedRestClient", "authenticatedRestClient listView=" + defaultListView);
        // A null client clears the wrapper, and the adapter is updated in both cases.
        if (restClient != null) {
            restClientWrapper = new RestClientWrapper(restClient);
        }
        else {
            restClientWrapper = null;
        }
        ((FileListAdapter)adapter).setRestClient(restClientWrapper);
    }

    @Override
    public final void onNavigationChanged(int pos, Repository list) {
        // A repository with a provider type is loaded through its repository URI; otherwise the
        // position indexes the shared URL and screen lists.
        boolean astroIsList = list != null && list.providerType != null;
        LOGGER.logp(Level.INFO, TAG, "onNavigationChanged", "onNavItem pos=" + pos);
        // reset forbiddenShown only when we navigate to a different position
        if (selectedNavItem != pos) {
            forbiddenShown = false;
        }
        selectedNavItem = pos;

        String primaryNavLabel;
        Uri uri;
        if (astroIsList) {
            uri = Uri.parse(UriFactory.repositoryUri(list.id, null).toString());
            primaryNavLabel = list.label;
            repositoryLabel = primaryNavLabel;
            repositoryId = list.id;
            navType = null;
        } else {
            // The shared lists can be null, for example before any view was built in this process;
            // they are rebuilt from resources before being indexed.
            if (primaryNavUrls == null || primaryNavUrls.get() == null) {
                LOGGER.logp(Level.WARNING, TAG, "onNavigationChanged", "filePrimaryNavItemsURLs is null, rebuild the list.");
                buildNavItemUrls(getContext());
            }
            // pos must be inside the URL list; the last path segment of the chosen URI becomes
            // navType below.
            uri = Uri.parse(primaryNavUrls.get().get(pos));

            if (primaryNavScreens == null || primaryNavScreens.get() == null) {
                LOGGER.logp(Level.WARNING, TAG, "onNavigationChanged", "filePrimaryNavItemsScreens is null, rebuild the list.");
                buildNavItemScreens(getContext());
            }
            primaryNavLabel = primaryNavScreens.get().get(pos);

            repositoryLabel = null;
            repositoryId = null;
            navType = uri.getLastPathSegment();
        }
        FileAnalytics.AnalyticsSession summarySession = FileAnalytics.fileListSummarySession;
        // The screen name sets one flag on the list summary session; names not listed set nothing.
        if (primaryNavLabel.equals("FileListRecent")) {
            summarySession.putProperty("Viewed 'Recent'", "Yes");
        }
        else if (primaryNavLabel.equals("FileListOwnedByMe")) {
            summarySession.putProperty("Viewed 'Owned By Me'", "Yes");
        }
        else if (primaryNavLabel.equals("FileListSharedWithMe")) {
            summarySession.putProperty("Viewed 'Shared With Me'", "Yes");
        }
        else if (primaryNavLabel.equals("FileListOffline")) {
            summarySession.putProperty("Viewed 'Offline'", "Yes");
        }
        else if (primaryNavLabel.equals("FileListChatterBox")) {
            summarySession.putProperty("Viewed 'Synced'", "Yes");
        }

        Bundle params = new Params().bundle;
        params.putParcelable("url", uri);
        params.putInt("selected_nav_item", selectedNavItem);
        params.putString("RepositoryLabel", repositoryLabel);
        params.putString("repositoryId", repositoryId);
        // The new url, position and repository values are merged into the fragment arguments, so
        // isRepositoryView, restartLoader and onExternalReposLoaded see the new selection.
        getArguments().putAll(params);
        boolean repositoryView = isRepositoryView();
        if (footerView != null) {
            if (repositoryView) {
                footerView.setVisibility(View.VISIBLE);
            } else {
                footerView.setVisibility(View.GONE);
            }
        }
        ensureList();
        listView.setVisibility(View.INVISIBLE); // make it invisible before background loading
        // The list stays hidden until onLoadFinished makes it visible again.
        getLoaderManager().restartLoader(loaderIds.offlineLoaderId, params, this.loaderIds);
    }

    @Override
    public final void onSortChanged(int pos) {}

    /**
     * No sort choices are handled, so the index is fixed at 0.
     */
    @Override
    public final int getCurrentSortIndex() {
        return 0;
    }


    /**
     * Gets a file reference for the given id inside the current repositoryId through the Connect
     * client; returns null when there is no rest client wrapper or client info, or when the client
     * info fails the id check.
     */
    public final String fetchRemote(String idAndVersionId) {

        final ClientInfo clientInfoHolder = restClientWrapper != null ? restClientWrapper.clientInfo : null;

        if (clientInfoHolder != null) {
            final RestClient.ClientInfo ci = clientInfoHolder.getSdkClientInfo();
            if (SfId.isValidId(ci.f)) {
                final ConnectRemoteClient remote = new ConnectRemoteClient(restClientWrapper,
                        userProvider.getCurrentUserAccount(), LOGGER, ci.h);
                return remote.getOrCreateFileReference(repositoryId, idAndVersionId);
            }

        }
        return null;
    }
}

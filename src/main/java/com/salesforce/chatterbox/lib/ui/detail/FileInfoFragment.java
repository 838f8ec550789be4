/*
 * Shows the details of one file. It loads the file's info through offline-fallback loaders; for an
 * external file it first reads the item from loaders 51 and 52 and then loads details by its
 * reference id. It binds the result into header views, the open, share and offline dropdown
 * buttons, and an expandable details list. A bound file service reports download progress, which
 * drives the offline button and the new-version banner. onCreate starts the loaders and registers
 * on the event bus, onCreateView finds the views and runs queued actions, onResume binds the
 * service, and onPause unbinds it. When loader 20 finds a newer version whose upgrade becomes
 * offline, the details loader restarts with that version's arguments.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.loader.app.LoaderManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.salesforce.android.compliance.security.SecuritySDKHelper;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.ImageSetter;
import com.salesforce.androidsdk.caching.RestDataProvider;
import com.salesforce.androidsdk.config.AbstractPrefsManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.OfficeAppLauncher;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.EntityInfo;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.connect.UserInfo;
import com.salesforce.chatterbox.lib.offline.FileManagementService;
import com.salesforce.chatterbox.lib.offline.FileService;
import com.salesforce.chatterbox.lib.offline.FileServiceBinder;
import com.salesforce.chatterbox.lib.offline.OfflineFlag;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;
import com.salesforce.chatterbox.lib.offline.StorageEncryptionChecker;
import com.salesforce.chatterbox.lib.ui.AppUpdateDialog;
import com.salesforce.chatterbox.lib.ui.ChatterboxFragment;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.FileCopyDialogFragment;
import com.salesforce.chatterbox.lib.ui.OfflineFallbackLoaderCallbacks;
import com.salesforce.chatterbox.lib.ui.RemoveFileDialog;
import com.salesforce.chatterbox.lib.ui.SecuritySettingsDialog;
import com.salesforce.chatterbox.lib.ui.StringHolder;
import com.salesforce.chatterbox.lib.ui.list.FileListAdapter;
import com.salesforce.chatterbox.lib.ui.list.ListItemHolder;
import com.salesforce.chatterbox.lib.view.AvatarView;
import com.salesforce.contentproviders.ExternalFilesProvider;
import com.salesforce.mocha.data.BaseFileItem;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.msdkabstraction.interfaces.RestClientCallback;
import com.salesforce.util.NetworkUtils;

import analytics2.AnalyticsTracker;
import analytics.InstrumentationLogger;
import bundles.Params;
import components.AppComponent;
import app.di6.ComponentAccessor;
import app.email.EmailAppResolver;
import helpers.StringUtils;
import androidx.loader.content.Loader;
import loader.ContentLoader;
import app.log.AppLogger;
import analytics.events.BaseAnalytics;
import app.analytics4.PerformanceTimer;
import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.layout.ClickableSpanHandler;
import app.text2.SfId;
import app.text2.StringHelper;

import java.net.URI;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own callback for the REST client, the file info and external file loaders, list
 * child clicks and scrolling, file service progress and binding, and clicks on the offline button.
 */
public class FileInfoFragment extends ChatterboxFragment implements RestClientCallback, FileDetailsLoaderCallbacks.FileInfoLoadedCallback, ExpandableListView.OnChildClickListener,
        AbsListView.OnScrollListener, FileManagementService.FileServiceListener, ServiceConnection, View.OnClickListener, LoaderManager.LoaderCallbacks, RepositoryFileCallback {

    /**
     * Key under which updatedArguments is saved in onSaveInstanceState and read back in onCreate,
     * so a recreated fragment keeps loading the upgraded version.
     */
    private static final String UPDATED_ARGS_KEY = "updated_arguments";

    /**
     * Injected in onCreate through ComponentAccessor just before register is called, so it is null
     * until then.
     */
    @Inject
    EventBus eventBus;
    /**
     * Taken from the binder in onServiceConnected and cleared in onServiceDisconnected and
     * onPause. While it is null, updateNewVersionBanner hides the banner even when a newer version
     * is known.
     */
    public FileService fileService = null;
    /** the offline state of the latest version is kept separate from the offline state of the version shown */
    public OfflineState latestOfflineState = OfflineState.NotOffline;
    /**
     * Offline state of the version on screen, written by updateOfflineButton when the id matches
     * fileInfo. onClick schedules a download when it is NotOffline and otherwise offers removal.
     */
    public OfflineState offlineState = OfflineState.NotOffline;
    /**
     * Read only by isOpenInAvailable; while it is true the share dropdown leaves out the
     * share-detail item.
     */
    public final AtomicBoolean inFlight = new AtomicBoolean(false);
    /**
     * Posted on the event bus at the end of onCreate, after this fragment registers.
     */
    public final ExternalPasteListener eventListener = new ExternalPasteListener(this);
    //Actions to be performed when the view is created (events may be posted to the eventbus before the view exists)
    public final ArrayDeque<Runnable> pendingActions = new ArrayDeque<>();

    // the remote file which we are rendering
    public FileInfo fileInfo = null;
    // the latest version of the file, if a newer one was found
    public FileInfo latestFileInfo = null;

    /**
     * Wraps the RestClient passed to authenticatedRestClient, or is null when none was given. It
     * is read for the instance URL in shareFile, the thumbnail request, the copy-link dialog and
     * both child adapters.
     */
    public RestClientWrapper authenticatedClient;

    // views
    public View newVersionBanner = null;
    public TextView newVersionText = null;
    public ImageView newVersionIcon = null;
    public AvatarView avatarView = null;
    public TextView ownerText = null;
    public TextView modifiedText = null;
    public TextView sizeText = null;
    public DropdownButton openButton = null;
    public DropdownButton shareButton = null;
    public DropdownButton offlineButton = null;
    public ExpandableListView listView = null;
    public FileDetailsAdapter adapter = null;
    /**
     * Set to true when onScroll requests another page and reset to false in bindFileInfo. This
     * keeps repeated scroll events at the bottom from firing more requests for the same page.
     */
    public boolean pagingInProgress = false;

    /**
     * Created with id 10 in onCreate or loadFileDetails. Its loaderId and offlineLoaderId are the
     * two ids that onLoadedFileInfo and onNoFileInfo treat as the details loaders.
     */
    public OfflineFallbackLoaderCallbacks fileInfoLoader = null;

    // ids of the file info loaders that reported no file info
    public BitSet loadedLoaders = null;
    /**
     * When non-null, it replaces the fragment arguments for the details loader in onStart.
     * updateOfflineButton sets it to the latest version's id and version once that upgrade is
     * offline.
     */
    public Bundle updatedArguments = null;

    /**
     * Built from the external file cursor in onLoadFinished. getRepositoryFileUrl returns its
     * externalContentUrl, and while it is non-null onLoadedFileInfo does not restart loaders 51
     * and 52.
     */
    public ExternalFileItem externalFileItem;
    /**
     * Created with id 1 and FileSharesLoaderCallbacks. onScroll reuses its loaderId to request the
     * next page of shares.
     */
    public OfflineFallbackLoaderCallbacks externalFileLoader = null;

    public interface OnFileVersionUpdated {
        void onFileUpdated(FileInfo updatedFile);
    }

    public interface OnOpenFileRequested {
        void onOpenFileRequested(ViewerTarget viewerTarget, FileInfo fileInfo);
    }

    /**
     * Keeps the adapters in step with the current client. If the adapter does not exist yet,
     * bindFileInfo passes authenticatedClient to its constructor later, so calls work in either
     * order. A null client clears the wrapper and is passed on to both adapters.
     */
    @Override
    public final void authenticatedRestClient(final RestClient client) {
        if (client != null) {
            this.authenticatedClient = new RestClientWrapper(client);
        } else {
            this.authenticatedClient = null;
        }
        if (this.adapter != null) {
            adapter.cursorAdapter.setRestClient(this.authenticatedClient);
            adapter.remoteAdapter.setRestClient(this.authenticatedClient);
        }

    }

    //*****************************************************************************************************************
    // offline file info
    // ****************************************************************************************************************

    @Override
    public final void onServiceConnected(ComponentName className, IBinder service) {
        // Registering as listener makes the service call fileProgressUpdate. The banner is
        // refreshed because it can only show while fileService is non-null.
        fileService = ((FileServiceBinder) service).service;
        fileService.addFileServiceListener(this);
        updateNewVersionBanner();
    }

    @Override
    public final void onServiceDisconnected(ComponentName className) {
        fileService = null;
    }

    /**
     * onStop destroys loaders 10 and 11, so this initLoader creates them again. It uses
     * updatedArguments when an upgrade was switched to, so the upgraded version stays on screen
     * after a restart.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.fileInfoLoader != null) {
            this.fileInfoLoader.initLoader(false, this.updatedArguments != null ? this.updatedArguments : getLoaderArguments());
        }
    }

    /**
     * Progress for either the shown version or the latest version updates the button. When the
     * shown version becomes NotOffline, the content provider is queried, and an empty result means
     * no local copy is left, so the activity finishes with a toast.
     */
    @Override
    public void fileProgressUpdate(IdAndVersion id, OfflineStatus status, int progress) {
        // if this is the current file update the UI
        if ((this.fileInfo != null) && id.equals(this.fileInfo.getIdAndVersion())) {
            updateOfflineButton(id, status, progress);
        } else if ((this.latestFileInfo != null) && id.equals(this.latestFileInfo.getIdAndVersion())) {
            updateOfflineButton(id, status, progress);
        }
        if ((this.fileInfo != null) && (id.equals(this.fileInfo.getIdAndVersion())) && status.state == OfflineState.NotOffline && getActivity() != null) {
            // finish when the file is no longer stored locally
            Cursor cursor = getActivity().getContentResolver().query(id.getContentProviderUri(true), null, null, null, null);
            if (cursor != null && cursor.getCount() == 0) {
                NetworkUtils.showResToast(getActivity(), R.string.file_info_res_toast_2, Toast.LENGTH_LONG);
                getActivity().finish();
            }
            // The cursor is closed whether or not it was empty; a null cursor leaves the activity
            // open.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Shows the banner only when both infos are set, the latest is newer than the shown one, and
     * the file service is bound; otherwise it hides the banner and clears its text. It touches the
     * banner views in every case, so it needs onCreateView to have run.
     */
    public void updateNewVersionBanner() {
        if ((this.fileInfo != null) && (this.latestFileInfo != null) && (this.latestFileInfo.isNewerVersionThan(this.fileInfo)) && (this.fileService != null)) {
            AppLogger.logDebug("showing file " + this.fileInfo.id + " at version " + this.fileInfo.versionNumber + " a new version "
                    + "is available at version " + this.latestFileInfo.versionNumber);
            SpannableStringBuilder spannable = new SpannableStringBuilder();

            // message text
            spannable.append(getString(R.string.file_info_text_9));
            spannable.append(" ");

            // CTA
            final String action = getString(R.string.file_info_action);
            spannable.append(action);
            ActionClickableSpan clickableSpan = new ActionClickableSpan(this);
            // The action text is the tail of the builder, so its start is the total length minus
            // the action's length. For example, a 20-character message plus a space gives 21, and
            // a 9-character action makes the length 30, so both spans cover 21 to 30.
            final int start = spannable.length() - action.length();
            spannable.setSpan(clickableSpan, start, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), start, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            newVersionText.setText(spannable);
            // Without LinkMovementMethod the TextView does not route taps to the
            // ActionClickableSpan.
            newVersionText.setMovementMethod(LinkMovementMethod.getInstance());
            newVersionBanner.setVisibility(View.VISIBLE);
            newVersionIcon.setVisibility(View.VISIBLE);

            // if we already have the status for the latest update the offline button now.
            Pair<OfflineStatus, Integer> latestOfflineStatus = this.fileService.getOfflineState(this.latestFileInfo.getIdAndVersion());
            if (latestOfflineStatus != null) {
                updateOfflineButton(this.latestFileInfo.getIdAndVersion(), latestOfflineStatus.first, latestOfflineStatus.second);
            }
            return;
        }
        // The icon becomes INVISIBLE and keeps its space, while the banner becomes GONE and takes
        // none.
        newVersionIcon.setVisibility(View.INVISIBLE);
        newVersionBanner.setVisibility(View.GONE);
        newVersionText.setText("");
    }

    // *****************************************************************************************************************
    // UI
    // ****************************************************************************************************************

    @Override
    public final String getRepositoryFileUrl() {
        if (this.externalFileItem != null) {
            return this.externalFileItem.externalContentUrl;
        }
        return null;
    }

    /**
     * Reads the group count from the adapter before checking listView, so the adapter must already
     * exist; bindFileInfo calls this right after setting it. Groups that are already expanded are
     * skipped.
     */
    public final void expandAllGroups() {
        // by default groups are collapsed. Expand all groups
        final int numGroups = this.adapter.getGroupCount();
        if (this.listView != null) {
            for (int i = 0; i < numGroups; i++) {
                if (!this.listView.isGroupExpanded(i)) {
                    this.listView.expandGroup(i);
                }
            }
        }
    }

    /**
     * Called in response to the file detail view being opened from clicking on an external file item;
     * starts loading the file info and shares.
     *
     * @param item the external file that is being opened
     */
    public void loadFileDetails(ExternalFileItem item) {
        // Storing the reference id as the activity title makes getLoaderArguments point both
        // loaders at that id. The REST client is set up for it before the early return, so this
        // runs on every call.
        FileDetailActivity fileDetailActivity = (FileDetailActivity) getActivity();
        fileDetailActivity.title = item.fileReferenceId;
        ChatterBoxApp.initRestClient(fileDetailActivity, fileDetailActivity.title);

        if (this.fileInfo != null) {
            return; // already loaded the details that we need
        }

        // Both loaders are restarted rather than initialised, so the rewritten arguments take
        // effect even if loaders with these ids already hold older data.
        this.loadedLoaders = new BitSet();

        if (this.fileInfoLoader == null) {
            this.fileInfoLoader = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 10, new FileInfoLoaderCallbacks(getActivity(), this));
        }
        this.fileInfoLoader.restartLoader(false, getLoaderArguments());
        if (this.externalFileLoader == null) {
            this.externalFileLoader = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 1, new FileSharesLoaderCallbacks(this));
        }
        this.externalFileLoader.restartLoader(false, getLoaderArguments());
    }

    /**
     * Returns the fragment arguments; when the activity holds a file reference id, the arguments are
     * changed to load that file.
     */
    public final Bundle getLoaderArguments() {
        FragmentActivity activity = getActivity();
        if (activity instanceof FileDetailActivity) {
            String id = ((FileDetailActivity) activity).title;
            if (id != null) {
                Bundle args = getArguments();
                args.putString("sfdc_id", id);
                args.putBoolean("isExternalFile", false);
                args.remove("version");
                return args;
            }
        }
        return getArguments();
    }

    /**
     * Sends the file's link as plain text through the chosen target and records the share type in
     * the summary session. The link is the instance URL followed by a slash and the file id; with
     * no fileInfo the formatted text receives null.
     */
    public final void shareFile(final ViewerTarget viewerTarget) {
        FileAnalytics.fileSummarySession.putBooleanProperty("File Shared", true);
        FileAnalytics.fileSummarySession.putProperty("Share Type", String.valueOf(viewerTarget.getType()));

        Intent sendIntent = viewerTarget.createIntent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");

        String url;
        if (this.fileInfo == null) {
            url = null;
        } else {
            URI instanceUrl = authenticatedClient.clientInfo.getInstanceUrl();
            url = instanceUrl + "/" + this.fileInfo.id;
        }

        sendIntent.putExtra(Intent.EXTRA_TEXT, this.getString(R.string.file_info_text, url));
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.file_info_text_2));

        // The extra is set on the activity's own intent before the chooser target starts.
        getActivity().getIntent().putExtra("skip_background_check", true);
        getActivity().startActivity(sendIntent);

        // Any target package whose name contains "mail" also triggers an email audit mark.
        if (viewerTarget.getTargetPackage().contains("mail")) {
            SecuritySDKHelper.getInstance().markEmailAudit("");
        }
    }

    /**
     * Builds the DropdownButton ("Open In") drop down menu content
     */
    public final OpenInAdapter buildOpenInAdapter(Intent shareIntent, ArrayList<OpenInItem> customTargets) {
        List<ResolveInfo> resolvedActivityList;
        PackageManager pm = getActivity().getPackageManager();
        EmailAppResolver emailAppResolver = EmailAppResolver.getInstance();
        if (emailAppResolver.isCustomEmailClientForced(getActivity(),
                SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(),
                SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager())) {
            EmailAppResolver emailClientResolver = EmailAppResolver.getInstance();
            FragmentActivity activity = getActivity();
            UserAccount account = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser();
            AbstractPrefsManager prefsManager = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager();
            String emailClientPackageName = emailClientResolver.getEmailAppPackage(activity);
            // Both the resolver's value and the admin setting are parsed as a URI, and the package
            // name is taken from its "id" query parameter. A value without that parameter yields
            // null, which matches no app.
            if (StringHelper.isBlank(emailClientPackageName)) {
                Uri intentUri = Uri.parse(prefsManager.b(account, "FORCE_EMAIL_CLIENT_TO"));
                emailClientPackageName = intentUri.getQueryParameter("id");
            } else {
                Uri uri = Uri.parse(emailClientPackageName);
                emailClientPackageName = uri.getQueryParameter("id");
            }
            resolvedActivityList = new ArrayList<>();
            List<ResolveInfo> activityList = EmailAppResolver.queryEmailApps(activity);
            for (ResolveInfo info : activityList) {
                if (info.activityInfo.packageName.equals(emailClientPackageName)) {
                    resolvedActivityList.add(info);
                }
            }
        } else {
            resolvedActivityList = pm.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        ArrayList<OpenInItem> targets = new ArrayList<>();
        targets.addAll(customTargets == null ? new ArrayList<OpenInItem>() : customTargets);
        if (isOpenInEnabled()) {
            for (ResolveInfo info : resolvedActivityList) {
                // The package named in this literal is left out of the list.
                if (!info.activityInfo.applicationInfo.packageName.equals("com.salesforce.crm")) {
                    targets.add(new ShareTargetItem(info, pm));
                }
            }
        }
        // A single placeholder item keeps the dropdown from being empty when there are no custom
        // targets and no apps.
        if (targets.size() < 1) {
            targets.add(new OpenInNoAppItem(this));
        }
        OpenInAdapter results = new OpenInAdapter(getActivity(), targets);
        return results;
    }

    /**
     * Pairs with the bind in onResume: the listener is removed before the service reference is
     * dropped, so no progress callbacks arrive while the fragment is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.fileService != null) {
            this.fileService.removeFileServiceListener(this);
            this.fileService = null;
        }
        getActivity().unbindService(this);
    }

    @Override
    public void onResume() {
        // The activity calls authenticatedRestClient once a client is available. BIND_AUTO_CREATE
        // starts the service if needed, and onServiceConnected completes the connection.
        super.onResume();
        // starts loading content once a rest client is available
        ((ChatterboxActivity) getActivity()).whenAuthenticated(this);

        Intent intent = new Intent(getActivity(), FileService.class);
        getActivity().bindService(intent, this, Context.BIND_AUTO_CREATE | Context.BIND_ADJUST_WITH_ACTIVITY);

        // When open-in is disabled, the open button acts as a plain button; otherwise its dropdown
        // items handle the click. Both listeners are given index 0.
        if (this.openButton != null) {
            if (!isOpenInEnabled()) {
                this.openButton.setOnClickListener(new FileDetailClickListener(this, 0));
            } else {
                this.openButton.setOnItemClickListener(new FileDetailItemClickListener(this, 0));
            }
        }
        FileAnalytics.fileSummarySession.putBooleanProperty("Viewed Info", true);
    }

    /**
     * Destroying both loaders makes the next onStart create them again with the current arguments.
     */
    @Override
    public final void onStop() {
        super.onStop();

        LoaderManager loaderManager = this.getLoaderManager();
        loaderManager.destroyLoader(10);
        loaderManager.destroyLoader(11);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A null updatedArguments is stored as null, and getBundle in onCreate then returns null
        // as well.
        outState.putBundle(UPDATED_ARGS_KEY, this.updatedArguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            this.updatedArguments = savedInstanceState.getBundle(UPDATED_ARGS_KEY);
        }

        Bundle bundle = getLoaderArguments();
        // A null argument bundle counts as a non-external file.
        final boolean isExternal = bundle != null && bundle.getBoolean("isExternalFile");

        // The external file loader is created and initialised on every path, external or not.
        if (this.externalFileLoader == null ) {
            this.externalFileLoader = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 1, new FileSharesLoaderCallbacks(this));
        }
        this.externalFileLoader.initLoader(false, getLoaderArguments());
        // For an external file, loaders 51 and 52 call back into this fragment and build the
        // ExternalFileItem; for other files, the details loader reads file info from the provider.
        if (isExternal) {
            getLoaderManager().initLoader(51, getArguments(), this);
            getLoaderManager().initLoader(52, getArguments(), this);
        } else {
            // fetch file info from the provider.
            this.loadedLoaders = new BitSet();
            if (this.fileInfoLoader == null) {
                this.fileInfoLoader = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 10, new FileInfoLoaderCallbacks(getActivity(), this));
            }
            this.fileInfoLoader.initLoader(false, getLoaderArguments());
        }

        // Registering with a sticky subscriber delivers an already posted StringHolder to
        // onDownloadBlocked straight away, possibly before the view exists; pendingActions handles
        // that case.
        ComponentAccessor.getComponent().inject(this);
        eventBus.register(this);

        eventBus.post(this.eventListener);
    }

    /**
     * Handles only loaders 51 and 52 and returns null for any other id or a null bundle. Both read
     * the external files provider's "file" path with the external URL as the "url" parameter.
     * Loader 51 also adds getCached and the file id.
     */
    @Override
    public final Loader onCreateLoader(int loaderID, Bundle bundle) {
        Loader returnLoader = null;
        Uri targetUri = null;
        if ((loaderID == 51) || (loaderID == 52)) {
            if (bundle != null) {
                String externalUrl = bundle.getString("externalUrl");
                String fileId = bundle.getString("sfdc_id");
                Uri externalFilesProviderCFUri = ExternalFilesProvider.EXTERNAL_FILE_URI;
                Uri.Builder builder = externalFilesProviderCFUri.buildUpon();
                builder = builder.appendPath("file");
                builder = builder.appendQueryParameter("url", externalUrl);
                targetUri = builder.build();
                // the cached loader reads the locally stored copy
                if (loaderID == 51) {
                    builder = targetUri.buildUpon();
                    builder = builder.appendQueryParameter("getCached", StringHelper.TRUE_STRING);
                    builder = builder.appendQueryParameter("sfdc_id", fileId);
                    targetUri = builder.build();
                }
                returnLoader = new ContentLoader(getActivity(), targetUri, (String[]) null, null, null);
            } else {
                AppLogger.logWarning("input bundle is null" );
            }
        }
        return returnLoader;
    }

    /**
     * Reads the first row by column name into a new ExternalFileItem, stores it here and in the
     * activity, and then loads the file details by its reference id. An empty, closed or null
     * cursor only logs.
     */
    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        int loaderID = loader.getId();
        if ((loaderID == 51) || (loaderID == 52)) {
            if ((cursor != null) && (cursor.getCount() > 0) && (!cursor.isClosed())) {
                PerformanceTimer.logTimer("GetTPCF", BaseAnalytics.filesContext);
                cursor.moveToFirst();
                int columnIndex =  cursor.getColumnIndex("id");
                String itemID = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("name");
                String itemName = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("versionId");
                String itemVersionID = cursor.getString(columnIndex);
                columnIndex = cursor.getColumnIndex("externalContentUrl");
                String externalContentUrl = cursor.getString(columnIndex);
                columnIndex = cursor.getColumnIndex("contentSize");
                long size = cursor.getLong(columnIndex);
                columnIndex = cursor.getColumnIndex("createdBy");
                String createdBy = cursor.getString(columnIndex);
                columnIndex = cursor.getColumnIndex("createdDate");
                Calendar createdDate =  Calendar.getInstance();
                createdDate.setTimeInMillis(cursor.getLong(columnIndex));
                columnIndex = cursor.getColumnIndex("modifiedBy");
                String modifiedBy = cursor.getString(columnIndex);
                columnIndex = cursor.getColumnIndex("modifiedDate");
                Calendar modifiedDate =  Calendar.getInstance();
                modifiedDate.setTimeInMillis(cursor.getLong(columnIndex));
                columnIndex = cursor.getColumnIndex("description");
                String description = cursor.getString(columnIndex);
                columnIndex = cursor.getColumnIndex("downloadUrl");
                String downloadUrl = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("mimeType");
                String mimeType = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("title");
                String title = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("url");
                String url = cursor.getString(columnIndex);
                columnIndex =  cursor.getColumnIndex("fileReferenceId");
                String fileReferenceId = cursor.getString(columnIndex);

                ExternalFileItem item = new ExternalFileItem();
                item.id = itemID;
                item.name = itemName;
                item.versionId = itemVersionID;
                item.externalContentUrl = externalContentUrl;
                item.contentSize = size;
                item.createdBy = createdBy;
                item.createdDate = createdDate;
                item.modifiedBy = modifiedBy;
                item.modifiedDate = modifiedDate;
                item.description = description;
                item.downloadUrl = downloadUrl;
                item.mimeType = mimeType;
                item.title = title;
                // The extension comes from the MIME type, for example "application/pdf" gives
                // "pdf". For an unknown type the map returns null, and the MIME string itself is
                // used.
                MimeTypeMap map = MimeTypeMap.getSingleton();
                item.type = map.getExtensionFromMimeType(mimeType);
                if (item.type == null) {
                    item.type = mimeType;
                }
                item.url = url;
                item.fileReferenceId = fileReferenceId;
                externalFileItem = item;
                // Both loaders can finish. The call after the first one updates the title and REST
                // client again, but returns early once fileInfo is set.
                loadFileDetails(item);
                if (getActivity() instanceof FileDetailActivity) {
                    ((FileDetailActivity)getActivity()).externalFileItem = item;
                }
            } else {
                AppLogger.logDebug("onLoadFinished Cursor is null or empty. File detail could not be loaded." );
            }
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        AppLogger.logWarning("onLoaderReset Cursor is null or empty. File detail could not be loaded." );
    }

    /**
     * Requires an admin setting that is not exactly "FALSE" (null or any other value counts as
     * shown), a logged-in user who is not external, loaded file info, and no operation in flight.
     */
    public final boolean isOpenInAvailable() {
        String showOpenIn = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager().b(SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), "SHOW_OPEN_IN");
        ChatterBoxAppProvider.LoggedInUserInfo userInfo = ChatterBoxApp.appProvider.getUserInfo();
        return !"FALSE".equals(showOpenIn)
                && userInfo != null
                && !userInfo.isExternalUser()
                && this.fileInfo != null
                && !this.inFlight.get();
    }

    /**
     * Static and checks only the admin setting, so it can be used before any file info has loaded.
     */
    public static boolean isOpenInEnabled() {
        String showOpenIn = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager().b(SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCachedCurrentUser(), "SHOW_OPEN_IN");
        return !"FALSE".equals(showOpenIn);
    }

    public void bindFileInfo(FileInfo info, final Cursor data) {
        UserInfo internalOwner = new UserInfo();
        EntityInfo contentOwner = info.owner;
        String fileType = info.fileExtension;
        String versionLabel = info.versionNumber;

        FragmentActivity activity = this.getActivity();
        // The activity's title view shows the file name when the host is a FileDetailActivity.
        if ((activity != null) && (activity instanceof FileDetailActivity)) {
            FileDetailActivity fileDetailActivity = (FileDetailActivity)activity;
            String fileName = info.name;
            if (fileDetailActivity.titleView != null) {
                fileDetailActivity.titleView.setText(fileName);
            }
        }
        this.fileInfo = info;

        // The adapter is created once, from the first cursor. Later calls only update the
        // description group's text and refresh the groups, without replacing the adapter.
        if (this.adapter == null) {
            String description = this.fileInfo == null ? null : this.fileInfo.description;
            this.adapter = new FileDetailsAdapter(getActivity(), description, data, authenticatedClient);
        }
        this.pagingInProgress = false;
        // pass in updated description
        String description = this.fileInfo == null ? null : this.fileInfo.description;
        this.adapter.linkGroup.text = description == null ? null : description.trim();
        this.adapter.refreshGroups(false);
        if (this.listView != null) {
            this.listView.setAdapter(this.adapter);
            this.listView.invalidateViews();
            // by default groups are collapsed. Expand all groups
            this.expandAllGroups();
        }

        // The offline state and flags come from the details cursor's OfflineState and OfflineFlags
        // columns.
        OfflineStatus offlineStatus = new OfflineStatus(data, "OfflineState", "OfflineFlags");
        if ((this.getActivity() != null) && !NetworkUtils.isConnected((ConnectivityManager) this.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE))
                && info.id == null) {
            // without a connection and without an id there is nothing to show
            NetworkUtils.showResToast(getActivity(), R.string.file_info_res_toast, Toast.LENGTH_LONG);
            getActivity().finish();
            return;
        }
        // The button is set only when the info has a non-empty id and a version, and it starts
        // from the state's base progress value.
        if ((info.id != null) && !info.id.isEmpty() && (info.versionNumber != null)) {
            int progress = offlineStatus.state.baseProgressValue();
            this.updateOfflineButton(info.getIdAndVersion(), offlineStatus, progress);
        }
        // A state for adding means the version is being upgraded. Loader 20 on the activity's
        // loader manager loads the file id from the arguments, and onLoadedFileInfo stores that
        // result as latestFileInfo.
        if (offlineStatus.state.isForAdd()) {
            // load the latest file info for this file
            LoaderManager supportLoaderManager = this.getActivity().getSupportLoaderManager();
            String fileId2 = getArguments().getString("sfdc_id");
            Params params = new Params();
            Bundle bundle = params.bundle;
            bundle.putString("sfdc_id", fileId2);
            activity = this.getActivity();
            supportLoaderManager.initLoader(20, bundle, new FileInfoLoaderCallbacks(activity, this));
        }
        activity = this.getActivity();
        // Ids with the "00P" prefix get a fixed owner name and a disabled open button. The offline
        // and share buttons below also stay disabled for them.
        if (SfId.hasIdPrefix(info.id, "00P")) {
            info.owner.name = this.getString(R.string.file_info_name);
            if (this.openButton != null) {
                this.openButton.setEnabled(false);
            }
        }
        // A FileRenditionsFragment stops here, so the header, buttons, banner refresh and load
        // notification below do not run for it.
        if (this instanceof FileRenditionsFragment) {
            return;
        }
        String descTemplate = activity.getString(R.string.file_info_desc_template);
        Intent ownerIntent = ChatterBoxApp.appProvider.getChatterIntents().getIntentForRecord(activity, contentOwner.id);
        SpannableString contentReference = new SpannableString(contentOwner.name);

        // The owner name becomes a clickable span that opens the owner's record intent.
        // expandTemplate puts it in place of the template's ^1 placeholder.
        ClickableSpanHandler contentIntentSpanHandler = new ClickableSpanHandler(this, ownerIntent, activity);
        contentReference.setSpan(contentIntentSpanHandler, 0, contentReference.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence builtString = TextUtils.expandTemplate(descTemplate, contentReference);
        this.ownerText.setText(builtString);
        this.ownerText.setMovementMethod(LinkMovementMethod.getInstance());
        Calendar modified = info.modifiedDate;
        // Both the date and the time come from the modified date, and each is null when that date
        // is missing.
        String date = modified == null ? null : DateUtils.formatDateTime(activity, modified.getTimeInMillis(),
                DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        Calendar shortDate = info.modifiedDate;
        String time = shortDate == null ? null : DateUtils.formatDateTime(activity, shortDate.getTimeInMillis(),
                DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_TIME);
        this.modifiedText.setText(getString(R.string.file_info_text_3, time, date));

        // An external file item held by the activity overrides the size from the file info.
        long size = info.contentSize;
        if(this.getActivity() instanceof FileDetailActivity) {
            FileDetailActivity fileDetailActivity = (FileDetailActivity)this.getActivity();
            BaseFileItem fileItem = fileDetailActivity.externalFileItem;
            if (fileItem != null)
                size = fileItem.contentSize;
        }
        String sizeString = Formatter.formatFileSize(activity, size);
        String textToDisplay;
        // The file type is lower-cased with Locale.US, so the result does not change with the
        // device locale's case rules.
        if (fileType != null) {
            textToDisplay = getString(R.string.file_info_text_to_display_2, versionLabel, sizeString, fileType.toLowerCase(Locale.US));
        } else {
            textToDisplay = getString(R.string.file_info_text_to_display, versionLabel, sizeString);
        }
        this.sizeText.setText(textToDisplay);

        // AvatarView to load the file thumbnail
        ContentFileType contentType = info.getContentFileTypeFromExtension();
        // The default type icon is used when there is no 120 by 90 thumbnail rendition or no
        // client. Otherwise the thumbnail is fetched through the shared cache keyed by the request
        // path, and a rejected or invalid fetch falls back to the default icon.
        if (!info.hasRendition(RenditionType.THUMB120BY90) || authenticatedClient == null) {
            avatarView.setImageResource(contentType.getResourceDefault());
        } else {
            RestRequestWrapper request = FileRequests.fileRendition(info.id, versionLabel, RenditionType.THUMB120BY90, 0);
            DataCache thumbnailCache = ChatterBoxApp.getInstance(getActivity()).getThumbnailCache();
            try {
                ListenableFuture avatarData = thumbnailCache.fetch(request.getPath(), new RestDataProvider(authenticatedClient.restClient, request.restRequest));
                ImageSetter.setImage(new ImageSetter.ImageViewTargetImpl(avatarView), avatarData, null,
                        contentType.getResourceDefault(), contentType.getResourceDefault());
            } catch (RejectedExecutionException | IllegalArgumentException ex) {
                AppLogger.logWarningWithCause("Could not fetch image.", ex);
                avatarView.setImageResource(contentType.getResourceDefault());
            }
        }
        avatarView.setOnClickListener(new FileDetailClickListener(this, 1));
        // The offline button is enabled only for files with a positive size or an external
        // repository URL, and never for "00P" ids. Otherwise it keeps the disabled state set in
        // onCreateView.
        if (((this.fileInfo != null) && (this.fileInfo.contentSize > 0))
                || ((this.fileInfo != null) && this.fileInfo.getExternalRepositoryFileUrl() != null)) {
            if (!SfId.hasIdPrefix(this.fileInfo.id, "00P")) {
                this.offlineButton.setOnClickListener(this);
                this.offlineButton.setEnabled(true);
            }
        }

        // Share button
        if ((this.fileInfo != null) && !SfId.hasIdPrefix(this.fileInfo.id, "00P")) {
            DropdownButton shareButton = this.shareButton;

            Intent sendMailIntent = new Intent(Intent.ACTION_SEND);
            sendMailIntent.setType("message/rfc822");
            ArrayList<OpenInItem> sharedTargetItems = new ArrayList<>();
            sharedTargetItems.add(new EmailItem(this));

            // The share-detail item needs open-in to be available and no activity title.
            // loadFileDetails sets a title, so external files never get it. This line casts the
            // activity to FileDetailActivity.
            if ((this.isOpenInAvailable()) && (((FileDetailActivity) this.getActivity()).title == null)) {
                sharedTargetItems.add(new ShareDetailItem(this));
            }

            shareButton.setDropdownAdapter(buildOpenInAdapter(sendMailIntent, sharedTargetItems));
            this.shareButton.setOnItemClickListener(new FileDetailItemClickListener(this, 1));
            this.shareButton.setEnabled(true);
        }

        // The open-in list is built from the apps that can view the file's provider URI with its
        // MIME type.
        if (isOpenInEnabled()) {
            DropdownButton openInButton = this.openButton;
            Intent openInIntent = new Intent(Intent.ACTION_VIEW);
            FileInfo file = this.fileInfo;
            openInIntent.setDataAndType(file.getFileProviderUri(getActivity()), file.getContentMimeType());
            ArrayAdapter<OpenInItem> openInAdapter = buildOpenInAdapter(openInIntent, null);

            String mime = file.mimeType;
            String officePackageName = (String) OfficeAppLauncher.mimeTypeToOfficePackage.get(mime);
            String externalProviderType = file.getExternalProviderType();
            // When the MIME type maps to a package and the provider is one of the two listed
            // external types, the no-app placeholder and the first app whose package starts with
            // that name are removed. A FileOptionItem for that package is then inserted at the
            // top.
            if((officePackageName != null) && ("ContentHubSharepointOneDrive".equals(externalProviderType) ||
                    "ContentHubSharepointOffice365".equals(externalProviderType))) {

                for (int i = 0; i < openInAdapter.getCount(); ++i) {
                    OpenInItem item = openInAdapter.getItem(i);

                    if (item instanceof OpenInNoAppItem) {
                        openInAdapter.remove(item);
                    } else {
                        String packageName = ((ShareTargetItem)item).getPackageName();
                        if ((packageName != null) && packageName.startsWith(officePackageName)) {
                            openInAdapter.remove(item);
                            break;
                        }
                    }
                }

                FileOptionItem customizedOfficeItem = new FileOptionItem();
                customizedOfficeItem.activity = getActivity();
                customizedOfficeItem.key = officePackageName;
                customizedOfficeItem.fragment = this;
                openInAdapter.insert(customizedOfficeItem, 0);
            }
            openInButton.setDropdownAdapter(openInAdapter);
        }
        // The banner is refreshed last, so it reflects latestFileInfo if loader 20 has already
        // answered.
        this.updateNewVersionBanner();
        ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.FileDetailLoadComplete, "FileInfoFragment.onDetailsFileInfo", this.getActivity().hashCode());
    }

    // handles clicks on the share items of the details list
    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ListItemHolder item = (ListItemHolder)v.getTag();
        switch (item.viewType) {
            case SHARE:
                Intent intent = item.createIntent(getActivity());
                if (intent != null) {
                    FragmentActivity activity = getActivity();
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        String applicationId = ChatterBoxApp.appProvider.getApplicationId();
                        AppUpdateDialog dialog = new AppUpdateDialog();
                        dialog.appPackageName = applicationId;
                        dialog.show(activity.getSupportFragmentManager(), "dialog");
                    }
                    FileAnalytics.fileSummarySession.stop();
                    FileAnalytics.fileListSummarySession.stop();
                }
                break;
            case SHARE_URL:
                showShareLinkDialog();
                return true;
            default:
                break;
        }
        return true;
    }

    /**
     * Any fragment already tagged "dialog" is passed to ft.i. The copy dialog gets the current
     * client and the file id under EXTRA_FILEID and is shown under the same tag. It needs fileInfo
     * to be loaded.
     */
    public final void showShareLinkDialog() {
        FragmentManager fm = getFragmentManager();
        a_2 ft = StringUtils.beginTransaction(fm, fm);
        Fragment fragment = getFragmentManager().findFragmentByTag("dialog");
        if (fragment != null) {
            ft.i(fragment);
        }
        ft.b(null);

        String fileId = this.fileInfo.id;
        RestClientWrapper restClient = this.authenticatedClient;
        FileCopyDialogFragment fileCopyDialog = new FileCopyDialogFragment();
        fileCopyDialog.restClient = restClient;
        fileCopyDialog.getArguments().putString("EXTRA_FILEID", fileId);
        fileCopyDialog.show(getFragmentManager(), "dialog");
    }

    /**
     * Handles the offline button. Unless the app allows storing data on devices, it shows a toast;
     * without encrypted storage it shows the security settings dialog. A pending upgrade of the
     * latest version is cancelled, a version that is not offline is scheduled for download, and
     * anything else asks the user to confirm removal.
     */
    @Override
    public void onClick(View view) {

        Context context = getActivity();
        // do they actually accept offline files?
        if (!ChatterBoxApp.appProvider.featuresStoreDataOnDevices()) {
            String microCopy = context.getString(R.string.file_renditions_micro_copy);
            NetworkUtils.showToast(context, microCopy, Toast.LENGTH_LONG, false );
            return;
        }
        // Click handler for the offline button.
        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = getFragmentManager();
        if (StorageEncryptionChecker.isStorageEncrypted(activity)) {
            if (fileInfo != null) {
                // fire off the instrumentation
                InstrumentationLogger.logEvent(Pair.create(fileInfo.id, fileInfo.fileExtension), "FileDownloadForOffline", "detail");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance();
                Logger analyticsLogger = BaseAnalytics.logger;
                tracker.trackEvent("user", "click", "file-offline-button", "footer", null, null, null);
                if (latestOfflineState.isForAdd()) {
                    this.fileService.cancelFileUpgrade(this.latestFileInfo.getIdAndVersion());
                } else if (this.offlineState == OfflineState.NotOffline) {
                    // schedule a download of this file
                    OfflineJobScheduler scheduler = new OfflineJobScheduler();
                    scheduler.scheduleFileJob(getActivity(), fileInfo.getIdVersionAndMimeType());
                    // show the downloading state right away with no progress yet
                    this.updateOfflineButton(fileInfo.getIdAndVersion(), new OfflineStatus(OfflineState.DownloadFileMetadata, 0,
                            false), 0);
                } else {
                    IdAndVersion rm = this.fileInfo.getIdVersionAndMimeType();
                    // ask the user to confirm removing the file
                    RemoveFileDialog removeFileDialog = new RemoveFileDialog();
                    Params params = new Params();
                    Bundle bundle = params.bundle;
                    bundle.putParcelable("sfdc_id", rm);
                    removeFileDialog.setArguments(bundle);
                    removeFileDialog.show(getActivity().getSupportFragmentManager(), "dialog");
                }
            } else {
                NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_3, Toast.LENGTH_SHORT);
                return;
            }
        } else {
            SecuritySettingsDialog fragment = new SecuritySettingsDialog();
            fragment.show(fragmentManager, "dialog");
        }
    }

    /**
     * Updates the offline button's text, image and background for the given offline status and progress,
     * and records the offline state of the shown and the latest version.
     */
    public final void updateOfflineButton(IdAndVersion id, OfflineStatus status, int percent) {
        Integer textResId = null; // the resource id for the offline button's text
        Integer imageResId = null; // resource id of the image
        Integer color = null; // resource id for the colour of the button
        AppLogger.logDebug("updateOfflineButtonState id=" + id + " s=" + status + " p=" + percent);

        // the status belongs to an upgrade to the latest version
        if ((this.latestFileInfo != null) && ((this.fileInfo == null) || !this.latestFileInfo.getIdAndVersion().equals(this.fileInfo.getIdAndVersion()))
                && (id.equals(this.latestFileInfo.getIdAndVersion())) && OfflineFlag.hasFlag(status.flags, OfflineFlag.IS_UPGRADE)) {
            textResId = R.string.file_info_text_8;
            if (status.state == OfflineState.IsOffline) {
                // the latest version is stored, reload the details with it
                Params params = new Params();
                Bundle newBundle = params.bundle;
                newBundle.putString("sfdc_id", this.latestFileInfo.id);
                newBundle.putString("version", this.latestFileInfo.versionNumber);
                updatedArguments = newBundle;
                AppLogger.logDebug("restarting details loader " + updatedArguments);
                this.latestFileInfo = null;
                latestOfflineState = OfflineState.NotOffline;
                // The new arguments are kept in updatedArguments, so onStart and a recreated
                // fragment keep using the upgraded version.
                fileInfoLoader.restartLoader(true, updatedArguments);
            } else if (status.state == OfflineState.NotOffline) {
                textResId = R.string.file_info_text_4;
                color = R.color.file_info_color;
                imageResId = R.drawable.file_info_image;
                newVersionText.setEnabled(true);
            }
        } else if (status.state == OfflineState.IsOffline) {
            textResId = R.string.file_info_text_4;
            color = R.color.file_info_color;
            imageResId = R.drawable.file_info_image;
        } else if (status.state == OfflineState.NotOffline) {
            textResId = R.string.file_info_text_6;
            color = android.R.color.white;
            imageResId = R.drawable.file_info_image;
        } else if (status.state == OfflineState.RemoveOfflineState) {
            textResId = R.string.file_info_text_5;
        }
        if (textResId == null) {
            textResId = R.string.file_info_text_7;
        }
        if (imageResId == null) {
            // Progress is clamped to 0 to 100 and divided by 5 to pick one of the 21 icons. For
            // example, 37 gives index 7, 100 gives index 20, and -4 gives index 0. The array has
            // exactly 21 entries, so any clamped value stays in bounds.
            int[] imageResIds = new int[]{
                    R.drawable.file_info_icon, R.drawable.file_info_icon, R.drawable.file_info_icon_12, R.drawable.file_info_icon_14, R.drawable.file_info_icon_15, R.drawable.file_info_icon_16, R.drawable.file_info_icon_17,
                    R.drawable.file_info_icon_18, R.drawable.file_info_icon_19, R.drawable.file_info_icon_20, R.drawable.file_info_icon_2, R.drawable.file_info_icon_3, R.drawable.file_info_icon_4, R.drawable.file_info_icon_5,
                    R.drawable.file_info_icon_6, R.drawable.file_info_icon_7, R.drawable.file_info_icon_8, R.drawable.file_info_icon_9, R.drawable.file_info_icon_10, R.drawable.file_info_icon_11, R.drawable.file_info_icon_13
            };
            int index = percent;
            if (index < 0) {
                index = 0;
            } else if (index > 100) {
                index = 100;
            }
            imageResId = imageResIds[index / 5];
        }
        if (color == null) {
            color = R.color.file_info_color;
        }

        // remember the offline state of the latest version
        if ((this.latestFileInfo != null) && this.latestFileInfo.getIdAndVersion().equals(id) && (this.latestFileInfo.isNewerVersionThan(this.fileInfo))) {
            this.latestOfflineState = status.state;
        }
        // remember the offline state of the shown version
        if ((this.fileInfo != null) && this.fileInfo.getIdAndVersion().equals(id)) {
            this.offlineState = status.state;
        }
        // Before onCreateView the button does not exist yet, so only the state fields are updated.
        if (this.offlineButton != null) {
            this.offlineButton.setText(textResId);
            this.offlineButton.setImageResource(imageResId);
            this.offlineButton.setBackgroundResource(color);
        }
    }

    /**
     * Results for the details loader ids bind the file info, or go to onNoFileInfo when the cursor
     * extras carry an error type. Loader 20 supplies the latest version. Any other id throws, and
     * nothing happens while fileInfoLoader is null. The cursor must be non-null because its extras
     * are read.
     */
    @Override
    public void onLoadedFileInfo(int loaderID, FileInfo fileInfo, Cursor cursor) {
        if (this.fileInfoLoader != null) {
            if ((loaderID == this.fileInfoLoader.offlineLoaderId) || (loaderID == this.fileInfoLoader.loaderId)) {
                PerformanceTimer.logTimer("GetTPCF", BaseAnalytics.filesContext);

                Bundle extras = cursor.getExtras();
                if ((extras != null) && extras.containsKey("ERROR_TYPE")) {
                    this.onNoFileInfo(loaderID, cursor);
                } else {
                    this.bindFileInfo(fileInfo, cursor);
                    // load the external file item when the file lives in an external repository
                    if ((this.externalFileItem == null) && (fileInfo.repositoryFileUrl != null)) {
                        Bundle bundle = this.getArguments();
                        bundle.putString("externalUrl", fileInfo.repositoryFileUrl);
                        this.getLoaderManager().restartLoader(51, bundle, this);
                        this.getLoaderManager().restartLoader(52, bundle, this);
                    }
                }
            } else if (loaderID == 20) {
                // the latest version of the file info; its offline state comes from the file service
                this.latestFileInfo = fileInfo;
                this.updateNewVersionBanner();
                ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.FileLatestLoadComplete, "FileInfoFragment.onLatestFileInfo", this.getActivity() != null ? this.getActivity().hashCode() : 0);
            } else {
                throw new IllegalStateException(StringUtils.format(loaderID, "Unexpected call to onLoadedFileInfo with loaderId="));
            }
        }
    }

    /**
     * A 404 or 403 status finishes with one toast and a 401 with another. Any other result only
     * sets the loader's bit. For example, an offline miss sets one bit and the screen waits; the
     * network miss sets the second bit and the activity finishes. loadedLoaders must already be
     * set by onCreate or loadFileDetails.
     */
    @Override
    public void onNoFileInfo(int loaderId, final Cursor data) {
        Bundle extras = data.getExtras();
        if (extras.containsKey("ERROR_TYPE") && "UNEXPECTED_STATUS_CODE".equals(extras.getString("ERROR_TYPE"))) {
            // the file doesn't exist, is hidden or the session expired, so close the activity
            int statusCode = extras.getInt("ACTUAL_STATUS_CODE");
            if ((statusCode == 404) || (statusCode == 403)) {
                NetworkUtils.showResToast(getActivity(), R.string.file_info_res_toast_2, Toast.LENGTH_LONG);
                getActivity().finish();
                return;
            } else if (statusCode == 401) {
                NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_4, Toast.LENGTH_LONG);
                getActivity().finish();
                return;
            }
        }
        this.loadedLoaders.set(loaderId);
        if (this.loadedLoaders.get(this.fileInfoLoader.offlineLoaderId) && this.loadedLoaders.get(this.fileInfoLoader.loaderId)) {
            // the file was found neither locally nor on the network, so close the detail activity
            NetworkUtils.showResToast(getActivity(), R.string.share_search_filter_res_toast, Toast.LENGTH_LONG);
            getActivity().finish();
        }
    }

    /**
     * Requests the next page of a list in the expandable list view when its last item is shown.
     */
    @Override
    public final void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (this.adapter == null) {
            return;
        }

        // this can handle when the visible item is on a child in a different group
        // than the first visible group.
        long targetPos = this.listView.getExpandableListPosition(firstVisibleItem + visibleItemCount - 1);
        int groupPos = ExpandableListView.getPackedPositionGroup(targetPos);
        int childPos = ExpandableListView.getPackedPositionChild(targetPos);

        if (!this.listView.isGroupExpanded(groupPos)) { // current pos shows an item in a collapsed group
            return;
        }
        BaseAdapter chatterDetailsAdapter = ((ListGroup) this.adapter.groups.get(groupPos)).getAdapter();
        if (!(chatterDetailsAdapter instanceof FileListAdapter)) { // wrong kind of adapter
            return;
        }
        FileListAdapter listAdapter = (FileListAdapter) chatterDetailsAdapter;

        // Paging applies only when the last visible child is the last row of a file list group
        // that reports more results.
        boolean onLastItemInGroup = (childPos == (listAdapter.getCount() - 1));

        if (!this.pagingInProgress && onLastItemInGroup) {
            // now shows the last item in the list.
            if (listAdapter.hasMore()) {
                // need another request
                this.pagingInProgress = true;
                String nextUrl = listAdapter.nextUrl();
                Params params = new Params();
                Bundle args = params.bundle;
                args.putString("url", nextUrl);
                FragmentActivity activity = getActivity();
                // The next page uses the shares loader's id on the activity's loader manager with
                // only the next URL as argument. Restarting replaces the previous page request.
                activity.getSupportLoaderManager().restartLoader(this.externalFileLoader.loaderId, args, new FileSharesLoaderCallbacks(this));
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
    }

    /**
     * The activity's app bar and coordinator layout are hidden while this fragment is shown, and a
     * FileDetailActivity is told that its back stack changed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();
        activity.findViewById(R.id.app_bar_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.coordinator_layout).setVisibility(View.GONE);

        if(activity instanceof FileDetailActivity)
            ((FileDetailActivity)activity).onBackStackChanged();
    }

    /**
     * The adapter is attached at once if data arrived before this view, for example after the view
     * was recreated. The share and offline buttons start disabled until bindFileInfo enables them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.file_info_fragment, container, false);

        this.newVersionBanner = view.findViewById(R.id.new_version_banner);
        this.newVersionText = (TextView) view.findViewById(R.id.new_version_text);
        this.avatarView = (AvatarView) view.findViewById(R.id.avatar);
        this.newVersionIcon = (ImageView) view.findViewById(R.id.new_icon);
        this.ownerText = (TextView) view.findViewById(R.id.owner);
        this.modifiedText = (TextView) view.findViewById(R.id.modified);
        this.sizeText = (TextView) view.findViewById(R.id.size);
        this.listView = (ExpandableListView) view.findViewById(android.R.id.list);
        if (this.adapter != null) {
            this.listView.setAdapter(this.adapter);
        }
        this.listView.setOnChildClickListener(this);
        this.listView.setOnScrollListener(this);
        this.shareButton = (DropdownButton) view.findViewById(R.id.dropdown_share);
        this.shareButton.setEnabled(false);
        this.openButton = (DropdownButton) view.findViewById(R.id.dropdown);
        this.offlineButton = (DropdownButton) view.findViewById(R.id.dropdown_offline);
        this.offlineButton.setEnabled(false);

        // Actions queued by events that arrived before the view existed run now, in arrival order.
        while (!this.pendingActions.isEmpty()) {
            this.pendingActions.remove().run();
        }
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().setFragmentResultListener("remove_file", this, new AppComponent(this, 23));
        }
        return view;
    }

    /**
     * Runs the download blocked action now, or once the view is created
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onDownloadBlocked(StringHolder holder) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                showDownloadBlockedDialog(holder.value);
            }
        };
        if (getView() != null) {
            r.run();
        } else {
            pendingActions.add(r);
        }

        if (this.offlineButton != null) {
            this.offlineButton.setEnabled(false);
        }
    }

    /**
     * The file name goes into the dialog's arguments under KEY_FILE_NAME before the dialog is
     * shown.
     */
    private void showDownloadBlockedDialog(String s) {
        SecuritySettingsDialog fragment = new SecuritySettingsDialog();
        Bundle args = fragment.getArguments();
        args.putString(SecuritySettingsDialog.KEY_FILE_NAME, s);
        fragment.show(getFragmentManager(), "dialog");
    }

    @Override
    public final void onDestroyView() {
        // Queued actions are dropped together with the view they were meant for, so they do not
        // run against a later view.
        this.pendingActions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        this.eventBus.unregister(this);
    }
}

/*
 * Previews one file inside the file detail screen: once its file info loads, it shows a zoomable
 * image, a paged PDF view, or a file-type placeholder. onCreate starts the file info loader (or
 * two loaders for external files) and finds or adds a tagged download task fragment.
 * onLoadedFileInfo then picks the preview, using cached image futures or a cached PDF file, and
 * otherwise starts a download whose result comes back through downloadComplete. A single
 * PdfRenderer is shared with the page adapter until onDestroy closes it, and pageNumber carries
 * the current page across pause and recreation. Taps go through a gesture detector that slides the
 * toolbars away or back, and onClick checks connectivity for the toolbar buttons before deferring
 * to the superclass.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import analytics2.AnalyticsTracker;
import callbacks.CallbackRunnable;
import app.di6.ComponentAccessor;
import app.di3.ComponentBootstrap;
import app.feedback.MessageDialogFragment;
import app.logging.ErrorCodes;
import analytics.events.BaseAnalytics;
import executors.HandlerExecutor;
import app.log.AppLogger;
import diagnostics.memory.SearchPayloadFactory;
import app.rest.RestRequestWrapper;

import com.google.common.util.concurrent.ListenableFuture;
import com.ortiz.touchview.TouchImageView;
import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.androidsdk.auth.HttpAccess;
import com.salesforce.androidsdk.caching.ImageDbCache;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.chatterbox.lib.ActivityEvent;
import com.salesforce.chatterbox.lib.ActivityEventsNotifier;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.OfficeAppLauncher;
import com.salesforce.chatterbox.lib.connect.ContentFileType;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.connect.IdAndVersion;
import com.salesforce.chatterbox.lib.connect.RenditionType;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.offline.OfflineStatus;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.OfflineFallbackLoaderCallbacks;
import com.salesforce.mocha.data.BaseFileItem;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.util.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;

/**
 * A Fragment that previews a file: images are shown zoomable, PDF files and PDF renditions page by page,
 * and other files as a file type placeholder.
 */
public class FileRenditionsFragment extends FileInfoFragment implements ClientManager.RestClientCallback,
        FileDetailsLoaderCallbacks.FileInfoLoadedCallback, RenditionsListAdapter.FetchExceptionHandler,
        FileDownloadTaskFragment.DownloadTaskListener,
        GestureDetector.OnGestureListener, View.OnTouchListener {

    /**
     * Set in onCreate to the shared main-thread executor; completion listeners of pending image
     * futures run on it.
     */
    public HandlerExecutor executor;
    /**
     * Wraps the full-image futures so onLoadedFileInfo can check each item to see whether any is
     * still downloading.
     */
    public RenditionsListAdapter thumbnailAdapter;
    /**
     * The host activity, cast in onAttach; told whenever a preview cannot be fetched because there
     * is no network.
     */
    public NoNetworkFragment.OnNoNetworkListener noNetworkListener;
    /**
     * Makes the preview choice in onLoadedFileInfo run once; onPause clears it so the next load
     * after resuming chooses again.
     */
    public boolean titleSet = false;
    /**
     * Set the first time the activity is told the file is a note, so a later load does not tell it
     * again.
     */
    public boolean noteOpened = false;
    /**
     * Remembers the activity when a no-network case is reported, so onClick can still show a toast
     * after getActivity() returns null.
     */
    public FragmentActivity lastActivity;
    /**
     * Stays null until showPlaceholder inflates the stub; onCreateView resets it because each new
     * layout has a fresh, uninflated stub.
     */
    public View placeholderView;
    public ViewStub placeholderStub;
    public ImageButton offlineButton2;
    public ImageButton shareButton;
    public ImageButton openInButton;
    public Space spacer;
    public TextView titleView;
    public ProgressBar progressBar;
    public View emptyView;
    /**
     * Opened at most once by openPdfRenderer, handed to the page adapter by showPdfPages, and
     * closed in onDestroy.
     */
    public PdfRenderer pdfRenderer;
    public ViewPager2 pager;
    public PdfPageAdapter pageAdapter;
    /**
     * Page to restore; -1 means none, and showPdfPages only moves the pager when the value is 0 or
     * more.
     */
    public int pageNumber = -1;
    // The file that is being viewed by this Fragment
    public BaseFileItem currentFile;
    /**
     * Only created for files that are not external; downloadComplete receives its results.
     */
    public PreviewDownloadTaskFragment downloadFragment;
    public DecelerateInterpolator decelerateInterpolator;
    public AccelerateInterpolator accelerateInterpolator;
    public Toolbar topToolbar, bottomToolbar;
    public View topContainer, bottomContainer;
    /**
     * These three offsets start at -1 and are used by onSingleTapUp as the distances the toolbars
     * and containers slide.
     */
    public double topOffset = -1;
    public double bottomOffset = -1;
    public double extraOffset = -1;
    public GestureDetectorCompat detector;

    /**
     * Wraps the file info loader (id 10) with an offline fallback; onNoFileInfo compares its
     * offline loader id to decide whether loading failed.
     */
    public OfflineFallbackLoaderCallbacks fileInfoLoader2;
    /**
     * Set once the offline loader reports no file info; with a non-record path this leads
     * onNoFileInfo to close the screen or report no network.
     */
    public boolean loadFailed = false;

    /**
     * Added as a listener to every image future still pending in onLoadedFileInfo and run on the
     * executor.
     */
    public final CallbackRunnable completionCallback = new CallbackRunnable(this, 28);

    public FileRenditionsFragment() {
        ComponentBootstrap.component.feature();
    }

    /**
     * Waits on future.get() and returns its value, or null after logging when the future failed or
     * the wait was interrupted. The one caller here first checks that every future is done, so the
     * call does not block there.
     */
    public static Object getFutureResult(ListenableFuture<?> future) {
        Object result = null;
        try {
            result = future.get();
        } catch (ExecutionException e) {
            AppLogger.logError("Unable to fetch preview " + e);
        } catch (InterruptedException e) {
            AppLogger.logError("Unable to fetch preview " + e);
            // Restores the interrupt flag that catching the exception cleared, so code further up
            // the stack can still see it.
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /**
     * Opens the file for the page adapter. Only the first successful renderer is kept: a later call
     * closes the descriptor it opened and does not replace the renderer already bound to the adapter.
     */
    private void openPdfRenderer(File pdf) throws IOException {
        // The descriptor is opened before the check, so each branch below must either hand it to a
        // renderer or close it.
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(pdf, ParcelFileDescriptor.MODE_READ_ONLY);
        if (pdfRenderer == null) {
            try {
                pdfRenderer = new PdfRenderer(fileDescriptor);
            } catch (Exception e) {
                // Closing here keeps a failed constructor from leaking the descriptor; the rethrow
                // lets the caller log it and fall back.
                fileDescriptor.close();
                throw e;
            }
        } else {
            fileDescriptor.close();
        }
    }

    @Override
    public final void downloadComplete(File cachedPreview) {
        // A download finishing after the fragment has detached is ignored.
        if (getActivity() != null) {
            // A null file means the download produced nothing, which is shown as a load error with
            // the placeholder.
            if (cachedPreview != null) {
                try {
                    progressBar.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    // If a renderer is already open, the new file is not used and the pages keep
                    // showing the first one.
                    openPdfRenderer(cachedPreview);

                    showPdfPages();

                } catch (Exception e) {
                    AppLogger.logWarningWithCause("Error opening preview", e);
                    showLoadError();
                }
            } else {
                showLoadError();
            }
        }
    }

    @Override
    public final void fileProgressUpdate(IdAndVersion idAndVersion, OfflineStatus status, int loaderId) {
        // The superclass call comes first so the offline state is current when the icon is chosen
        // from it and the intent's branding extras.
        super.fileProgressUpdate(idAndVersion, status, loaderId);
        updateOfflineIcon(getActivity().getIntent(), offlineState);
    }

    @Override
    public final void updateNewVersionBanner() {
        // Not used for preview.
    }

    @Override
    public final void loadFileDetails(ExternalFileItem fileInfo) {
        // The placeholder is shown right away and stays until a real preview covers it.
        showPlaceholder(fileInfo);

        // Only the first external item with a reference id starts a file info load; any later call
        // just refreshes the open-in button.
        if (currentFile == null && fileInfo.fileReferenceId != null) {

            currentFile = fileInfo;

            FileDetailActivity activity = (FileDetailActivity) getActivity();
            // The reference id is stored on the activity, and the share dialog hides its second
            // action while it is set.
            activity.externalFileReferenceId = fileInfo.fileReferenceId;
            ChatterBoxApp.initRestClient(activity, fileInfo.fileReferenceId);
            fileInfoLoader2 = new OfflineFallbackLoaderCallbacks(getLoaderManager(),
                    10, new FileInfoLoaderCallbacks(getActivity(), this));
            fileInfoLoader2.restartLoader(false, getLoaderArguments());
        } else {
            // Only a FileInfo refreshes the button; any other item is passed on as null.
            updateOpenInButton(currentFile instanceof FileInfo ? (FileInfo) currentFile : null);
        }
    }

    @Override
    public final void bindFileInfo(FileInfo fileInfo, Cursor cachedFileInfo) {
        // Refreshes the offline icon after the superclass has bound the info, in the same way as
        // fileProgressUpdate.
        super.bindFileInfo(fileInfo, cachedFileInfo);
        updateOfflineIcon(getActivity().getIntent(), offlineState);
    }

    @Override
    public final void onAttach(Activity activity) {
        // The host activity must implement NoNetworkFragment.OnNoNetworkListener; otherwise
        // attaching throws a ClassCastException that names the activity.
        super.onAttach(activity);
        try {
            noNetworkListener = (NoNetworkFragment.OnNoNetworkListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnNoFileInfoListener");
        }
    }

    @Override
    public final void onClick(View view) {
        if (view != null) {
            // Falls back to the activity remembered by an earlier no-network report so the toast
            // can still be shown.
            Context ctx = (getActivity() != null) ? getActivity() : lastActivity;
            if (view.equals(shareButton)) {
                boolean connected = false;
                if (getActivity() != null) {
                    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    connected = NetworkUtils.isConnected(cm);
                }
                if (connected) {
                    new ActionsDialogFragment().show(getFragmentManager(), "hellodialog");
                } else if (ctx != null) {
                    NetworkUtils.showToast(ctx, ctx.getString(R.string.file_renditions_text), 2000, false);
                }
                return;
            } else if (view.equals(openInButton)) {
                // The Office package is looked up from the MIME type. Opening needs the external
                // item, and without it a toast is shown instead.
                BaseFileItem file = fileInfo;
                if (file != null) {
                    String officePackage = (String) OfficeAppLauncher.mimeTypeToOfficePackage.get(file.mimeType);
                    if (externalFileItem == null) {
                        NetworkUtils.showToast(getActivity(), getString(R.string.file_renditions_res_toast_3), 0, false);
                    } else {
                        OfficeAppLauncher.openInOfficeApp(getActivity(), officePackage, externalFileItem.externalContentUrl);
                    }
                }
                return;
            } else if (view.equals(offlineButton2)) {
                // If there is a connection the offline toggle falls through to the superclass.
                boolean connected;
                if (getActivity() != null) {
                    ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                    connected = NetworkUtils.isConnected(cm);
                } else connected = true;

                if (!connected) {
                    if (ctx != null) {
                        NetworkUtils.showToast(ctx, ctx.getString(R.string.file_renditions_text), 2000, false);
                    }
                    return;
                }
            }
        }
        super.onClick(view);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HandlerExecutor mainExecutor;
        // Creates the shared main-thread executor lazily under a class lock, so concurrent callers
        // end up with the same single instance.
        synchronized (HandlerExecutor.class) {
            if (HandlerExecutor.instance == null) {
                HandlerExecutor.instance = new HandlerExecutor(new Handler(Looper.getMainLooper()));
            }
            mainExecutor = HandlerExecutor.instance;
        }
        executor = mainExecutor;

        // Prepare the loader and download Tasks.  Either re-connect with an existing
        // ones or start a new ones.
        Bundle args = getLoaderArguments();
        final FragmentActivity activity = getActivity();
        FragmentManager fm = activity.getSupportFragmentManager();

        // External files use loaders 51 and 52 with this fragment as the callback and get no
        // download task fragment; other files use the offline-fallback file info loader.
        boolean isExternalFile = (args != null) && args.getBoolean("isExternalFile", false);
        if (isExternalFile) {
            getLoaderManager().initLoader(51, args, this);
            getLoaderManager().initLoader(52, args, this);
        } else {
            fileInfoLoader2 = new OfflineFallbackLoaderCallbacks(getLoaderManager(),
                    10, new FileInfoLoaderCallbacks(getActivity(), this));
            fileInfoLoader2.restartLoader(false, args);

            // Reuses a download fragment already added under this tag instead of adding a second
            // one; container id 0 adds it without a view.
            downloadFragment = (PreviewDownloadTaskFragment) fm.findFragmentByTag("FilePreviewDownloadTaskFragment_tag");
            if (downloadFragment == null) {
                downloadFragment = new PreviewDownloadTaskFragment();
                fm.beginTransaction()
                        .add(0, downloadFragment, "FilePreviewDownloadTaskFragment_tag")
                        .commit();
            }
        }

        detector = new GestureDetectorCompat(getActivity(), this);
        // Restores the page saved by onSaveInstanceState; if no page was saved it stays -1.
        if (savedInstanceState != null) {
            pageNumber = savedInstanceState.getInt("page_number", -1);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.file_renditions_fragment, container, false);

        titleView = view.findViewById(R.id.textView);
        progressBar = view.findViewById(R.id.progressBar);
        placeholderStub = view.findViewById(R.id.stub_placeholder);
        emptyView = view.findViewById(android.R.id.empty);
        // A newly inflated layout has an uninflated stub, so any placeholder view from an earlier
        // layout must not be reused.
        placeholderView = null;
        pager = view.findViewById(R.id.pagerView);
        pageAdapter = new PdfPageAdapter();
        pager.setAdapter(pageAdapter);

        // The first child of ViewPager2 is its internal RecyclerView, which is the view that
        // actually receives touches on the PDF pages.
        RecyclerView pdfPageRecycler = (RecyclerView) pager.getChildAt(0);
        pdfPageRecycler.addOnItemTouchListener(new RecyclerTouchForwarder(this)); //forwards touch events from the pdf pages to this fragment
        pager.registerOnPageChangeCallback(new PdfPageChangeCallback(this));

        // Records a page view for the file preview each time the view is created.
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        SearchPayloadFactory.contextJson("FilePreview");
        analyticsTracker.trackPageView(
                "FilePreview",
                "pageview",
                null
        );
        return view;
    }

    @Override
    public final void onDestroy() {
        // Clearing the download fragment's listener keeps a download that finishes later from
        // calling back into this destroyed fragment.
        super.onDestroy();
        if (downloadFragment != null)
            downloadFragment.listener = null;
        fileInfoLoader2 = null;

        if (pdfRenderer != null)
            pdfRenderer.close();
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return false;
    }

    // FetchExceptionHandler callback
    @Override
    public final void onFetchException(ListenableFuture future, ExecutionException exception) {
        if (exception.getCause() instanceof HttpAccess.NoNetworkException) {
            lastActivity = getActivity();
            noNetworkListener.onNoNetworkDetected(true, false);
        } else {
            showLoadError();
        }
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public final void onLoadedFileInfo(int loaderId, FileInfo fileInfo, Cursor cachedFileInfo) {
        if (this.isAdded()) {
            currentFile = fileInfo;

            if (fileInfo != null && fileInfo.id != null) {

                // A note is handed to the activity, which must implement OnFileIsANote. The early
                // return skips both the preview and the superclass call.
                if (!noteOpened && "snote".equals(fileInfo.fileExtension)) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        noteOpened = true;
                        ((FileRenditionsFragment.OnFileIsANote) activity).onFileIsANote(fileInfo.id);
                        // Return early to bail out of loading of other files.
                        return;
                    }
                }

                updateOpenInButton(fileInfo);

                // The whole preview choice below runs once until onPause clears titleSet.
                if (!titleSet) {
                    titleSet = true;
                    titleView.setText(getString(R.string.file_renditions_text_2, fileInfo.title));

                    // With branding extras set, any file gets the placeholder. It is bound and
                    // tracked here because the return skips the superclass call.
                    if (((FileDetailActivity) getActivity()).brandingExtras != null) {
                        // Skip all preview types and fall straight to placeholder
                        showPlaceholder(fileInfo);
                        bindFileInfo(fileInfo, cachedFileInfo);
                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                        analyticsTracker.trackEvent("FilePreview", null,
                                SearchPayloadFactory.contextJson("FilePreview"),
                                null, "pageview");
                        return;
                    }

                    String mimeType = fileInfo.mimeType;
                    // Images load when data may be kept on the device or the network is available;
                    // otherwise the no-network listener is called.
                    if (mimeType != null && mimeType.startsWith("image")) {

                        FragmentActivity activity = getActivity();
                        boolean storeDataOnDevices = ChatterBoxApp.appProvider.featuresStoreDataOnDevices();
                        if (storeDataOnDevices || NetworkUtils.isNetworkAvailable(getActivity())) {
                            ChatterBoxApp app = ChatterBoxApp.getInstance(activity);

                            // See if we have this image in the activity cache and load it and display
                            // it. If not, start the download.
                            ImageDbCache previewCache = app.getPreviewCache();
                            try {
                                // The returned futures are wrapped by the adapter, and any of them
                                // still pending means the image is still downloading.
                                List<ListenableFuture<Bitmap>> futures =
                                        fileInfo.loadFullImage(previewCache, authenticatedClient, null, storeDataOnDevices);
                                thumbnailAdapter = new RenditionsListAdapter(getActivity(), futures, this);

                                // If the preview is done loading, populate it, otherwise show
                                // the progress bar and listen for the preview to load in/failing.
                                boolean downloading = false;
                                // For example, with two futures where only the first is done,
                                // downloading becomes true, the spinner shows, and the completion
                                // callback is added to both.
                                for (int i = 0; i < thumbnailAdapter.getCount(); i++) {
                                    if (!thumbnailAdapter.getItem(i).isDone()) {
                                        downloading = true;
                                        break;
                                    }
                                }

                                if (downloading) {
                                    // Show full spinner when downloading.
                                    progressBar.setVisibility(View.VISIBLE);
                                    for (ListenableFuture<Bitmap> future : futures) {
                                        future.addListener(completionCallback, executor);
                                    }
                                } else {
                                    // Every future is done, so getFutureResult returns at once;
                                    // only the first bitmap is shown. With no futures, nothing is
                                    // shown but the load-complete event is still sent.
                                    if (futures.size() > 0) {
                                        Bitmap full = (Bitmap) getFutureResult(futures.get(0));
                                        showFullImage(full);
                                    }

                                    ActivityEventsNotifier.instance.notifyObservers(ActivityEvent.FilePreviewLoadComplete,
                                            "SharesLoaderCallbacks.onLoadFinished", getActivity().hashCode());
                                }
                            } catch (SQLiteException e) {
                                // Drop the broken preview cache
                                synchronized (app) {
                                    ImageDbCache cache = app.previewCache;
                                    if (cache != null) {
                                        cache.reset();
                                        app.previewCache = null;
                                    }
                                }
                                ComponentAccessor.getComponent().eventBus().post(ErrorCodes.format("SQLiteException in FileRenditionsFragment.loadThumbnailPreviews()"));
                                AppLogger.logWarningWithCause("Failed to load previews. Clearing db and cache", e);
                            }
                        } else {
                            lastActivity = getActivity();
                            noNetworkListener.onNoNetworkDetected(true, false);
                        }

                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                        analyticsTracker.trackEvent("FilePreview",
                                null,
                                SearchPayloadFactory.contextJson("FilePreview"),
                                null,
                                "pageview");
                    } else if (fileInfo.hasRendition(RenditionType.PDF) ||
                            ContentFileType.getContentFileType(fileInfo.fileType) == ContentFileType.PDF) {
                        File previewFile;

                        // An open renderer is reused as it is. Otherwise a PDF file is read from
                        // its offline copy and anything else from its preview rendition file.
                        if (pdfRenderer == null) {

                            if (ContentFileType.getContentFileType(fileInfo.fileType) == ContentFileType.PDF) {
                                previewFile = fileInfo.getOfflineFile(getActivity());
                            } else {
                                previewFile = fileInfo.getPreviewFile(getActivity());
                            }

                            progressBar.setVisibility(View.VISIBLE);

                            // A cached file is opened directly, and a failure to open it falls
                            // back to downloading it again. When detached, nothing happens and the
                            // spinner stays visible.
                            if (previewFile.exists()) {
                                if (getActivity() != null) {
                                    try {
                                        openPdfRenderer(previewFile);
                                        showPdfPages();

                                    } catch (Exception e) {
                                        AppLogger.logWarningWithCause("Error opening cached preview", e);

                                        RestRequestWrapper request;
                                        // A PDF downloads the file contents; any other file
                                        // downloads its PDF rendition. The same choice is made in
                                        // the branch below.
                                        if (ContentFileType.getContentFileType(fileInfo.fileType) == ContentFileType.PDF) {
                                            request = FileRequests.fileContents(fileInfo.id, fileInfo.versionNumber);
                                        } else {
                                            request = FileRequests.fileRendition(fileInfo.id, fileInfo.versionNumber, RenditionType.PDF, null);
                                        }

                                        startPreviewDownload(request, fileInfo);
                                    }
                                }
                            } else { // No preview or generated preview not available
                                RestRequestWrapper request;
                                if (ContentFileType.getContentFileType(fileInfo.fileType) == ContentFileType.PDF) {
                                    request = FileRequests.fileContents(fileInfo.id, fileInfo.versionNumber);
                                } else {
                                    request = FileRequests.fileRendition(fileInfo.id, fileInfo.versionNumber, RenditionType.PDF, null);
                                }

                                startPreviewDownload(request, fileInfo);
                            }
                        } else {
                            showPdfPages();
                        }

                        AnalyticsTracker analyticsTracker2 = AnalyticsTracker.getInstance();
                        Logger logger = BaseAnalytics.logger;
                        analyticsTracker2.trackUserEvent("user",
                                null,
                                SearchPayloadFactory.contextJson("FilePreview"),
                                null,
                                "pdfviewer");
                    } else {

                        // Any other type shows only the file type placeholder.
                        showPlaceholder(fileInfo);

                        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                        analyticsTracker.trackEvent("FilePreview", null, SearchPayloadFactory.contextJson("FilePreview"), null, "pageview");

                    }
                }
            }

            super.onLoadedFileInfo(loaderId, fileInfo, cachedFileInfo);
        }
    }

    @Override
    public final void onLongPress(MotionEvent e) {
    }

    @Override
    public final void onNoFileInfo(int loaderId, Cursor info) {
        boolean isRecordId = false;
        // Only a failure from the offline loader marks the load as failed; a failure from the
        // online loader alone does not.
        if (fileInfoLoader2.offlineLoaderId == loaderId)
            loadFailed = true;

        if (info != null) {
            Bundle extras = info.getExtras();
            // A request path containing "item:" marks a record file. For a record file the 404
            // toast is skipped and the screen is never closed here.
            if (extras.containsKey("REQUEST_PATH")) {
                String urlPath = extras.getString("REQUEST_PATH");
                isRecordId = (urlPath != null) && urlPath.contains("item:");
            }
            if (extras.containsKey("ERROR_TYPE")) {
                String type = extras.getString("ERROR_TYPE");
                // Only unexpected status codes pick a toast: 401 and 403 each have their own, 404
                // has one unless the path is a record file, and any other code gets the generic
                // one.
                if ("UNEXPECTED_STATUS_CODE".equals(type)) {
                    int code = extras.getInt("ACTUAL_STATUS_CODE");
                    if (401 == code) {
                        NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_4, Toast.LENGTH_LONG);
                    } else if (403 == code) {
                        NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast, Toast.LENGTH_LONG);
                    } else if (404 == code) {
                        if (!isRecordId) {  //make sure this is a server error created from the record file detail and not the file detail
                            NetworkUtils.showResToast(getActivity(), R.string.file_attachment_action_res_toast, Toast.LENGTH_LONG);
                        }
                    } else {
                        NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_2, Toast.LENGTH_LONG);
                    }
                }
            }
        } else {
            // A null cursor gets the generic load error toast.
            NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_2, Toast.LENGTH_LONG);
        }

        // For example, when the offline loader failed on a non-record file while online, the
        // options menu is invalidated and the activity finishes; while offline, the no-network
        // listener is called instead.
        if (!isRecordId && loadFailed) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                // Close this activity if device is online and file can't be found
                ComponentAccessor.getComponent().eventBus().post(new InvalidateOptionsMenu());
                getActivity().finish();
            } else {
                lastActivity = getActivity();
                noNetworkListener.onNoNetworkDetected(true, false);
            }
        }

    }

    @Override
    public final void onPause() {
        super.onPause();

        AppLogger.logDebug("Page number stored." + pageNumber);
        // Clearing titleSet makes the next file info load choose and show the preview again.
        titleSet = false;
        // The pager position is only kept when a PDF is showing; otherwise pageNumber keeps its
        // value.
        if (pdfRenderer != null) {
            pageNumber = pager.getCurrentItem();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ChatterboxActivity) getActivity()).whenAuthenticated(this);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back, and only while a PDF renderer is
        // open.
        if (pdfRenderer != null) {
            outState.putInt("page_number", pager.getCurrentItem());
        }
    }

    @Override
    public final void onShowPress(MotionEvent e) {
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        if (getActivity() instanceof FileDetailActivity) {
            if (topToolbar.getY() == 0) {
                topToolbar.animate().translationY((float) -topOffset).setInterpolator(accelerateInterpolator);
                bottomToolbar.animate().translationY((float) bottomOffset).setInterpolator(accelerateInterpolator);
                topContainer.animate().translationY((float) -(topOffset + extraOffset)).setInterpolator(accelerateInterpolator);
                bottomContainer.animate().translationY((float) (bottomOffset + extraOffset)).setInterpolator(accelerateInterpolator);
            } else {
                topToolbar.animate().translationY(0).setInterpolator(decelerateInterpolator);
                bottomToolbar.animate().translationY(0).setInterpolator(decelerateInterpolator);
                topContainer.animate().translationY(0).setInterpolator(decelerateInterpolator);
                bottomContainer.animate().translationY(0).setInterpolator(decelerateInterpolator);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Makes sure the loader wrapper exists when the fragment starts, because onNoFileInfo
        // reads its offline loader id.
        if (fileInfoLoader2 == null) {
            fileInfoLoader2 = new OfflineFallbackLoaderCallbacks(getLoaderManager(), 10, new FileInfoLoaderCallbacks(getActivity(), this));
        }
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Feeds every touch to the gesture detector, which calls onSingleTapUp on a tap.
        return detector.onTouchEvent(event);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Activity activity = getActivity();

        topToolbar = activity.findViewById(R.id.feed_detail_action_bar);
        topContainer = activity.findViewById(R.id.feed_detail_action_bar_container);

        bottomToolbar = activity.findViewById(R.id.bottom_toolbar);
        bottomToolbar.setVisibility(View.VISIBLE);
        bottomContainer = activity.findViewById(R.id.bottom_bar_container);

        bottomContainer.setVisibility(View.VISIBLE);
        offlineButton2 = activity.findViewById(R.id.offlineButton2);
        offlineButton2.setOnClickListener(this);

        shareButton = activity.findViewById(R.id.shareButton);
        shareButton.setOnClickListener(this);

        openInButton = activity.findViewById(R.id.openInButton);
        openInButton.setOnClickListener(this);
        // Open-in and its spacer stay hidden until updateOpenInButton finds an Office app for the
        // file.
        openInButton.setVisibility(View.GONE);

        spacer = activity.findViewById(R.id.spacer_open_in);
        spacer.setVisibility(View.GONE);

        // One layout listener is registered on each of the top toolbar, the top container and the
        // bottom toolbar, passing indices 0, 1 and 2.
        topToolbar.getViewTreeObserver().
        addOnGlobalLayoutListener(new FileRenditionsLayoutListener(this, 0));
        topContainer.getViewTreeObserver().
        addOnGlobalLayoutListener(new FileRenditionsLayoutListener(this, 1));
        bottomToolbar.getViewTreeObserver().
        addOnGlobalLayoutListener(new FileRenditionsLayoutListener(this, 2));

        // Hiding accelerates and showing decelerates, both with a factor of 2.
        accelerateInterpolator = new AccelerateInterpolator(2);
        decelerateInterpolator = new DecelerateInterpolator(2);
    }

    @Override
    public final void oomError() {

    }

    @Override
    public final void progress(long downloaded) {
    }

    // Shows the image zoomable, scaled to 1.5 times the screen width with its aspect ratio kept.
    public final void showFullImage(Bitmap fullBitmap) {
        // Nothing happens without a view or an image view. A null or recycled bitmap still shows
        // the image view, just without an image.
        View view = getView();
        if (view != null) {
            TouchImageView fullImage = view.findViewById(R.id.image);
            if (fullImage != null) {
                progressBar.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                titleView.setVisibility(View.GONE);
                pager.setVisibility(View.GONE);
                fullImage.setMaxZoom(5);
                fullImage.setVisibility(View.VISIBLE);

                if (fullBitmap != null && !fullBitmap.isRecycled()) {
                    int width = fullBitmap.getWidth();
                    int height = fullBitmap.getHeight();
                    // For example, on a 1080-pixel-wide screen with an 800x600 bitmap: scaledWidth
                    // is 1620, so newHeight is 0.75 * 1620 = 1215.
                    double scaledWidth = getResources().getDisplayMetrics().widthPixels * 1.5;
                    int newWidth = (int) scaledWidth;
                    int newHeight = (int) ((height / (float) width) * scaledWidth);

                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(fullBitmap, newWidth, newHeight, true);
                    fullImage.setImageBitmap(scaledBitmap);
                }
                fullImage.setContentDescription(titleView.getText());
                fullImage.setOnTouchListener(this);
            }
        }
    }

    public final void startPreviewDownload(RestRequestWrapper request, FileInfo fileInfo) {
        // Reporting the missing network does not stop the request from being passed on below.
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            lastActivity = getActivity();
            noNetworkListener.onNoNetworkDetected(true, false);
        }

        // Without a client yet, the activity is handed an AuthenticatedRestClientCallback that
        // carries the request and the file.
        if (authenticatedClient != null) {
            downloadFragment.startPreviewDownload(authenticatedClient, getActivity(), this, request, fileInfo);
        } else {
            ((ChatterboxActivity) getActivity()).whenAuthenticated(new AuthenticatedRestClientCallback(this, request, fileInfo));
        }
    }

    public final void showLoadError() {
        // Shows a generic error toast when attached, and the placeholder for the current file in
        // either case.
        Context ctx = getActivity();
        if (ctx != null) {
            NetworkUtils.showToast(ctx, ctx.getString(R.string.file_renditions_res_toast_2), Toast.LENGTH_LONG, false);
        }
        showPlaceholder(currentFile);
    }

    public final void updateOpenInButton(FileInfo fileInfo) {
        // A null file or disabled open-in leaves the button as it is. Only the two SharePoint
        // provider types can show it, and only when an icon exists for the Office package matched
        // to the MIME type.
        if (fileInfo != null && FileInfoFragment.isOpenInEnabled()) {
            String providerType = fileInfo.getExternalProviderType();
            if ("ContentHubSharepointOffice365".equals(providerType) ||
                    "ContentHubSharepointOneDrive".equals(providerType)) {
                String pkg = (String) OfficeAppLauncher.mimeTypeToOfficePackage.get(fileInfo.mimeType);
                int iconResId = OfficeAppLauncher.getOfficeIconRes(pkg);
                // A 0 icon resource means no Office app matches, so the button and spacer are
                // hidden below.
                if (iconResId != 0) {
                    openInButton.setImageDrawable(getResources().getDrawable(iconResId));
                    openInButton.setVisibility(View.VISIBLE);
                    spacer.setVisibility(View.VISIBLE);
                    openInButton.setContentDescription((CharSequence) OfficeAppLauncher.officePackageToLabel.get(pkg));
                    return;
                }
            }

            openInButton.setVisibility(View.GONE);
            spacer.setVisibility(View.GONE);
        }

    }

    // Shows the file type icon as a placeholder instead of a preview.
    public final void showPlaceholder(BaseFileItem fileInfo) {
        // A ViewStub can inflate only once, so the inflated view is kept and reused.
        if (placeholderView == null) {
            placeholderView = placeholderStub.inflate();
        }
        ImageView placeHolderIcon = placeholderView.findViewById(android.R.id.icon);
        // A FileInfo picks its type from its extension and an ExternalFileItem from its type
        // field; null or any other item stays UNKNOWN.
        ContentFileType contentFileType = ContentFileType.UNKNOWN;
        if (fileInfo instanceof FileInfo) {
            contentFileType = ((FileInfo) fileInfo).getContentFileTypeFromExtension();
        } else if (fileInfo instanceof ExternalFileItem) {

            contentFileType = ContentFileType.fromExtension(((ExternalFileItem) fileInfo).type);
        }

        if (getActivity() != null) {
            // The icon is drawn with a software layer and is set only while attached.
            placeHolderIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            placeHolderIcon.setImageResource(contentFileType.getResourceDefault());
        }
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner, empty view and title, shows the pager, and gives the adapter the current
     * renderer to draw from.
     */
    public final void showPdfPages() {
        progressBar.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        titleView.setVisibility(View.GONE);
        pager.setVisibility(View.VISIBLE);
        pageAdapter.pdfRenderer = pdfRenderer;
        pageAdapter.notifyDataSetChanged();
        // Jumps to a restored page without animation; pageNumber is not cleared afterwards.
        if (pageNumber > -1) {
            pager.setCurrentItem(pageNumber, false);
        }
    }

    /**
     * Picks the offline icon from the branding extras and the offline state. A custom bar color of
     * 0 means no branding, and brightness defaults to true. For example, a nonzero color with a
     * non-bright flag while IsOffline picks file_renditions_res_6. Any other state leaves resId 0,
     * so the icon stays as it is.
     */
    public final void updateOfflineIcon(Intent intent, OfflineState offline) {
        int customColor = intent.getIntExtra("BrandingCustomBarColor", 0);
        boolean brightColor = intent.getBooleanExtra("BrandingCustomBrandPrimaryColorBright", true);

        ImageView offlineButton = offlineButton2;
        if (offlineButton != null) {
            int resId = 0;
            if (customColor != 0) {
                if (brightColor) {
                    if (offline == OfflineState.IsOffline) resId = R.drawable.file_renditions_res_5;
                    else if (offline == OfflineState.NotOffline) resId = R.drawable.file_renditions_res_2;
                } else {
                    if (offline == OfflineState.IsOffline) resId = R.drawable.file_renditions_res_6;
                    else if (offline == OfflineState.NotOffline) resId = R.drawable.file_renditions_res_3;
                }
            } else {
                if (offline == OfflineState.IsOffline) resId = R.drawable.file_renditions_res_4;
                else if (offline == OfflineState.NotOffline) resId = R.drawable.file_renditions_res;
            }

            if (resId != 0) {
                offlineButton.setImageResource(resId);
            }
        }
    }

    /**
     * Must be implemented by the host activity, which receives the id of a file with the "snote"
     * extension.
     */
    public interface OnFileIsANote {
        void onFileIsANote(String fileId);
    }

    /**
     * A retained dialog that lists share actions for the FileInfoFragment shown in the activity's
     * container.
     */
    public final static class ActionsDialogFragment extends MessageDialogFragment<String> {
        public FileInfoFragment infoFragment;

        public ActionsDialogFragment() {
            setRetainInstance(true);
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // Finds the FileInfoFragment shown in the container of a FileDetailActivity; the items
            // and click handling below rely on it.
            FragmentActivity activity = getActivity();
            if (activity instanceof FileDetailActivity) {
                FragmentManager fm = ((FileDetailActivity) activity).getSupportFragmentManager();
                Fragment fragment = (fm != null) ? fm.findFragmentById(R.id.container) : null;
                if (fragment instanceof FileInfoFragment) {
                    infoFragment = (FileInfoFragment) fragment;
                }
            }

            // Position 0 is always the first action. Position 1 is added only when open-in is
            // available and the activity has no external reference id.
            items = new ArrayList<>();
            items.add(0, getString(R.string.file_renditions_text_3));
            boolean openInAvailable = infoFragment.isOpenInAvailable() &&
                                      ((FileDetailActivity) getActivity()).externalFileReferenceId == null;
            if (openInAvailable) {
                items.add(1, getString(R.string.file_renditions_text_4));
            }
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
            // The item position decides the action, and the dialog is dismissed after any item,
            // including unknown ones.
            switch (position) {
                case 0:
                    // Sharing needs Chatter enabled for the org and a loaded file info; otherwise
                    // a toast explains why nothing happens.
                    if (!ChatterBoxApp.appProvider.isChatterEnabledForOrg()) {
                        NetworkUtils.showToast(getActivity(), getActivity().getString(R.string.file_renditions_micro_copy), Toast.LENGTH_LONG, false);
                    } else {
                        if (infoFragment.fileInfo != null) {
                            infoFragment.shareFile(new ShareDetailItem(infoFragment));
                        } else {
                            NetworkUtils.showResToast(getActivity(), R.string.file_renditions_res_toast_3, Toast.LENGTH_SHORT);
                        }
                    }
                    break;
                case 1:
                    // Availability is checked again on click before the second action's dialog is
                    // shown.
                    if (infoFragment.isOpenInAvailable()) {
                        infoFragment.showShareLinkDialog();
                    }
                    break;
                default:
                    break;
            }
            dismiss();
        }
    }
}

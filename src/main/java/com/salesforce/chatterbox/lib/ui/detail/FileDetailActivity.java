/*
 * Hosts the file detail screen: a toolbar run through an AppCompatDelegate above one container
 * that switches between renditions, info, download and no-network fragments. onCreate adds the
 * first renditions fragment without a back-stack entry, and showFragment puts each later fragment
 * on the back stack. onBackStackChanged then matches the toolbar background and container layout
 * rules to the fragment on top. Opening a file stores the viewer target and file info and shows
 * the download fragment; on completion that fragment is popped and a viewer intent is launched.
 * After a version update, the extras of renditionsIntent replace the launch intent's for later
 * renditions and info fragments.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatCallback;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics2.AnalyticsTracker;
import analytics.InstrumentationLogger;
import app.di6.ComponentAccessor;
import app.di6.EventBusModule;
import app.di6.EventBusProviderFactory;
import app.log.AppLogger;

import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.ChatterboxFragment;
import com.salesforce.chatterbox.lib.ui.list.FileListActivity;
import com.salesforce.chatterbox.lib.ui.util.FilePreviewCleanupUtil;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.util.AndroidCommonFileProvider;

import java.io.File;

/**
 * Implements the callbacks its fragments call on the hosting activity, plus the back-stack
 * listener it registers on itself.
 */
public class FileDetailActivity extends ChatterboxActivity
        implements
        FileInfoFragment.OnOpenFileRequested, FileDownloadFragment.OnDownloadComplete,
        FileInfoFragment.OnFileVersionUpdated, NoNetworkFragment.OnRetryClickedListener, NoNetworkFragment.OnNoNetworkListener,
        SFXToaster.SFXToastDisplayer, FileRenditionsFragment.OnFileIsANote,
        AppCompatCallback,
        androidx.fragment.app.FragmentManager.OnBackStackChangedListener {

    /**
     * Stored together with viewerTarget by onOpenFileRequested and read back when the download
     * completes, since that callback receives only the file.
     */
    public FileInfo fileInfo;
    public ViewerTarget viewerTarget;
    /**
     * The fragment container; its RelativeLayout rules are changed by updateContentLayout and
     * onNoNetworkDetected, and it stays null until onCreate finds it.
     */
    public View fragmentContainer;
    public ExternalFileItem externalFileItem;
    /** The file reference id FileRenditionsFragment reads from the file info; open-in is offered only while it is null. */
    public String externalFileReferenceId;
    /**
     * Follows onResume and onPause; onNoNetworkDetected swaps in the no-network fragment only
     * while this is true.
     */
    public boolean resumed = true;
    // Set when the file version changes, so that returning to the renditions
    // shows the updated version instead of popping the back stack.
    public Intent renditionsIntent;
    /**
     * True from onFileUpdated until returnToRenditions consumes it by building a fresh renditions
     * fragment.
     */
    public boolean renditionsPending = false;

    /**
     * The detail intent for one of the org's own files (never an external file).
     */
    public static Intent createIntent(Context context, String fileId, String version, String extension, String activityCaller, String name) {
        // onFileUpdated builds its renditions intent the same way, with the caller "File List" and
        // the new version.
        return FileIntentHelper.createDetailIntent(context, fileId, version, extension, activityCaller, name, false);
    }

    @Override
    public final int extraTopMargin() {
        // Once onCreate has found the toolbar, its height is used; before the first layout pass
        // that height can still be 0.
        if (toolbar != null) {
            return toolbar.getHeight();
        }
        // fall back to the standard toolbar height until the toolbar exists
        return getResources().getDimensionPixelSize(R.dimen.mocha_actionBarSize);
    }

    /**
     * Ensures the content layout is right. If it's the renditions fragment, we
     * want the fragment to take up the whole screen but otherwise we want it
     * between the toolbar and the file notifications bar.
     */
    public final void updateContentLayout(Fragment contentFragment) {
        // Does nothing before onCreate has found the container or when no fragment is shown;
        // setLayoutParams is called again so the changed rules take effect.
        if (contentFragment != null && fragmentContainer != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
            if (contentFragment instanceof FileRenditionsFragment) {
                lp.removeRule(RelativeLayout.ABOVE);
                lp.removeRule(RelativeLayout.BELOW);
            } else {
                lp.addRule(RelativeLayout.ABOVE, R.id.file_notifications);
                lp.addRule(RelativeLayout.BELOW, R.id.detailsToolbar);
            }
            fragmentContainer.setLayoutParams(lp);
        }
    }

    public final void returnToRenditions() {
        // After a version change, a new renditions fragment built from renditionsIntent is shown
        // with its own back-stack entry, instead of popping back to renditions of the old version;
        // otherwise one pop returns to the previous fragment.
        if (renditionsPending) {
            renditionsPending = false;
            FileRenditionsFragment renditionsFragment = new FileRenditionsFragment();
            renditionsFragment.setArguments(renditionsIntent.getExtras());
            showFragment(renditionsFragment);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    public final void showFragment(ChatterboxFragment fragment) {
        // this line just ensures that the fragment is never launched
        // without arguments!
        if (fragment.getArguments() == null) {
            fragment.setArguments(getIntent().getExtras());
        }
        // The container rules are set before the replace so the new fragment lays out in the right
        // place; onBackStackChanged repeats this once the transaction has run.
        updateContentLayout(fragment);
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.replace(R.id.container, fragment);
        // The back-stack entry is what lets Back, returnToRenditions and onFileDownloadCompleted
        // pop back to the previous fragment.
        ft.addToBackStack(null);
        // commitAllowingStateLoss lets this run even after the activity state has been saved, but
        // the transaction is then lost if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    public Toolbar toolbar;
    public TextView titleView;
    public View toolbarContainer;
    /**
     * Captured from the toolbar container's ColorDrawable in onCreate, and restored whenever a
     * fragment other than renditions is on top.
     */
    public int defaultBackgroundColor;
    public String title;

    public final void updateBackground() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // Renditions get a black toolbar background; every other fragment, including none,
            // gets the color captured in onCreate.
            if (fm.findFragmentById(R.id.container) instanceof FileRenditionsFragment) {
                toolbarContainer.setBackgroundColor(android.graphics.Color.BLACK);
            } else {
                toolbarContainer.setBackgroundColor(defaultBackgroundColor);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        final Fragment contentFragment = fm.findFragmentById(R.id.container);
        // While file info is shown, Back first closes an open dropdown of the open or share
        // button; the default Back handling runs only when neither had a popup to dismiss.
        if (contentFragment instanceof FileInfoFragment) {
            final FileInfoFragment fileInfoFragment = (FileInfoFragment) contentFragment;
            final DropdownButton openButton = fileInfoFragment.openButton;
            final boolean openWasDismissed = (openButton != null) && openButton
                    .dismissPopup();
            final DropdownButton shareButton = fileInfoFragment.shareButton;
            final boolean shareWasDismissed = (shareButton != null)
                    && shareButton.dismissPopup();
            if (openWasDismissed || shareWasDismissed) {
                // Either one has performed a dismissal
                return;
            }
        }

        super.onBackPressed();

        // Posted after every Back that no dropdown consumed, including one that pops a fragment or
        // leaves the activity.
        ComponentAccessor.getComponent().eventBus()
                .post(new ComposerChangedFlags());
    }

    @Override
    public final void onBackStackChanged() {
        // Runs after each back-stack change, including pops from Back, returnToRenditions and
        // onFileDownloadCompleted, so the toolbar color and container rules match the fragment now
        // on top.
        updateBackground();
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            updateContentLayout(fm.findFragmentById(R.id.container));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed again in onDestroy.
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // The delegate owns the content view and the toolbar used as action bar; the activity is
        // its own AppCompatCallback.
        delegate = androidx.appcompat.app.AppCompatDelegate.create(this, this);
        delegate.installViewFactory();
        FilePreviewCleanupUtil.clearPreviews(this, true);

        String docId = null;
        String repoId = null;
        String title = "";
        // On a fresh start the title, document id and repository id come from the launch intent.
        // On recreation only the title returns, from onSaveInstanceState, so docId stays null and
        // the rest client is not set up again below.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            if (intent != null) {
                title = intent.getStringExtra("name");
                docId = intent.getStringExtra("sfdc_id");
                repoId = intent.getStringExtra("repositoryId");
            }
        } else {
            title = savedInstanceState.getString(KEY_TITLE);
        }

        delegate.setContentView(R.layout.file_detail_activity);
        fragmentContainer = findViewById(R.id.container);
        toolbarContainer = findViewById(R.id.toolbarContainer);
        // Requires the layout to give the toolbar container a ColorDrawable background, or this
        // cast throws.
        defaultBackgroundColor = ((ColorDrawable) toolbarContainer.getBackground()).getColor();
        toolbar = (Toolbar) findViewById(com.salesforce.android.common.ui.R.id.detailsToolbar);
        titleView = (TextView) toolbar.findViewById(com.salesforce.android.common.ui.R.id.title);
        delegate.setSupportActionBar(toolbar);

        if (titleView != null) {
            titleView.setText(title);
        }
        final androidx.appcompat.app.AppCompatDelegate appCompatDelegate = delegate;
        final ActionBar supportActionBar = appCompatDelegate.getSupportActionBar();

        // Only a fresh start adds the first fragment; on recreation the fragment manager restores
        // the fragment that was shown.
        if (savedInstanceState == null) {
            final FragmentManager supportFragmentManager = getSupportFragmentManager();
            final FragmentTransaction ft = supportFragmentManager.beginTransaction();
            final ChatterboxFragment fragment = new FileRenditionsFragment();
            if (renditionsIntent != null) {
                fragment.setArguments(renditionsIntent.getExtras());
            } else {
                fragment.setArguments(getIntent().getExtras());
            }
            // do not add this transaction to the backstack. it
            // represents a phantom transaction.
            ft.add(R.id.container, fragment);
            // With no back-stack entry for this add, popping the last entry returns to this
            // renditions fragment, and Back with an empty stack leaves the activity.
            ft.commit();
            // Set directly rather than through updateBackground, because the commit above runs
            // later and the container still has no fragment to look up.
            toolbarContainer.setBackgroundColor(android.graphics.Color.BLACK);
        } else {
            updateBackground();
        }

        final Toolbar fileNotificationsToolbar = (Toolbar) findViewById(R.id.file_notifications);

        if (supportActionBar != null) {
            supportActionBar.setDisplayUseLogoEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            supportActionBar.setHomeButtonEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setTitle(null);
            final Intent intent = getIntent();
            // The branding extras default to a bright color and to 0 for the bar and title colors;
            // a 0 means that color is not applied, and icons are themed only when a bar color was
            // given.
            final boolean colorBrightness = intent.getBooleanExtra(
                    "BrandingCustomBrandPrimaryColorBright", true);
            final int barColor = intent
                    .getIntExtra(
                            "BrandingCustomBarColor",
                            0x00);
            final int titleColor = intent.getIntExtra("BrandingCustomTitleColor", 0x00);
            final boolean useIconThemingThisTime = barColor != 0x00;

            if ((toolbar != null) && (titleColor != 0x00)) {
                final TextView textView = (TextView) toolbar.findViewById(com.salesforce.android.common.ui.R.id.title);
                if (textView != null) {
                    // Set the color, if available
                    textView.setTextColor(titleColor);
                }
            }

            // Adjust the color of the toolbar, if available
            if ((fileNotificationsToolbar != null) && (barColor != 0x00)) {
                // The bar color goes on both the action bar and the notifications bar, so they
                // match.
                supportActionBar.setBackgroundDrawable(new ColorDrawable(barColor));
                fileNotificationsToolbar.setBackgroundColor(barColor);
            }

            final ImageButton leftImageView = (fileNotificationsToolbar == null) ? null
                    : (ImageButton) fileNotificationsToolbar.findViewById(R.id.share_button);
            final ImageButton rightImageView = (fileNotificationsToolbar == null) ? null
                    : (ImageButton) fileNotificationsToolbar
                    .findViewById(R.id.open_button);

            // Bright branding gets white share and open icons and dark branding gets dark ones;
            // without a bar color the layout's own icons stay.
            if (useIconThemingThisTime) {
                if (colorBrightness) {
                    if (leftImageView != null) {
                        leftImageView
                                .setImageResource(R.drawable.mocha_ic_share_white);
                    }
                    if (rightImageView != null) {
                        rightImageView
                                .setImageResource(R.drawable.mocha_ic_open_with_white_36dp);
                    }
                } else {
                    if (leftImageView != null) {
                        leftImageView
                                .setImageResource(R.drawable.mocha_ic_share_dark);
                    }
                    if (rightImageView != null) {
                        rightImageView
                                .setImageResource(R.drawable.mocha_ic_open_with_dark_36dp);
                    }
                }
            }

            // If a home logo view exists, it gets right padding of the horizontal margin, and its
            // parent's background is removed.
            final ImageView logo = (ImageView) findViewById(android.R.id.home);
            if (logo != null) {
                int dimension = (int) getResources().getDimension(
                        R.dimen.mocha_activity_horizontal_margin);
                logo.setPadding(0, 0, dimension, 0);
                final ViewParent parent = logo.getParent();
                if (parent instanceof View) {
                    final View parentView = (View) parent;
                    //noinspection deprecation
                    parentView.setBackgroundDrawable(null);
                }
            }

            supportActionBar.setHomeActionContentDescription(getString(R.string.mocha_action_bar_with_org_name,
                    getString(R.string.mocha_app_name)));
        }

        // The rest client is set up from the document id only when no repository id came with the
        // intent, and only on a fresh start.
        if ((docId != null) && (repoId == null)) {
            ChatterBoxApp.initRestClient(this, docId);
        }

        // On a fresh start the add above may not have run yet, so this can find no fragment and
        // change nothing; on recreation it lays out the restored fragment.
        final FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            updateContentLayout(fm.findFragmentById(R.id.container));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mocha_menu_file_detail_activity, menu);
        final MenuItem infoMenuItem = menu
                .findItem(R.id.action_file_detail_activity_details);
        final MenuItem repliesMenuItem = menu
                .findItem(R.id.action_file_detail_activity_replies);
        // Uses the same branding rule as onCreate: with a nonzero bar color, brightness picks
        // light or dark icons; without one, the inactive light icons are used.
        final int barColor = getIntent().getIntExtra(
                "BrandingCustomBarColor",
                0x00);
        final boolean colorBrightness = getIntent().getBooleanExtra(
                "BrandingCustomBrandPrimaryColorBright", true);
        final boolean useIconThemingThisTime = barColor != 0x00;

        if (useIconThemingThisTime) {
            if (colorBrightness) {
                infoMenuItem.setIcon(R.drawable.mocha_ic_info_light);
                repliesMenuItem.setIcon(R.drawable.mocha_ic_speech_bubble_light);
            } else {
                infoMenuItem.setIcon(R.drawable.mocha_ic_info_dark);
                repliesMenuItem.setIcon(R.drawable.mocha_ic_speech_bubble_dark);
            }
        } else {
            infoMenuItem.setIcon(R.drawable.mocha_ic_info_light_inactive);
            repliesMenuItem.setIcon(R.drawable.mocha_ic_speech_bubble_light_inactive);
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        // Stops the summary session that each onResume starts.
        FileAnalytics.fileSummarySession.stop();
        getSupportFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroy();
    }

    @Override
    public final void onFileDownloadCompleted(File file) {
        // Pops the download fragment; if the state is already saved the pop throws, and the
        // warning is logged while the file is still opened.
        try {
            getSupportFragmentManager().popBackStack();
        } catch (IllegalStateException ise) {
            AppLogger.logWarning("ise, most likely activity is dead");
        }
        // A null file means nothing was downloaded, so no viewer is started.
        if (file != null) {
            openDownloadedFile(viewerTarget, fileInfo, file);
        }
    }

    @Override
    public final void onFileIsANote(String noteid) {
        // A note opens in its own screen, and this activity finishes so Back does not return to
        // the file view.
        final Intent intent = ChatterBoxApp.appProvider.getChatterIntents().getIntentForNote(this, noteid);
        startActivity(intent);
        this.finish();
    }

    @Override
    public final boolean isReadyDisplay() {
        return true;
    }

    @Override
    public final void onFileUpdated(FileInfo fileInfo) {
        // A null file info changes nothing. Otherwise the new id and version become the extras for
        // renditions shown by returnToRenditions, the details action and onRetryClicked.
        if (fileInfo != null) {
            final String docId = fileInfo.id;
            final String docVersion = fileInfo.versionNumber;
            final String docType = fileInfo.fileExtension;
            final String docTitle = fileInfo.name;
            renditionsIntent = new FileIntentHelper().createDetailIntent(FileDetailActivity.this, docId, docVersion,
                    docType, "File List", docTitle, false);
            renditionsPending = true;
        }
    }

    @Override
    public final void onNoNetworkDetected(boolean shouldNotifyUser, boolean allowRetry) {
        // Ignored while paused. The no-network fragment replaces the content without a back-stack
        // entry, and the container is pinned between the toolbar and the notifications bar like
        // any fragment other than renditions.
        if (resumed) {
            if (shouldNotifyUser) {
                FragmentManager fm = getSupportFragmentManager();
                final FragmentTransaction ft = fm.beginTransaction();
                NoNetworkFragment noNetworkFragment = new NoNetworkFragment();
                ft.replace(R.id.container, noNetworkFragment);
                ft.commitAllowingStateLoss();

                if (fragmentContainer != null) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragmentContainer.getLayoutParams();
                    lp.addRule(RelativeLayout.ABOVE, R.id.file_notifications);
                    lp.addRule(RelativeLayout.BELOW, R.id.detailsToolbar);
                    fragmentContainer.setLayoutParams(lp);
                }
            }
        }
    }

    @Override
    public final void onOpenFileRequested(ViewerTarget viewerTarget, FileInfo fileInfo) {
        // The download fragment gets its own bundle built from the file info rather than the
        // launch extras; "size" drives its percentage and "name" its title.
        final Bundle args = new Bundle();
        args.putString("sfdc_id", fileInfo.id);
        args.putString("name", fileInfo.title);
        args.putString("version", fileInfo.versionNumber);
        args.putLong("size", fileInfo.contentSize);
        args.putString("extension", fileInfo.fileExtension);
        final FileDownloadFragment fragment = new FileDownloadFragment();
        fragment.setArguments(args);
        this.viewerTarget = viewerTarget;
        this.fileInfo = fileInfo;
        showFragment(fragment);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // CLEAR_TOP brings back an existing FileListActivity in the task and closes the activities
        // above it, including this one.
        if (item.getItemId() == android.R.id.home) {
            final Bundle extras = new Bundle();
            // This tells FileListActivity that it was launched in response to
            // an up navigation action.
            extras.putBoolean("LaunchUpNavigation", true);
            final Intent intent = new Intent(this, FileListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtras(extras);
            startActivity(intent);
            return true;
        } else if (item.getItemId() == R.id.action_file_detail_activity_details) {
            // After a version change, the info fragment gets the extras of the updated version
            // instead of the launch intent's.
            final ChatterboxFragment fragment = new FileInfoFragment();
            if (renditionsIntent != null) {
                fragment.setArguments(renditionsIntent.getExtras());
            } else {
                fragment.setArguments(getIntent().getExtras());
            }

            if (fileInfo != null) {
                InstrumentationLogger.logEvent(
                        Pair.create(fileInfo.id, fileInfo.fileExtension), "FileDetail", null);
            }

            // Click event for click on "Details" button in FileDetailActivity header bar.
            AnalyticsTracker
                    .getInstance()
                    .trackEvent(
                            "user",
                            "click",
                            "file-detail-button",
                            "header",
                            null, null, null);

            showFragment(fragment);
            return true;
        } else if (item.getItemId() == R.id.action_file_detail_activity_replies) {
            // Replies goes back to renditions, rebuilding them if the version has changed.
            returnToRenditions();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Cleared first, so a no-network report that arrives while paused does not swap fragments.
        resumed = false;
        FilePreviewCleanupUtil.clearPreviews(this, true);
    }

    @Override
    public final boolean onPrepareOptionsMenu(final Menu menu) {
        final FragmentManager fm = getSupportFragmentManager();
        // Only one of the two actions is visible at a time: details while renditions are on top,
        // replies otherwise.
        final boolean showBackNavOption = fm
                .findFragmentById(R.id.container) instanceof FileRenditionsFragment;
        menu.findItem(R.id.action_file_detail_activity_details).setVisible(
                showBackNavOption);
        menu.findItem(R.id.action_file_detail_activity_replies).setVisible(
                !showBackNavOption);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        FileAnalytics.fileSummarySession.start();
    }

    @Override
    public final void onRetryClicked() {
        // launch the original file report again
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction ft = fm.beginTransaction();
        final Fragment fragment = new FileRenditionsFragment();
        if (renditionsIntent != null) {
            fragment.setArguments(renditionsIntent.getExtras());
        } else {
            fragment.setArguments(getIntent().getExtras());
        }
        // Replaces the no-network fragment without a back-stack entry; a plain commit throws if
        // the state has already been saved.
        ft.replace(R.id.container, fragment);
        ft.commit();
    }

    public final void openDownloadedFile(ViewerTarget viewerTarget, FileInfo fileInfo, File file) {
        if (viewerTarget instanceof FileOptionItem) {
            viewerTarget.createIntent();
        } else {
            final Context appContext = getApplicationContext();
            // The downloaded file is exposed as a content URI under the app's FileProvider
            // authority and typed with the file info's MIME type; the read grant lets the viewer
            // app open it.
            final String authority = AndroidCommonFileProvider.getAuthority(appContext);
            final Uri uriFile = FileProvider.getUriForFile(appContext, authority, file);
            final Intent intent = viewerTarget.createIntent();
            intent.setAction(Intent.ACTION_VIEW).setDataAndType(uriFile,
                    fileInfo.getContentMimeType());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);
        }
    }

    /**
     * Bundle key under which onSaveInstanceState stores the shown title and onCreate reads it
     * back.
     */
    private static final String KEY_TITLE = "sfdc.actionbar.title";

    @Override
    public final androidx.appcompat.view.ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback) {
        // Returning null leaves starting the action mode to the default handling.
        return null;
    }

    @Override
    public final void onSupportActionModeStarted(androidx.appcompat.view.ActionMode mode) {
    }

    @Override
    public final void onSupportActionModeFinished(androidx.appcompat.view.ActionMode mode) {
    }

    /**
     * Created in onCreate before any view is set, and used for the content view and the support
     * action bar.
     */
    public androidx.appcompat.app.AppCompatDelegate delegate;

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (titleView != null && outState != null) {
            if (titleView != null) {
                // The saved title is whatever the toolbar title view currently shows, which
                // onCreate puts back on recreation.
                final CharSequence title = titleView.getText();
                if (title != null) {
                    outState.putString(KEY_TITLE, title.toString());
                }
            }
        }
    }
}

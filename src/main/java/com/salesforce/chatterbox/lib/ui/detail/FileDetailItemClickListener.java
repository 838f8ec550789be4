/*
 * Handles taps on the fragment's open-in and share grids; the action code given at construction
 * decides how the tapped adapter item is read. Action 0 treats the item as a viewer target and
 * opens the file. File options go to the host activity directly, while external apps are used only
 * after a storage encryption check and analytics logging. Any other action treats the item as an
 * OpenInItem, may log an email click, and dispatches on its type to sharing or to the share link
 * dialog.
 */
package com.salesforce.chatterbox.lib.ui.detail;

import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import analytics.Analytics;
import analytics.events.BaseAnalytics;
import instrumentation.EventLogging;

import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.offline.StorageEncryptionChecker;
import com.salesforce.chatterbox.lib.ui.SecuritySettingsDialog;

import java.util.logging.Logger;

/**
 * Back listener for user-interaction with the action items displayed on the fragment.
 */
public final class FileDetailItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * What action to take
     */
    public final int action;

    /**
     * The fragment we're watching.
     */
    public final FileInfoFragment fragment;

    public FileDetailItemClickListener(FileInfoFragment f, int a) {
        action = a;
        fragment = f;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final FileInfoFragment f = fragment;
        switch (action) {
            case 0:
                Object o = parent.getAdapter().getItem(position);
                // Null items and the no-app placeholder do nothing; every other item in this grid
                // is cast to ViewerTarget.
                if (o != null && !(o instanceof OpenInNoAppItem)) {
                    ViewerTarget vt = (ViewerTarget) o;
                    // File options are opened by the host activity and skip both the encryption
                    // check and the analytics below.
                    if (vt instanceof FileOptionItem) {
                        ((FileDetailActivity) fragment.getActivity()).openDownloadedFile(vt, null, null);
                        break;
                    }
                    FragmentActivity activity = f.getActivity();
                    FragmentManager fmgr = f.getFragmentManager();
                    // The file is handed to an external app only when device storage is encrypted;
                    // otherwise a security settings dialog is shown and nothing is opened.
                    if (StorageEncryptionChecker.isStorageEncrypted(activity)) {
                        FileInfo fi = f.fileInfo;
                        analytics.InstrumentationLogger.logEvent(Pair.create(fi.id, fi.fileExtension), "FileOpenInExternal", "detail");

                        FileAnalytics.FileSummarySession session = FileAnalytics.fileSummarySession;
                        session.putBooleanProperty("File Shared", true);
                        session.putProperty("Share Type", "Open In");
                        // The flag is put on the host's intent before the host is asked to open
                        // the file, so it is already set when the open request runs.
                        f.getActivity().getIntent().putExtra("skip_background_check", true);
                        ((FileInfoFragment.OnOpenFileRequested) f.getActivity()).onOpenFileRequested(vt, f.fileInfo);
                    } else {
                        new SecuritySettingsDialog().show(fmgr, "dialog");
                    }
                }
                break;
            default:
                OpenInItem oii = (OpenInItem) parent.getAdapter().getItem(position);

                if (oii instanceof ShareTargetItem) {
                    ShareTargetItem sti = (ShareTargetItem) oii;
                    // Share targets whose package name contains "mail" send an email-button click
                    // event before the type dispatch below.
                    if (sti.getTargetPackage().contains("mail")) {
                        analytics2.AnalyticsTracker analytics = Analytics.getInstance();
                        Logger logger = EventLogging.logger;
                        analytics.sendEvent("user", "click", "file-email-button", "footer", null, null, null);
                    }
                }

                // Type 0, such as ShareDetailItem, shares the file as a viewer target. Type 1,
                // such as ActionDetailItem, opens the share link dialog. Any other type, including
                // the default -1, falls through with no action.
                switch (oii.getType()) {
                    case 0:
                        f.shareFile((ViewerTarget)oii);
                        break;
                    case 1:
                        f.showShareLinkDialog();
                        break;
                }
        }
    }
}

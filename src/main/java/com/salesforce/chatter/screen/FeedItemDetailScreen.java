/*
 * Runs the screen that shows one feed item with its comments and a footer for writing a reply with
 * an optional attachment. The footer fragment is added in setView and calls back into
 * onFragmentLoaded, which binds the text field, restores saved text with its mentions, and picks
 * up a file passed in the launch extras. Results from the camera, the gallery, the device file
 * picker, the Chatter Box picker, people search and the group picker come back through
 * onActivityResult, which updates the shared attachment fields (path, name, temp flag, Chatter Box
 * flag, source). onSendClick packs the text and attachment into a post intent for
 * CommentListFragment and then clears that state. A rechat group-picker result that arrives while
 * the screen is paused is held in rCode and rechatIntent until onPostResume replays it.
 */
package com.salesforce.chatter.screen;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Annotation;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.ui.LaserProgressBar;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.chatter.AtMentionValidationInterface;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AddRemoveAttachmentFragment;
import com.salesforce.chatter.fragment.BaseDetailFragment;
import com.salesforce.chatter.fragment.ChatterAlertDialogFragment;
import com.salesforce.chatter.fragment.CommentListFragment;
import com.salesforce.chatter.fragment.DiscardContinueDialogFragment;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;
import com.salesforce.chatter.fragment.FooterFragment;
import com.salesforce.chatter.fragment.OnStageItemClickListener;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.StageItemClick;
import com.salesforce.chatter.fragment.UploadFileChooserFragment;
import com.salesforce.chatter.push.Notifications;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.chatterbox.lib.ui.upload.UploadFragmentBase;
import com.salesforce.chatterbox.lib.ui.util.FileUploadHelper;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.contentproviders.Uris;
import com.salesforce.ui.AtMentionEditText;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.CameraHelper;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Besides being the detail screen, this activity is the callback target for the footer fragment,
 * the text field's watcher, the no-network fragment, stage item clicks, the discard/continue
 * dialog and at-mention validation.
 */
public class FeedItemDetailScreen extends BaseDetailScreen implements FooterFragment.FragmentLoaded, TextWatcher,
        NoNetworkFragment.OnNoNetworkListener, NoNetworkFragment.OnRetryClickedListener, OnStageItemClickListener,
        DiscardContinueDialogFragment.OnDiscardContinueClickListener, AtMentionValidationInterface {

    /**
     * Set to true on both the group picker and the people picker intents started from this screen.
     */
    public static final String RETURN_ID_ON_CLICK = "return_id_on_click";
    /**
     * Extra keys read from the people search and group picker results; KEY_IS_EXTERNAL defaults to
     * false when missing.
     */
    public static final String KEY_RECORD_NAME = "recordName";
    public static final String KEY_RECORD_ID = "recordId";
    public static final String KEY_IS_EXTERNAL = "isExternal";
    public static final String KEY_RESTORE_LIST_POSITION = "restoreListPos";
    /**
     * Int extra read by buildDetailArgs and passed on as the detail fragment's feed type.
     */
    public static final String FEED_TYPE = "com.salesforce.chatter.screen.FeedItemDetailScreen.FEED_TYPE";
    /**
     * Read by buildListArgs as the comment list's parentId and returned by getParentRecordId.
     */
    public static final String PARENT_ID =
            "com.salesforce.chatter.screen.FeedItemDetailScreen.PARENT_ID";
    public static final String ARG_REFRESH_FEED_LIST =
            "com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST";
    /**
     * Logcat tag
     */
    protected final String TAG = FeedItemDetailScreen.class.getSimpleName();
    /**
     * Logger object
     */
    private static Logger logger = LogFactory.getLogger(FeedItemDetailScreen.class);
    /**
     * Logger with FileUploadHelper as the tag
     */
    protected static final Logger LOGGER = LogFactory.getLogger(FileUploadHelper.class);
    /**
     * Created in setView; onNoNetworkDetected removes this same instance and onRetryClicked adds
     * it back.
     */
    protected FooterFragment footerFragment;
    /**
     * Looked up lazily by id in several methods, because the footer's views only exist once the
     * footer fragment has loaded.
     */
    protected AtMentionEditText footerText;
    private View peoplePickerButton;
    // Variables related to rechat/reshare
    private boolean fragIsActive = false;
    /**
     * Holds a group picker result that arrived while fragIsActive was false. Resetting it to 0
     * (Activity.RESULT_CANCELED) marks that nothing is pending, because onPostResume only replays
     * when it equals RESULT_OK (-1).
     */
    private int rCode;
    private Intent rechatIntent;
    /**
     * The send button to be used with the footerfragment/edittext
     */
    private Button sendButton;
    /**
     * The absolute path to the local file to attach to the comment
     */
    private String attachedFilePath;
    /**
     * The name of the file to attach to the comment
     */
    private String attachedFileName;
    /**
     * True when the attached file has been created "temporarily"
     * from a taken photo, and is not meant to be persisted on the
     * local device. When false, the attached file wasn't created
     * for this use case, and therefore should be persisted
     */
    private boolean isTempFileAttached;
    /**
     * True when a Salesforce file (picked from Chatter Box) is attached
     */
    private boolean isCbFileAttached;
    /**
     * Used to get source of the file attached to the comment
     */
    private String attachedFileSource;
    /**
     * Repository id from a Chatter Box pick, sent as "repositoryId" in onSendClick and cleared by
     * resetAttachedFileInfo.
     */
    private String externalRepoId;
    /**
     * A stage item click held back while the footer has unsaved data; onContinue runs it and
     * onDiscard drops it.
     */
    private StageItemClick mDeferredStageItemClick;
    private final CameraHelper mCameraHelper = CameraHelper.getInstance();

    /**
     * Determine if a temporary file was attached
     *
     * @return true if a temporary file is attached, false otherwise
     */
    public boolean isTempFileAttached() {
        return isTempFileAttached;
    }

    /**
     * Check if either an external file (Chatter Box) or a local file (Android) is attached
     *
     * @return true if either type is attached, false if neither.
     */
    private boolean isFileAttached() {
        // A Chatter Box pick counts as attached even though attachedFilePath stays null; in that
        // case attachedFileName holds the picked file's sfdc_id rather than a file name.
        return isCbFileAttached || (attachedFilePath != null);
    }

    /**
     * Posts the change to the UI thread, so it can be called from any thread;
     * detailsLoadedReceiver calls it with false.
     */
    public void showProgressBar(final boolean show) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LaserProgressBar.setLaserVisibility(FeedItemDetailScreen.this, show);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the details-loaded signal is handled
        // for the whole life of the activity, unlike commentPushReceiver, which is only active
        // while resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(detailsLoadedReceiver,
                new IntentFilter("com.salesforce.chatter.fragment.FeedItemDetailFragment.DETAILS_LOADED"));
    }

    /**
     * Called once the footer fragment has its views, which is why the findViewById lookups for the
     * footer's views happen here.
     */
    @Override
    public void onFragmentLoaded(final Bundle savedInstanceState) {
        // Without launch extras nothing in this method runs, including the restore of saved text.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The null checks mean a repeated call doesn't add this screen as a text watcher a
            // second time.
            if (footerText == null) {
                footerText = (AtMentionEditText) findViewById(R.id.footer_comment_text);
                footerText.addTextChangedListener(this);
            }
            if (peoplePickerButton == null) {
                peoplePickerButton = (View) findViewById(R.id.people_picker_button);
            }
            CharSequence savedText = null;
            if (savedInstanceState != null) {
                savedText = savedInstanceState.getCharSequence("repost_PostText");
            }
            if (savedText != null) {
                //to preserve mentions we need to check for existing annotations (mentions)
                SpannableString savedTextSpan = new SpannableString(savedText);
                Annotation[] annotations = savedTextSpan.getSpans(0, savedTextSpan.length(),
                        Annotation.class);
                // Each plain Annotation is swapped for a SortableAnnotation with key "id" and the
                // same value over the same range. For example, a mention covering characters 6 to
                // 12 is removed and re-added at 6 to 12, exclusive at both ends, so typing next to
                // it doesn't stretch the mention.
                for (Annotation annotation : annotations) {
                    int spanStart = savedTextSpan.getSpanStart(annotation);
                    int spanEnd = savedTextSpan.getSpanEnd(annotation);
                    savedTextSpan.removeSpan(annotation);
                    savedTextSpan.setSpan(footerText.new SortableAnnotation("id",
                            annotation.getValue()), spanStart, spanEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                footerText.setText(savedTextSpan);
            }

            // These are the keys onSendClick puts on its post intent, which targets this class, so
            // launching that intent reattaches its file here, always as a non-temporary file.
            String filePath = getIntent().getExtras().getString("FilePath");
            String fileName = getIntent().getExtras().getString("FileName");
            if (filePath != null && fileName != null) {
                setAttachedFileInfo(filePath, fileName, false);
            }
        }
    }

    @Override
    protected void setView() {
        super.setView();
        // With the path cleared, the footer's initial attached flag below is true only if a
        // Chatter Box file is already attached.
        attachedFilePath = null;
        footerFragment = buildFooterFragment();
        footerFragment.setFileAttached(isFileAttached());

        // The footer goes into R.id.footer; onRetryClicked later re-adds the same instance into
        // this container.
        getSupportFragmentManager().beginTransaction().add(R.id.footer, footerFragment).commit();
    }

    private FooterFragment buildFooterFragment() {
        return new FooterFragment();
    }

    @Override
    public void onResume() {
    	super.onResume();
    	// Registered in onResume and unregistered in onPause, so comment pushes are handled only
    	// while the screen is in the foreground.
    	LocalBroadcastManager.getInstance(this).registerReceiver(
                commentPushReceiver, new IntentFilter("com.salesforce.chatter.c2dm.COMMENT_RECEIVED"));
    }
    
    @Override
    public void onPause() {
    	super.onPause();
    	// While this is false, afterPickerCalled stores a rechat result instead of showing its
    	// dialog, and onPostResume replays it once the screen is active again.
    	fragIsActive = false;
    	LocalBroadcastManager.getInstance(this).unregisterReceiver(commentPushReceiver);
    }
    
    private final BroadcastReceiver commentPushReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        	String postId = intent.getExtras().getString("com.salesforce.chatter.c2dm.POST_ID");
        	ChatterScreen screen = FeedItemDetailScreen.this;
        	
        	//If it's the same item
        	if (SfdcIdUtil.equals(postId, detailEntityId)) {
        		//Clear notification, then sync, after sync, comment list will be updated
        		Notifications.clearAllFeedNotifications(context);
        		screen.onSyncNow((View) null);
        	}
        }
    };

    private final BroadcastReceiver detailsLoadedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
           // The progress bar stays up until FeedItemDetailFragment broadcasts DETAILS_LOADED.
           showProgressBar(false);
        }
    };

    @Override
    public void onDestroy() {
    	super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(detailsLoadedReceiver);
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    	// Only the text with its parcelable spans is stored, and super.onSaveInstanceState is not called.
    	// onFragmentLoaded rebuilds mentions from any Annotation spans it finds.
    	if (footerText != null) {
	    	CharSequence savedText_json = new SpannableString(footerText.getText());
	    	// Stored under the key that onFragmentLoaded reads back.
	    	outState.putCharSequence("repost_PostText", savedText_json);
    	}
    }
    
    @Override
    protected BaseDetailFragment buildDetailFragment() {
        // The casts of mDetailFragment to FeedItemDetailFragment in this class expect this type.
        return new FeedItemDetailFragment();
    }

    @Override
    protected PagingListFragment buildListFragment() {
        // The casts of mListFragment to CommentListFragment in this class expect this type.
        return new CommentListFragment();
    }

    @Override
    protected Bundle buildDetailArgs() {
        Bundle ret = super.buildDetailArgs();

        ret.putString("itemContext", FeedItemRowTypes.ItemContext.DETAIL.name());

        Bundle extras = getIntent().getExtras();
        // With no extras, the feed type falls back to MY_CHATTER. With extras that lack FEED_TYPE,
        // getInt returns 0, which is the ordinal of the enum's first constant.
        if (extras == null) {
            ret.putInt("com.salesforce.chatter.ARG_FEED_TYPE", FeedListType.MY_CHATTER.ordinal());
        } else {
            ret.putInt("com.salesforce.chatter.ARG_FEED_TYPE", extras.getInt(FEED_TYPE));
        }

        return ret;
    }

    @Override
    protected Bundle buildListArgs() {
        Bundle ret = super.buildListArgs();

        Bundle extras = getIntent().getExtras();
        // If the extras lack PARENT_ID, parentId is put as null.
        if (extras != null) {
            ret.putString("parentId", extras.getString(PARENT_ID));
        }

        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes used here: 2 is the camera, 3 the gallery, 9 the post activity, 10 the
        // rechat group picker, 50 the Chatter Box picker, 51 the device file picker and 100 people
        // search. The source label is set before each handler so onSendClick can send it as
        // "uploadFileSource".
        switch (requestCode) {
            case 2:
                attachedFileSource = "Take a Photo";
                onTakePictureDone(resultCode);
                break;
            case 3:
                attachedFileSource = "Camera Roll";
                onPickPictureDone(data);
                break;
            case 9:
                if (data != null) {
                    logger.logp(Level.INFO, TAG, "onActivityResult", "Post activity finished");
                    ((CommentListFragment) mListFragment).onPostComment(data);
                }
                break;
            case 10:
                // group picker for rechat: handled without touching the footer attachment state
                super.onActivityResult(requestCode, resultCode, data);
                // The early return skips the footer attached-flag refresh at the end of this
                // method.
                afterPickerCalled(resultCode, data);
                return;
            case 50:
                onPickFileFromCBDone(data);
                break;
            case 51:
                attachedFileSource = "Choose File";
                onPickFileFromDeviceDone(data);
                break;
            case 100:
                onPeopleSearchDone(data);
                break;
            default:
                break;
        }
        // Every code other than 10, including unknown ones, reaches the base handler and then the
        // footer flag refresh.
        super.onActivityResult(requestCode, resultCode, data);
        // For code 51 the file is resolved asynchronously, so at this point the flag still shows
        // the old state; PickFilesTask.onPostExecute updates it later through setAttachedFileInfo
        // or resetAttachedFileInfo.
        footerFragment.setFileAttached(isFileAttached());
    }
    
    private void onPickFileFromDeviceDone(@Nullable Intent data) {
        if (data != null) {
            PickFilesTask task = new PickFilesTask(getApplicationContext());
            task.execute(data);
        }
    }

    private void onPeopleSearchDone(@Nullable Intent data) {
        if (data != null) {
            String recordName = data.getStringExtra(KEY_RECORD_NAME);
            String recordId = data.getStringExtra(KEY_RECORD_ID);
            boolean isExternal = data.getBooleanExtra(KEY_IS_EXTERNAL, false);

            // Inserts the picked person as a mention in the footer text.
            footerFragment.addAtMention(recordName, recordId, isExternal);
        }
    }

    private void onPickPictureDone(@Nullable Intent data) {
        if (data != null) {
            // Index 0 holds the path and index 1 the file name, matching the order of
            // setAttachedFileInfo's arguments.
            String[] file = mCameraHelper.getGalleryPicture(FeedItemDetailScreen.this, data);
            if (null == file[0] || null == file[1]) {
                ActivityHelpers.showToast(FeedItemDetailScreen.this, R.string.photo_attach_error, Toast.LENGTH_LONG);
                // Resetting with true also clears any earlier attachment and deletes it if it was
                // a temporary file.
                resetAttachedFileInfo(true);
            } else {
                setAttachedFileInfo(file[0], file[1], false);
            }
        }
    }

    private void onPickFileFromCBDone(@Nullable Intent data) {
        if (data != null) {
            // Only the Chatter Box flag, id and repository are set; attachedFilePath is left as it
            // was, and onSendClick checks the path before the Chatter Box flag.
            isCbFileAttached = true;
            attachedFileName = data.getStringExtra("sfdc_id");
            externalRepoId = data.getStringExtra("repositoryId");
            updateShareEnabled();
        }
    }

    private void onTakePictureDone(int resultCode) {
        if (Activity.RESULT_OK == resultCode) {
            // The camera writes to a temp file, which is renamed to the upload destination; the
            // photo is attached only if that rename succeeds.
            File dest = mCameraHelper.getFileForUpload(FeedItemDetailScreen.this);

            boolean b = false;
            File camTempFile = mCameraHelper.getTempFileForCamera(FeedItemDetailScreen.this, false);
            if ((dest != null) && (camTempFile != null)) {
                b = camTempFile.renameTo(dest);
            }

            // b stays false when either file is null or renameTo fails, and in each of those cases
            // the no-external-storage toast is shown.
            if (!b) {
                mCameraHelper.showToastForNoExternalStorage(FeedItemDetailScreen.this);
                logger.severe("Could not rename " + camTempFile + " to " + dest);
            } else {
                // Camera photos are marked temporary, so a later reset with true deletes them; the
                // name comes from the file_upload_name string.
                setAttachedFileInfo(
                        dest.getAbsolutePath(),
                        mCameraHelper.generateFileName(getString(R.string.file_upload_name)),
                        true);
            }
        } else {
            // On any result other than RESULT_OK, the camera temp file is deleted.
            mCameraHelper.deleteCameraTempFile(this);
        }
    }
    
    /**
     * Resolves a picked device file off the UI thread. onPostExecute runs on the UI thread, so it
     * can update the attachment fields and the footer directly.
     */
    private class PickFilesTask extends AsyncTask<Intent, Void, FileUploadHelper.FileHolder> {
        
        protected Context mContext;
        
        public PickFilesTask(Context ctx) {
            mContext = ctx;
        }

        @Override
        protected FileUploadHelper.FileHolder doInBackground(Intent... data) {
            // Only the first intent is used, and both the Uri and the MIME type are taken from it.
            FileUploadHelper.FileHolder fileHolder = FileUploadHelper.getFileFromUri(mContext, data[0].getData(), data[0].getType());
            return fileHolder;
        }
        
        @Override
        protected void onPostExecute(FileUploadHelper.FileHolder fileHolder) {
            if (fileHolder == null) {
                ActivityHelpers.showToast(mContext, R.string.error_msg_toast, Toast.LENGTH_LONG);
                // A null holder means the file couldn't be resolved, so an error toast is shown
                // and any earlier attachment is cleared.
                resetAttachedFileInfo(true);
            } else {
                // The helper's isTempFile flag decides whether a later reset with true deletes
                // this file.
                setAttachedFileInfo(fileHolder.file.getAbsolutePath(), fileHolder.fileName, fileHolder.isTempFile);
            }
        }
    }
    
    /**
     * Set attached file's path, and whether it's a temporary file.
     *
     * @param filePath      the absolute path to the attached file
     * @param fileName      the name of the file
     * @param isTempFile    true when the attached file is to be treated temporarily (to be deleted later),
     *                      or false when it should be persisted
     */
    protected void setAttachedFileInfo(String filePath, String fileName, boolean isTempFile) {
        mCameraHelper.cleanupTempFiles(getApplicationContext(), (new File(filePath)));

        attachedFilePath = filePath;
        attachedFileName = fileName;
        isTempFileAttached = isTempFile;
        // The footer is told about the attachment and the send button state is refreshed.
        footerFragment.setFileAttached(true);
        updateShareEnabled();
    }

    /**
     * Resets all of the file info for the last attached file.
     * Call this in cases where an error occurs, or where the user backs out of
     * attaching a local file.
     *
     * @param shouldDeleteTempFile  true when the temporary file should be deleted,
     *                              false when it either shouldn't be deleted,
     *                              or it's already been deleted.
     */
    public void resetAttachedFileInfo(boolean shouldDeleteTempFile) {
        // The file is deleted only when the caller asks for it, something is attached and it was
        // marked temporary; the deletion uses attachedFilePath.
        if (shouldDeleteTempFile && isFileAttached() && isTempFileAttached) {
            mCameraHelper.deleteLocalTempFile(getApplicationContext(), attachedFilePath);
        }
        // All five attachment fields are cleared, so afterwards isFileAttached is false.
        attachedFileName = null;
        attachedFilePath = null;
        externalRepoId = null;
        isTempFileAttached = false;
        isCbFileAttached = false;
        footerFragment.setFileAttached(false);
        updateShareEnabled();
    }

    public String getAttachedFilePath() {
        return attachedFilePath;
    }

    private void updateShareEnabled() {
        // May run before onFragmentLoaded has cached the views, so both are looked up here if
        // needed.
        if (sendButton == null) {
            sendButton = (Button) findViewById(R.id.button_footer_send);
        }

        if (footerText == null) {
            footerText = (AtMentionEditText) findViewById(R.id.footer_comment_text);
        }

        // Only the text length matters: an empty comment with a photo attached still leaves the
        // send button disabled.
        if (footerText.getText().length() > 0) {
            sendButton.setEnabled(true);
        } else {
            sendButton.setEnabled(false);
        }

    }

    /**
     * Opens the group list for rechat with request code 10; the result comes back through
     * onActivityResult to afterPickerCalled.
     */
    public void callPicker() {
        Intent intent = Intents.getObjectHomeIntent(this, "CollaborationGroup", getString(R.string.cb__action_groups));
        intent.putExtra(RETURN_ID_ON_CLICK, true);
        intent.putExtra("new_button_visibility_override", false);
        intent.putExtra("ARG_SHOW_CUSTOM_LIST_VIEW", false);
        startActivityForResult(intent, 10);
    }

    /**
     * When the screen is active and the result is RESULT_OK with data, it shows the reshare
     * confirm dialog and clears the pending state. When the screen is not active, it stores the
     * result. For example, a result arriving while paused sets rCode to -1, then onPostResume sets
     * fragIsActive and calls this again, which shows the dialog and sets rCode back to 0.
     */
    protected void afterPickerCalled(int resultCode, @Nullable Intent data) {
        if (fragIsActive) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    logger.log(Level.WARNING, "Rechat GroupPicker returned with a null intent");
                } else {
                    String name = data.getStringExtra(KEY_RECORD_NAME);
                    String id = data.getStringExtra(KEY_RECORD_ID);
                    ChatterAlertDialogFragment dialog = ChatterAlertDialogFragment.newYesNoInstance(
                            getString(R.string.rechat_post_toast, name), id, detailEntityId);
                    dialog.show(getSupportFragmentManager(), "ChatterReshareDialog");
                    // Clearing these stops onPostResume from replaying a result that has already
                    // been handled.
                    fragIsActive = false;
                    rCode = 0;
                    rechatIntent = null;
                }
            }
        } else {
            rCode = resultCode;
            rechatIntent = data;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Must be set before the replay below, because afterPickerCalled checks it.
        fragIsActive = true;

        if (rCode == Activity.RESULT_OK) {
            afterPickerCalled(rCode, rechatIntent);
        }
    }

    public void onRechatFeedItem(final View v) {
        // Expects the view's tag to hold the feed item id as a String.
        rechatFeedItem((String) v.getTag());
    }

    public void rechatFeedItem(String feedItemId) {
        ChatterAlertDialogFragment dialog = ChatterAlertDialogFragment
                .newMeGroupInstance(client.getUserId(), feedItemId);
        dialog.show(getSupportFragmentManager(), "ChatterReshareDialog");
    }

    /**
     * These handlers pass clicks from the detail view to FeedItemDetailFragment; only some of them
     * check that the fragment is present first.
     */
    public void onShowPollResults(final View v) {
        if (mDetailFragment != null) {
            ((FeedItemDetailFragment) mDetailFragment).onShowPollResults(v);
        }
    }

    @Override
    public void onLikeUnlike(final View v) {
        ((FeedItemDetailFragment) mDetailFragment).onLikeUnlike(v);
    }

    public void onShowItemOptions(final View view) {
        ((FeedItemDetailFragment) mDetailFragment).onShowItemOptions(view);
    }

    public void onSubmitVote(View v) {
        if (mDetailFragment != null) {
            ((FeedItemDetailFragment) mDetailFragment).onSubmitVote(v);
        }
    }

    /**
     * Comment like toggles go to the comment list rather than the detail fragment.
     */
    public void onCommentLikeUnlike(final View v) {
        ((CommentListFragment) mListFragment).onCommentLikeUnlike(v);

    }

    public void onRefreshPollResults(View v) {
        if (mDetailFragment != null) {
            ((FeedItemDetailFragment) mDetailFragment).onRefreshPoll();
        }
    }

    public DialogFragment getDeleteDialog() {
        return ((FeedItemDetailFragment) mDetailFragment).getDeleteDialog();
    }

    public View getDetailView() {
        return mDetailFragment.getDetailView();
    }

    @Override
    boolean isExternalEntity() {
        return false;
    }

    /**
     * The same button opens the chooser when nothing is attached and the remove dialog when
     * something is.
     */
    public void onAttachFile(View v) {
        // If no file attached, open a chooser dialog, otherwise remove the attachment
        if (!isFileAttached()) {
            UploadFileChooserFragment addAttachDialog = (UploadFileChooserFragment) UploadFileChooserFragment.newInstance();
            addAttachDialog.show(getSupportFragmentManager(), "dialog");
        } else {
            AddRemoveAttachmentFragment removeAttachDialog = (AddRemoveAttachmentFragment) AddRemoveAttachmentFragment.newInstance();
            removeAttachDialog.setRemoveAttachmentListener(new AddRemoveAttachmentFragment.RemoveAttachmentListener() {
                @Override
                public void removeAttachment() {
                    // Removing through the dialog deletes a temporary file such as a camera photo.
                    resetAttachedFileInfo(true);
                }
            });
            removeAttachDialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Set up an intent to tell the list fragment to send out a post request
     *
     * @param v send button
     */
    public void onSendClick(final View v) {
        if (footerText == null) {
            footerText = (AtMentionEditText) findViewById(R.id.footer_comment_text);
        }
        Intent postIntent = new Intent(this, FeedItemDetailScreen.class);
        // The data Uri is the FeedItem provider authority followed by "/detail/" and the item id.
        postIntent.setData(Uri.parse(Uris.getAuthorityUri("com.salesforce.chatter.provider.FeedItem") + "/detail/" + detailEntityId));
        postIntent.putExtra("BodyDisplay", footerText.getText().toString());
        // BodyDisplay is the plain text; BodyData comes from the text field's getPostData.
        postIntent.putExtra("BodyData", footerText.getPostData());
        postIntent.putExtra("TargetId", detailEntityId);
        // A local file takes priority. Otherwise a Chatter Box file is sent by its id and
        // repository, with both the type and the source labelled "Salesforce File".
        if (attachedFilePath != null) {
            postIntent.putExtra("FilePath", attachedFilePath);
            postIntent.putExtra("FileName", attachedFileName);
            String fileType = UploadFragmentBase.contentTypeFromUrl(attachedFileName).getFileExtension();
            postIntent.putExtra("FileType", fileType);
            postIntent.putExtra("uploadFileSource", attachedFileSource);
        } else if (isCbFileAttached) {
            postIntent.putExtra("uploadFileSource", "Salesforce File");
            postIntent.putExtra("FileType", "Salesforce File");
            postIntent.putExtra("sfdc_id", attachedFileName);
            postIntent.putExtra("repositoryId", externalRepoId);
        }
        // Carries the temp flag along with the file, because the reset below keeps the file on
        // disk.
        postIntent.putExtra("DelTmpFile", isTempFileAttached);
        boolean hasAttachment = attachedFilePath != null || isCbFileAttached;
        postIntent.putExtra("hasAttachment", hasAttachment);
        postIntent.putExtra("mentionsCount", footerText.getNumAtMentions());

        //indicate this intent was generated from a local notification
        postIntent.putExtra("fromLocalNotification", true);

        //if it has an attachment then send the "upload failed" message
        if (postIntent.getBooleanExtra("hasAttachment", false)) {
            //has an attachment
            postIntent.putExtra("Type", "Upload Failed Notification");
        } else {//doesn't have an attachment
            postIntent.putExtra("Type", "Post Failed Notification");
        }
        // The repost PendingIntent wraps postIntent before RepostIntent is added, so the repost
        // copy does not contain itself. Each post gets its own request code, so its PendingIntent
        // keeps that post's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), postIntent, 0);
        postIntent.putExtra("RepostIntent", pendingIntent);
        ((CommentListFragment) mListFragment).onPostComment(postIntent);
        hideKeyboard(v);
        // The text is cleared before the reset below, so the updateShareEnabled call inside it
        // sees empty text and disables the send button.
        footerText.setText("");
        // the attached file is handed over with the post, so it is not deleted here
        resetAttachedFileInfo(false);
    }

    public void onAtMentionClick(final View v) {
        // Opens the user list as an at-mention picker with request code 100; the result goes to
        // onPeopleSearchDone.
        Intent intent = Intents.getObjectHomeIntent(this, "User", ChatterApp.people);
        intent.putExtra(RETURN_ID_ON_CLICK, true);
        // inform user list fragment that this is an at mention dialog, not a simple list selector
        intent.putExtra("ARG_AT_MENTION", true);
        startActivityForResult(intent, 100);
    }

    public void setIsExternal(boolean isExternal) {
        // Passes the external flag through to the footer fragment.
        footerFragment.setParentExternal(isExternal);
    }

    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Uses the window token of the given view, which is the send button when called from
        // onSendClick.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Enables the people picker button only while at-mention autocomplete is available
    @Override
    public void afterTextChanged(Editable s) {
        if (peoplePickerButton != null) {
            peoplePickerButton.setEnabled(footerText.isAutoCompleteEnabled());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onDiscard(DiscardContinueDialogFragment fragment) {
        // The deferred stage item click is dropped, and the sliding menu's back handling runs
        // instead.
        slidingMenuFragment.onBackPressed();
        mDeferredStageItemClick = null;
    }

    @Override
    public void onContinue(DiscardContinueDialogFragment fragment) {
        // Delete temp file (pulled from camera) if necessary
        if (isTempFileAttached()) {
            // Continuing drops the unsaved footer data, so a temporary camera file is deleted
            // before the deferred click runs.
            mCameraHelper.deleteLocalTempFile(this, getAttachedFilePath());
        }

        if (mDeferredStageItemClick != null) {
            mDeferredStageItemClick.click();
            mDeferredStageItemClick = null;
        }
    }

    @Override
    public boolean onStageItemClick(StageItemClick itemClick) {
        boolean canClick;
        // When the footer has unsaved data, the click is held back and reported as not handled; it
        // runs later from onContinue or is dropped in onDiscard.
        if ((footerFragment != null) && footerFragment.isDataUnsaved()) {
            mDeferredStageItemClick = itemClick;
            footerFragment.onDataIsUnsaved();
            canClick = false;
        } else {
            mDeferredStageItemClick = null;
            canClick = true;
        }
        return canClick;
    }

    @Override
    public void onNoNetworkDetected(boolean showNoNetwork, boolean displayDialog)
    {
        // Only acts while the screen is visible. frag1 is stretched to fill the screen and the
        // list and footer are removed, so only the no-network view shows; commitAllowingStateLoss
        // lets this run even after the state has been saved.
        if (visible && showNoNetwork) {
            findViewById(R.id.frag1).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            getSupportFragmentManager().beginTransaction()
            .remove(mListFragment)
            .remove(footerFragment)
            .replace(R.id.frag1, new NoNetworkFragment())
            .commitAllowingStateLoss();
        }
    }

    @Override
    public void onRetryClicked()
    {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Nothing happens if the network is still down. Otherwise frag1 goes back to wrap-content
        // height and the same detail, list and footer instances are put back in place.
        if (ActivityHelpers.isNetworkAvailable(cm)) {
            findViewById(R.id.frag1).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            getSupportFragmentManager().beginTransaction()
            .replace(R.id.frag1, mDetailFragment)
            .add(R.id.frag2, mListFragment)
            .add(R.id.footer, footerFragment)
            .commitAllowingStateLoss();
            //Expedite transaction
            getSupportFragmentManager().executePendingTransactions();
            // The sync runs after executePendingTransactions, so the fragments are attached again
            // before they get new data.
            onSyncNow((View) null);
        }
    }

    @Override
    public String getParentRecordId() {
        Intent incomingIntent = getIntent();
        // Returns null when there is no launch intent or it has no extras.
        return (incomingIntent == null || incomingIntent.getExtras() == null) ? null : incomingIntent.getExtras().getString(PARENT_ID);
    }
}

/*
 * Shows one feed item in detail on top of the base detail fragment's cursor query and render
 * cycle. The first query carries a cached flag, so stored data renders at once; when that result
 * arrives, the URI is swapped for the plain detail URI and the item renders again. View click
 * handlers for like and unlike, poll voting and switching between poll views, bookmarking,
 * deleting and the options dialog start asynchronous content provider operations, then re-render
 * or send local broadcasts. The shown poll view and the unsubmitted choice survive recreation
 * through saved instance state. Record-creation, tracked-change and approval items also load extra
 * rows through a loader and pass them to the binder.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Intent;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedItemRowTypeResolver;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.offline.OfflineSyncUtil;
import com.salesforce.chatter.screen.AutomationCompat;
import com.salesforce.chatter.screen.ChatterListScreen;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.FeedItemDetailScreen;
import com.salesforce.connect.LikeQueryHandler;
import com.salesforce.contentproviders.ChatterProvider;
import com.salesforce.contentproviders.Uris;
import com.salesforce.contentproviders.database.FeedLikeObservable;
import com.salesforce.contentproviders.database.FeedLikeObserver;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.ui.binders.feed.TimestampBinder;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.S1IdUtil;
import com.salesforce.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Displays the detail view for a feed item.
 */
public class FeedItemDetailFragment extends BaseDetailFragment implements FeedLikeObserver, DeleteDialogFragment.DeleteDialogClickListener, LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Used as the log tag and as the fragment tag of the options dialog.
     */
    protected static final String TAG = FeedItemDetailFragment.class.getSimpleName();
    /**
     * Keys into the saved instance state for the poll view and the unsubmitted poll choice.
     */
    private static final String ARG_POLL_CURRENT_VIEW = "ARG_POLL_CURRENT_VIEW";
    private static final String ARG_POLL_CURRENT_SELECTION = "ARG_POLL_CURRENT_SELECTION";

    /**
     * Local broadcast action sent once an asynchronous delete of this item completes.
     */
    public static final String FEED_ITEM_DELETED = "com.salesforce.chatter.INTENT_FEED_ITEM_DELETED";
    public static final String ARG_FEED_TYPE = "com.salesforce.chatter.ARG_FEED_TYPE";
    /**
     * Local broadcast action sent on every query result, including the first result served from
     * the cache.
     */
    public static final String DETAILS_LOADED = "com.salesforce.chatter.fragment.FeedItemDetailFragment.DETAILS_LOADED";

    /** An action that can be executed. */
    protected static abstract class ActionHelper {
        public abstract void execute();
    }

    /**
     * Which poll view is currently shown: the choices to vote on or the results.
     */
    public enum CurrentView {
        /**
         * UNKNOWN means the user has not toggled the poll yet, so viewPollChoicesOrResults picks a
         * view from whether a vote is already recorded.
         */
        UNKNOWN, CHOICES, RESULTS
    };


    private static Logger logger = LogFactory.getLogger(FeedItemDetailFragment.class);
    /**
     * The delete confirmation most recently shown by deleteFeedItem; stays null until one is
     * shown.
     */
    protected DialogFragment deleteDialog;

    /**
     * Choice the user checked in the radio group, not necessarily submitted. It is null until a
     * check is made or restored, and when set it wins over the recorded vote when the radios are
     * rebuilt.
     */
    private String currentChoiceId;
    /**
     * Read from the cursor in renderDetail and sent with each analytics event; null until a render
     * has a cursor.
     */
    private String detailParentId;

    /**
     * Taken from the arguments in onCreate and appended to the detail URI as the feedType query
     * parameter.
     */
    private int feedType;

    /**
     * Starts with getCached=true; postOnQueryResult replaces it with the plain URI after the first
     * result.
     */
    private Uri detailUri;

    private FeedItemRowTypeResolver feedTypeResolver = new FeedItemRowTypeResolver();
    /**
     * Built in onCreate; maps each feed item type to its row type, which supplies the query
     * columns and cursor column lookups.
     */
    private FeedItemRowTypes.FeedRowTypes feedRowTypes;

    public CurrentView currentView = CurrentView.UNKNOWN;

    /**
     * Created empty in onCreate and filled by callers through getActions; indices must match what
     * clickItem receives.
     */
    private ArrayList<ActionHelper> actions;

    /**
     * True from the start of a bookmark update until its completion callback runs.
     */
    protected boolean bookmarkOperationInProgress;

    /**
     * Set after this fragment's own like or unlike succeeds. The next renderDetail then publishes
     * the reloaded like state once and clears it, and while it is true userLikeChanged does not
     * re-render.
     */
    private boolean notifyLikeChange;

    private boolean canHaveGuests;

    private LoaderManager lm;

    /**
     * Argument key holding the name of an ItemContext constant.
     */
    public static final String ITEM_CONTEXT = "itemContext";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Poll state is restored before any render, so the rebuilt poll view matches what the user
        // last saw.
        if (savedInstanceState != null) {
            currentView = (CurrentView) savedInstanceState.getSerializable(ARG_POLL_CURRENT_VIEW);
            currentChoiceId = savedInstanceState.getString(ARG_POLL_CURRENT_SELECTION);
        }

        // valueOf throws if the argument is missing or names no constant, so every caller must
        // supply it.
        FeedItemRowTypes.ItemContext itemContext = FeedItemRowTypes.ItemContext.valueOf(getArguments().getString(ITEM_CONTEXT));

        feedRowTypes = FeedItemRowTypes.makeFeedRowTypes(new TimestampBinder(), itemContext, null);
        feedType = getArguments().getInt(ARG_FEED_TYPE);
        // feedType must be set first, because buildDetailUri reads it. The getCached flag makes
        // the first query ask for cached data, which postOnQueryResult detects.
        setDetailUri(buildDetailUri().buildUpon().appendQueryParameter("getCached", TextUtil.TRUE).build());
        actions = new ArrayList<ActionHelper>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(ARG_POLL_CURRENT_VIEW, currentView);
        outState.putString(ARG_POLL_CURRENT_SELECTION, currentChoiceId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails fast when the host activity does not implement AutomationCompat, instead of
        // failing later.
        if (!(activity instanceof AutomationCompat)) {
            throw new IllegalStateException("activity should implement AutomationCompat");
        }

        AnalyticsHelper.tagScreenChanged("Feed Detail");
    }

    @Override
    public void renderDetail() {
        super.renderDetail();
        // parentId is looked up through the current row type's column mapping, not by a fixed
        // cursor index.
        if (currentCursor != null) {
            detailParentId = currentCursor.getString(getRowType().columns.getCursorIndex("parentId", currentCursor));
        }

        // Publishes the like state from the freshly loaded cursor only after this fragment's own
        // like call; clearing the flag makes it happen once per call.
        if (notifyLikeChange) {
            notifyLikeChange();
            notifyLikeChange = false;
        }

        // Only these three item types have extra rows. initLoader with id 1 reuses an existing
        // loader on later renders rather than starting a new one, and it uses the activity's
        // LoaderManager.
        FeedItemType type = feedTypeResolver.getRowType(currentCursor);
        if (type == FeedItemType.CREATE_RECORD_EVENT || type == FeedItemType.TRACKED_CHANGE || type == FeedItemType.APPROVAL_POST) {
            lm = getActivity().getLoaderManager();
            lm.initLoader(1, null, this);
        }
    }

    @Override
    protected void postOnQueryResult(Cursor cursor) {
        // Sent on every result, so listeners hear about the cached pass as well as the plain one.
        Intent intent = new Intent();
        intent.setAction(DETAILS_LOADED);
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

        // After the cached result, the URI drops getCached and a second render starts, so fresh
        // data follows the cached data. The new URI is not a cache call, so this branch runs once
        // per cached query.
        if (ChatterProvider.isCacheCall(getDetailUri())) {
            setDetailUri(buildDetailUri());
            startRender();
        }
        super.postOnQueryResult(cursor);
    }

    @Override
    final protected String[] getSelectColumns() {
        // _id comes first. The set merges columns shared by several row types so each is requested
        // once, in no set order.
        ArrayList<String> columns = new ArrayList<String>();
        columns.add("_id");

        HashSet<String> cols = new HashSet<String>();
        for (FeedItemRowTypes.FeedRowType t : feedRowTypes.getRowTypes()) {
            for (String f : t.columns.getColumns()) {
                cols.add(f);
            }
        }

        columns.addAll(cols);
        return columns.toArray(new String[columns.size()]);
    }

    private void notifyLikeChange() {
        // Reads like state by column name. For example, an isLikedByCurrentUser value read as true
        // with countLikes 3 publishes liked=true and count=3 for this item.
        boolean likes = TextUtil.isTrue(currentCursor.getString(currentCursor.getColumnIndex("isLikedByCurrentUser")));
        int count = currentCursor.getInt(currentCursor.getColumnIndex("countLikes"));
        String likeId = currentCursor.getString(currentCursor.getColumnIndex("myLikeId"));

        FeedLikeObservable observable = FeedLikeObservable.get();
        observable.notifyUserLikeChanged(getDetailEntityId(), likeId, likes, count);
    }

    /**
     * A View can be either a like or unlike button. Based on the view's tags extract the necessary
     * likeUnlike data and make the call.
     */
    public void onLikeUnlike(View v) {
        // The view's default tag holds whether the user currently likes the item; the myLikeIdTag
        // tag holds the like id used to build the URI.
        boolean currentlyLikes = (Boolean) v.getTag();
        Uri likeUri = Uris.likeUnlikeUri(getDetailEntityId(), (String) v.getTag(R.id.myLikeIdTag));
        FragmentActivity act = getActivity();
        if (act != null) {
            View listItemContainer = (View) ViewUtil.findParentById(v, R.id.feed_detail_container);
            // On success it flags the like change and re-renders, so renderDetail publishes the
            // new state; super.done runs on success and on failure.
            LikeQueryHandler liker = new LikeQueryHandler(act, listItemContainer) {
                @Override
                public void done(boolean successful, int errorMsgId) {
                    if (successful) {
                        notifyLikeChange = true;
                        startRender();
                    }

                    super.done(successful, errorMsgId);
                }
            };

            // A liked item is sent false (unlike), an unliked one true (like), and each direction
            // is tagged separately in analytics.
            if (currentlyLikes) {
                liker.startLikeUnlike(likeUri, false, getActivity());
                AnalyticsHelper.tagFeedInteraction("Unlike", 0, false, detailParentId);
            } else {
                liker.startLikeUnlike(likeUri, true, getActivity());
                AnalyticsHelper.tagFeedInteraction("Like", 0, false, detailParentId);
            }
        }
    }

    /**
     * Toggles between the poll results and the poll choices.
     */
    public void onShowPollResults(View v) {
        final FragmentActivity act = getActivity();
        if (act != null) {
            final String myChoiceId = (String) v.getTag(R.id.pollMyChoiceId);
            final String[] voteChoices = (String[]) v.getTag(R.id.pollChoices);
            String[] voteCountRatio = (String[]) v.getTag(R.id.pollCountRatio);
            String[] voteChoiceIds = (String[]) v.getTag(R.id.pollChoiceIds);
            final TextView showResults = (TextView) v.findViewById(R.id.poll_results);
            // The direction comes from the label text. viewPollChoices sets it to vote_results,
            // and viewPollResults sets it to vote_button or vote_change, so each tap switches
            // views. The clicked view's parent is the container passed on.
            if (showResults.getText().equals(act.getString(R.string.vote_results))) {
                viewPollResults(act, (View) v.getParent(), myChoiceId, voteChoices, voteCountRatio);
                currentView = CurrentView.RESULTS;
            } else {
                viewPollChoices(act, (View) v.getParent(), myChoiceId, voteChoices, voteChoiceIds);
                currentView = CurrentView.CHOICES;
            }
        }
    }

    /**
     * Once the vote is done, update the parent and refresh the view to show results.
     */
    public void onSubmitVote(View v) {
        FragmentActivity act = getActivity();
        if (act != null) {
            // The host is cast to ChatterListScreen here and to FeedItemDetailScreen in the
            // callback, so it must be both.
            final ChatterListScreen detailScreen = (ChatterListScreen) act;
            final Button voteButton = (Button) v.findViewById(R.id.poll_vote_button);
            final View parentView = (View) v.getParent();
            final FragmentActivity contextActivity = act;
            // When the vote update completes, choices and ratios are re-read from currentCursor as
            // whitespace-separated lists. Choices are URI-decoded, so spaces inside choice text
            // survive the split. The cookie is the submitted choice id, so the results label reads
            // vote_change.
            AsyncQueryHandler q = new AsyncQueryHandler(act.getContentResolver()) {
                @Override
                protected void onUpdateComplete(int token, Object cookie, int result) {
                    String pollChoices = currentCursor.getString(getRowType().columns.getCursorIndex("pollChoices", currentCursor));
                    String pollVoteCountRatio = currentCursor.getString(getRowType().columns.getCursorIndex("pollVoteCountRatio", currentCursor));
                    String[] choices = decodeStringArray(pollChoices.split("\\s"));
                    String[] voteCountRatio = pollVoteCountRatio.split("\\s");
                    ((FeedItemDetailScreen) detailScreen).onRefreshPollResults(v);
                    viewPollResults(contextActivity, parentView, (String) cookie, choices, voteCountRatio);
                    currentView = CurrentView.RESULTS;
                    voteButton.setEnabled(true);
                    AnalyticsHelper.tagFeedInteraction("Vote", 0, false, detailParentId);
                }
            };
            // Radio ids are choice indices set in viewPollChoices. getCheckedRadioButtonId returns
            // -1 when nothing is checked, which finds no view and leads to the error toast below.
            RadioGroup rg = (RadioGroup) parentView.findViewById(R.id.poll_radio_group);
            RadioButton selectedChoice = (RadioButton) parentView.findViewById(rg.getCheckedRadioButtonId());
            if (selectedChoice == null || currentCursor == null || currentCursor.isClosed()) {
                ActivityHelpers.showToast(act, getString(R.string.vote_error), Toast.LENGTH_LONG);
                logger.logp(Level.SEVERE, TAG, "onSubmitVote", "couldn't submit vote, currentCursor : " + (currentCursor != null ? currentCursor.isClosed() : "null"));
                return;
            }
            // The button stays disabled until the update callback re-enables it, so one vote is
            // sent at a time.
            voteButton.setEnabled(false);
            String feedItemId = currentCursor.getString(getRowType().columns.getCursorIndex("id", currentCursor));
            Uri pollUri = Uris.pollUri(feedItemId);
            String myChoiceId = (String) selectedChoice.getTag();
            ContentValues cv = new ContentValues();
            cv.put("pollMyChoiceId", myChoiceId);
            cv.put("id", feedItemId);
            // Token 1 with the chosen id as the cookie, which onUpdateComplete reads back.
            q.startUpdate(1, myChoiceId, pollUri, cv, null, null);
        }
    }

    /**
     * refresh the view to use the value stored in "currentView"
     */
    public void viewPollChoicesOrResults(Context ctx, View view, String myChoiceId, String[] choices, String[] choiceIds, String[] voteCountRatio) {
        // Restores whichever view was showing before, for example after recreation.
        if (currentView == CurrentView.CHOICES) {
            viewPollChoices(ctx, view, myChoiceId, choices, choiceIds);

        } else if (currentView == CurrentView.RESULTS) {
            viewPollResults(ctx, view, myChoiceId, choices, voteCountRatio);
        } else {
            // With no view recorded, an empty myChoiceId means no vote yet, so the choices show;
            // any other value, null included, shows the results.
            if ("".equals(myChoiceId)) {
                viewPollChoices(ctx, view, myChoiceId, choices, choiceIds);
            } else {
                viewPollResults(ctx, view, myChoiceId, choices, voteCountRatio);
            }
        }
    }

    /**
     * Show the poll results in place of the choices.
     * 
     * @param view
     *        the top-level feed item detail container View
     */
    public void viewPollResults(Context ctx, View view, String myChoiceId, String[] voteChoices, String[] voteCountRatio) {
        final Button voteButton = (Button) view.findViewById(R.id.poll_vote_button);
        final LinearLayout pollContainer = (LinearLayout) view.findViewById(R.id.poll_results_container);
        final RadioGroup rg = (RadioGroup) view.findViewById(R.id.poll_radio_group);
        final TextView pollCount = (TextView) view.findViewById(R.id.poll_count);
        final TextView showResults = (TextView) view.findViewById(R.id.poll_results);
        // This label is what onShowPollResults compares against, so it decides what the next tap
        // shows.
        if ("".equals(myChoiceId)) {
            showResults.setText(R.string.vote_button);
        } else {
            showResults.setText(R.string.vote_change);
        }
        voteButton.setVisibility(View.GONE);
        rg.setVisibility(View.GONE);
        pollContainer.setVisibility(View.VISIBLE);
        pollContainer.removeAllViews();

        // With the radio group hidden, the count and the vote button are re-anchored to the
        // results container.
        RelativeLayout.LayoutParams pollCountParams = (RelativeLayout.LayoutParams) pollCount.getLayoutParams();
        pollCountParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.poll_results_container);

        RelativeLayout.LayoutParams voteButtonParams = (RelativeLayout.LayoutParams) voteButton.getLayoutParams();
        voteButtonParams.addRule(RelativeLayout.BELOW, R.id.poll_results_container);

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // voteCountRatio is indexed alongside voteChoices and needs at least as many entries. For
        // example, the ratio "0.375" gives 37.5, rounds to 38, and sets the bar to 38 and the text
        // to "38%".
        int numChoices = voteChoices.length;
        for (int i = 0; i < numChoices; i++) {
            float graphPercent = Float.parseFloat(voteCountRatio[i]);
            int percentage = Math.round(graphPercent * 100);

            final RelativeLayout resultContainer = (RelativeLayout) inflater.inflate(R.layout.poll_result, null);
            ProgressBar pollGraph = (ProgressBar) resultContainer.findViewById(R.id.poll_result_bar);
            TextView pollChoice = (TextView) resultContainer.findViewById(R.id.poll_result_choice);
            TextView pollPercent = (TextView) resultContainer.findViewById(R.id.poll_result_percent);

            pollGraph.setProgress(percentage);
            pollChoice.setText(voteChoices[i]);
            pollPercent.setText(percentage + "%");
            pollContainer.addView(resultContainer);
        }
    }

    /**
     * Configure the view so that a user can select a choice or choose to see the results
     * 
     * @param view
     *        the top-level feed item detail container View
     */
    public void viewPollChoices(Context ctx, View view, String myChoiceId, String[] choices, String[] choiceIds) {
        final Button voteButton = (Button) view.findViewById(R.id.poll_vote_button);
        final LinearLayout resultsContainer = (LinearLayout) view.findViewById(R.id.poll_results_container);
        final RadioGroup pollChoices = (RadioGroup) view.findViewById(R.id.poll_radio_group);
        final TextView showResults = (TextView) view.findViewById(R.id.poll_results);
        final TextView pollCount = (TextView) view.findViewById(R.id.poll_count);

        RelativeLayout.LayoutParams voteButtonParams = (RelativeLayout.LayoutParams) voteButton.getLayoutParams();
        voteButtonParams.addRule(RelativeLayout.BELOW, R.id.poll_radio_group);

        RelativeLayout.LayoutParams pollCountParams = (RelativeLayout.LayoutParams) pollCount.getLayoutParams();
        pollCountParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.poll_radio_group);

        // The listener is detached while rebuilding, so buttons checked during setup are not
        // recorded as user choices in currentChoiceId.
        pollChoices.setOnCheckedChangeListener(null);
        voteButton.setClickable(true);

        pollChoices.removeAllViews();

        int numChoices = choices.length;
        for (int i = 0; i < numChoices; i++) {
            RadioButton pollChoice = new RadioButton(ctx);
            String choiceId = choiceIds[i];
            // The view id is the choice index starting at 0, which onSubmitVote uses to find the
            // checked button; the tag carries the choice id sent with the vote.
            pollChoice.setId(i);
            pollChoice.setTag(choiceId);
            pollChoice.setText(choices[i]);
            pollChoice.setTextAppearance(ctx, R.style.Text_PollChoices);
            // An unsubmitted selection wins over the recorded vote. For example, if the user voted
            // B, then checked C and rotated the screen, C stays checked.
            if (currentChoiceId != null) {
                if (choiceId.equals(currentChoiceId)) {
                    pollChoice.setChecked(true);
                }
            } else {
                if (choiceId.equals(myChoiceId)) {
                    pollChoice.setChecked(true);
                }
            }

            pollChoices.addView(pollChoice);
        }

        // Attached after setup, so only the user's own checks update currentChoiceId.
        pollChoices.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                String checkedChoiceId = (String) group.findViewById(checkedId).getTag();
                FeedItemDetailFragment.this.currentChoiceId = checkedChoiceId;
            }
        });

        resultsContainer.setVisibility(View.GONE);
        voteButton.setVisibility(View.VISIBLE);
        voteButton.setText(ctx.getString(R.string.vote_button));
        showResults.setText(R.string.vote_results);
        pollChoices.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes each entry in place and returns the same array.
     */
    private String[] decodeStringArray(String[] strArray) {
        int arrayLength = strArray.length;
        for (int i = 0; i < arrayLength; i++) {
            strArray[i] = Uri.decode(strArray[i]);
        }

        return strArray;
    }

    /**
     * Re-runs the base render, which re-queries the item.
     */
    public void onRefreshPoll() {
        startRender();
    }

    /**
     * Shows a confirmation dialog for deleting the feed item.
     */
    void deleteFeedItem(String feedItemId, boolean isSelf) {

        // This fragment is passed as the dialog's listener, so confirming calls
        // onDialogDeleteClicked.
        Uri feedItemUri = Uris.feedDetailUri(feedItemId);
        Activity act = getActivity();
        if (act != null) {
            deleteDialog = DeleteDialogFragment.getInstance(this, feedItemUri, isSelf, false);
            deleteDialog.show(getFragmentManager(), "dialog");
        }
    }

    /**
     * The delete button of the item shown: asks to confirm deleting it (as its creator when the
     * current user posted it), as the options dialog's delete does.
     */
    public void onDeleteFeedItem(View v) {
        // isSelf is false when there is no cursor; getCurrentFeedId may then return null.
        boolean isSelf = currentCursor != null && ChatterApp.APP.isSelf(currentCursor.getString(currentCursor.getColumnIndex("actorId")));
        deleteFeedItem(getCurrentFeedId(), isSelf);
    }

    @Override
    public void onDialogDeleteClicked(Uri feedItem) {
        final FragmentActivity act = getActivity();
        if (act != null) {
            ActivityHelpers.showToast(act, R.string.deleting, Toast.LENGTH_SHORT);
            // On completion the entity id is cleared, which also rebuilds detailUri, and the
            // deleted broadcast goes out through the application context.
            AsyncQueryHandler q = new AsyncQueryHandler(act.getContentResolver()) {
                @Override
                protected void onDeleteComplete(int token, Object cookie, int result) {
                    setDetailEntityId(null);
                    Intent intent = new Intent(FEED_ITEM_DELETED);
                    LocalBroadcastManager.getInstance(ChatterApp.APP).sendBroadcast(intent);
                }
            };

            q.startDelete(1, null, feedItem, null, null);
            // The activity finishes right after the delete starts, without waiting for its
            // completion.
            act.finish();
            AnalyticsHelper.tagFeedInteraction("Delete", 0, false, detailParentId);
        }
    }

    public DialogFragment getDeleteDialog() {
        return deleteDialog;
    }

    @Override
    protected String getDetailNameField() {
        return "actorName";
    }

    @Override
    protected String getDetailIdField() {
        return "id";
    }

    @Override
    protected Uri getDetailUri() {
        return detailUri;
    }

    protected void setDetailUri(Uri detailUri) {
        this.detailUri = detailUri;
    }

    private Uri buildDetailUri() {
        return Uris.feedDetailUri(getDetailEntityId()).buildUpon().appendQueryParameter("feedType", Integer.toString(feedType)).build();
    }

    @Override
    public void setDetailEntityId(@Nullable String detailEntityId) {
        // Keeps detailUri in step with the id. The rebuilt URI has no getCached flag, so a later
        // id change skips the cached pass.
        super.setDetailEntityId(detailEntityId);
        setDetailUri(buildDetailUri());
    }

    @Override
    protected RowType getRowType() {
        // The row type depends on the item type at currentCursor, so every column lookup through
        // it follows the cursor's current row.
        FeedItemType type = feedTypeResolver.getRowType(currentCursor);
        RowType rowType = feedRowTypes.getRowType(type);
        return rowType;
    }

    @Override
    public boolean isExternalEntity() {
        return canHaveGuests;
    }

    public void setCanHaveGuests(boolean canHaveGuests) {
        this.canHaveGuests = canHaveGuests;

        // getActivity is null before attach; instanceof is then false and nothing is forwarded.
        Activity act = getActivity();
        // The feed screen (FeedListDetailScreen) shows this fragment too, with no footer to tell
        if (act instanceof FeedItemDetailScreen) {
            ((FeedItemDetailScreen) act).setIsExternal(canHaveGuests);
        }
    }

    public String getParentId() {
        return detailParentId;
    }

    // Called by FeedLikeObservable when a like changes
    @Override
    public void userLikeChanged(String feedItemId, String likeId, boolean liked, int newLikeCount) {
        // Ignored while this fragment's own like change is pending. Otherwise it posts a
        // LikeChanged event and re-renders, whichever feedItemId is passed.
        if (!notifyLikeChange) {
            ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.LikeChanged);
            startRender();
        }
    }

    public void onShowItemOptions(View v) {

        // Defaults used when the cursor reads fail: not deletable, but sharable.
        boolean deletable = false;
        boolean sharable = true;

        // Any exception, a null cursor included, is logged and leaves the defaults.
        try {
            deletable = TextUtil.isTrue(currentCursor.getString(currentCursor.getColumnIndex("deletable")));
            sharable = TextUtil.isTrue(currentCursor.getString(currentCursor.getColumnIndex("canShare")));
        } catch (Exception e) {
            logger.logp(Level.INFO, TAG, "onShowItemOptions", "Unable to get delete state from cursor", e);
        }

        Activity act = getActivity();
        if (act != null) {
            int bookmarkState = 1;

            View bookmark = act.findViewById(R.id.bookmark);
            // The bookmark view's tag holds the current state as a Boolean; it maps to state 2
            // when bookmarked and 1 otherwise.
            boolean bookmarked = (Boolean) bookmark.getTag();

            boolean isDeleteAvailable = deletable;
            bookmarkState = bookmarked ? 2 : 1;

            // Whether the signed-in user posted the item, judged from actorId, is passed to the
            // options dialog.
            boolean isCreator = ChatterApp.APP.isSelf(currentCursor.getString(currentCursor.getColumnIndex("actorId")));

            boolean qualtricsSurveyAvailable = false;

            OptionsDialogFragment dialog = OptionsDialogFragment.newInstance(getCurrentFeedId(), qualtricsSurveyAvailable, isDeleteAvailable, bookmarkState,
                        sharable, isCreator);
            dialog.show(getFragmentManager(), TAG);
        }
    }

    void toggleBookmark(String feedItemId) {
        final FragmentActivity act = getActivity();
        if (act != null) {
            final View bookmark = act.findViewById(R.id.bookmark);
            // On completion the in-progress flag clears. Only when exactly one row was updated
            // does it refresh the feed list with its position kept, flip the bookmark icon's
            // visibility, tag analytics and flip the Boolean tag.
            AsyncQueryHandler q = new AsyncQueryHandler(act.getContentResolver()) {
                @Override
                protected void onUpdateComplete(int token, Object cookie, int result) {
                    bookmarkOperationInProgress = false;
                    if (result == 1) {
                        Intent intent = new Intent("com.salesforce.chatter.screen.FeedListDetailScreen.REFRESH_FEED_LIST");
                        intent.putExtra("restoreListPos", true);
                        LocalBroadcastManager.getInstance(act).sendBroadcast(intent);

                        bookmark.setVisibility(bookmark.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                        boolean currentBookmark = (Boolean) bookmark.getTag();

                        if (!currentBookmark) {
                            AnalyticsHelper.tagFeedInteraction("Bookmark", 0, false, detailParentId);
                        } else {
                            AnalyticsHelper.tagFeedInteraction("Unbookmark", 0, false, detailParentId);
                        }

                        bookmark.setTag(!currentBookmark ? true : false);
                    }
                }
            };

            // Set before the update starts and cleared in its callback.
            bookmarkOperationInProgress = true;

            // The update carries the bookmark state as the tag holds it before the toggle.
            boolean currentBookmark = (Boolean) bookmark.getTag();
            Uri uri = Uris.bookmarkUri(feedItemId);
            ContentValues cv = new ContentValues();
            cv.put("isBookmarkedByCurrentUser", currentBookmark);
            cv.put("id", feedItemId);
            q.startUpdate(2, feedItemId, uri, cv, null, null);
        }
    }

    public void rechatFeedItem(String feedItemId) {
        // The screen must be a ChatterScreen; the reshare dialog is built for the current user and
        // this item.
        ChatterScreen screen = (ChatterScreen) getScreen();
        ChatterAlertDialogFragment reshareDialog = ChatterAlertDialogFragment.newMeGroupInstance(S1IdUtil.getCurrentUserId(screen), feedItemId);
        reshareDialog.show(getFragmentManager(), "ChatterReshareDialog");
    }

    public String getCurrentFeedId() {
        // Null when there is no cursor or it is closed; otherwise the id column through the row
        // type.
        return currentCursor != null && !currentCursor.isClosed() ? currentCursor.getString(getRowType().columns.getCursorIndex("id", currentCursor)) : null;
    }

    /**
     * Wrap the user selection in a runnable. Run it immediately if the network is available.
     * Otherwise show a dialog prompting for when the network is turned on. It will
     * be executed immediately in that case.
     * 
     * @param which
     *        - index of the user selection.
     */
    public void clickItem(final int which) {
        final FragmentActivity act = getActivity();
        if (act != null) {
            // The helper returns true when it showed the retry dialog. Its runnable calls
            // clickItem again, which rechecks the network; false means the action runs now. which
            // must be a valid index into actions.
            if (!OfflineSyncUtil.showRetryDialogIfNoNetwork(act, new Runnable() {
                @Override
                public void run() {
                    clickItem(which);
                }
            })) {
                actions.get(which).execute();
            }
        }
    }

    public ArrayList<ActionHelper> getActions() {
        return actions;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        // Reads the id and type from currentCursor when the loader is created; the type is matched
        // by enum constant name.
        String id = currentCursor.getString(currentCursor.getColumnIndex("id"));
        String type = currentCursor.getString(currentCursor.getColumnIndex("feedItemType"));

        CursorLoader cursorLoader = null;

        // Approval posts load record summaries, as record-creation events do. Any other type
        // returns null, though renderDetail only starts the loader for these three.
        if (type.equals(FeedItemType.CREATE_RECORD_EVENT.name())) {
            cursorLoader = new CursorLoader(getActivity(), Uris.feedRecordSummariesUri(id), null, null, null, null);
        } else if (type.equals(FeedItemType.TRACKED_CHANGE.name())) {
            cursorLoader = new CursorLoader(getActivity(), Uris.feedTrackedChangesUri(id), null, null, null, null);
        } else if (type.equals(FeedItemType.APPROVAL_POST.name())) {
            cursorLoader = new CursorLoader(getActivity(), Uris.feedRecordSummariesUri(id), null, null, null, null);
        }

        return cursorLoader;
    }

    /**
     * The binder must implement AdditionalCursorBinder, or the cast throws.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        ((FeedItemRowTypes.AdditionalCursorBinder) binder).handleAsyncDataLoad(getActivity(), getDetailView(), data);
    }

    /**
     * No loader data is kept here, so there is nothing to release.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

}

/*
 * Two-pane screen that pairs a feed list with the selected feed item's detail and its comments,
 * and launches status posts and comments. onCreate reads the launch extras written by buildIntent
 * and registers a local receiver for feed-item deletion; setView then creates or restores the
 * list, detail and comment fragments. Item selection, network loss and retry all redraw the right
 * pane through renderRightPane, while feedListType decides which list fragment is built and how
 * back behaves. Results return through onActivityResult, with request code 1 for a status post and
 * 2 for a comment.
 */
package com.salesforce.chatter.screen;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.ChatterBar;
import com.salesforce.chatter.FeedItemRowTypes;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.PostStatusWorker;
import com.salesforce.chatter.PostWorker;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.CommentListFragment;
import com.salesforce.chatter.fragment.CommentListFragmentVisibleOnLoad;
import com.salesforce.chatter.fragment.EntityFeedListFragmentSelectFirst;
import com.salesforce.chatter.fragment.FeedItemDetailFragment;
import com.salesforce.chatter.fragment.FeedListFragment;
import com.salesforce.chatter.fragment.MyChatterFeedListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.chatter.fragment.ToMeFeedListFragment;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.ChatterLoggingUtil;
import com.salesforce.util.SfdcIdUtil;

import java.util.logging.Level;

/**
 * 
 * This class is a wrapper for feed detail - it encapsulates a detail & list
 * of comments, and handles posting comments to the feed. It is relevent for
 * activities that *do* have a feed/feed_item list - e.g. MyChatter/Tome/UserInfo
 * 
 */
public class FeedListDetailScreen extends FeedListScreen implements NoNetworkFragment.OnNoNetworkListener,
        NoNetworkFragment.OnRetryClickedListener {

	/**
	 * Selects which list fragment buildListFragment creates, and whether back exits with the slide
	 * animation (every type except TO_ME).
	 */
	public enum FeedListType
	{
		MY_CHATTER,
		TO_ME,
		USER_DETAIL,
		GROUP_DETAIL;
	}
	
	/**
	 * Intent extra keys written by buildIntent and read in onCreate; FEED_LIST_TYPE holds an enum
	 * name as a string.
	 */
	public static final String FEED_LIST_TYPE = "com.salesforce.chatter.screen.FeedListDetailScreen.FEED_LIST_TYPE";
	public static final String FEED_ITEM_ID = "com.salesforce.chatter.screen.FeedListDetailScreen.FEED_ITEM_ID";
	public static final String PARENT_ID = "com.salesforce.chatter.screen.FeedListDetailScreen.PARENT_ID";
    public static final String IS_PARENT_EXTERNAL = "com.salesforce.chatter.screen.FeedListDetailScreen.IS_PARENT_EXTERNAL";
	public static final String ENTITY_ID = "com.salesforce.chatter.screen.FeedListDetailScreen.ENTITY_ID";
	public static final String ENTITY_NAME = "com.salesforce.chatter.screen.FeedListDetailScreen.ENTITY_NAME";
	public static final String WIDGET_MODE = "com.salesforce.chatter.screen.FeedListDetailScreen.WIDGET_MODE";
	/**
	 * The detail fragment is added under this tag so setView can find it again after the activity
	 * is recreated.
	 */
	static final String FEED_ITEM_TAG = "feed_item";
	/**
	 * The placeholder shown instead of the detail when there is no network uses this tag, and the
	 * tag is checked so only one placeholder is added.
	 */
	private static final String NO_NETWORK_TAG = "no_network";
	protected FeedListType feedListType;
	private String feedItemId;
	/**
	 * parentId and feedItemId start from the intent and are replaced whenever a different feed
	 * item is selected; entityId and entityName stay as launched.
	 */
	private String parentId;
    private boolean isParentExternal;
	private String entityId;
	private String entityName;
	private boolean widgetMode;
	private FeedDeletedReceiver feedReceiver;
	/**
	 * True while feedReceiver is registered. finish and onDestroy both try to unregister it, and
	 * this flag lets only the first of them do so.
	 */
	private boolean registered = false;
    
	protected CommentListFragment mCommentListFragment;
	protected FeedItemDetailFragment mFeedItemFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    // Extras are read and the receiver is registered before super.onCreate, so any overridden
	    // method the base creation path calls, such as the fragment builders, already sees these
	    // fields.
	    final Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // valueOf needs an exact enum name: a missing FEED_LIST_TYPE extra or an unknown name
            // makes it throw. With no extras at all the type stays null, and buildListFragment
            // falls back to MY_CHATTER.
            feedListType = FeedListType.valueOf(extras.getString(FEED_LIST_TYPE));
            feedItemId = extras.getString(FEED_ITEM_ID);
            parentId = extras.getString(PARENT_ID);
            isParentExternal = extras.getBoolean(IS_PARENT_EXTERNAL);
            entityId = extras.getString(ENTITY_ID);
            entityName = extras.getString(ENTITY_NAME);
            widgetMode = extras.getBoolean(WIDGET_MODE);
        }	    
	    
	    feedReceiver = new FeedDeletedReceiver();
	    // The receiver listens only for the feed-item-deleted action, on the app's local broadcast
	    // bus.
	    LocalBroadcastManager.getInstance(this).registerReceiver(feedReceiver, new IntentFilter("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED"));
	    registered  = true;
	    
	    super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
	    super.onResume();

	    // Only the My Chatter type marks a tab in the chatter bar; the other types leave the tab
	    // selection unchanged.
	    if (feedListType == FeedListType.MY_CHATTER) 
	    	ChatterBar.setSelectedTab(this, ChatterBar.TabDef.my_chatter);
	}

	@Override
	public void onDestroy() {
	    // super.onDestroy runs first. The receiver is then unregistered unless finish already did
	    // it, and the reference is dropped.
	    super.onDestroy();
	    unRegisterFeedDeleteReceiver();
	    feedReceiver = null;
	}

	@Override
	protected void unRegisterFeedDeleteReceiver() {
	    if(registered) {
	        LocalBroadcastManager.getInstance(this).unregisterReceiver(feedReceiver);
	        registered = false;
	    }
	}

	@Override
	public void finish() {
	    // Unregistering here, before onDestroy, stops deletion broadcasts from refreshing a screen
	    // that is already closing.
	    unRegisterFeedDeleteReceiver();
	    super.finish();
	}

	@Override
	protected boolean subClassHandlesDelete() {
	    // Deletion of feed items is handled by the inner FeedDeletedReceiver
	    return true;
	}
	
	@Override
	public void onPostClick(View v) {
	    // post without a target for my_chatter & to_me (request code 1 = post status)
	    if(feedListType == FeedListType.MY_CHATTER || feedListType == FeedListType.TO_ME) {
	        startActivityForResult(Intents.getPostStatusIntent(this, null, null, false), 1);
	    } else {
    	    // post to the entity for user_info & group_detail
    	    startActivityForResult(Intents.getPostStatusIntent(this, entityId, entityName, false), 1);
	    }	    
	}
	
	/**
	 * Comments target parentId and feedItemId, which selectFeedItem updates, so they go to the
	 * item most recently selected.
	 */
	public void onCommentClick(View v) {
	    String parentName = getParentName();

        // request code 2 = post comment
        startActivityForResult(Intents.getPostCommentIntent(this, parentId, parentName, feedItemId, isParentExternal), 2);
	}

   private String getParentName(){
        // Returns the detail's entity name only when the detail fragment says the target name
        // belongs in the post screen, otherwise null. mFeedItemFragment must already be set, which
        // setView does.
        return mFeedItemFragment.includeTargetNameInPostActivity() ? mFeedItemFragment.getDetailEntityName() : null;
    }
	
	@Override
	public void onActivityResult(final int requestCode, int resultCode, Intent data) {
	    // A status result (code 1) with data is posted here and does not reach
	    // super.onActivityResult. Every other case, including code 1 with null data, takes the
	    // else branch and reaches super.
	    if (requestCode == 1 && data != null) {
	        PostStatusWorker.postStatus(this, data, new PostWorker.InsertCompleted() {
                
                @Override
                public void onInsertCompleted(Uri insertUri) {
                    final FeedListFragment feedListFragment = (FeedListFragment) mListFragment;
                    // After the insert, the highlighted row index is shifted by one and the list
                    // is then refreshed. The cast requires mListFragment to be a FeedListFragment.
                    feedListFragment.adjustHighlightedRowPosition(1);
                    mListFragment.refresh();
                }
            });
        } else {
            if (requestCode == 2 && data != null) {
                // Comment results (code 2) are handed to the comment list, and super still
                // receives them afterwards.
                mCommentListFragment.onPostComment(data);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
	}
	
	@Override
	public void selectFeedItem(String title, String aFeedItemId, String aEntityId){
	    ((FeedListFragment)mListFragment).selectFeedItem(title);
	    // The list always highlights the tapped title, but the panes are reset only when a
	    // different item is chosen, so tapping the current item again reloads nothing. aFeedItemId
	    // must not be null, because equals is called on it.
	    if(!aFeedItemId.equals(feedItemId)){
    	    feedItemId = aFeedItemId;
    	    parentId = aEntityId;
    
            // Purge the comment list for now
    	    getCommentListView().setVisibility(View.INVISIBLE);
    	    mFeedItemFragment.setDetailEntityId(aFeedItemId);
    	    mCommentListFragment.setFeedItemId(aFeedItemId, aEntityId);
            // Both right-pane fragments get their new ids before renderRightPane starts them, so
            // they load the newly selected item.
            renderRightPane();
	    }
	}

	@Override
	protected void setView() {			
	    // Headless fragments are added before the layout is inflated, and the feed list container
	    // is hidden afterwards when the device is not a tablet in landscape.
	    addHeadlessFragments();
	    setContentView(R.layout.feed_list_detail_screen);    
	    hidePaneinPortrait();
	    
	    // Find or create the fragments
        mListFragment = (PagingListFragment) getSupportFragmentManager().findFragmentById(R.id.feed_list);
        // The detail fragment is found by FEED_ITEM_TAG, and the list and comment fragments by
        // their container ids; after recreation the fragment manager returns the restored
        // instances.
        mFeedItemFragment = (FeedItemDetailFragment) getSupportFragmentManager().findFragmentByTag(FEED_ITEM_TAG);
        mCommentListFragment = (CommentListFragment) getSupportFragmentManager().findFragmentById(R.id.comment_list);
        // New fragments are built and added only when the list and detail lookups both return
        // null, as on a first launch.
        if (mListFragment == null && mFeedItemFragment == null && mListFragment == null) {
            mListFragment = buildListFragment();                
            mFeedItemFragment = buildFeedItemFragment();
            mCommentListFragment = buildCommentListFragment();
            
            // All three fragments go into one transaction so they appear together. commit is
            // asynchronous, so the fields are set at once but the fragments attach later.
            getSupportFragmentManager().beginTransaction()
            .add(R.id.feed_list, mListFragment)
            .add(R.id.feed_item, mFeedItemFragment, FEED_ITEM_TAG)
            .add(R.id.comment_list, mCommentListFragment)
            .commit();
        }
	}

	/**
	 * The feed item's pane shows that there is no network, as the other detail screens do.
	 */
	@Override
	public void onNoNetworkDetected(boolean show, boolean partial) {
	    // Acts only while the screen is visible, show is true and no placeholder is present, so
	    // repeated reports add it once. show being false and partial are not acted on here; the
	    // pane comes back only through onRetryClicked.
	    if (visible && show && getSupportFragmentManager().findFragmentByTag(NO_NETWORK_TAG) == null) {
	        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
	        if (mFeedItemFragment != null) {
	            ft.hide(mFeedItemFragment);
	        }
	        // The placeholder shares the feed_item container with the hidden detail.
	        // commitAllowingStateLoss lets this run after state is saved, at the cost that the
	        // change can be lost if the activity is restored.
	        ft.add(R.id.feed_item, new NoNetworkFragment(), NO_NETWORK_TAG).commitAllowingStateLoss();
	    }
	}

	/**
	 * Retry brings the feed item's pane back once there is a network.
	 */
	@Override
	public void onRetryClicked() {
	    Fragment noNetwork = getSupportFragmentManager().findFragmentByTag(NO_NETWORK_TAG);
	    // Retry does nothing unless the placeholder exists and the connectivity check reports a
	    // network, so tapping retry while offline leaves the message in place.
	    if (noNetwork != null && ActivityHelpers.isNetworkAvailable((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
	        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().remove(noNetwork);
	        if (mFeedItemFragment != null) {
	            ft.show(mFeedItemFragment);
	        }
	        ft.commitAllowingStateLoss();
	        // With the detail shown again, renderRightPane restarts rendering of the detail and
	        // the comments.
	        renderRightPane();
	    }
	}

	/* 
	 * Hide the left hand pane in portrait mode
	 */
	public void hidePaneinPortrait(){
		// On phones and portrait tablets the feed list container is set to GONE, so only the
		// detail and comments fill the screen; tablet landscape keeps both panes.
		if(!ChatterScreen.isTabletLandscape(this)){
			//Hide the left hand pane
			View feedListView = findViewById(R.id.feed_list);
			feedListView.setVisibility(View.GONE);
		}
	}
	
	public ListView getCommentListView(){
	    return mCommentListFragment.getListView();
	}
		
    @Override
    protected void renderViewNormal() {
        // We need to start the right pane and list in parallel
        if (mListFragment != null) {
            // The list and the right pane are started one after the other without waiting. The
            // comment list is made visible again in case selectFeedItem hid it.
            mListFragment.startRender();
        }
        if (mCommentListFragment != null) {
            mCommentListFragment.getListView().setVisibility(View.VISIBLE);
        }
        renderRightPane();
        
        // RenderComplete is sent once the render calls have been issued.
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
    }

    @Override
    protected void renderViewAfterRotation() {
        if (mListFragment != null) {
            // After rotation the list and comment positions are restored instead of rendering from
            // scratch, while the detail fragment still gets startRender.
            mListFragment.restoreListPosition();
        }
        if (mCommentListFragment != null) {
            mCommentListFragment.getListView().setVisibility(View.VISIBLE);
        }
        renderRightPaneAfterRotation();
        
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.RenderComplete);
    }
	
	/**
     * Renders the feedItem pane and the comment list.
     */
	protected void renderRightPane() {		
        // Subclasses may override renderRightPane to add work, while renderRightPaneFragments is
        // final so the fragment start sequence itself stays fixed.
        renderRightPaneFragments();
	}

    protected final void renderRightPaneFragments() {
        // Either fragment may be null; a null one is skipped and the other still starts.
        if (null != mFeedItemFragment) {
            mFeedItemFragment.startRender();
        }
        if (null != mCommentListFragment) {
            mCommentListFragment.startRender();
        }

    }
    
	/**
	 * Renders the right pane similar to renderRightPane(), except it restores the comment
	 * list to its previous position.
	 */
    protected void renderRightPaneAfterRotation() {
        if (null != mFeedItemFragment) {
            mFeedItemFragment.startRender();
        }
        if (null != mCommentListFragment) {
            mCommentListFragment.restoreListPosition();
        }
 
	}
	
	
	@Override
	public boolean keepSelectionHighlighted(){
		// Always true here, so the selection highlight is requested for every feed list type.
		return true;
	}
	
	
	
	@Override
	protected PagingListFragment buildListFragment(){
	    PagingListFragment listFragment;
	    Bundle args = new Bundle();

	    // Build the list fragment for feed/status.  
	    if(feedListType == null)
	        feedListType = FeedListType.MY_CHATTER;
	    
        switch(feedListType){
            // MY_CHATTER represents the feed list
            case MY_CHATTER:
                listFragment = new MyChatterFeedListFragment(this);
                // The launched feed item is preselected in the list only in widget mode.
                if(widgetMode)
                    listFragment.setInitialSelectedItem(feedItemId);
                break;
            // called from the to-me feed list
            case TO_ME:
                listFragment = new ToMeFeedListFragment();
                break;
            // indicates group_detail / group info
            case GROUP_DETAIL:
                listFragment = new EntityFeedListFragmentSelectFirst(this);
                // Group lists take their entity from parentId and user lists from entityId;
                // buildIntent fills both extras, so the caller decides which id ends up here.
                args.putString("entityId", parentId);
                break;
            case USER_DETAIL:
                // indicates user_info
                listFragment = new EntityFeedListFragmentSelectFirst(this);
                args.putString("entityId", entityId);
                break;
            // For any unknown, default to my chatter list
            default:
                // All four current enum constants have cases, so this branch runs only for a
                // constant added to the enum without a case here.
                listFragment = new MyChatterFeedListFragment(this);
                break;
        }
                
        // TO_ME and MY_CHATTER get an empty bundle; only the entity lists receive an entityId
        // argument.
        listFragment.setArguments(args);
        return listFragment;
	}
	
    protected FeedItemDetailFragment buildFeedItemFragment() {
        FeedItemDetailFragment feedItemFragment = new FeedItemDetailFragment();
        Bundle args = new Bundle();
        // The detail and comment fragments both start on feedItemId from the launch intent, and
        // selectFeedItem later moves them to other items.
        args.putString("entityId", feedItemId);
        args.putString("itemContext", FeedItemRowTypes.ItemContext.TABLET_DETAIL.name());
        
        feedItemFragment.setArguments(args);
        return feedItemFragment;
    }
    
    protected CommentListFragment buildCommentListFragment() {
        CommentListFragment commentListFragment = new CommentListFragmentVisibleOnLoad();
        Bundle args = new Bundle();
        args.putString("entityId", feedItemId);
        args.putString("parentId", parentId);
        args.putBoolean("enableLinks", true);
        // handleDelete is the inverse of handlesDeleteComment. With the default false below, the
        // comment fragment deletes comments itself, and a subclass returning true takes that job
        // over.
        args.putBoolean("handleDelete", !handlesDeleteComment());
        commentListFragment.setArguments(args);
        return commentListFragment;
    }
    
    public CommentListFragment getCommentListFragment() {
        return mCommentListFragment;
    }    

    protected boolean handlesDeleteComment() {
        return false;
    }
    
    public FeedItemDetailFragment getFeedItemDetailFragment() {
        return mFeedItemFragment;
    }
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;

        // Back is consumed here and exits with the slide animation for every type except TO_ME.
        // TO_ME, and all other keys, fall through to super.onKeyDown.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // only if we are arrived here from tome screen do we use the default back behavior.
            // otherwise do our custom finish-with-animation behavior:
            if(feedListType != FeedListType.TO_ME){
                exitWithAnimation();                
                consumed = true;
            }
        }
        if (!consumed) {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }
    
    @Override
    public void onBackClick(View v) {
        // only if we are arrived here from tome screen do we use the default back behavior.
        // otherwise do our custom finish-with-animation behavior:
        if(feedListType != FeedListType.TO_ME){    
            // This mirrors onKeyDown, so the on-screen back button and the hardware back key
            // behave the same for each list type.
            exitWithAnimation();
        }else{
            super.onBackClick(v);
        }
    }
    
    public void exitWithAnimation(){
        ((FeedListFragment)mListFragment).forgetHighlight();
        // The highlight is dropped and FeedListFragment's static save is triggered before the
        // screen finishes.
        FeedListFragment.saveListStateOnPause();
        this.finish();
        
        // overridePendingTransition only takes effect when called right after finish, so the exit
        // animation call must stay last.
        setupExitAnimation(this);
    }


    @Override
    public void onSyncNow(View v) {        
        super.onSyncNow(v);
        // Besides the base sync, the comment list is refreshed when it exists, so both panes pick
        // up new data.
        if(mCommentListFragment != null){
            mCommentListFragment.refresh();
        }
    }

	public FeedListType getFeedListType(){
		return feedListType;
	}

	/**
	 * Delete and like clicks are forwarded to the detail fragment, and ignored when that fragment
	 * does not exist yet.
	 */
	public void onDeleteFeedItem(View v){
        if (mFeedItemFragment != null) {
            mFeedItemFragment.onDeleteFeedItem(v);
        }
	}

    public void onLikeUnlike(View v) {
        if (mFeedItemFragment != null) {
            mFeedItemFragment.onLikeUnlike(v);
        }
    }

	/**
	 * @return true if this activity is being launched from widget mode
	 */
	public boolean isWidgetMode(){
		return widgetMode;
	}
	
	public String getFeedItemId(){
		return feedItemId;
	}
	
	public String getParentId(){
		return parentId;
	}
	
	/**
	 * Correctly build the necessary information since we can be launched from the widget activity
	 */
    public static Intent buildIntent(Context ctx, String parentId, String feedId, boolean isExternalParent, String entityId, String entityName){
    	FeedListType feedListType;
    	boolean widgetMode = false;
    	
        // The caller's class picks the list type; the checks run in this order and the first match
        // wins. Only when no known screen matches does the kind of id in parentId decide, and
        // anything else falls back to MY_CHATTER.
        if(ctx instanceof LandingScreen){
            feedListType = FeedListType.MY_CHATTER;
        }else if(ctx instanceof ChatterApp){
            // (e.g. using a widget in home screen)
        	feedListType = FeedListType.MY_CHATTER;
        	// Widget mode is set only on this branch. Every other caller leaves it false, which
        	// turns off the preselection in buildListFragment.
        	widgetMode = true;
        }else if(ctx instanceof ToMeFeedListDetailScreen){
            feedListType = FeedListType.TO_ME;
        }else if(ctx instanceof UserInfoDetailScreen){
            feedListType = FeedListType.USER_DETAIL;
        }else if(ctx instanceof GroupDetailScreen){
            feedListType = FeedListType.GROUP_DETAIL;
        }else if(SfdcIdUtil.isUserId(parentId)){ 
            // then create an intent to a feedItem detail for the user's feedItems
            feedListType = FeedListType.USER_DETAIL;
        }else if(SfdcIdUtil.isGroupId(parentId)){ 
            // or a feedItem detail for the group's feedItems
            feedListType = FeedListType.GROUP_DETAIL;
        }else{
            // For example, a call from some other screen with a group id as parentId yields
            // GROUP_DETAIL, and an id that is neither a user nor a group id yields MY_CHATTER.
            feedListType = FeedListType.MY_CHATTER;
        }

        // Every branch above assigns feedListType, so this assertion cannot fail.
        assert feedListType != null;
        
        Intent i = new Intent(ctx, FeedListDetailScreen.class);
        // The type travels as its name() string, which onCreate turns back into the enum with
        // valueOf.
        i.putExtra(FEED_LIST_TYPE, feedListType.name());
        i.putExtra(FEED_ITEM_ID, feedId);
        i.putExtra(PARENT_ID, parentId);
        i.putExtra(IS_PARENT_EXTERNAL, isExternalParent);
        i.putExtra(ENTITY_ID, entityId);
        i.putExtra(ENTITY_NAME, entityName);
        i.putExtra(WIDGET_MODE, widgetMode);

        return i;
    }
    
    public static void setupEnterAnimation(Context ctx) {
        // Tablet landscape uses the partial slide variants, and other configurations the
        // full-screen slides. ctx must be an Activity, or the cast below throws.
        boolean partial = ChatterScreen.isTabletLandscape(ctx);
        int inAnim = partial ? R.anim.slide_left_partial: R.anim.slide_left;
        int outAnim = partial ? R.anim.slide_left_out_partial: R.anim.slide_left_out;
        ((Activity) ctx).overridePendingTransition(inAnim, outAnim);
    }
    
    public static void setupExitAnimation(Context ctx) {
         // Makes the same partial-or-full choice as setupEnterAnimation, using the right-slide
         // pair for leaving.
         boolean partial = ChatterScreen.isTabletLandscape(ctx);
         int inAnim = partial ? R.anim.slide_right_partial: R.anim.slide_right;
         int outAnim = partial ? R.anim.slide_right_out_partial: R.anim.slide_right_out;
        ((Activity) ctx).overridePendingTransition(inAnim, outAnim);
    }
    
    public View getDetailView() {
        return mFeedItemFragment.getDetailView();
    }

    @Override
    public void showHasNoData(View parentView, int msgResourceId) {
        // The base screen shows its empty message first, and then the comment list is hidden;
        // mCommentListFragment must be set.
        super.showHasNoData(parentView, msgResourceId);
        // Remove the comment list too.  We don't want to allow the user
        // to interact with a FeedItem after the list has been removed
        mCommentListFragment.getListView().setVisibility(View.GONE);
    }

    /**
     * Non-static inner receiver, so it can reach this activity's fragments and call the
     * superclass's onSyncNow.
     */
    public class FeedDeletedReceiver extends BroadcastReceiver {
        protected final String TAG = ChatterLoggingUtil.getTag(this);

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the feed-item-deleted action is acted on, and any other intent is just logged.
            // The refresh calls FeedListDetailScreen.super.onSyncNow, the base version, which
            // skips this class's override and so does not refresh the comment list it has just
            // cleared.
            if(intent != null && intent.getAction().equals("com.salesforce.chatter.INTENT_FEED_ITEM_DELETED")){
                // The comment list is no longer valid
                mCommentListFragment.setFeedItemId(null, null);
                
                // Refresh the feed list
                FeedListDetailScreen.super.onSyncNow((View) null);
                
                ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.DeleteComplete);
            }else {
                logger.logp(Level.WARNING, TAG, "onReceive", "Unknown intent received");
            }
        }
    }
}

package com.salesforce.chatter.fragment;

import app.component.AppComponentHolder;
import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.FeedContentObserver;
import com.salesforce.chatter.FeedScrollListener;
import com.salesforce.chatter.LikeChanges;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.FeedListScreen;
import com.salesforce.connect.LikeQueryHandler;
import com.salesforce.contentproviders.ChatterProvider;
import com.salesforce.chatter.FeedSortOrder;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.contentproviders.database.FeedLikeObservable;
import com.salesforce.contentproviders.database.ProtectedCloseCursor;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.ViewUtil;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FeedListFragment extends BaseFeedListFragment {
	public static final int POSTDATE = 1;
	private static Logger logger = LogFactory.getLogger(FeedListFragment.class);

	private static boolean saveListStateOnPause = false;
	private static ListState lastListState = null;
	private static boolean forgetListState = false;
	protected Uri baseUri = null;
	final AtomicBoolean didScroll = new AtomicBoolean(false);
	public static final String REFRESH_ON_START = "com.salesforce.chatter.fragment.FeedListFragment.refreshOnStart";

	protected int highlightedRowPos = -1; // Current selected row for Feed News Stream. Used when
											// screen rotating, which destroys and reloads all
											// fragments

	protected boolean searchResultSelected = false;

	private boolean refreshOnStart = true;

	private static synchronized void setLastListState(ListState state) {
		lastListState = state;
	}

	/**
	 * This flag controls whether the list's current state gets saved when the
	 * fragment is paused. By default nothing gets saved and the list
	 * refreshes. An activity turns it on when the user navigates to another list.
	 */
	public static void saveListStateOnPause() {
		forgetListState = false;
		saveListStateOnPause = true;
	}

	public static void forgetListState() {
		forgetListState = true;
		setLastListState(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setCursorTagName(TAG);
		// The news feed, cached first, in the stored sort order; a feed of another kind sets its own
		setBaseUri(Uris.feedCurrentUri(true, FeedSortOrder.getSelectedSortOrder(getActivity()).toString()));
		Bundle bundle = getArguments();
		if (bundle != null) {
			refreshOnStart = bundle.getBoolean(REFRESH_ON_START, false);
		}

		setupFeedHooks();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");

		View view = createView(inflater, R.layout.feed_list, null);

		// Display spinner until all items have been rendered. This is to
		// prevent render lag
		// when items are first added to the list.
		ListView listView = (ListView) view.findViewById(android.R.id.list);
		listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		initAutoScroll(listView, null);
		showProgressBar(view, true, false);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();
		ChatterScreen screen = ((ChatterScreen) getActivity());
		if (refreshOnStart) {
			screen.onSyncNow((View) null);
			refreshOnStart = false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		if (saveListStateOnPause) {
			saveListState();
			startManagingCursor(null);
		}
		if (searchTerm != null && !searchResultSelected) {
			AnalyticsHelper.tagSearchDismissed("Main Feed");
		}
	}

	@Override
	public void clearSearchTerm() {
		if (searchTerm != null && !searchResultSelected) {
			AnalyticsHelper.tagSearchDismissed("Main Feed");
		}
		super.clearSearchTerm();
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsHelper.FEED_SESSION.start();
		didScroll.set(false);
		prevScrollDirection = FeedScrollListener.Direction.DOWN;

		if (!forgetListState) {
			if (saveListStateOnPause) {
				FeedContentObserver
						.addOffsetsForCursor(getFeedCommentHookUriKey(),
								getCursorTagName());
				restoreListState();
				saveListStateOnPause = false;
				setLastListState(null);
			} else if (getScreen() != null
					&& !getScreen().keepSelectionHighlighted()) {
				if (highlightedRowPos > -1) {
					selectRow(highlightedRowPos, false);
					forgetHighlight();
				}
			}
		}

	}

	int lastVisibleItem;
	FeedScrollListener.Direction prevScrollDirection = FeedScrollListener.Direction.DOWN;

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		super.onScrollStateChanged(view, scrollState);
		// To minimize the number of events logged, only log the first scroll event per
		// feed session
		if (didScroll.compareAndSet(false, true)) {
			AnalyticsHelper.FEED_SESSION.setAttribute("Did Scroll", true);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		super.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		Activity act = getActivity();
		if (didScroll.get() && (act instanceof FeedScrollListener)) {
			if (firstVisibleItem > lastVisibleItem
					&& prevScrollDirection == FeedScrollListener.Direction.DOWN) {
				((FeedScrollListener) act)
						.onFeedScrollDirectionChanged(FeedScrollListener.Direction.UP);
				prevScrollDirection = FeedScrollListener.Direction.UP;
			} else if (firstVisibleItem < lastVisibleItem
					&& prevScrollDirection == FeedScrollListener.Direction.UP) {
				((FeedScrollListener) act)
						.onFeedScrollDirectionChanged(FeedScrollListener.Direction.DOWN);
				prevScrollDirection = FeedScrollListener.Direction.DOWN;
			}
			lastVisibleItem = firstVisibleItem;
		}
	}

	@Override
	protected void postOnQueryResult(Cursor cursor) {
		if (ChatterProvider.isCacheCall(getUri())) {
			setUri(Uris.getUriNotCached(getUri()));
			// render the cached result only when the db passcode is available
			if (AppComponentHolder.component().enhancedClientProvider().getChatterDbPasscode().getUserPasscodeForDb(getActivity()) != null) {
				startRender();
			}
		} else {
			super.postOnQueryResult(cursor);
		}
	}

	@Override
	protected boolean isEmptyWithNoRows() {
		return false;
	}

	/** Key of the comment offsets hook for this feed. */
	@Override
	protected String getFeedCommentHookUriKey() {
		return "offsets/FEED_CURRENT";
	}

	public void selectFeedItem(String feedItemId) {
		int newHighlightedRowPos = getPosForTag(feedItemId);
		if (newHighlightedRowPos > -1) {
			selectRow(highlightedRowPos, false);
			selectRow(newHighlightedRowPos, true);
			highlightedRowPos = newHighlightedRowPos;
		}
	}

	public void forgetHighlight() {
		highlightedRowPos = -1;
	}

	protected void selectRow(int pos, boolean checked) {
		if (isVisible()) {
			ListView lv = getListView();
			if (pos > -1) {
				try {
					lv.setItemChecked(pos, checked);
				} catch (Exception ex) {
					logger.logp(Level.WARNING, TAG, "selectRow", ex.toString());
				}
			}
		}
	}

	private int getPosForTag(String tag) {
		int i = -1;
		if (tag != null) {
			// We could be in the midst of screen rotation when this is called,
			// so the list view is only used while the fragment is visible.
			ListView lv = null;
			if (isVisible()) {
				lv = getListView();
			}
			if (lv != null) {
				View v = lv.findViewWithTag(tag);
				if (v != null) {
					// This index works because we know that the selected tag
					// was visible.
					i = lv.indexOfChild(v) + lv.getFirstVisiblePosition();
				}
			}
		}
		return i;
	}

	/**
	 * Restore the saved scroll position of the list and the highlighted row.
	 */
	@Override
	public void restoreListPosition() {
		super.restoreListPosition();
		selectRow(highlightedRowPos, true);
	}

	public int getHighlightedRowPosition() {
		return highlightedRowPos;
	}

	public void adjustHighlightedRowPosition(int delta) {
		highlightedRowPos += delta;
	}

	public void onClickFeedItem(int position) {
		if (searchTerm != null) {
			AnalyticsHelper.tagSearchUsed("Feed Item", position+1, "Main Feed");
			setSearchResultSelected(true);
		}
	}

	public void onLikeUnlike(final View v) {
		final View listItemContainer = (View) ViewUtil.findParentById(v,
				R.id.feed_detail_container);
		Object entityId = v.getTag(R.id.entityIdTag);
		if (entityId instanceof String) {
			final String entityIdString = (String) entityId;
			final boolean currentlyLikes = ((Boolean) v.getTag())
					.booleanValue();

			final int count = ((Integer) v.getTag(R.id.likeCount)).intValue();
			Uri likeUri = Uris.likeUnlikeUri(entityIdString,
					(String) v.getTag(R.id.myLikeIdTag));

			LikeQueryHandler liker = new LikeQueryHandler(getActivity(),
					listItemContainer) {
				@Override
				public void done(boolean success, int errorMessageStringId) {
					super.done(success, errorMessageStringId);
					if (success) {
						int newLikeCount = count;
						if (currentlyLikes) {
							newLikeCount--;
						} else {
							newLikeCount++;
						}

						FeedLikeObservable feedLikeObservable = FeedLikeObservable
								.get();
						feedLikeObservable.notifyUserLikeChanged(
								entityIdString, getLikeId(), !currentlyLikes,
								newLikeCount);

						if (FeedListFragment.this.getActivity() != null) {
							FeedListFragment.this.refreshListItem(listItemContainer);
						}
					}
				}
			};

			if (currentlyLikes) {
				liker.startLikeUnlike(likeUri, false, getActivity());
				AnalyticsHelper.tagFeedInteraction("Unlike", 0, false);
			} else {
				liker.startLikeUnlike(likeUri, true, getActivity());
				AnalyticsHelper.tagFeedInteraction("Like", 0, false);
			}
		}
	}

	private void refreshListItem(View listItemView) {
		if (adapter != null && listItemView != null) {
			saveCurrentListPosition();
			int listItemPosition = ((Integer) listItemView
					.getTag(R.id.positionTag)).intValue();
			currentCursor.moveToPosition(listItemPosition);
			adapter.bindView(listItemView, getActivity(), currentCursor);
			restoreListPosition();
		}
	}

	private void saveListState() {
		logger.logp(Level.WARNING, TAG, "saveListState",
				"Saving list state in memory");

		lastListState = new ListState();
		lastListState.cursor = currentCursor;
		lastListState.topVisiblePos = topVisiblePos;
		lastListState.bottomVisiblePos = bottomVisiblePos;
		lastListState.topOffset = topOffset;
		lastListState.highlightedRowPos = highlightedRowPos;
		lastListState.likeChanges = likeChangesListener.getUpdates();
	}

	private void restoreListState() {
		logger.logp(Level.WARNING, TAG, "restoreListState",
				"Restoring list state from memory");

		if (lastListState == null) {
			logger.logp(Level.SEVERE, TAG, "restoreListState",
					"List state does not exist. Returning");
			return;
		}

		topVisiblePos = lastListState.topVisiblePos;
		bottomVisiblePos = lastListState.bottomVisiblePos;
		topOffset = lastListState.topOffset;
		highlightedRowPos = lastListState.highlightedRowPos;

		likeChangesListener.setUpdates(lastListState.likeChanges);

		if (lastListState.cursor instanceof ProtectedCloseCursor) {
			ProtectedCloseCursor ncCursor = (ProtectedCloseCursor) lastListState.cursor;
			ncCursor.setAllowClose(false);
		}
		onQueryResult(null, lastListState.cursor, false);
	}

	static class ListState {
		Cursor cursor;
		int topVisiblePos;
		int bottomVisiblePos;
		int topOffset;
		int highlightedRowPos;
		Map<String, LikeChanges.LikeInfo> likeChanges;
	}

	@Override
	protected void renderComplete() {
		showProgressBar(getView(), false);
		if (getActivity() instanceof FeedListScreen) {
			((FeedListScreen) getActivity()).showActionBar();
		}

		didScroll.set(false);
		final Integer titleId = getTitleId();
		if (titleId != null && getScreen() != null) {
			getScreen().showTitle(titleId);
		}
		// The detail screens select the first item: its id and its parent's.
		final Cursor c = currentCursor;
		String firstFeedItemId = null;
		String firstParentId = null;
		if (c != null && !c.isClosed() && c.moveToFirst()) {
			final int idIndex = c.getColumnIndex("id");
			final int parentIndex = c.getColumnIndex("parentId");
			firstFeedItemId = idIndex >= 0 ? c.getString(idIndex) : null;
			firstParentId = parentIndex >= 0 ? c.getString(parentIndex) : null;
		}
		renderComplete(firstFeedItemId, firstParentId);
		firstLoad = false;
	}

	/**
	 * True while the first page renders; the detail screens select differently then.
	 */
	protected boolean firstLoad = true;

	/**
	 * A render completed; the first feed item's id and its parent's, for the screens that select
	 * it.
	 */
	protected void renderComplete(String firstFeedItemId, String firstParentId) {
	}

	/**
	 * The next page is the items before the list's last post (its time stamp and id), as the
	 * older feed lists page; comments, which the list leaves out, are skipped.
	 */
	@Override
	protected Uri getUriForNextPage(String nextPageUrl, boolean isFirstPage) {
		final Cursor c = currentCursor;
		if (isFirstPage || c == null || c.isClosed() || !c.moveToLast()) {
			return getBaseUri();
		}
		while (rowTypeResolver.getRowType(c) == FeedItemType.COMMENT_POST) {
			if (!c.moveToPrevious()) {
				return getBaseUri();
			}
		}
		return getUriForNextPage(c.getLong(c.getColumnIndex("timestamp")), c.getString(c.getColumnIndex("id")));
	}

	/**
	 * A search runs over the feed items.
	 */
	@Override
	protected Uri getSearchUri(String searchTerm) {
		return Uris.feedSearchUri(searchTerm, null, true);
	}

	/**
	 * The title the screen shows over this list once it renders; none unless a list names one.
	 */
	protected Integer getTitleId() {
		return null;
	}

	/**
	 * The page of items before the given post.
	 */
	protected Uri getUriForNextPage(long lastTimestamp, String lastId) {
		return Uri.withAppendedPath(getBaseUri(), "before/" + lastTimestamp + "/" + lastId);
	}

	@Override
	protected Uri getBaseUri() {
		return baseUri;
	}

	protected void setBaseUri(Uri uri) {
		baseUri = uri;
		setUri(uri);
	}

	@Override
	public void refresh() {

		if (searchTerm != null) {
			Uri searchUri = getSearchUri(searchTerm);
			setUri(searchUri);
		} else {
			setUri(getBaseUri());
		}
		super.refresh();
	}

	@Override
	public void performSearch(String searchTerm, KeyEvent event) {
		// A search can be requested while the fragment has no view yet.
		View rootView = getView();
		if (rootView != null) {
			// hide the empty view
			View noDataView = rootView.findViewById(R.id.empty);
			if (noDataView != null) {
				noDataView.setVisibility(View.GONE);
			}

			// Show progress bar since query takes a while to run
			setSearchResultSelected(false);
			showProgressBar(rootView, true, false);

			AnalyticsHelper.SESSION.incrementFeedSearchesPerformed();
			AnalyticsHelper.tagScreenChanged("Search - Feed");
			// Send actual search request
			super.performSearch(searchTerm, event);
		}
	}

	public void setSearchResultSelected(boolean value) {
		searchResultSelected = value;
	}
}

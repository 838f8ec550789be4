/*
 * Abstract fragment that lists entities for a target and lets the user pick one, narrowing the
 * list with a search bar. Subclasses supply the hint text and the lookup that turns a target id
 * and name filter into view models. Each search runs that lookup on the io scheduler, then on the
 * main thread replaces the list's adapter with a new EntityPickerAdapter. onCreate reads the
 * target id and request code, onCreateView binds the views, and onResume runs an empty-query
 * search once a view exists. A cell click maps its first field identifier back to a view model and
 * passes it, with the request code, to the listener found in onAttach.
 */
package com.salesforce.feedsdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.EntityViewModel;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.FeedResources;
import com.salesforce.feedsdk.events.ScreenEvent;
import com.salesforce.feedsdk.logging.LogUtil;
import com.salesforce.feedsdk.ui.FeedDesignResources;
import com.salesforce.feedsdk.ui.adapters.EntityPickerAdapter;
import com.salesforce.feedsdk.ui.branding.FeedBranding;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.ui.layout.SearchBarView;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.layout.CellClickListener;
import com.salesforce.layout.LayoutAction;
import com.salesforce.layout.LayoutCoordinator;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import scheduling.Schedulers;

public abstract class EntityPickerFragment extends BaseFragment 
	implements LayoutCoordinator.LayoutCoordinatorCallback, CellClickListener, SearchView.OnQueryTextListener
{
	public static final String TAG = EntityPickerFragment.class.getSimpleName();

	/**
	 * Bundle key for the parcelable EntityId read in onCreate and passed to every lookup.
	 */
	public static final String ARG_TARGET_ID = "com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.targetid";
	/**
	 * Bundle key for the int echoed back to the listener with each selection; if absent, getInt
	 * yields 0.
	 */
	public static final String ARG_REQUEST_CODE = "com.salesforce.feedsdk.ui.fragments.EntityPickerFragment.requestcode";

	/**
	 * Built with this fragment as its callback; renderView configures it and onResume gives it the
	 * view size before the first search, so both must run before adapters use it.
	 */
	protected final FeedLayoutCoordinator layoutCoordinator = new FeedLayoutCoordinator(this);

	protected EntityId targetId;
	protected int requestCode;
	protected RecyclerView.ItemDecoration separator;
	protected FeedDesignResources mFeedDesignResources;

	private RecyclerView recyclerView;
	private SearchBarView searchBarView;
	private EntityPickerAdapter pickerAdapter;
	/**
	 * Subscription of the most recent search; replaced in onSubscribe and disposed in
	 * onDestroyView so no result arrives after the views are gone.
	 */
	private Disposable searchDisposable;

	/** Implement this to handle the result of picking */
	public interface EntitySelectionListener {
		void onEntitySelected(int requestCode, EntityViewModel entityViewModel);
	}
	/**
	 * Resolved in onAttach and called on the main thread for each cell click.
	 */
	protected EntitySelectionListener entitySelectionListener;

	/**
	 * Called from the io scheduler, not the main thread, so implementations must not touch views;
	 * onResume passes "" to get the unfiltered list.
	 */
	public abstract ArrayList<EntityViewModel> getEntityViewModels(@androidx.annotation.NonNull EntityId targetId, @androidx.annotation.NonNull String nameSearch);

	@StringRes
	public abstract int getSearchHintID();

	@Override
	public void renderView(@Nullable View rootViewToAttach) {
		logInfo(TAG, "renderView called");

		mFeedDesignResources = feedMgr.getDesignResources();
		layoutCoordinator.configure(FeedPlatform.getAppContext(), mFeedDesignResources, feedMgr);

		// The screen event is sent only when a root view is given and a feed listener exists;
		// otherwise only the coordinator is configured.
		if (rootViewToAttach != null && feedMgr.getFeedListener() != null) {
			ScreenEvent screenEvent = new ScreenEvent(ScreenEvent.ScreenEventType.Informational,
					ScreenEvent.ScreenEventVisibilityRequest.Visible, ScreenEvent.ScreenEventVisibilityRequest.Hidden);
			feedMgr.getFeedListener().onScreenEvent(screenEvent);
		}
	}

	@Override
	public boolean onAction(@androidx.annotation.NonNull LayoutAction layoutAction) {
		return false;
	}

	@Override
	public void confirmPlatformAction(LayoutAction layoutAction) {

	}

	@Override
	public boolean onCellClicked(@androidx.annotation.NonNull ArrayList<String> cellFieldIdentifiers, @Nullable String dataIdentifier) {
		// Only the first identifier is used to find the view model, an empty list selects nothing,
		// and the click is never reported as consumed.
		if (cellFieldIdentifiers.size() > 0) {
			EntityViewModel entityViewModel = pickerAdapter.getEntityForDataIdentifier(cellFieldIdentifiers.get(0));
			entitySelectionListener.onEntitySelected(requestCode, entityViewModel);
		}
		return false;
	}

	@Override
	public boolean onCellLongClicked(@androidx.annotation.NonNull String dataIdentifier) {
		return false;
	}

	@Override
	public void updateElement(ArrayList<String> cellFieldIdentifiers, boolean shouldAnimate) {

	}

	@Override
	public void restoreState(Bundle bundle) {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		entitySelectionListener = getImplementer(EntitySelectionListener.class, getParentFragment(), context);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments()!= null) {
			// Without arguments targetId stays null and requestCode stays 0, and both are still
			// used by searches and selections.
			targetId = getArguments().getParcelable(ARG_TARGET_ID);
			requestCode = getArguments().getInt(ARG_REQUEST_CODE);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		int layout = FeedResources.layout.feedsdk_entity_picker;

		View rootView = inflater.inflate(layout, container, false);
		recyclerView = (RecyclerView) rootView.findViewById(FeedResources.Ids.feedsdk_filter_list);
		searchBarView = rootView.findViewById(FeedResources.Ids.feedsdk_search_bar_view);

		// use a linear layout manager
		Context context = getContext();
		RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
		recyclerView.setLayoutManager(mLayoutManager);
		// Fixed size lets the list skip relayout of itself when the adapter changes.
		recyclerView.setHasFixedSize(true);
		searchBarView.setOnQueryTextListener(this);
		searchBarView.setHint(getString(getSearchHintID()));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		if (searchDisposable != null) {
			searchDisposable.dispose();
			searchDisposable = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		View rootView = getView();
		if (rootView != null) {
			float viewHeight = rootView.getHeight();
			// The larger of width and height becomes the max width, so a 1080 by 1920 view passes
			// maxWidth 1920 and viewHeight 1920.
			float maxWidth = Math.max(rootView.getWidth(), viewHeight);
			layoutCoordinator.setMaxWidthAndViewHeight(maxWidth, viewHeight);
			// The initial search shows the loading indicator; it repeats on every resume and
			// restarts the list from an empty query.
			submitSearchAndRenderUI("", maxWidth, true, this);
		}

		if (searchBarView != null) {
			searchBarView.requestSearchFocused();
		}
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		View view = getView();
		if (view != null) {
			// Uses the measured width rather than the width/height maximum chosen in onResume.
			float maxWidth = view.getMeasuredWidth();
			submitSearchAndRenderUI(query, maxWidth, true, this);
		}
		// Submit is reported as handled and shows the spinner; typing in onQueryTextChange runs
		// the same search without the spinner and returns false.
		return true;
	}

	@Override
	public boolean onQueryTextChange(String query) {
		View view = getView();
		if (view != null) {
			float maxWidth = view.getMeasuredWidth();
			submitSearchAndRenderUI(query, maxWidth, false, this);
		}
		return false;
	}

	private void submitSearchAndRenderUI(final String query, final float maxWidth, final boolean showLoadingInticator, final CellClickListener cellClickListener) {
		// The spinner is cleared in onNext and in onError.
		searchBarView.showLoadingIndicator(showLoadingInticator);

		// Each call starts its own subscription and disposes the previous one, so only the latest
		// search delivers results.
		Observable.fromCallable(new Callable<ArrayList<EntityViewModel>>() {
			@Override
			public ArrayList<EntityViewModel> call() {
				// The query reaches the subclass unchanged, including an empty string.
				return getEntityViewModels(targetId, query);
			}
		})
		.subscribeOn(Schedulers.io)
		.observeOn(FeedSchedulers.mainThread())
		.subscribe(new Observer<ArrayList<EntityViewModel>>() {
			@Override
			public void onSubscribe(@NonNull Disposable d) {
				if (searchDisposable != null) {
					searchDisposable.dispose();
				}
				searchDisposable = d;
			}

			@Override
			public void onNext(@NonNull ArrayList<EntityViewModel> entityViewModels) {
				logInfo(TAG, "entitySearch showing " + entityViewModels.size() + " results");
				// A new adapter is built for every result set, using the maxWidth captured by this
				// particular call.
				pickerAdapter = new EntityPickerAdapter(entityViewModels, layoutCoordinator, cellClickListener, maxWidth);
				recyclerView.setAdapter(pickerAdapter);
				searchBarView.showLoadingIndicator(false);
			}

			@Override
			public void onError(@NonNull Throwable e) {
				logError(TAG, "Error in submitSearchAndRenderUI");
				LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, e);
				searchBarView.showLoadingIndicator(false);
			}

			@Override
			public void onComplete() {
			}
		});
	}

	@Override
	public void applyBranding(View rootView, FeedBranding feedBranding) {
		super.applyBranding(rootView, feedBranding);
		// searchBarView is bound in onCreateView, so this must run after the view is created.
		searchBarView.applyBranding(feedBranding);
	}
}

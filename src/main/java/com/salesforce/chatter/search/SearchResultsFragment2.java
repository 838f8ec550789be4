/*
 * Shows search results as a tab strip over a ViewPager, with one tab per search scope. onCreate
 * restores the term and source location and creates the adapter, and onViewCreated binds the views
 * and registers for bus events. The cursor loader then supplies the scopes. onLoadFinished filters
 * them and builds the tabs, either at once or after an asynchronous best-result load. Tab
 * callbacks move the pager, record analytics state in SearchEventTagger's static fields, and open
 * FindObjectsActivity from the adapter's last tab. Bus events for a new query, a picked object or
 * a top-results click rebuild or extend the tabs.
 */
package com.salesforce.chatter.search;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;

import app.branding3.BrandingHelper;
import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.pager.PagerAdapterWrapper;
import app.pager.TabPagerAdapter;
import analytics2.AnalyticsTracker;
import diagnostics.memory.SearchPayloadFactory;
import scheduling.AppSchedulers;
import mainthread.MainThreadScheduler;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.salesforce.chatter.R;
import com.salesforce.chatter.launchplan.MultiCallbackHandler;
import com.salesforce.chatter.search.more.FindObjectsActivity;
import com.salesforce.chatter.search.more.MoreFindObjectsEvent;
import com.salesforce.chatter.search.more.SalesforceObject;
import com.salesforce.common.ui.widget.MoreTabLayout;
import com.salesforce.contentproviders.SearchNavigationProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.mocha.data.SearchNavItem;
import com.salesforce.search.data.BestResultDataLoader;
import com.salesforce.search.data.BestResultParameters;
import com.salesforce.util.JsonAttributes;
import com.salesforce.util.SearchEventTagger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultsFragment2 extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, TabLayout.OnTabSelectedListener {
    /**
     * Loader id, checked in onLoadFinished and onLoaderReset so that other loaders' callbacks are
     * ignored.
     */
    private static final int SEARCH_NAVIGATION_LOAD = 200;
    /**
     * Bundle keys written in onSaveInstanceState and read back in onCreate after a configuration
     * change.
     */
    private static final String SAVED_STATE_POSITION = "tab_pos";
    private static final String SAVED_STATE_SEARCH_TERM = "search_term";
    private static final String SAVED_STATE_FROM_LOC = "from_loc";
    /**
     * Position to select, set from saved state, updateTab, selectInitialTab and, on resume, from
     * the adapter's stored selection.
     */
    public int currentTab;

    @Inject
    protected FeatureManager featureManager;

    @Inject
    EventBus eventBus;
    public SearchPagerAdapter tabAdapter;
    public PagerAdapterWrapper childPagerAdapter;
    /**
     * Raw SearchNavItem list from the loader; it is null before the first load and after a reset.
     */
    public ArrayList navItems;
    public MoreTabLayout moreTabLayout;
    public ViewPager viewPager;
    public String searchTerm;
    /**
     * Tab to show on resume when the stored selection is the last tab; onTabUnselected and
     * selectInitialTab keep it current.
     */
    public int initialTab;
    public String fromLocation;
    public String searchObject;

    /**
     * An apiName of "global" makes this a global search; any other value makes isEntitySearch true
     * and limits the tabs to that scope.
     */
    public static SearchResultsFragment2 newInstance(String searchTerm, String apiName, String sourceLoc, String searchObject) {
        SearchResultsFragment2 myFragment = new SearchResultsFragment2();
        Bundle args = new Bundle();
        args.putString("search_term", searchTerm);
        args.putString("search_entity", apiName);
        args.putString("from_loc", sourceLoc);
        args.putString("search_object", searchObject);
        myFragment.setArguments(args);
        return myFragment;
    }
    
	/**
	 * Stores a page for entityId, labelled with the upper-cased entityName, as the adapter's
	 * current page info; the position it returns becomes currentTab. The wrapper is notified so
	 * the pager picks up the page, and tabs are redecorated because their views were rebuilt.
	 */
	public final void updateTab(String entityId, String entityName, String newSearchTerm) {
		currentTab = tabAdapter.setCurrentFragmentPageInfoForPosition(
				SearchResultsFragment.createArguments(newSearchTerm, entityId, entityName, fromLocation, null),
				entityName.toUpperCase(), entityId);
		if (null != childPagerAdapter) {
			childPagerAdapter.notifyDataSetChanged();
		}
		decorateTabs(moreTabLayout, tabAdapter);
	}
	
	/**
	 * Rebuilds every page in this order: global (global search only), one per non-null nav item,
	 * any current page info, then the More entry (global search only). The More entry is therefore
	 * last, which lastIndex checks rely on.
	 */
	public final void populateTabs() {
    	tabAdapter.clear(true);

    	if (!isEntitySearch()) {
	    	tabAdapter.addPage(SearchResultsFragment.createArguments(searchTerm, null, null, fromLocation, searchObject),
	    	        getString(R.string.global_scope), "global");
    	}
        if (null != navItems) {
            for (SearchNavItem child : (List<SearchNavItem>) navItems) {
                if (null == child) {
                    continue;
                }

        	    Bundle args = SearchResultsFragment.createArguments(searchTerm, child.apiName, child.pluralLabel, fromLocation, null);
        	    tabAdapter.addPage(args, child.pluralLabel.toUpperCase(), child.apiName);
            }
        }
        if (null != tabAdapter.getCurrentFragmentPageInfo()) {
            tabAdapter.addPage(tabAdapter.getCurrentFragmentPageInfo());
        }

        if (!isEntitySearch()) {
        	Intent moreIntent = new Intent(getActivity(), FindObjectsActivity.class);
        	BrandingHelper.populateBrandingForIntent(AppComponentHolder.component().brandingManager(), moreIntent);
        	tabAdapter.addMoreEntry(moreIntent, getString(R.string.search_more));
        }
        tabAdapter.showFilteredPages();
        childPagerAdapter = new PagerAdapterWrapper(tabAdapter, getChildFragmentManager());
    	viewPager.setAdapter(childPagerAdapter);
    	// populateTabs runs again after each load and after each picked object, so old listeners
    	// are cleared first to avoid duplicate callbacks.
    	viewPager.clearOnPageChangeListeners();
    	viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(moreTabLayout));
        moreTabLayout.setupWithViewPager(viewPager);
    	moreTabLayout.clearOnTabSelectedListeners();
    	moreTabLayout.addOnTabSelectedListener(this);
    	
        // Custom tab views are applied after setupWithViewPager, which recreates the tabs from the
        // adapter.
        decorateTabs(moreTabLayout, tabAdapter);
	}

	/**
	 * Without arguments this is always a global search.
	 */
	public final boolean isEntitySearch() {
		return (null == getArguments()) ? false : !getArguments().getString("search_entity").equals("global");
	}
	
	/**
	 * Acts only on the last tab; for any other position it does nothing.
	 */
	public final void launchMoreIntent(Tab tab) {
		if (tab.getPosition() == tabAdapter.lastIndex()) {
			Intent moreIntent = tabAdapter.getMoreIntent();
			if (null != moreIntent) {
				startActivity(moreIntent);
			} else {
				AppLogger.logWarning("No intent to launch for MORE tab!");
			}
		}
	}

	/**
	 * If the requested scope has no tab, one is added with the api name as its label too, so
	 * "Account" would become a tab "ACCOUNT" tagged "Account". Then the tab is selected and its
	 * tag becomes the search query. A refresh is tagged unless the tab is the last one.
	 */
	public final void selectInitialTab() {
        Bundle bundle = getArguments();
        if (null != bundle) {
			String entityId = getArguments().getString("search_entity");
			if (null != entityId) {
				int position = tabAdapter.indexOfTag(entityId);
				if (-1 == position) {
					updateTab(entityId, bundle.getString("search_entity"), searchTerm);
				} else {
					currentTab = position;
					initialTab = position;
				}
			}
        }
        selectTab(currentTab);
        String searchSource = tabAdapter.tagAt(currentTab);
        boolean isMoreTab = currentTab == tabAdapter.lastIndex();
        SearchEventTagger.searchQuery = searchSource;
        if (!isMoreTab) {
            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
            SearchEventTagger.tagSearchRefresh(analyticsTracker, SearchEventTagger.searchQuery);
        }
	}
	
	/**
	 * Indexes past the tab count are logged and ignored; the custom view is also marked selected
	 * so its styling follows.
	 */
	public final void selectTab(int index) {
        if (index >= moreTabLayout.getTabCount()) {
        	AppLogger.logDebug("Attempting to select tab " + index + " when size is " + moreTabLayout.getTabCount());
        	return;
        }
        Tab firstTab = moreTabLayout.getTabAt(index);
        if (null == firstTab) {
        	return;
        }
        firstTab.select();
        View tabView = firstTab.getCustomView();
        if (null != tabView) {
        	tabView.setSelected(true);
        }
    }

	/**
	 * Inflates a custom view for each tab, with the label and an accessibility description built
	 * from the spoken label, the 1-based position and the tab count. For three tabs, index 0
	 * passes its lower-cased label, 1 and 3. Only the last index shows the More icon.
	 */
	public final void decorateTabs(MoreTabLayout tabLayout, TabPagerAdapter adapter) {
		int lastIndex = adapter.lastIndex();
		int numberOfTabs = tabLayout.getTabCount();
        for (int i = 0; i < numberOfTabs; i++) {
        	Tab tab = tabLayout.getTabAt(i);
			String tabLabel = adapter.getPageTitle(i).toString();
			String spokenLabel = i == 0 ? tabLabel.toLowerCase() : tabLabel;
            String ariaLabel = getString(R.string.search_tab_aria_label,
            		new Object[] { spokenLabel, i + 1, numberOfTabs });
        	boolean isMoreTab = i == lastIndex;
            int moreIconVisibility = isMoreTab ? View.VISIBLE : View.GONE;
            LayoutInflater inflater = LayoutInflater.from(this.requireContext());
            View tabView = inflater.inflate(R.layout.search_fragment_one_tab, null);
            ImageView tabIcon = (ImageView) tabView.findViewById(R.id.tab_more_icon);
            TextView tabText = (TextView) tabView.findViewById(R.id.tab_text);
            tabText.setText(tabLabel);
            tabText.setContentDescription(ariaLabel);
            
            tabIcon.setVisibility(moreIconVisibility);
            tab.setCustomView(tabView);
        }
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
        // With the same id, initLoader reuses an existing loader, so results are delivered to
        // onLoadFinished again after recreation.
        getLoaderManager().initLoader(SEARCH_NAVIGATION_LOAD, null, this);
	}

	/**
	 * A picked object rebuilds the tabs. Unless it is already the first nav item, it is then added
	 * through updateTab, selected with a smooth scroll, and its position is stored in the adapter
	 * for onResume.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindableSalesforceObjectClick(MoreFindObjectsEvent moreFindObjectsEvent) {
		if (null != moreFindObjectsEvent) {
			SalesforceObject object = moreFindObjectsEvent.getSalesforceObject();
			if (null != object) {
				populateTabs();
				if (null == navItems || navItems.isEmpty() || !((SearchNavItem)navItems.get(0)).apiName.equals(object.getApiName())) {
    				updateTab(object.getApiName(), object.getPluralLabel(), searchTerm);
    				int position = tabAdapter.indexOfTag(object.getApiName());
    				if (-1 != position) {
    					moreTabLayout.selectTab(position);
    					viewPager.setCurrentItem(position, true);
    					TabLayout tabLayout = moreTabLayout;
    					int selectedTab = (null != tabLayout) ? tabLayout.getSelectedTabPosition() : currentTab;
    					tabAdapter.setSelectedTab(selectedTab);
    				}
				}
			}
		}
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection comes first because featureManager and eventBus are used by later callbacks.
		AppComponentHolder.component().inject(this);
		/*
		 * This state is maintained on configuration changes
		 */
		if (savedInstanceState != null) {
			currentTab = savedInstanceState.getInt(SAVED_STATE_POSITION);
			searchTerm = savedInstanceState.getString(SAVED_STATE_SEARCH_TERM);
			fromLocation = savedInstanceState.getString(SAVED_STATE_FROM_LOC);
		} else {
			// Without saved state, arguments must be present here, as the newInstance factory sets
			// them.
			searchTerm = getArguments().getString("search_term");
			fromLocation = getArguments().getString("from_loc");
		}
		// Created in onCreate, the adapter outlives view recreation; onDestroyView only clears it.
		tabAdapter = new SearchPagerAdapter(getActivity(), getChildFragmentManager());
	}
	
	/*
	 * Loads the search scopes shown in the ribbon and in the overflow.
	 */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Any other id yields null.
        Loader<Cursor> cursorLoader = null;
        if (SEARCH_NAVIGATION_LOAD == id) {
            final Uri uri = SearchNavigationProvider.contentUri
                    .buildUpon()
                    .appendQueryParameter("refreshCache", "true")
                    .build();
        	// The selection keeps only rows whose scope is "ribbon" or "more".
        	cursorLoader =  new CursorLoader(requireActivity(), uri, null,
        			"scope=? OR scope=?",
        			new String[] {
        		"ribbon", "more"
        		},
        			null
            );
        }
        return cursorLoader;
    }	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.search_pager_with_tabs, container, false);
	}

    @Override
	public void onDestroy() {
    	AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();

        long elapsedTime = System.currentTimeMillis();
        // Duration since the last refresh; for example, lastRefreshTime 1000 and now 6000 give
        // "5000".
        long lastRefreshDuration = elapsedTime - SearchEventTagger.lastRefreshTime;
        try {
            JSONObject searchEndContext = new JSONObject();
            searchEndContext.put("searchId", SearchEventTagger.searchId);
            searchEndContext.put("startTime", Long.toString(SearchEventTagger.lastRefreshTime));
            searchEndContext.put("endTime", Long.toString(elapsedTime));
            searchEndContext.put("duration", Long.toString(lastRefreshDuration));
            searchEndContext.put("devNameOrId", "search-close-activity");
            SearchEventTagger.sendTagEvent(analyticsTracker, "synthetic-close",
                    "search-activity", "search-results-container",
                    searchEndContext, null,
                    JsonAttributes.INSTANCE.tabBarJson());
        } catch (JSONException couldNotTagEvent) {
            AppLogger.logErrorWithCause("Unable to package event: tagSearchClosed", couldNotTagEvent);
        }

        // These tagger fields are static and shared, so they are reset once the close event is
        // sent.
        SearchEventTagger.lastRefreshTime = 0L;
        SearchEventTagger.searchId = null;
        SearchEventTagger.queryIds.clear();
        SearchEventTagger.resultCounts.clear();
		super.onDestroy();
	}

    @Override
	public void onDestroyView() {
    	// The pages are cleared and the wrapper is notified, so the pager drops fragments tied to
    	// the old view. Unregistering matches the register call in onViewCreated.
    	tabAdapter.clear(false);
    	if (null != childPagerAdapter) {
    		childPagerAdapter.notifyDataSetChanged();
    	}
		super.onDestroyView();
		eventBus.unregister(this);
	}

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        if (SEARCH_NAVIGATION_LOAD == loader.getId()) {
            // Get Search Navigation Items
            navItems = SearchNavigationProvider.cursorToList(data);
            if (null == navItems) {
                // A null list becomes empty so the code below can modify it.
                navItems = new ArrayList();
            }
            String preSelectedObject = getArguments() != null ? getArguments().getString("search_object") : null;
            if (null != preSelectedObject) {
                // Move the preselected object to the front of the list
                int preSelectedIndex = -1;
                for (int i = 0; i < navItems.size(); i++) {
                    String apiName = ((SearchNavItem) navItems.get(i)).apiName;
                    if (apiName != null && apiName.equalsIgnoreCase(preSelectedObject)) {
                        preSelectedIndex = i;
                        break;
                    }
                }
                // Index 0 needs no move; a case-insensitive match elsewhere is moved to the front,
                // so [Account, Contact, Lead] with "contact" becomes [Contact, Account, Lead].
                if (preSelectedIndex > 0) {
                    navItems.add(0, navItems.remove(preSelectedIndex));
                }
            }
            // An entity search keeps only the first item whose apiName equals search_entity
            // exactly, and the list may end up empty. Otherwise items with a null apiName are
            // dropped, while null items stay and populateTabs skips them.
            if (isEntitySearch()) {
                String entityId = getArguments().getString("search_entity");
                ArrayList matchingItems = new ArrayList();
                navItems.forEach(item -> {
                    if (item != null && entityId.equals(((SearchNavItem) item).apiName)) {
                        matchingItems.add(item);
                    }
                });
                navItems.clear();
                if (!matchingItems.isEmpty()) {
                    navItems.add(matchingItems.get(0));
                }
            } else {
                navItems.removeIf(item -> item != null && ((SearchNavItem) item).apiName == null);
            }
            // When best result is on, building the tabs waits until that load ends.
            if (featureManager.isSearchBestResultEnabled()) {
                loadBestResult();
            } else {
                populateTabs();
                selectInitialTab();
            }
        }
    }

	/**
	 * The id of the search's best result, once its load gives one.
	 */
	public String bestResultId;

	/**
	 * The best result's load ended (with or without one): the tabs are built and the initial one
	 * selected, as they are when there is no best result to wait for.
	 */
	public final void onBestResultsTerminates() {
		populateTabs();
		selectInitialTab();
	}

	/**
	 * Shows the tabs' results again, now that the best result is known.
	 */
	public final void refreshResults() {
		if (tabAdapter != null) {
			tabAdapter.notifyDataSetChanged();
		}
	}

	private void loadBestResult() {
		BestResultParameters bestResultParameters = new BestResultParameters(searchTerm);
		// The load runs on the IO scheduler and is observed on the main thread. BestResultHandler
		// instances holding this fragment receive both items and completion, and errors go to
		// MultiCallbackHandler.
		BestResultDataLoader.loadBestResultData(bestResultParameters).subscribeOn(AppSchedulers.IO)
				.observeOn(MainThreadScheduler.mainThread()).doOnComplete(new BestResultHandler(this))
				.subscribe(new BestResultHandler(this), new MultiCallbackHandler(16));
	}

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        if (SEARCH_NAVIGATION_LOAD == loader.getId()) {
            // The cursor behind the list is no longer valid, so the list is dropped.
            navItems = null;
        }        
    }
	
    @Override
	public void onPause() {
		super.onPause();
        // Upon rotating or resuming, we need to determine the last selected tab.
        TabLayout tabLayout = moreTabLayout;
        // The selection is stored in the adapter, which outlives the view, and onResume reads it
        // back; currentTab is the fallback without a layout.
        int selectedTab = (null != tabLayout) ? tabLayout.getSelectedTabPosition() : currentTab;
 		tabAdapter.setSelectedTab(selectedTab);
	}

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onQueryUpdated(SearchQuery searchQuery) {
        // Clearing the current page info drops any extra scope tab. Restarting the loader rebuilds
        // the tabs for the new term.
        searchTerm = searchQuery.text;
        tabAdapter.setCurrentFragmentPageInfo(null);
        getLoaderManager().restartLoader(SEARCH_NAVIGATION_LOAD, null, this);
    }

    @Override
	public void onResume() {
		super.onResume();
	  	currentTab = tabAdapter.getSelectedTab();
	  	// Resuming on the last tab returns to initialTab instead, so the pager does not stay on
	  	// the More entry.
	  	if (currentTab == tabAdapter.lastIndex()) {
			viewPager.setCurrentItem(initialTab);
	  	} else {
			viewPager.setCurrentItem(currentTab);
	  	}
	}

    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		TabLayout tabLayout = moreTabLayout;
		// The live selection is preferred; currentTab is the fallback when no layout exists.
		int tab = (null != tabLayout) ? tabLayout.getSelectedTabPosition() : currentTab;
		outState.putInt(SAVED_STATE_POSITION, tab);
		outState.putString(SAVED_STATE_SEARCH_TERM, searchTerm);
		outState.putString(SAVED_STATE_FROM_LOC, fromLocation);
	}

    @Override
    public void onTabReselected(Tab tab) {
		// TabLayout does not call onTabSelected for a tab that is already selected, so reselecting
		// the last tab launches its intent again.
		if (tab.getPosition() == tabAdapter.lastIndex()) {
			launchMoreIntent(tab);
		}
    }

	@Override
    public void onTabSelected(Tab tab) {
        // The last tab logs a More click and launches its intent without moving the pager. Other
        // tabs move the pager and, if onTabUnselected recorded a source scope, log a refresh and a
        // scope switch. Moving from "global" to index 2 of 5 sends toIndex "3" and numVisibleItems
        // "5".
        int clickedSearchIndex = tab.getPosition();
        boolean isMRUTab = clickedSearchIndex == tabAdapter.lastIndex();

        if (isMRUTab) {
    		
	        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
	        JSONObject searchMoreContext = new JSONObject();
	        SearchPayloadFactory.INSTANCE.tagSearchMoreTabClick(analyticsTracker, SearchEventTagger.searchSource,
                    searchMoreContext);

	        launchMoreIntent(tab);
	        return;
	    }

        viewPager.setCurrentItem(clickedSearchIndex);

        if (null != SearchEventTagger.searchSource) {
            String searchContext = tabAdapter.tagAt(tab.getPosition());
            boolean isMoreTab = clickedSearchIndex == tabAdapter.lastIndex();
            SearchEventTagger.searchQuery = searchContext;
            if (!isMoreTab) {
                AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
                SearchEventTagger.tagSearchRefresh(analyticsTracker, SearchEventTagger.searchQuery);
            }

            AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
            int numItems = tabAdapter.getSize();
            int selectedIndex = clickedSearchIndex + 1;
            try {
                JSONObject payload = new JSONObject();
                payload.put("fromScope", SearchEventTagger.searchSource);
                payload.put("numVisibleItems", Integer.toString(numItems));
                payload.put("toIndex", Integer.toString(selectedIndex));
                payload.put("toScope", SearchEventTagger.searchQuery);
                payload.put("toScopeSetType", "PRIMARY");
                SearchPayloadFactory
                        .INSTANCE
                        .tagSearchMRURecordClick(analyticsTracker, payload);
                // Clearing the source makes the next switch log only after a new onTabUnselected.
                SearchEventTagger.searchSource = null;
            } catch (JSONException couldNotTagEvent) {
                AppLogger.logErrorWithCause("Unable to package event: tagMRURecordClick", couldNotTagEvent);
            }
        }
    }

	@Override
	public void onTabUnselected(Tab tab) {
        // Records the tab being left: its tag feeds the next onTabSelected payload, and its
        // position is where onResume returns from the last tab.
        SearchEventTagger.searchSource = tabAdapter.tagAt(tab.getPosition());
    	initialTab = tab.getPosition();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onTopResultsSectionClicked(TopResultsSectionClickEvent event) {
        // An existing tab for the object is selected. Otherwise one is added through updateTab and
        // selected, and nothing happens if it still cannot be found.
        int selectedSegmentIndex = tabAdapter.indexOfTag(event.objectApiName);
        if (selectedSegmentIndex != -1) {
            selectTab(selectedSegmentIndex);
        } else {
            updateTab(event.objectApiName, event.label, searchTerm);
            int position = tabAdapter.indexOfTag(event.objectApiName);
            if (position != -1) {
                moreTabLayout.selectTab(position);
                viewPager.setCurrentItem(position, true);
            }
        }
    }

    @Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewPager = (ViewPager) view.findViewById(R.id.search_pager);
        moreTabLayout = (MoreTabLayout) view.findViewById(R.id.search_tab_layout);
        // Registration happens after the views are bound because the event handlers use viewPager
        // and moreTabLayout.
        eventBus.register(this);
    }
}

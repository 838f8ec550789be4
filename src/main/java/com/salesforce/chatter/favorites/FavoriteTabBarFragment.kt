/*
 * Shows the user's favorites in a filterable list and keeps that list in step with a remote data
 * source. onCreate builds and injects the Dagger component and creates the FavoritesRepository.
 * onViewCreated binds the views, posts a title event and starts a fetch, whose result reaches
 * bindListViewAdapter on the main thread. That method rebuilds the adapter, search-row visibility
 * and listeners each time. While started, the fragment is on the event bus, so a
 * RefreshFavoritesEvent starts another fetch; typing in the search box filters the current adapter
 * through the text watcher.
 */
package com.salesforce.chatter.favorites

import app.model.FavoriteModel

import app.branding2.EventFactory

import app.callbacks2.FavoritesRepository

import app.component.AppComponentHolder

import app.log.AppLogger
import app.log.KeyboardHelper

import app.text2.StringHelper

import analytics2.AnalyticsTracker

import schedulers.MainThreadScheduler

import com.salesforce.chatter.R
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider

import com.salesforce.util.EventTagger
import com.salesforce.util.JsonAttributes

import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoriteTabBarFragment : Fragment() {

	/**
	 * Its click listener is set on every bind, and the text watcher toggles its visibility as text
	 * is entered or cleared.
	 */
	lateinit var clearSearchButton: ImageView
		private set
	private lateinit var favoriteListView: RecyclerView
	/**
	 * Set in onCreate and replaced only when bindListViewAdapter gets a non-null component; the
	 * adapter receives whichever component is current.
	 */
	private var component: FavoriteFragmentComponent? = null
	@Inject
	lateinit var enhancedClientProvider: EnhancedClientProvider
	@Inject
	lateinit var eventBus: EventBus
	@Inject
	lateinit var disposableManager: DisposableManager
	@Inject
	lateinit var keyboardHelper: KeyboardHelper
	private var watcher: FavoriteSearchTextWatcher? = null
	/**
	 * Stays null until onCreate or setFavoritesDataProvider runs; while null, refreshFavorites and
	 * onRefreshFavorites do nothing.
	 */
	private var favoritesDataProvider: FavoritesRepository? = null
	private var adapter: FavoriteAdapter? = null
	private lateinit var laser: View
	private lateinit var searchView: View
	private lateinit var favoriteSearchRow: View
	private lateinit var searchBox: EditText

	private fun bindListViewAdapter(favorites: List<FavoriteModel>) {
		bindListViewAdapter(favorites, null)
	}

	@VisibleForTesting
	fun bindListViewAdapter(favorites: List<FavoriteModel>, newComponent: FavoriteFragmentComponent?) {
		if (newComponent != null) {
			component = newComponent
			component!!.inject(this)
		}
		adapter = FavoriteAdapter(favorites, component)
		adapter!!.showLaser = false
		favoriteListView.adapter = adapter
		favoriteListView.layoutManager = LinearLayoutManager(activity)
		// With an empty favorites list, the filter row is hidden entirely rather than left showing
		// with nothing to filter.
		if (!adapter!!.isFavoriteListEmpty()) {
			favoriteSearchRow.visibility = View.VISIBLE
		} else {
			favoriteSearchRow.visibility = View.GONE
		}
		// Each bind replaces the previous watcher, so only the latest stays attached and is kept in
		// the field. onDestroyView removes that one.
		val watcher = FavoriteSearchTextWatcher(adapter!!)
		this.watcher?.let { searchBox.removeTextChangedListener(it) }
		this.watcher = watcher
		searchBox.addTextChangedListener(watcher)
		// These setters keep a single listener, so rebinding replaces the old one instead of
		// stacking handlers.
		searchBox.setOnEditorActionListener { textView, actionId, keyEvent -> onEditorAction(this, textView, actionId, keyEvent) }
		clearSearchButton.setOnClickListener { view -> onClearSearchClicked(this, view) }
		AnalyticsTracker.getInstance().trackPageView(
				"Favorites",
				JsonAttributes.tabBarJson(),
				EventTagger.startupAttributes,
				null,
				"pageview")
		// Only the first bind after startup sends the startup attributes, because they are cleared
		// right after the page view is tracked.
		EventTagger.startupAttributes = null
	}

	/**
	 * The search box is not looked up here. onViewCreated finds it inside searchView after this
	 * runs.
	 */
	private fun bindViews(view: View) {
		favoriteListView = view.findViewById(R.id.favorites_list)
		laser = view.findViewById(R.id.laser)
		searchView = view.findViewById(R.id.search_view)
		favoriteSearchRow = view.findViewById(R.id.favorite_search_row)
		clearSearchButton = view.findViewById(R.id.clear_search_button)
	}

	private fun clearSearchView() {
		searchBox.setText("")
		keyboardHelper.hideKeyboard(searchBox)
		searchView.clearFocus()
	}

	private fun refreshFavorites(pageNumber: Int) {
		// Only refresh while no filter text is entered
		if (!StringHelper.isBlank(searchBox.text.toString())) {
			return
		}

		val favoritesDataProvider = this.favoritesDataProvider
		if (favoritesDataProvider != null) {
			// The subscription is handed to disposableManager. doFinally comes after observeOn, so
			// swapView runs on the main thread whether the fetch succeeds or fails.
			disposableManager.add(
					favoritesDataProvider.fetchFavorites(pageNumber)
							.observeOn(MainThreadScheduler.mainThread())
							.doFinally { swapView() }
							.subscribe({ FavoriteTabBarFragment.onFavoritesLoaded(this, it as List<FavoriteModel>) }) { FavoriteTabBarFragment.onRefreshFailed(it as Throwable) })
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The component is built from the hosting activity and the app-wide component.
		// onViewCreated depends on the fields it injects, such as eventBus and keyboardHelper.
		val newComponent: FavoriteFragmentComponent = DaggerFavoriteFragmentComponent
				.builder()
				.favoriteFragmentModule(FavoriteFragmentComponent.FavoriteFragmentModule(activity))
				.salesforce1ApplicationComponent(AppComponentHolder.component())
				.build()
		component = newComponent
		newComponent.inject(this)
		val currentClient = enhancedClientProvider.peekSalesforceRemoteClient(context)
		favoritesDataProvider = FavoritesRepository(currentClient, newComponent.dataStoreProvider().dataStore)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.layout_favorite_tabbar, container, false)
	}

	override fun onDestroyView() {
		// The watcher is removed before clearSearchView empties the text, so that reset does not
		// run a filter or send an analytics event.
		searchBox.removeTextChangedListener(watcher)
		clearSearchView()
		super.onDestroyView()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRefreshFavorites(event: RefreshFavoritesEvent) {
		if (favoritesDataProvider != null) {
			// This refresh always asks for page 2.
			refreshFavorites(2)
		}
	}

	override fun onStart() {
		super.onStart()
		// Paired with onStop, so refresh events posted while the fragment is stopped never reach
		// it.
		eventBus.register(this)
	}

	override fun onStop() {
		super.onStop()
		eventBus.unregister(this)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AppLogger.logDebug("onViewCreated is called")
		bindViews(view)
		val builder = EventFactory.builder()
		builder.title = resources.getString(R.string.tabbar_favorites)
		eventBus.post(builder.build())
		// This must be assigned before refreshFavorites reads the search text on the next lines.
		searchBox = searchView.findViewById(R.id.search_view)
		searchBox.setHint(R.string.filter_favorites_label)
		// Page 1 is requested before any adapter exists. A view recreated after a bind requests
		// page 2.
		refreshFavorites(if (adapter == null) 1 else 2)
		view.requestFocus()
		searchView.setOnFocusChangeListener { v, hasFocus -> FavoriteTabBarFragment.onSearchFocusChanged(v, hasFocus) }
	}

	@VisibleForTesting
	fun setFavoritesDataProvider(favoritesDataProvider: FavoritesRepository) {
		this.favoritesDataProvider = favoritesDataProvider
	}

	/**
	 * Called from doFinally, so the list becomes visible and the laser view is hidden even after a
	 * failed fetch.
	 */
	fun swapView() {
		favoriteListView.visibility = View.VISIBLE
		if (laser.visibility == View.VISIBLE) {
			laser.visibility = View.GONE
		}
	}

	/**
	 * It is an inner class so it can reach clearSearchButton. It keeps the adapter it was created
	 * with, which is why each bind makes a new watcher.
	 */
	inner class FavoriteSearchTextWatcher(internal var adapter: FavoriteAdapter) : TextWatcher {

		override fun afterTextChanged(editable: Editable) {
			// ignored
		}

		override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
			// ignored
		}

		override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
			// INVISIBLE rather than GONE, so the button keeps its place in the layout when the
			// text is empty.
			clearSearchButton.visibility = if (TextUtils.isEmpty(sequence)) View.INVISIBLE else View.VISIBLE
			AnalyticsTracker.getInstance().trackEvent("Favorites_Filter", "pageview", JsonAttributes.tabBarJson())
			// Every text change sends an analytics event and runs the adapter's filter, including
			// the change to empty text.
			adapter.getFilter().filter(sequence)
		}
	}

	companion object {

		const val TAG = "FavoriteTabBarFragment"

        fun onRefreshFailed(e: Throwable) {
            AppLogger.logErrorWithCause("Failed to retrieve Favorites", e)
        }

        fun onClearSearchClicked(fragment: FavoriteTabBarFragment, view: View) {
            // Emptying the text goes through the attached watcher, which hides this button and
            // refilters with empty text.
            fragment.searchBox.setText("")
            EventTagger.tagFavoriteFilterCancel(AnalyticsTracker.getInstance())
        }

        fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
            if (hasFocus) {
                EventTagger.tagFavoriteFilterSearchBar(AnalyticsTracker.getInstance())
            }
        }

        fun onFavoritesLoaded(fragment: FavoriteTabBarFragment, favorites: List<FavoriteModel>) {
            AppLogger.logDebug("On Next - Processing Favorites")
            fragment.bindListViewAdapter(favorites)
        }

		fun onEditorAction(
				fragment: FavoriteTabBarFragment,
				textView: TextView,
				actionId: Int,
				keyEvent: KeyEvent?
		): Boolean {
			// The action is consumed only for Done. Other actions return false, so the default
			// editor handling still runs.
			if (EditorInfo.IME_ACTION_DONE == actionId) {
				fragment.searchBox.clearFocus()
				fragment.keyboardHelper.hideKeyboard(fragment.searchBox)
				return true
			}
			return false
		}
	}
}

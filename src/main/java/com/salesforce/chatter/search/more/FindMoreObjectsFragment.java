/*
 * Lists the object types the user can open. The list is loaded through an injected DataLoader and
 * filtered as the user types, and the chosen type is reported on the event bus before the activity
 * closes. onCreate injects dependencies and creates the view model. onCreateView binds the list
 * and starts the first load. onResume and onPause attach and detach the list-change callback and
 * the bus subscription. LoaderCallback and ObjectListChangedCallback hold this fragment as owner
 * and read its viewModel and searchListView.
 */
package com.salesforce.chatter.search.more;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import app.component.AppComponentHolder;
import app.cursor.CursorList;
import app.log.KeyboardHelper;
import app.search.databinding.SearchMoreBindingImpl;
import app.search.di.DaggerSearchComponent;
import app.search.di.SearchComponentBuilder;
import app.search.di.SearchLoaderModule;
import app.text2.StringHelper;

import com.salesforce.android.tabstack.OnBackKeyListener;
import com.salesforce.chatter.R;
import com.salesforce.chatter.offline.preferences.PreferenceBindingAdapter;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.search.base.SearchFragment;
import com.salesforce.core.interfaces.DataLoader;

import analytics.InstrumentationLogger;

import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Retains a list of searchable Salesforce objects that the user can view or search through.
 *
 */
public class FindMoreObjectsFragment extends SearchFragment implements SearchView.OnQueryTextListener, OnBackKeyListener {

    /**
     * Created in onCreate, so it exists before onCreateView binds it and before onResume registers
     * a callback on its items.
     */
    public FindObjectsViewModel viewModel;
    public final ObjectListChangedCallback listChangedCallback = new ObjectListChangedCallback(this);
    /**
     * Kept for the fragment's whole life and reused when the view is recreated. Its cancelled flag
     * is cleared in onCreateView and set in onDestroyView, so results that arrive after the view
     * is gone are dropped.
     */
    public final LoaderCallback loaderCallback = new LoaderCallback(this);

    @Inject
    protected DataLoader<Cursor> dataLoader;

    @Inject
    EventBus eventBus;

    @Inject
    KeyboardHelper keyboardHelper;

    /**
     * Runs on the main thread because it finishes the activity. The click is logged under the
     * object's plural label, then posted again as a MoreFindObjectsClickEvent for subscribers
     * outside this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindableSalesforceObjectClick(FindObjectsEvent event) {
        InstrumentationLogger.logEvent(event.getSalesforceObject().getPluralLabel(), "loadFindMoreObjects", null);
        new MoreFindObjectsClickEventBuilder();
        SalesforceObject salesforceObject = event.getSalesforceObject();
        if (salesforceObject == null) {
            throw new NullPointerException("Null salesforceObject");
        }
        eventBus.post(new MoreFindObjectsClickEvent(salesforceObject));
        getActivity().finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the search component by hand. The loader module points back at this fragment, and
        // the app component comes from the global holder. Both are checked for null before the
        // component fills this fragment's @Inject fields.
        SearchComponentBuilder builder = new SearchComponentBuilder(0);
        SearchLoaderModule loaderModule = new SearchLoaderModule();
        loaderModule.fragment = this;
        builder.loaderModule = Preconditions.checkNotNull(loaderModule);
        builder.appComponent = Preconditions.checkNotNull(AppComponentHolder.component());
        Preconditions.checkBuilderRequirement(builder.loaderModule, SearchLoaderModule.class);
        Preconditions.checkBuilderRequirement(builder.appComponent, Salesforce1ApplicationComponent.class);
        new DaggerSearchComponent(builder.loaderModule, builder.appComponent).inject(this);

        viewModel = new FindObjectsViewModel();
        InstrumentationLogger.logEvent(null, "loadFindMoreObjects", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through data binding and gives the list an adapter whose source is the view
        // model. binding.d() is called before binding.e is taken as the root view.
        SearchMoreBindingImpl binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.search_more_view, container, false, null);
        binding.setViewModel(viewModel);
        PreferenceBindingAdapter adapter = new PreferenceBindingAdapter(1, 1);
        adapter.source = viewModel;
        binding.listView.setAdapter(adapter);
        binding.d();
        View root = binding.e;

        searchListView = root.findViewById(R.id.listview);
        searchListView.searchView.setOnQueryTextListener(this);
        // Clears any cancellation left by an earlier onDestroyView; without this, the callback
        // would drop the results of the load started next.
        loaderCallback.cancelled = false;
        dataLoader.load(loaderCallback);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        loaderCallback.cancelled = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        viewModel.items.removeOnListChangedCallback(listChangedCallback);
        eventBus.unregister(this);
    }

    /**
     * Before any rows exist, the query is sent to the loader as the searchTerm argument and a new
     * load starts. Once rows exist, filtering is local: the query is compiled into a pattern, and
     * the list notifies its observers so visibility is checked again. With a minimum of 2, the
     * input "a" gives an empty query, which turns the filter off. Length is checked before
     * trimming, so "a " passes the check and becomes "a".
     */
    @Override
    public final boolean onQueryTextChange(String newText) {
        if (viewModel.items.isEmpty()) {
            applyQuery(2, newText);
            Bundle params = new Bundle();
            params.putCharSequence("searchTerm", query);
            dataLoader.setArguments(params);
            dataLoader.load(loaderCallback);
        } else {
            applyQuery(2, newText);
            FindObjectsViewModel model = viewModel;
            String filter = query.toString();
            // LITERAL makes characters such as '.' or '*' match only themselves. A blank query
            // compiles to an empty pattern, and computeVisibility treats an empty pattern as no
            // filter.
            model.filterPattern = Pattern.compile(StringHelper.isBlank(filter) ? "" : filter, Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
            CursorList items = model.items;
            items.observers.notifyCallbacks(items, 0, null);
        }
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        // Hides the keyboard, then handles the submitted text exactly like typed text.
        keyboardHelper.hideKeyboard(getView());
        onQueryTextChange(newText);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Added here and removed in onPause, so list changes and click events reach this fragment
        // only while it is resumed.
        viewModel.items.addOnListChangedCallback(listChangedCallback);
        eventBus.register(this);
    }

}

package com.salesforce.chatter.offline.preferences;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import app.component.AppComponentHolder;
import app.cursor.CursorList;
import app.log.KeyboardHelper;
import app.log.PreferenceHelper;
import app.text2.StringHelper;

import com.salesforce.chatter.R;
import com.salesforce.chatter.search.base.SearchFragment;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import databinding.OfflinePrefsLayoutBinding;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lets the user choose the objects kept for offline use: one row per entity of the offline config,
 * filtered by the search field, with at most maxEntities enabled. A tapped row is saved to the
 * offline config provider and then to the view model.
 */
public class OfflinePreferencesFragment extends SearchFragment implements SearchView.OnQueryTextListener {

    public OfflinePreferencesViewModel viewModel;
    public final PreferenceListListener listListener = new PreferenceListListener(this);
    public final ListChangedCallback listChangedCallback = new ListChangedCallback();
    public final LoadCallback loadCallback = new LoadCallback();
    public DataLoader dataLoader;

    @Inject
    EventBus eventBus;

    @Inject
    KeyboardHelper keyboardUtil;

    @Inject
    UserProvider userProvider;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindableOfflinePreferenceClick(OfflinePreferenceModel preference) {
        // The provider is written off the main thread; the view model follows on the main thread.
        Completable.fromAction(new PreferenceUpdateAction(this, preference, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PreferenceUpdateAction(this, preference, 1));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.component().inject(this);
        // The same limit the offline config provider applies when it builds the config.
        int maxEntities = PreferenceHelper.getPreferences(getActivity(), "com.salesforce.aura.offlineSyncPrefs",
                userProvider.getCurrentUserAccount()).getInt("maxEntitiesToPrime", 7);
        viewModel = new OfflinePreferencesViewModel(maxEntities);
        dataLoader = new OfflinePreferenceLoader(this, maxEntities);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        OfflinePrefsLayoutBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.offline_prefs_layout, container, false, null);
        searchListView = binding.container;
        PreferenceBindingAdapter adapter = new PreferenceBindingAdapter(1, 0);
        adapter.source = viewModel;
        adapter.setItemBinding(ItemBinding.of(23, R.layout.offline_prefs_item));
        adapter.setItems(viewModel.entities);
        searchListView.listView.setAdapter(adapter);
        searchListView.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                OfflinePreferenceBase row = (OfflinePreferenceBase) viewModel.entities.get(position);
                // An unselected row cannot be enabled once the limit is reached.
                if (!row.limitReached) {
                    eventBus.post(new OfflinePreferenceClicked(row.getLabel(), row.getEntityName(), row.selected ? "Disabled" : "Enabled"));
                }
            }
        });
        searchListView.searchView.setOnQueryTextListener(this);
        loadCallback.cancelled = false;
        dataLoader.load(loadCallback);
        return binding.e;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Stops loader callbacks from reaching searchListView after the view is destroyed.
        loadCallback.cancelled = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        viewModel.entities.removeOnListChangedCallback(listListener);
        eventBus.unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        viewModel.entities.addOnListChangedCallback(listListener);
        // Rows that loaded while the page was still entering came before the listener
        if (viewModel.entities.cursor != null) {
            listListener.onChanged(viewModel.entities);
        }
        eventBus.register(this);
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        applyQuery(2, newText);
        // LITERAL makes regex characters in the query match as plain text; an empty pattern
        // shows every row.
        viewModel.filterPattern = Pattern.compile(StringHelper.isBlank(query) ? "" : query, Pattern.CASE_INSENSITIVE | Pattern.LITERAL);
        CursorList entities = viewModel.entities;
        entities.observers.notifyCallbacks(entities, 0, null);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String newText) {
        keyboardUtil.hideKeyboard(getView());
        onQueryTextChange(newText);
        return true;
    }

    /**
     * Told by the list listener whether any loaded row matches the filter.
     */
    public final class ListChangedCallback {
        public void onMatchFound() {
            searchListView.showResults();
        }

        public void onNoMatch() {
            // Rows the filter hides still count in the list, so the empty page is shown directly.
            searchListView.listView.setVisibility(View.GONE);
            searchListView.emptyPageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the loaded config rows into the view model, with the entities they enable.
     */
    public final class LoadCallback implements DataLoader.Callback<Cursor> {
        public boolean cancelled;

        @Override
        public void onLoading() {
            if (!cancelled) {
                searchListView.showEmptyPageIfNoResults();
            }
        }

        @Override
        public void onCompleted(Cursor result) {
            if (cancelled) {
                return;
            }
            CursorList entities = viewModel.entities;
            entities.cursor = result;
            viewModel.enabledEntities.clear();
            for (int i = 0; i < entities.size(); i++) {
                OfflinePreferenceBase row = (OfflinePreferenceBase) entities.get(i);
                if (row.selected) {
                    viewModel.enabledEntities.add(row.getEntityName());
                }
            }
            entities.observers.notifyCallbacks(entities, 0, null);
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}

/*
 * Navigation panel listing file repositories, with a title, a favorite toggle and an optional sort
 * switcher. Sort items and the initial position come from the fragment's arguments. For a
 * logged-in internal user it loads repositories from the external files provider through loader 0.
 * onLoadFinished turns that cursor into Repository objects, puts a divider entry first and appends
 * them all to the list adapter. It then posts a sticky placeholder event, whether or not any rows
 * arrived. The nested SortDialogFragment lists sort choices one row below their indices and
 * reports a new choice to its FileListFragment listener.
 */
package com.salesforce.chatterbox.lib.ui;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import app.di6.ComponentAccessor;
import app.feedback.MessageDialogFragment;
import app.log.AppLogger;
import app.text2.StringHelper;
import com.salesforce.chatterbox.lib.ChatterBoxAppProvider;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.R;
import com.salesforce.chatterbox.lib.ui.list.FileListFragment;
import com.salesforce.chatterbox.lib.ui.list.ListPlaceholder;
import com.salesforce.contentproviders.ExternalFilesProvider;
import com.salesforce.mocha.data.Repository;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ListControlFragment extends Fragment implements LoaderManager.LoaderCallbacks {
    private static final int QUERY_REPOSITORIES = 0;
    /**
     * Argument key for the sort labels; the switcher button is shown only when this array is
     * non-empty.
     */
    private static final String sortItemsKey = "com.salesforce.chatter.SORT_ITEMS";
    /**
     * Argument key for the index into repositories used for the default title; a missing key gives
     * 0.
     */
    private static final String navInitPositionKey = "com.salesforce.chatter.NAV_INIT_POSITION";
    public ListView listView;
    public TextView titleView;    
    public View topBar;
    public ImageView favoriteButton;
    public FileListFragment controller;
    /**
     * Starts empty. The adapter gets a copy of this array, and showRepoLabel indexes it with
     * navInitPosition.
     */
    public Repository[] repositories = {};
    public String[] sortItems;
    public int navInitPosition = 0;

    @Inject
    EventBus eventBus;

    public ExpandCollapseAnimation navCallbacks;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            String[] sortItems = getArguments().getStringArray(sortItemsKey);
            if (sortItems != null) {
                // Copied so later writes to the argument bundle's array do not change sortItems.
                this.sortItems = Arrays.copyOf(sortItems, sortItems.length);
            }
            navInitPosition = getArguments().getInt(navInitPositionKey);
        }

        ChatterBoxAppProvider.LoggedInUserInfo loggedInUserInfo = ChatterBoxApp.appProvider.getUserInfo();
        // With no user info, or for an external user, no loader is started, so the list gets no
        // external repositories and no placeholder event is posted.
        if (loggedInUserInfo != null && !loggedInUserInfo.isExternalUser()) {
            androidx.loader.content.Loader loader = getLoaderManager().getLoader(QUERY_REPOSITORIES);
            // Loader id 0 is restarted when the existing loader has been reset, otherwise
            // initialised or reused.
            if (loader != null && loader.isReset())
                getLoaderManager().restartLoader(QUERY_REPOSITORIES, null, this);
            else
                getLoaderManager().initLoader(QUERY_REPOSITORIES, null, this);
        }
        com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent component = (com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent) ComponentAccessor.getComponent();
        // Injection happens after the loader is started; eventBus is first read in onLoadFinished.
        component.inject(this);
    }

    @Override
    public final androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
        if (id == QUERY_REPOSITORIES) {
            // Null projection, selection and sort order leave those choices to the external files
            // provider.
            return new loader.CursorLoader2(getActivity(), Uri.withAppendedPath(ExternalFilesProvider.EXTERNAL_FILE_URI, "repositories"),
                    null, null, null, null);
        }
        // Any id other than 0 gets no loader.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final Bundle args = getArguments();
        View fragmentView = inflater.inflate(R.layout.fragment_list_control, container, false);
        final FragmentActivity activity = getActivity();
        listView = (ListView)fragmentView.findViewById(android.R.id.list);

        // The adapter works on a mutable copy, so repositories loaded later are added to the
        // adapter, not to the repositories field.
        final ArrayList<Repository> repoList = new ArrayList<Repository>(Arrays.asList(repositories));
        ListAdapter listAdapter = new RepositoryListAdapter(this, activity, repoList);

        // The adapter must be an ArrayAdapter of Repository for this cast to succeed.
        final ArrayAdapter<Repository> adapter = (ArrayAdapter<Repository>) listAdapter;
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ListItemClickListener(this, 0));

        topBar = fragmentView.findViewById(R.id.list_control_top_bar);
        topBar.addOnLayoutChangeListener(new androidx.camera.view.g_2(this, 2));

        // One listener instance serves both the favorite button and the title; the switcher below
        // gets its own listener built with 1.
        ListControlClickListener listener = new ListControlClickListener(this, 0);
        favoriteButton = (ImageView)fragmentView.findViewById(R.id.list_control_favorite_image);
        
        favoriteButton.setOnClickListener(listener);
        favoriteButton.setContentDescription(getString(R.string.favorite_files));

        titleView = (TextView)fragmentView.findViewById(R.id.list_control_title_image);
        titleView.setOnClickListener(listener);

        // A non-blank repoLabel argument wins. Otherwise showRepoLabel falls back to the
        // repository at navInitPosition, if there is one.
        showRepoLabel(args != null ? args.getString("repoLabel") : null);
        
        ImageView switchButton = (ImageView)fragmentView.findViewById(R.id.list_control_switcher_image);
        // The switcher is visible only when at least one sort item was passed in; otherwise it
        // takes no space.
        if (sortItems != null && sortItems.length > 0) {
            switchButton.setVisibility(View.VISIBLE);
            switchButton.setOnClickListener(new ListControlClickListener(this, 1));
        } else {
            switchButton.setVisibility(View.GONE);
        }

        return fragmentView;
    }

    /**
     * Reads the repositories from the cursor, starting at its current row.
     */
    public static ArrayList<Repository> cursorToRepositories(Cursor c) {

        ArrayList<Repository> repositories = new ArrayList<Repository>();

        // Column indexes are looked up once by name, and every named column must exist in the
        // cursor for the reads below.
        int idIdx = c.getColumnIndex("id");
        int canBrowseIdx = c.getColumnIndex("canBrowse");
        int canSearchIdx = c.getColumnIndex("canSearch");
        int labelIdx = c.getColumnIndex("label");
        int mediumIconUrlIdx = c.getColumnIndex("mediumIconUrl");
        int largeIconUrlIdx = c.getColumnIndex("largeIconUrl");
        int urlIdx = c.getColumnIndex("url");
        int rootFolderItemsIdx = c.getColumnIndex("rootFolderItemsUrl");
        int providerTypeIdx = c.getColumnIndex("providerType");

        // The do-while reads the current row before advancing, so the caller must first place the
        // cursor on a valid row, as onLoadFinished does with moveToFirst.
        do {
            Repository repository = new Repository();
            repository.label = c.getString(labelIdx);
            repository.id = c.getString(idIdx);
            repository.mediumIconUrl = c.getString(mediumIconUrlIdx);
            // Each icon URL is stored as read and then replaced by the app provider's normalized
            // form.
            repository.mediumIconUrl = ChatterBoxApp.appProvider.getNormalizedUrl(repository.mediumIconUrl);
            repository.rootFolderItemsUrl = c.getString(rootFolderItemsIdx);
            // The flags arrive as text. Only a case-insensitive true gives true; any other value,
            // null included, gives false.
            repository.canSearch = Boolean.parseBoolean(c.getString(canSearchIdx));
            repository.canBrowse = Boolean.parseBoolean(c.getString(canBrowseIdx));
            repository.providerType = c.getString(providerTypeIdx);
            repository.url = c.getString(urlIdx);
            repository.largeIconUrl = c.getString(largeIconUrlIdx);
            repository.largeIconUrl = ChatterBoxApp.appProvider.getNormalizedUrl(repository.largeIconUrl);
            repositories.add(repository);

        } while (c.moveToNext());

        return repositories;
    }

    @Override
    public final void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        Cursor c = (Cursor) data;
        switch (loader.getId()) {
            case QUERY_REPOSITORIES:
                // A null or empty cursor skips parsing but still reaches the sticky event below.
                if (c != null && c.getCount() > 0) {
                    try {
                        c.moveToFirst();
                        ArrayList<Repository> repositories = cursorToRepositories(c);

                        // Example: three parsed repositories become four entries, the divider at
                        // index 0 followed by the three in cursor order.
                        if (repositories.size() > 0) {
                            // Insert Repository external section divider before external content providers
                            Repository externalDiv = new Repository();
                            externalDiv.providerType = "EXTERNALDIV";
                            repositories.add(0, externalDiv);
                            ListAdapter adapter = listView.getAdapter();
                            // Entries are appended to whatever the adapter already holds. If the
                            // adapter is not a RepositoryListAdapter, the parsed entries are
                            // dropped.
                            if (adapter instanceof RepositoryListAdapter) {
                                ((RepositoryListAdapter) adapter).addAll(repositories);
                                ((RepositoryListAdapter) adapter).notifyDataSetChanged();
                            }
                        }

                    } finally {
                        // The cursor is closed here even if parsing throws.
                        c.close();
                    }
                }
                else {
                    AppLogger.logWarning("Cursor is null or empty. External files disabled.");
                }

                // Posted sticky so a subscriber that registers later still receives the last
                // event.
                eventBus.postSticky(new ListPlaceholder());
                break;
        }
    }

    @Override
    public final void onLoaderReset(androidx.loader.content.Loader c) {
        // nop
    }

    @Override
    public final void onDestroy() {
        // The repository loader is destroyed with the fragment and recreated on the next onCreate.
        getLoaderManager().destroyLoader(QUERY_REPOSITORIES);
        super.onDestroy();
    }

    /**
     * Redraws the repository list, whose check mark follows navInitPosition.
     */
    public final void updateControls() {
        // Does nothing before onCreateView has set listView, or when the adapter is not a
        // BaseAdapter.
        if (listView != null && listView.getAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        }
    }

    public final void showRepoLabel(String label) {
        // A blank or null label falls back to the repository at navInitPosition. If that index is
        // out of range, the title is left unchanged.
        if (StringHelper.isBlank(label)) {
            if (repositories == null || repositories.length == 0 || navInitPosition >= repositories.length) {
                return;
            }
            label = repositories[navInitPosition].label;
        }
        titleView.setText(label);
    }
    
    public final void setFavorite(boolean favorite) {
        if (favorite)
            favoriteButton.setImageResource(R.drawable.ic_action_favorite_full);
        else
            favoriteButton.setImageResource(R.drawable.ic_action_favorite);
        
        // The tag keeps the current state on the view as a Boolean, matching the image just set.
        favoriteButton.setTag(Boolean.valueOf(favorite));
    }

    /**
     * Sort dialog that reports the selected sort item index
     */
    public static class SortDialogFragment extends MessageDialogFragment<String> {
        /**
         * A plain field that is not saved with the fragment, so a dialog recreated by the system
         * has none and onResume dismisses it.
         */
        public FileListFragment listener;

        public SortDialogFragment() {
            super(R.string.file_list_sort_by, 0);
        }

        @Override
        public final int getLayoutResId() {
            return R.layout.fragment_popup_list;
        }

        @Override
        public final int getItemLayoutResId() {
            return R.layout.fragment_popup_list_item;
        }

        @Override
        public final Dialog onCreateDialog(Bundle savedInstanceState) {
            // The items are rebuilt from arg_items each time the dialog is created; that argument
            // must be present, or the loop throws.
            items = new ArrayList<String>();
            for (String item : getArguments().getStringArray("arg_items")) {
                items.add(item);
            }
            return super.onCreateDialog(savedInstanceState);
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = super.onCreateView(inflater, container, savedInstanceState);

            android.widget.ListView listView = (android.widget.ListView)view.findViewById(R.id.popup_list);
            Bundle args = getArguments();
            if (listView != null && args != null) {
                listView.setChoiceMode(android.widget.ListView.CHOICE_MODE_SINGLE);
                // List rows sit one above their sort indices. Sort index 0 is checked at row 1,
                // and onItemClick subtracts the same one.
                listView.setItemChecked(args.getInt("arg_checked_item") + 1, true);
            }
            return view;
        }

        @Override
        public final void onItemClick(AdapterView adapter, View view, int position, long id) {
            // Undoes the row offset. For example, a click on row 3 becomes sort index 2.
            position -= 1;
            Bundle args = getArguments();
            // Picking the index that is already checked only closes the dialog. A missing
            // arg_checked_item counts as -1, so every choice counts as a change.
            if (args != null && position != args.getInt("arg_checked_item", -1)) {
                if (listener != null) {
                    listener.onSortChanged(position);
                }
            }
            dismiss();
        }

        @Override
        public final void onResume() {
            // Close the dialog if the listener is lost
            if (listener == null) {
                dismiss();
            }
            super.onResume();
        }
    }

    public interface OnNavigationUpdatedListener {
        /** A repository and position was selected. */
        public void onNavigationChanged(int position, Repository repo);
        /** The sort mode was changed. */
        public void onSortChanged(int position);
        /** Get current sort index */
        public int getCurrentSortIndex();
    }

    /**
     * Plain holder of a label, a repository array and a selected index, which defaults to 0.
     */
    public static class NavigationState {
        public String repoLabel;
        public Repository[] repositories;
        public int selectedIndex = 0;
    }
}

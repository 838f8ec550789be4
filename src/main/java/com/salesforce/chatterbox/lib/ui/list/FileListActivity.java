/*
 * Runs the file list screen. onCreate injects and registers on the event bus, reads any search
 * term from the intent, restores the last chosen upload type, and then initView places the list
 * fragment under the tag "listfrag". The options menu holds a search item. Submitting a query of
 * two or more characters puts a search results fragment tagged "search_frag" in the list
 * container, or reloads the one already there, and collapsing or clearing the search brings the
 * list back. The add button posts an event that opens the upload chooser, and the picked option's
 * intent is started for a result. onActivityResult then rebuilds the option table to turn the
 * returned data into an upload intent, and uses a background task when that work touches the
 * network on the main thread.
 */
package com.salesforce.chatterbox.lib.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.salesforce.chatter.files.ListFragmentBuilder;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.chatterbox.lib.offline.FileJobService;
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder;
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler;
import com.salesforce.chatterbox.lib.ui.ChatterBoxSearchView;
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity;
import com.salesforce.chatterbox.lib.ui.upload.CameraUploadHandler;
import com.salesforce.chatterbox.lib.ui.upload.CancelUploadDialogFragment;
import com.salesforce.chatterbox.lib.ui.upload.ChooserOptionItem;
import com.salesforce.chatterbox.lib.ui.upload.ChooserOptions;
import com.salesforce.chatterbox.lib.ui.upload.FileChooserOption;
import com.salesforce.chatterbox.lib.ui.upload.FileChooserType;
import com.salesforce.chatterbox.lib.ui.upload.UploadFileChooserFragment;
import com.salesforce.chatterbox.lib.ui.upload.UploadNameDialogFragment;
import com.salesforce.mocha.data.Repository;
import com.salesforce.util.NetworkUtils;
import com.salesforce.util.TempFileHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.salesforce.chatterbox.lib.dagger.ChatterBoxComponent;

import util.StringUtils;
import app.di6.ComponentAccessor;
import app.text2.StringHelper;

public class FileListActivity extends ChatterboxActivity implements UploadFileChooserFragment.UploadFileChooserResult,
                                                                    CancelUploadDialogFragment.CancelUploadDialogListener,
                                                                    MenuItem.OnActionExpandListener,
                                                                    SearchView.OnQueryTextListener {
    public static final int UNSET = 0;
    /**
     * Given to the real search item that addSearchItem builds; the placeholder item made in
     * onCreateOptionsMenu uses this activity as its expand listener.
     */
    public final SearchCollapseListener expandListener = new SearchCollapseListener(this);
    /**
     * Filled by the component inject call in onCreate, so it is null before that; it is registered
     * there and unregistered in onDestroy.
     */
    @Inject
    EventBus eventBus3;
    /**
     * The upload option last started for a result; onActivityResult uses it to find the handler,
     * and it is saved under "FILE_CHOOSER_ID_EXTRA" so it survives the activity being recreated
     * while the picker is open.
     */
    public FileChooserType chooserType;
    public ChatterBoxSearchView searchView;
    /**
     * Set while the back key is being handled, so onMenuItemActionCollapse can tell that a
     * collapse came from back and finish it with onBackPressed.
     */
    public boolean collapsingSearch;
    /**
     * Kept from onCreateOptionsMenu; addSearchItem does nothing while this is null.
     */
    public Menu optionsMenu;
    public FileListFragment listFragment;
    /**
     * Search term from the launching intent's "SearchTerm" extra; it is submitted once when the
     * menu is built and then cleared.
     */
    public String pendingSearch;
    /**
     * True only while addSearchItem expands its new search view, so text callbacks fired by that
     * expansion are not taken as user input.
     */
    public boolean expandingSearch;
    /**
     * Flipped by onQueryTextSubmit: a set flag is cleared, otherwise the flag is set when the
     * trimmed query is empty.
     */
    public boolean emptySearchFlag;
    /**
     * The background open of a picked file, if one is running; it is cancelled on pause and before
     * a new one starts.
     */
    public OpenFileTask uploadTask;

    /**
     * Opens the files the user owns, which list the queued uploads.
     */
    public static Intent getIntentForUploadNotification(Context context) {
        // The selected index is only found when OWNED_URI is one of the primary nav URLs;
        // otherwise createIntent stores -1.
        return createIntent(context, providers.OfflineFileUris.OWNED_URI);
    }

    /**
     * The selected nav item is the index of the URI in the primary navigation list, or -1 when
     * absent. The list is built first when it is not built yet.
     */
    public static Intent createIntent(Context context, Uri uri) {
        Intent intent = new Intent(context, FileListActivity.class);
        // Both the reference and the list it holds are checked, because either can be unset until
        // the list is built.
        if (FileListFragment.primaryNavUrls == null || FileListFragment.primaryNavUrls.get() == null) {
            FileListFragment.buildNavItemUrls(context);
        }
        AtomicReference reference = FileListFragment.primaryNavUrls;
        // indexOf compares URI strings. A URI at position 2 of the list stores 2, and an unknown
        // URI stores -1, which initView clamps to 0.
        intent.putExtra("selected_nav_item",
                Collections.unmodifiableList((List) reference.get()).indexOf(uri.toString()));
        populateIntentBrandingDataFromMap(intent);
        return intent;
    }

    /**
     * Copies the stored branding extras onto the intent.
     */
    public static void populateIntentBrandingDataFromMap(Intent intent) {
        for (String key : (Set<String>) brandingExtras.keySet()) {
            // Only keys starting with "Branding" are copied, and only Boolean, Integer and String
            // values; values of any other type are skipped.
            if (key.startsWith("Branding")) {
                Object value = brandingExtras.get(key);
                if (value instanceof Boolean) {
                    intent.putExtra(key, (boolean) value);
                } else if (value instanceof Integer) {
                    intent.putExtra(key, (int) value);
                } else if (value instanceof String) {
                    intent.putExtra(key, (String) value);
                }
            }
        }
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Back first clears focus from an open search view and consumes the key, so that press
        // only leaves the search field. Otherwise the framework handles back with collapsingSearch
        // set, so a collapse it triggers ends in onBackPressed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            collapsingSearch = true;
            if (null != searchView && !searchView.isIconified()) {
                searchView.clearFocus();
                return true;
            }
            else {
                boolean result = super.dispatchKeyEvent(event);
                // The flag is cleared only after the framework has handled back, so a collapse
                // fired during that handling still sees it.
                collapsingSearch = false;
                return result;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public final BaseListFragment getListFragment() {
        // Returns whatever sits in the list container: the file list, or the search results after
        // a swap; null while nothing is attached.
        return (BaseListFragment) getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    /**
     * Replaces the placeholder search item with a real search view and expands it at once. It runs
     * from the placeholder's click and for a pending search term, and hides the list footer while
     * searching.
     */
    public final void addSearchItem() {
        if (null != optionsMenu) {
            // The old item is removed first so the menu never holds two items with the menu_search
            // id.
            optionsMenu.removeItem(R.id.menu_search);
            MenuItem search = optionsMenu.add(0, R.id.menu_search, 0, R.string.search);
            // expandingSearch brackets expandActionView so any query callbacks that the expansion
            // fires are ignored.
            expandingSearch = true;
            searchView = new ChatterBoxSearchView(this);
            search.setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
            searchView.setQueryHint(getString(R.string.search_for_files));
            searchView.setOnQueryTextListener(this);
            search.setOnActionExpandListener(expandListener);
            search.expandActionView();
            expandingSearch = false;
            // Search results also pass this check, since SearchResultsFragment extends
            // FileListFragment, so listFragment then points at whichever file list is shown.
            if (getListFragment() instanceof FileListFragment) {
                listFragment = (FileListFragment) getListFragment();
            }
            if (null != listFragment) {
                if (null != listFragment.footerView) {
                    listFragment.footerView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            // Only request code 0 is handled, which is the code onFileChooserSelected starts the
            // picker with.
            if (requestCode == 0) {
                // The option table is rebuilt on each result, so after recreation only the saved
                // chooserType is needed to find the option that was picked.
                ArrayList list = new ArrayList<>();
                HashMap options = new HashMap<>();
                CameraUploadHandler cameraUploadHandler = new CameraUploadHandler(this, R.string.take_a_photo,
                        FileChooserType.TAKE_PHOTO, "Take a Photo");
                cameraUploadHandler.fileHelper = TempFileHelper.getInstance();

                // Take a photo
                ChooserOptions.addItem(list, options, cameraUploadHandler);

                // Camera Roll
                ChooserOptions.addItem(list, options,
                        new ChooserOptionItem(this,
                        R.string.camera_roll,
                        FileChooserType.CHOOSE_PHOTO, "Camera Roll", 1));

                // Choose a file
                ChooserOptions.addItem(list, options,
                        new ChooserOptionItem(this, R.string.choose_file,
                        FileChooserType.CHOOSE_FILE, "Choose File", 0));

                Collections.unmodifiableList(list);
                // The map is keyed by chooser type. A null chooserType, or one not in the table,
                // finds no option and the result is dropped.
                FileChooserOption option = (FileChooserOption) Collections.unmodifiableMap(options).get(chooserType);
                if (option != null) {
                    Intent intent;
                    try {
                        // Builds the upload intent from the returned data for this screen's
                        // folder; a null intent means the file could not be opened, and only a
                        // toast is shown.
                        intent = option.createIntentFromData(this, data, getFolderId());
                        if (intent == null) {
                            NetworkUtils.showToast(this, getString(R.string.couldnt_open_file), Toast.LENGTH_SHORT, false);
                            return;
                        }
                        Intent fileListIntent = getIntent();
                        if (fileListIntent != null) {
                            // The next screen gets this screen's branding extras.
                            ChatterboxActivity.copyBrandingExtras(intent, fileListIntent.getExtras());
                        }
                        startActivity(intent);
                    }
                    catch (NetworkOnMainThreadException nome) {
                        if (null != uploadTask) {
                            uploadTask.cancel(true);
                            uploadTask = null;
                        }
                        OpenFileTask _uploadTask = new OpenFileTask();
                        _uploadTask.intent = data;
                        _uploadTask.uploader = option;
                        _uploadTask.activityRef = new WeakReference<>(this);
                        uploadTask = _uploadTask;
                        _uploadTask.execute();
                    }
                }
            }
        }
        else if (resultCode == Activity.RESULT_CANCELED) {
            // A cancelled pick deletes the camera temp file that a photo capture may have left.
            TempFileHelper tempFileHelper = TempFileHelper.getInstance();
            tempFileHelper.deleteCameraTempFile(this);
        }
    }

    @Override
    public final void onConfirmCancelUpload(Bundle resultBundle) {
        // The confirmation reaches the list fragment only when that fragment listens for it;
        // otherwise it is dropped.
        BaseListFragment fragment = getListFragment();
        if (fragment instanceof CancelUploadDialogFragment.CancelUploadDialogListener) {
            ((CancelUploadDialogFragment.CancelUploadDialogListener) fragment).onConfirmCancelUpload(resultBundle);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_activity);

        FileAnalytics.fileListSummarySession.start();

        OfflineJobScheduler.scheduleAppStart(this, true);

        ((ChatterBoxComponent) ComponentAccessor.getComponent()).inject(this);
        // Registration needs the injected bus, so it must follow the inject call; from here until
        // onDestroy the @Subscribe methods receive events.
        eventBus3.register(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle extra = intent.getExtras();
            if (extra != null) {
                // The term is held until onCreateOptionsMenu, because the search view it is
                // submitted to is made there.
                pendingSearch = extra.getString("SearchTerm");
            }
        }
        if (null != savedInstanceState) {
            String str = savedInstanceState.getString("FILE_CHOOSER_ID_EXTRA");
            // A blank or missing value leaves chooserType null, so a later result finds no option.
            if (!StringHelper.isBlank(str)) {
                chooserType = FileChooserType.valueOf(str);
            }
        }
        initView(savedInstanceState);
    }

    /**
     * Places the list of the navigation item that the intent selects (its first item when none),
     * in the picker's mode when the screen is opened to post a file; a subclass places its own
     * list after this.
     */
    protected void initView(Bundle sis) {
        // On recreation the fragment manager restores the fragment itself, so only the field is
        // reattached and nothing new is added.
        if (null != sis) {
            if (getSupportFragmentManager().findFragmentByTag("listfrag") instanceof FileListFragment) {
                listFragment = (FileListFragment) getSupportFragmentManager().findFragmentByTag("listfrag");
            }
            return;
        }
        if (FileListFragment.primaryNavUrls == null || FileListFragment.primaryNavUrls.get() == null) {
            FileListFragment.buildNavItemUrls(this);
        }
        // Defaults to 0 when the extra is absent; a -1 from createIntent is clamped to 0 on the
        // next line.
        int navItem = getIntent().getIntExtra("selected_nav_item", 0);
        listFragment = FileListFragment.newInstance(Uri.parse(FileListFragment.primaryNavUrls.get().get(Math.max(navItem, 0))), null);
        Bundle args = listFragment.getArguments();
        args.putInt("selected_nav_item", navItem);
        // A new list starts at the root folder; "postfiles" takes the "ACTION_FILES" extra, which
        // is false by default.
        args.putString("folderId", "root");
        args.putBoolean("postfiles", getIntent().getBooleanExtra("ACTION_FILES", false));
        getSupportFragmentManager().beginTransaction().add(R.id.list_container, listFragment, "listfrag").commit();
    }

    /**
     * The folder that uploads from this screen go into: the root here, the shown folder in a
     * subclass.
     */
    public String getFolderId() {
        return "root";
    }

    /**
     * Passed to the upload chooser as "arg_infolder"; false on this screen.
     */
    public boolean getIsInFolder() {
        return false;
    }

    /**
     * Hands a navigation change on to the shown list.
     */
    public void onNavigationChanged(int type, Repository r) {
        if (null != listFragment) {
            listFragment.onNavigationChanged(type, r);
        }
    }

    /**
     * The list's add button offers the upload choices, which report back to this screen; inside a
     * folder they include a new folder.
     */
    @Subscribe
    public void onAddButtonClicked(ListStub event) {
        UploadFileChooserFragment chooser = new UploadFileChooserFragment();
        Bundle args = new Bundle();
        args.putBoolean("arg_infolder", getIsInFolder());
        chooser.setArguments(args);
        chooser.show(getSupportFragmentManager(), "dialog_upload_chooser");
    }

    /**
     * A folder of the list opens in the folder screen, in its repository when it has one.
     */
    @Subscribe
    public void onFolderClicked(ListItemState event) {
        Intent intent = FolderContentsListActivity.folderIntent(this, event.label, null);
        if (event.repository != null) {
            intent.putExtra("repositoryId", event.repository.id);
        }
        startActivity(intent);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        optionsMenu = menu;
        // This first search item shows a placeholder layout. Clicking it goes through
        // HeaderClickListener kind 2 to addSearchItem, which swaps in a real search view.
        MenuItem search = menu.add(0, R.id.menu_search, 0, R.string.search);
        search.setActionView(R.layout.search_menu_item)
              .setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        search.setOnActionExpandListener(this);
        // When the menu is rebuilt, an existing search view's query is cleared without submitting.
        if (null != this.searchView) {
            this.searchView.setQuery(null, false);
        }

        View actionView = search.getActionView();
        TextView searchTextView = (TextView) actionView.findViewById(R.id.search_text_view);
        searchTextView.setText(getString(R.string.search_for_files));
        actionView.setOnClickListener(new HeaderClickListener(this, 2));
        search.expandActionView();
        // A pending term is submitted at once, which opens search results; it is then cleared so a
        // rebuilt menu does not run it again.
        if(pendingSearch != null) {
            addSearchItem();
            searchView.setQuery(pendingSearch, true);
            pendingSearch = null;
        }
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // The offline job is scheduled only when org settings are loaded and allow storing data on
        // devices.
        if (ChatterBoxApp.appProvider.isOrgSettingsLoaded() && ChatterBoxApp.appProvider.featuresStoreDataOnDevices()) {
            new OfflineJobScheduler();
            FileJobService.scheduleJob(this, JobInfoBuilder.build(this, 2009, null));
        }
        eventBus3.unregister(this);
        FileAnalytics.fileListSummarySession.stop();
        super.onDestroy();
    }

    @Override
    public final void onFileChooserSelected(FileChooserOption option) {
        // A true result from handleSelection means the option acted on its own. Otherwise its
        // intent is started for request code 0, which onActivityResult expects, and the type is
        // kept in chooserType for that result.
        if (!option.handleSelection()) {
            Intent intent = option.createIntent();
            FileChooserType type = option.option;
            if (intent != null) {
                chooserType = type;
                // Sets "skip_background_check" on this screen's own intent before handing over to
                // the picker.
                getIntent().putExtra("skip_background_check", true);
                Intent fileListIntent = getIntent();
                if (fileListIntent != null) {
                    ChatterboxActivity.copyBrandingExtras(intent, fileListIntent.getExtras());
                }
                startActivityForResult(intent, 0);
            }
            else if (type == FileChooserType.UPLOAD_FILE) {
                UploadNameDialogFragment dialog = new UploadNameDialogFragment();
                dialog.folderId = getFolderId();
                dialog.show(getSupportFragmentManager(), "newFolderDialog");
            }
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // F5 shows the list's refresh spinner; the key still goes on to the framework.
        if (keyCode == KeyEvent.KEYCODE_F5) {
            if (null != listFragment) {
                if (null != listFragment.refreshLayout) {
                    listFragment.refreshLayout.setRefreshing(true);
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        // While search results are shown, collapsing the search item runs a transaction on the
        // fragments tagged "search_frag" and "listfrag" to bring the list back.
        if (null != getListFragment()) {
            if (getListFragment().isSearchEnabled()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                a_2 transaction = StringUtils.newTransaction(fragmentManager, fragmentManager);
                transaction.i(fragmentManager.findFragmentByTag("search_frag"));
                transaction.c(fragmentManager.findFragmentByTag("listfrag"));
                transaction.o(false);
            }
        }
        // A collapse caused by the back key also completes the back action.
        if (collapsingSearch) {
            onBackPressed();
        }
        return false;
    }

    @Override
    public final boolean onMenuItemActionExpand(MenuItem item) {
        // Expansion is always allowed.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A running open task is cancelled and dropped when the screen pauses.
        if (null != uploadTask) {
            uploadTask.cancel(true);
            uploadTask = null;
        }
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // A query cleared by the user, not by addSearchItem's own expansion, swaps the search
        // results back to the kept file list.
        if (!expandingSearch && StringHelper.isBlank(newText)) {
            BaseListFragment fragment = getListFragment();
            if (listFragment != null && fragment.isSearchEnabled()) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                a_2 transaction = new a_2(fragmentManager);
                transaction.i(fragment);
                transaction.c(listFragment);
                transaction.o(false);
            }
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // The keyboard is hidden by posting to the view's handler, which happens even when the
        // query is rejected below.
        searchView.getHandler().postDelayed(new HideKeyboardRunnable(this), 0L);

        if (expandingSearch) {
            return false;
        }

        // Queries under two characters, null included, only show a prompt. Length is checked
        // before trimming, so "a " passes and is searched as "a".
        if (query != null && query.length() >= 2) {
            query = query.trim();

            ChatterBoxApp.appProvider.incrementFileSearchesPerformed();

            if (emptySearchFlag) {
                emptySearchFlag = false;
            } else if (query.length() == 0) {
                emptySearchFlag = true;
            }

            // If there is a search fragment already displayed then reuse it
            BaseListFragment old = getListFragment();
            // With no results shown, a new results fragment for the query goes into the list
            // container under "search_frag", the tag the collapse and clear paths look up.
            // Otherwise the shown results take the new query and reload.
            if (!old.isSearchEnabled()) {
                ListFragmentBuilder builder = new ListFragmentBuilder(this, 1);
                builder.query = query;
                SearchResultsFragment fragment = (SearchResultsFragment) builder.build();
                FragmentManager fragmentManager = getSupportFragmentManager();
                a_2 transaction = new a_2(fragmentManager);
                transaction.g(old);
                transaction.h(R.id.list_container, fragment, "search_frag", 1);
                transaction.o(false);
            }
            else {
                SearchResultsFragment fragment = ((SearchResultsFragment) old);
                fragment.query = query;
                // Reset so that onPause of the results reports this query as unselected until a
                // result is clicked.
                fragment.resultSelected = false;
                fragment.restartLoader();
            }
        }
        else {
            NetworkUtils.showToast(this, getString(R.string.enter_characters_prompt), Toast.LENGTH_SHORT, false);
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FileAnalytics.fileListSummarySession.start();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Saved so that onActivityResult can still find the chosen option after recreation;
        // onCreate reads it back.
        if (null != chooserType) {
            outState.putString("FILE_CHOOSER_ID_EXTRA", chooserType.toString());
        }
        super.onSaveInstanceState(outState);
    }
}

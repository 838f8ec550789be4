/*
 * Hosts a file list inside its own child container, with a search view above it. The list is
 * swapped between a browsing fragment and a search fragment as query text is submitted or cleared.
 * The fragment also follows folder clicks, starts upload flows (camera, photo picker, file
 * chooser, folder naming) and reacts to permission results. Bus events reach it only between
 * onStart and onStop, while it is registered. A picked file's result from onActivityResult runs
 * through an Rx chain: the work happens on an io thread, the result is delivered on the main
 * thread, and the chain stops if the fragment detaches first.
 */
package com.salesforce.chatter.files

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.salesforce.android.tabstack.OnBackKeyListener
import com.salesforce.chatter.R
import com.salesforce.chatter.aura.rule.AuraRuleHandler
import com.salesforce.chatter.search.base.SearchBar
import com.salesforce.chatterbox.lib.ChatterBoxApp
import com.salesforce.chatterbox.lib.FileAnalytics
import com.salesforce.chatterbox.lib.offline.FileJobService
import com.salesforce.chatterbox.lib.offline.JobInfoBuilder
import com.salesforce.chatterbox.lib.offline.OfflineJobScheduler
import com.salesforce.chatterbox.lib.ui.ChatterboxActivity
import com.salesforce.chatterbox.lib.ui.list.ListStub as AddButtonClickedEvent
import com.salesforce.chatterbox.lib.ui.list.BaseListFragment
import com.salesforce.chatterbox.lib.ui.list.FileListFragment
import com.salesforce.chatterbox.lib.ui.list.ListItemState
import com.salesforce.chatterbox.lib.ui.upload.FileChooserOption
import com.salesforce.chatterbox.lib.ui.upload.ChooserOptions
import com.salesforce.chatterbox.lib.ui.upload.HandlerHolder as FileChooserSelectedEvent
import com.salesforce.chatterbox.lib.ui.upload.FileChooserType
import com.salesforce.chatterbox.lib.ui.upload.ChooserOptionItem
import com.salesforce.chatterbox.lib.ui.upload.CameraUploadHandler
import com.salesforce.chatterbox.lib.ui.upload.UploadFileChooserFragment
import com.salesforce.chatterbox.lib.ui.upload.UploadNameDialogFragment
import com.salesforce.core.common.ui.S1SearchView
import com.salesforce.core.settings.FeatureManager
import com.salesforce.mocha.data.Repository
import com.salesforce.util.BuildInfo
import com.salesforce.util.NetworkUtils
import com.salesforce.util.TempFileHelper

import io.reactivex.CompletableSource

import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import io.reactivex.Completable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.adapter2.DelegatingAdapter
import analytics2.AnalyticsTracker
import app.data.UriFactory
import app.component.AppComponentHolder
import app.branding2.EventFactory as HeaderEvent
import app.log.KeyboardHelper
import app.dispatch.ClickHandler
import bundles.Params as LoaderArgs
import app.fragments.FragmentLogHolder
import app.coroutines.IndexHolder
import strings.JavaVersionHelper
import app.files.db.ItemsSyncUris
import app.navigation2.BackgroundTask

/**
 * Its injected fields are filled in onCreate, so none of them may be read before that call.
 */
open class ChatterFilesFragment() : Fragment(), SearchView.OnQueryTextListener, OnBackKeyListener {
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var featureManager: FeatureManager
    /**
     * Assigned in onCreateView; the query callbacks dereference it with !!, so they rely on the
     * view having been created.
     */
    var _searchView: S1SearchView? = null
    /**
     * Created in onCreateView around the activity; onRequestPermissionsResult reads its fragment
     * to build the settings snackbar.
     */
    lateinit var _fragmentLogHolder: FragmentLogHolder
    /**
     * Holds the browse list that was hidden when a search began, so clearing the query can show it
     * again instead of building a new one. Because the reference is weak, the fragment can still
     * be collected; in that case a fresh browse list is built.
     */
    var cachedList: WeakReference<BaseListFragment?>? = null
    /**
     * Set in onFileChooserSelected, then used in onActivityResult as the key that finds the
     * matching option handler.
     */
    var chooserType: FileChooserType? = null
    /**
     * Subscription of the current pick chain; a new chain starts only when this is null or already
     * disposed.
     */
    var disposable: io.reactivex.internal.operators.maybe.MaybeCallbackObserver<*>? = null
    /**
     * Registered in onCreate, since AndroidX requires result launchers to be registered before the
     * fragment is started.
     */
    var pickMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    @Inject
    lateinit var keyboardHelper: KeyboardHelper

    /**
     * Collects options and writes them into the arguments bundle; createListFragment, onCreateView
     * and onQueryTextSubmit read them back by key.
     */
    open class FilesFragmentBuilder {
        var isFilePicker: Boolean = false
        var searchTerm: String? = null
        var targetName: String? = null
        var targetId: String? = null

        /**
         * The Bundle is attached before it is filled; the fragment holds that same object, so the
         * later puts still reach it. Null fields are stored as null strings, and the entity key is
         * always "ContentDocument".
         */
        fun build(): ChatterFilesFragment {
            val filesFragment = ChatterFilesFragment()
            val arguments: Bundle = Bundle()
            filesFragment.setArguments(arguments)
            arguments.putBoolean("isFilePicker", this.isFilePicker)
            arguments.putString("TargetName", this.targetName)
            arguments.putString("TargetId", this.targetId)
            arguments.putString("searchTerm", this.searchTerm)
            arguments.putString("fragment_argument_key_entity", "ContentDocument")
            return filesFragment
        }
    }

    /**
     * Chooses between browsing and searching. Example: with searchTerm "budget" and equals false,
     * it returns a search fragment with query "budget". With equals true, or a null or empty
     * searchTerm, it returns a browse fragment. In both cases isFilePicker is carried over as the
     * post-files flag.
     */
    fun createListFragment(equals: Boolean): FileListFragment {
        val fileBrowserFragment: FileListFragment
        val isFilePicker: Boolean = arguments!!.getBoolean("isFilePicker")
        val bundle: Bundle = arguments!!
        val key: String = "searchTerm"
        val string: String? = bundle.getString(key)
        if (equals || TextUtils.isEmpty(string)) {
            val context: Context? = getContext()
            // The shared nav screens and URLs are built only when missing; the URL list must exist
            // before its entry 0 is read below.
            val navItems: AtomicReference<*>? = FileListFragment.primaryNavScreens
            if (navItems == null || navItems.get() == null) {
                FileListFragment.buildNavItemScreens(context)
            }
            val primaryNavUrls: AtomicReference<*>? = FileListFragment.primaryNavUrls
            if (primaryNavUrls == null || primaryNavUrls.get() == null) {
                FileListFragment.buildNavItemUrls(context)
            }
            fileBrowserFragment = FileBrowserFragment()
            val arguments = Bundle()
            fileBrowserFragment.arguments = arguments
            // The browse list opens on the first primary nav URL, with selected_nav_item 0
            // pointing at the same entry and folderId "root".
            arguments.putParcelable("url", Uri.parse((FileListFragment.primaryNavUrls.get() as ArrayList<*>)[0] as String?))
            arguments.putInt("selected_nav_item", 0)
            arguments.putString("folderId", "root")
            arguments.putString("repositoryId", null)
            arguments.putString("RepositoryLabel", null)
            arguments.putBoolean("postfiles", isFilePicker)
        } else {
            val context: Context? = getContext()
            // The search branch builds through ListFragmentBuilder and casts the result to
            // FilePickerFragment; the query is also copied into the arguments so it is still there
            // when the fragment is recreated.
            val builder: ListFragmentBuilder = ListFragmentBuilder(context, 0)
            builder.postFiles = isFilePicker
            builder.query = string
            fileBrowserFragment = builder.build() as FilePickerFragment
            fileBrowserFragment.arguments!!.putString("query", builder.query)
        }
        return fileBrowserFragment
    }

    /**
     * Returns whatever fragment currently sits in fragment_container. This is null before
     * onCreateView first adds one, and most callers apply !! to it.
     */
    fun getListFragment(): FileListFragment? {
        return getChildFragmentManager().findFragmentById(R.id.fragment_container) as FileListFragment?
    }

    /**
     * True only when the current list's "url" argument exists and its string starts with the
     * string of ItemsSyncUris.syncUri. Folder URIs built in onFolderClicked without a repository
     * id start that way.
     */
    fun isAtRootFolder(): Boolean {
        val parcelable = getListFragment()!!.arguments!!.getParcelable<Uri>("url")
        return parcelable != null && parcelable.toString().startsWith(ItemsSyncUris.syncUri.toString())
    }

    /**
     * Logs the click, then passes the folder check as "arg_infolder". A resumed fragment shows the
     * dialog directly; otherwise the dialog is handed to the transaction path below instead of
     * show().
     */
    fun showUploadChooser() {
        AnalyticsTracker.getLogger().logInteraction("user", "click", "file-add-button", "header", null, null, null)
        val isAtRootFolder: Boolean = isAtRootFolder()
        val uploadChooserDialog: UploadFileChooserFragment = UploadFileChooserFragment()
        // Existing arguments are reused, if any, so keys already set on the dialog are kept.
        var bundle = uploadChooserDialog.getArguments()
        if (bundle == null) {
            bundle = Bundle()
        }
        bundle.putBoolean("arg_infolder", isAtRootFolder)
        uploadChooserDialog.arguments = bundle
        if (isResumed()) {
            uploadChooserDialog.show(getFragmentManager()!!, "dialog_upload_chooser")
            return
        }
        val fragmentManager = getFragmentManager()
        val transaction = androidx.fragment.app.a_2(fragmentManager!!)
        transaction.h(0, uploadChooserDialog, "dialog_upload_chooser", 1)
        transaction.o(true)
    }

    /**
     * Request code 0 is the one that onFileChooserSelected passes to startActivityForResult; any
     * other code goes to super. A result of -1 (Activity.RESULT_OK) processes the picked file, and
     * 0 (Activity.RESULT_CANCELED) deletes the camera temp file.
     */
    final override fun onActivityResult(i: Int, i2: Int, intent: Intent?) {
        if (i != 0) {
            super.onActivityResult(i, i2, intent)
        } else if (i2 == -1) {
            val context = getActivity()
            val isAtRootFolder = isAtRootFolder()
            val linkedList: ArrayList<FileChooserOption?> = ArrayList()
            // The options are rebuilt on each result. The map is keyed by FileChooserType so the
            // stored chooserType can find its handler; the UPLOAD_FILE entry exists only when
            // isAtRootFolder holds.
            val hashMap: HashMap<FileChooserType?, FileChooserOption?> = HashMap()

            val takePhotoOption = CameraUploadHandler(context, R.string.upload_from_files, FileChooserType.TAKE_PHOTO, "Take a Photo")
            takePhotoOption.fileHelper = TempFileHelper.getInstance()
            ChooserOptions.addItem(linkedList, hashMap, takePhotoOption)
            ChooserOptions.addItem(linkedList, hashMap, ChooserOptionItem(context, R.string.pick_from_camera_roll, FileChooserType.CHOOSE_PHOTO, "Camera Roll", 1))
            ChooserOptions.addItem(linkedList, hashMap, ChooserOptionItem(context, R.string.save_uploaded_file, FileChooserType.CHOOSE_FILE, "Choose File", 0))
            if (isAtRootFolder) {
                ChooserOptions.addItem(linkedList, hashMap, ChooserOptionItem(context, R.string.no_files_message_alt, FileChooserType.UPLOAD_FILE, "Choose File", 2))
            }
            val list: MutableList<FileChooserOption?> = Collections.unmodifiableList(linkedList)
            // This is null when chooserType was never set or has no entry in the map, and then the
            // result is ignored.
            val fileChooserOption: FileChooserOption? = hashMap.get(this.chooserType)
            if (fileChooserOption != null) {
                val disposable2 = this.disposable
                // Only one pick chain runs at a time; a result that arrives while one is still
                // live is not processed.
                if (disposable2 == null || disposable2.isDisposed()) {
                    // Handles the chosen option's result in the background; the chain is bound to the fragment's DETACH event
                    val startCompletable: Completable = Completable.fromAction(FilePickerCallback(this)).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    val lifecycleEvents: io.reactivex.Observable<app.lifecycle.FragmentEvent>? = lifecycle()
                    val detachEvent: app.lifecycle.FragmentEvent? = app.lifecycle.FragmentEvent.DETACH
                    if (lifecycleEvents == null) {
                        throw NullPointerException("lifecycle == null")
                    }
                    if (detachEvent == null) {
                        throw NullPointerException("event == null")
                    }
                    // ambArray below follows whichever source signals first: the start completable
                    // or the completable mapped from the detach events. So the chain either
                    // proceeds or stops on that first signal.
                    val detachEvents: io.reactivex.Observable<app.lifecycle.FragmentEvent>? = lifecycleEvents.filter(DelegatingAdapter(detachEvent, 5))
                    if (detachEvents == null) {
                        throw NullPointerException("observable == null")
                    }
                    val sources = arrayOf<CompletableSource>(startCompletable, detachEvents.flatMapCompletable(app.lifecycle.rx.LifecycleFunctions.cancellationMapper as io.reactivex.functions.Function<app.lifecycle.FragmentEvent, CompletableSource>))
                    val untilDetach: Completable = Completable.ambArray(*sources)
                    val backgroundTask = BackgroundTask(this, fileChooserOption, i, i2, intent)
                    // BackgroundTask is run as a Callable on Schedulers.io to produce an Intent.
                    // delaySubscription keeps it from starting until untilDetach completes.
                    val pickedFile: io.reactivex.Single<Intent> = io.reactivex.Single.fromCallable(backgroundTask as java.util.concurrent.Callable<Intent>).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    val afterStart = pickedFile.delaySubscription(untilDetach)
                    // The filter turns the Single into a Maybe and drops results that
                    // FilePickerCallback rejects. Surviving results are delivered on the main
                    // thread, and errors go to AuraRuleHandler.
                    val filtered = afterStart.filter(FilePickerCallback(this))
                    val mainThread: io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
                    disposable = filtered.observeOn(mainThread)
                        .subscribe(FilePickerCallback(this), AuraRuleHandler(18)) as io.reactivex.internal.operators.maybe.MaybeCallbackObserver<*>
                    return
                }
            }
        } else if (i2 == 0) {
            // A cancelled pick still removes any camera temp file the activity may have left
            // behind.
            TempFileHelper.deleteCameraTempFile(getActivity())
        }
    }

    @Subscribe
    public open fun onAddButtonClicked(event: AddButtonClickedEvent) {
        showUploadChooser()
    }

    /**
     * Returns false when the child back stack is empty, so the host handles the key itself;
     * otherwise it pops one level and consumes the key.
     */
    public final override fun onBackPressed(): Boolean {
        val childFragmentManager: FragmentManager? = getChildFragmentManager()
        if (childFragmentManager == null || childFragmentManager.getBackStackEntryCount() <= 0) {
            return false
        }
        childFragmentManager.popBackStack()
        return true
    }

    /**
     * Injection must come first, because the later code uses the injected fields. The analytics
     * session started here is started again in onResume and stopped in onDestroy. Photo picker
     * results go to FilePickerCallback, not to onActivityResult.
     */
    public final override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        AppComponentHolder.component().inject(this)
        FileAnalytics.fileListSummarySession.start()
        OfflineJobScheduler.scheduleAppStart(getContext(), true)
        pickMediaLauncher = registerForActivityResult(PickVisualMedia(), FilePickerCallback(this))
    }

    /**
     * The search bar's divider and icon are hidden (8 is View.GONE). The search view reports its
     * query changes to this fragment.
     */
    public final override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate: View = layoutInflater.inflate(R.layout.lightning_datepicker, viewGroup, false)
        val searchBar: SearchBar = inflate.findViewById<View>(R.id.keyboard_preview) as SearchBar
        searchBar.searchDivider.setVisibility(8)
        searchBar.searchIcon.setVisibility(8)
        _searchView = inflate.findViewById<View>(R.id.map_view_container) as S1SearchView
        _searchView!!.setOnQueryTextListener(this as SearchView.OnQueryTextListener)
        _searchView!!.setQueryHint(getString(R.string.search_files_hint))
        _fragmentLogHolder = FragmentLogHolder(getActivity())
        // The initial list is added only on first creation: after recreation the child manager
        // restores its own fragments, so adding one here would duplicate them.
        if (bundle == null && getListFragment() == null) {
            val createListFragment: FileListFragment = createListFragment(false)
            val transaction = androidx.fragment.app.a_2(getChildFragmentManager())
            transaction.j(createListFragment, R.id.fragment_container, "list")
            transaction.o(false)
            val bundle2: Bundle = arguments!!
            val key: String = "searchTerm"
            val string: String? = bundle2.getString(key)
            if (!TextUtils.isEmpty(string)) {
                // Passing false to setQuery fills the text without submitting, because
                // createListFragment(false) has already built the search list for this term.
                _searchView!!.setQuery(string, false)
            }
        }
        return inflate
    }

    /**
     * The weak cache is cleared, and when org settings are loaded and on-device storage is
     * enabled, a FileJobService job is scheduled. The analytics session is stopped before super
     * runs.
     */
    public final override fun onDestroy() {
        val cachedList: Reference<*>? = this.cachedList
        if (cachedList != null && cachedList.get() != null) {
            this.cachedList!!.clear()
            this.cachedList = null
        }
        if (ChatterBoxApp.appProvider!!.isOrgSettingsLoaded() && ChatterBoxApp.appProvider!!.featuresStoreDataOnDevices()) {
            val offlineJobScheduler = OfflineJobScheduler()
            val context = getContext()
            FileJobService.scheduleJob(context, JobInfoBuilder.buildJobInfo(context, 2009, null))
        }
        FileAnalytics.fileListSummarySession.stop()
        super.onDestroy()
    }

    @Subscribe
    public open fun onFileChooserSelected(event: FileChooserSelectedEvent) {
        val handler = event.handler
        if (handler.isAvailable()) {
            val intent = handler.createIntent()
            val chooserType2 = handler.option
            if (intent != null) {
                this.chooserType = chooserType2
                if (chooserType2 == FileChooserType.CHOOSE_PHOTO) {
                    val pickMediaLauncher2 = pickMediaLauncher
                    val builder2 = PickVisualMediaRequest.Builder()
                    builder2.setMediaType(PickVisualMedia.ImageOnly)
                    pickMediaLauncher2!!.launch(builder2.build(), null)
                    return
                }
                val intent2 = getActivity()!!.getIntent()
                // This marks the hosting activity's own intent, not the chooser intent that is
                // launched.
                intent2.putExtra("skip_background_check", true)
                ChatterboxActivity.copyBrandingExtras(intent, getActivity()!!.getIntent().getExtras())
                startActivityForResult(intent, 0)
            } else if (chooserType2 == FileChooserType.UPLOAD_FILE) {
                val folderId = getListFragment()!!.folderId
                val nameDialog = UploadNameDialogFragment()
                nameDialog.folderId = folderId
                nameDialog.show(getFragmentManager()!!, "newFolderDialog")
            }
        }
    }

    @Subscribe
    public open fun onFolderClicked(event: ListItemState) {
        val label = event.label
        val repository: Repository? = event.repository
        val str: String? = if (repository != null) repository.id else null
        val str2: String? = if (repository != null) repository.label else null
        val buildOfflineFolderUri: Uri? = if (JavaVersionHelper.isEmpty(str)) ItemsSyncUris.syncUri.buildUpon().appendQueryParameter(
            "folderId",
            label
        ).build() else UriFactory.repositoryUri(str, label)
        val listFragment: Fragment? = getListFragment()
        val context = getContext()
        val navItems: AtomicReference<*>? = FileListFragment.primaryNavScreens
        if (navItems == null || navItems.get() == null) {
            FileListFragment.buildNavItemScreens(context)
        }
        val primaryNavUrls: AtomicReference<*>? = FileListFragment.primaryNavUrls
        if (primaryNavUrls == null || primaryNavUrls.get() == null) {
            FileListFragment.buildNavItemUrls(context)
        }
        val fileBrowserFragment: Fragment = FileBrowserFragment()
        val bundle = Bundle()
        fileBrowserFragment.arguments = bundle
        bundle.putParcelable(
            "url",
            if (buildOfflineFolderUri == null) Uri.parse((FileListFragment.primaryNavUrls.get() as ArrayList<*>)[0] as String?) else buildOfflineFolderUri
        )
        bundle.putInt("selected_nav_item", event.position)
        bundle.putString("folderId", label)
        bundle.putString("repositoryId", null)
        bundle.putString("RepositoryLabel", null)
        bundle.putBoolean("postfiles", false)
        // bundle and arguments2 are the same object, so the puts below overwrite the defaults
        // above. In particular, selected_nav_item becomes the current list's value, replacing
        // event.position.
        val arguments: BaseBundle = listFragment!!.arguments!!
        val arguments2: BaseBundle = fileBrowserFragment.arguments!!
        arguments2.putBoolean("postfiles", arguments.getBoolean("postfiles"))
        arguments2.putString("repositoryId", str)
        arguments2.putString("RepositoryLabel", str2)
        arguments2.putString("TargetName", arguments.getString("TargetName"))
        arguments2.putString("TargetId", arguments.getString("TargetId"))
        arguments2.putInt("selected_nav_item", arguments.getInt("selected_nav_item"))
        val transaction = androidx.fragment.app.a_2(childFragmentManager)
        // The new browse fragment goes to fragment_container under tag "list", the same tag the
        // initial list uses.
        transaction.j(fileBrowserFragment, R.id.fragment_container, "list")
        transaction.b(null)
        transaction.o(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public open fun onPermissionGranted(event: IndexHolder) {
        val i: Int = event.index
        if (i == 201) {
            showUploadChooser()
        }
    }

    /**
     * Acts only when the text becomes empty while a search list is shown: the cached browse list
     * comes back if it is still referenced, otherwise a fresh one is built with
     * createListFragment(true). Non-empty text does nothing here, because searches run on submit.
     * The method always returns true.
     */
    public final override fun onQueryTextChange(str: String?): Boolean {
        if (JavaVersionHelper.isEmpty(str)) {
            val listFragment: BaseListFragment = getListFragment()!!
            if (listFragment.isSearchEnabled()) {
                val cachedList: Reference<*>? = this.cachedList
                if (cachedList != null && cachedList.get() != null) {
                    val baseListFragment: BaseListFragment? = this.cachedList!!.get()
                    val transaction = androidx.fragment.app.a_2(getChildFragmentManager())
                    transaction.i(listFragment)
                    transaction.c(baseListFragment)
                    transaction.o(false)
                    return true
                }
                val createListFragment = createListFragment(true)
                val transaction = androidx.fragment.app.a_2(getChildFragmentManager())
                transaction.i(listFragment)
                transaction.h(R.id.fragment_container, createListFragment, "list", 1)
                transaction.o(false)
            }
        }
        return true
    }

    /**
     * The text is trimmed of characters up to space and must keep at least 2 characters. For
     * example, "a " trims to "a" (length 1) and shows a toast, while " ab " trims to "ab" and
     * searches.
     */
    public final override fun onQueryTextSubmit(str: String?): Boolean {
        keyboardHelper.hideKeyboard(getView())
        if (str != null) {
            val trim = str.trim { it <= ' ' }
            if (trim.length >= 2) {
                ChatterBoxApp.appProvider!!.incrementFileSearchesPerformed()
                val listFragment = getListFragment()!!
                // From a browse list, a new search fragment is built with the list's repository id
                // and label, so the search stays scoped to that repository. The browse list is
                // then cached weakly for onQueryTextChange.
                if (!listFragment.isSearchEnabled()) {
                    val context: Context? = getContext()
                    val builder: ListFragmentBuilder = ListFragmentBuilder(context, 0)
                    builder.postFiles = arguments!!.getBoolean("isFilePicker")
                    builder.query = trim
                    val repositoryId = listFragment.repositoryId
                    if (repositoryId != null) {
                        builder.repositoryId = repositoryId
                    }
                    val repositoryLabel = listFragment.repositoryLabel
                    if (repositoryLabel != null) {
                        builder.repositoryLabel = repositoryLabel
                    }
                    val filePickerFragment = builder.build() as FilePickerFragment
                    filePickerFragment.arguments!!.putString("query", builder.query)
                    val transaction = androidx.fragment.app.a_2(getChildFragmentManager())
                    transaction.g(listFragment)
                    transaction.h(R.id.fragment_container, filePickerFragment, "search", 1)
                    transaction.o(false)
                    this.cachedList = WeakReference(listFragment)
                } else {
                    // An existing search list is reused: the query is replaced, the selection flag
                    // is reset, and its loader restarts with the new query and repository id while
                    // the list shows loading.
                    val filePickerFragment = listFragment as FilePickerFragment
                    filePickerFragment.query = trim
                    filePickerFragment.resultSelected = false
                    val loaderArgs: Bundle = LoaderArgs().bundle
                    loaderArgs.putString("query", trim)
                    loaderArgs.putString("repositoryId", filePickerFragment.repositoryId)
                    filePickerFragment.loaderIds.restartLoader(false, loaderArgs)
                    filePickerFragment.setLoading(true)
                }
            } else {
                NetworkUtils.showResToast(
                    getActivity(),
                    R.string.searchterm_too_short_files,
                    0
                )
            }
        } else {
            NetworkUtils.showResToast(
                getActivity(),
                R.string.searchterm_too_short_files,
                0
            )
        }
        // Focus is always cleared and true returned, so the search view does not apply its own
        // default submit handling.
        _searchView!!.clearFocus()
        return true
    }

    /**
     * Only the first permission is examined. It counts as granted when exactly one result arrives
     * and it is 0 (PackageManager.PERMISSION_GRANTED), which opens the chooser; a failure there is
     * only logged.
     */
    public final override fun onRequestPermissionsResult(i: Int, strArr: Array<String>, iArr: IntArray) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        // An interrupted permission request delivers empty arrays
        if (strArr.isEmpty()) {
            return
        }
        val fragmentLogHolder = _fragmentLogHolder
        val permission = strArr.get(0)
        if (iArr.size == 1 && iArr.get(0) == 0) {
            try {
                showUploadChooser()
            } catch (e: Exception) {
                FragmentLogHolder.log.warning("Unable to handle permission")
            }
        } else {
            val fragment = fragmentLogHolder.fragment
            // On denial, the snackbar appears only when the system would show no rationale. It
            // carries a settings action; storage and camera get specific text, and any other
            // permission gets empty text.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(fragment!!, permission)) {
                val describeBranding = BuildInfo.getAppName(fragment)
                val format = if ("android.permission.READ_EXTERNAL_STORAGE" == permission) {
                    fragment.getString(R.string.photos_permission_settings, describeBranding)
                } else if ("android.permission.CAMERA" == permission) {
                    fragment.getString(R.string.camera_permission_settings, describeBranding)
                } else {
                    ""
                }
                val snackbar = com.google.android.material.snackbar.Snackbar.make(fragment.findViewById<View>(android.R.id.content), format, 0)
                snackbar.setAction(R.string.settings, ClickHandler(fragmentLogHolder, 4))
                snackbar.show()
            }
        }
    }

    /**
     * The fragment's lifecycle events that the file pick's chain reads, to stop at DETACH.
     */
    private val lifecycleSubject: io.reactivex.subjects.BehaviorSubject<app.lifecycle.FragmentEvent> =
        io.reactivex.subjects.BehaviorSubject.create()

    /**
     * hide() exposes the subject as a plain Observable, so callers cannot push events into it.
     * Being a BehaviorSubject, it replays the latest event, so a chain that subscribes after
     * detach still sees DETACH.
     */
    fun lifecycle(): io.reactivex.Observable<app.lifecycle.FragmentEvent> = lifecycleSubject.hide()

    public override fun onDetach() {
        // DETACH is emitted before super runs, which ends any pick chain still waiting on it.
        lifecycleSubject.onNext(app.lifecycle.FragmentEvent.DETACH)
        super.onDetach()
    }

    public final override fun onResume() {
        super.onResume()
        // This restarts the analytics session that onDestroy will stop.
        FileAnalytics.fileListSummarySession.start()
    }

    public final override fun onStart() {
        // Registration is paired with the unregister in onStop. EventBus refuses a second register
        // of the same subscriber, so the two calls must stay balanced.
        eventBus.register(this);
        super.onStart()
        // A header title event is posted only when offline use is allowed.
        if (featureManager.isOfflineAllowed()) {
            val eventBus1 = eventBus
            val builder = HeaderEvent.builder()
            builder.title = getResources().getString(R.string.chatter_files_text)
            eventBus1.post(builder.build())
        }
    }

    public final override fun onStop() {
        eventBus.unregister(this);
        super.onStop()
    }
}

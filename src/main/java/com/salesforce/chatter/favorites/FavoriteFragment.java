/*
 * Shows the favorites list in a draggable bottom sheet dialog, with a search filter and an
 * add/remove button for the page that opened it. newInstance stores the page's target type and
 * target in the arguments. onCreate builds the injection component and the favorites repository,
 * and onCreateDialog binds the views, starts the first refresh and wires the sheet, focus and
 * scroll listeners. Each refresh fetches favorites, binds a new adapter and search text watcher,
 * and then looks up whether the page target is already a favorite to choose the button's look and
 * click listener. Add and remove clicks disable the button, apply the change, refresh again and
 * re-enable the button when the chain ends. The public static methods forward to private handlers
 * so that separate callback objects can reach them.
 */
package com.salesforce.chatter.favorites;

import android.util.Pair;

import app.analytics4.LightningEventLogger;
import app.callbacks2.FavoritesRepository;
import app.component.AppComponentHolder;
import app.feedback.ToastFlavor;
import app.log.AppLogger;
import app.log.KeyboardHelper;
import app.model.FavoriteModel;
import app.text2.StringHelper;
import analytics2.AnalyticsTracker;
import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Completable;
import mainthread.AndroidSchedulers;
import optional.OptionalResult;
import io.reactivex.Single;
import io.reactivex.Observable;
import schedulers.Schedulers;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.camera.camera2.internal.U_2;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.salesforce.chatter.R;
import com.salesforce.chatter.aura.rule.AuraRuleHandler;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.salesforceremoteapi.ConnectRemoteClient;
import com.salesforce.ui.HalfSheetDialogFragment;
import com.salesforce.util.EventTagger;
import com.salesforce.util.NetworkUtils;

import io.reactivex.CompletableSource;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The cast in onCreateDialog needs the dialog from HalfSheetDialogFragment to be a
 * BottomSheetDialog.
 */
public class FavoriteFragment extends HalfSheetDialogFragment {

    public static final String TAG = FavoriteFragment.class.getSimpleName();
    /**
     * Smallest change in slide offset, measured from the last stored offset, that makes the window
     * dim be recomputed; a move from 0.0 to 0.25 qualifies, one to 0.1 does not.
     */
    private static final double HALF_SHEET_REFRESH_INTERVAL = 0.16;
    /**
     * Collapsed height as a fraction of the screen height captured in onAttach; a 2000 px screen
     * gives a peek height of 1200 px.
     */
    private static final double HALF_SHEET_PEEK_RATIO       = 0.60;
    /**
     * Dim amount is 0.40 * slideOffset + 0.35, so an offset of 0.5 dims by 0.55 and a fully
     * expanded sheet by 0.75.
     */
    private static final double HALF_SHEET_FADE_FACTOR      = 0.40;
    /**
     * Argument keys written by newInstance and read back in updatePageFavoriteState.
     */
    private static String       ARG_TARGET_TYPE             = "arg_target_type";
    private static String       ARG_TARGET                  = "arg_target";

    @Inject
    KeyboardHelper       keyboardHelper;
    @Inject
    EnhancedClientProvider enhancedClientProvider;
    @Inject
    EventBus             eventBus;
    @Inject
    DisposableManager disposableManager;
    RecyclerView         favoriteListView;
    FavoritesRepository  favoritesDataProvider;
    private FavoriteAdapter adapter;
    private FavoriteSearchTextWatcher searchTextWatcher;
    ImageView            clearSearchButton;
    EditText             searchBox;
    View                 searchView;
    private View         favoriteSearchRow;
    ImageView            dismissButton;
    Button               addButton;
    TextView             mainTitle;
    private View         addContainer;
    View                 laser;
    /**
     * Captured once in onAttach; onCreateDialog derives the peek height from it.
     */
    private int          screenHeight;
    /**
     * Assigned in onCreateDialog and cleared in onDestroyView; the refresh event, the search focus
     * listener and the toggle and clear handlers all read it.
     */
    private BottomSheetBehavior behavior;

    /**
     * Built in onCreate, and replaced only when the test-visible bindListViewAdapter receives a
     * non-null component; every new adapter gets it.
     */
    private FavoriteFragmentComponent component;

    /**
     * Create new instance of FavoriteFragment with given target details
     */
    public static FavoriteFragment newInstance(Fragment caller, String subTarget, String target) {

        FavoriteFragment  fragment           = new FavoriteFragment();
        Pair<String, String> favoriteTarget = FavoriteUtil.getTargetFromState(caller, subTarget, target);

        // The pair's first item is stored as the target type and its second as the target; if
        // either is null, updatePageFavoriteState shows a disabled button with no listener.
        Bundle            args               = new Bundle();
        args.putString(ARG_TARGET_TYPE, (String) favoriteTarget.first);
        args.putString(ARG_TARGET, (String) favoriteTarget.second);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Needs an attached activity; the height read here fixes the peek height for the life of
        // the fragment.
        screenHeight = getActivity().getWindow().getDecorView().getHeight();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before enhancedClientProvider and the data store are used just
        // below.
        component = DaggerFavoriteFragmentComponent.builder().favoriteFragmentModule(new FavoriteFragmentComponent.FavoriteFragmentModule
            (getActivity())).salesforce1ApplicationComponent(AppComponentHolder.component()).build();
        component.inject(this);

        ConnectRemoteClient remoteClient = enhancedClientProvider.peekSalesforceRemoteClient(getContext());
        // One repository per fragment; every fetch, add and remove goes through it, and
        // onRefreshFavorites skips its refresh while it is null.
        favoritesDataProvider = new FavoritesRepository(remoteClient, component.dataStoreProvider().getDataStore());

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppLogger.logDebug("onCreateDialog is called");
        final View                    view   = View.inflate(getContext(), R.layout.favorite_main, null);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // setContentView gives the inflated view a parent, which the background change and
        // BottomSheetBehavior.from both read through view.getParent().
        dialog.setContentView(view);

        bindViews(view);

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        addContainer.setOnClickListener(new FavoriteClickListener(this, 0));

        // Must be set before refreshFavorites, which reads the search box text and fetches only
        // when it is blank.
        searchBox = searchView.findViewById(R.id.favorite_search_view);
        // Source 1 marks the first load; onFavoritesNext posts RefreshStarState for every source
        // except 2.
        refreshFavorites(1);

        BitmapDrawable dismiss = IconDrawables.createIcon(getContext(), UtilityIcon.UtilityClose,
                                                               getContext().getResources().getDimensionPixelSize(R.dimen.favorite_dismiss_icon_size),
                                                               getContext().getResources().getColor(R.color.favorite_dismiss_icon_color));

        dismissButton.setImageDrawable(dismiss);
        dismissButton.setOnClickListener(new FavoriteClickListener(this, 1));

        // With accessibility enabled the dismiss button stays visible, the title sits to its right
        // and a tap on the title is handled too; onSlide animates the button only while
        // accessibility is off.
        final AccessibilityManager accessMan = (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (accessMan != null && accessMan.isEnabled()) {
            dismissButton.setVisibility(View.VISIBLE);
            final RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) mainTitle.getLayoutParams();
            lParams.addRule(RelativeLayout.RIGHT_OF, dismissButton.getId());
            mainTitle.setLayoutParams(lParams);
            mainTitle.setOnClickListener(new FavoriteClickListener(this, 2));
        }

        // Example: a screen height of 2000 px gives a peek height of 1200 px.
        final int peekHeight = (int) (screenHeight * HALF_SHEET_PEEK_RATIO);
        behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setPeekHeight(peekHeight);
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            // Slide offset at the last dim update; onStateChanged sets it to 1 on expand and to 0
            // on collapse, so the next slide is measured from where the sheet settled.
            float offset;

            @Override
            public void onSlide(@NonNull final View bottomSheet, float slideOffset) {
                // Callbacks can arrive after the fragment is detached, when getResources would
                // throw, so they do nothing then.
                if (!FavoriteFragment.this.isAdded()) {
                    return;
                }

                // Scales and fades the dismiss button with the offset only when an
                // AccessibilityManager exists and is not enabled; at an offset of 0.5 the button
                // is half size and half opaque, and the add button is half faded.
                if (dismissButton != null && accessMan != null && !accessMan.isEnabled()) {
                    if (slideOffset > 0.0f) {
                        dismissButton.setVisibility(View.VISIBLE);
                        dismissButton.animate().scaleX(slideOffset).scaleY(slideOffset).setDuration(0).start();
                        dismissButton.animate().alpha(slideOffset).start();
                        mainTitle.animate().translationX((float) ((double) getResources().getDimensionPixelSize(R.dimen.favorite_main_title_translation) * slideOffset))
                                .setDuration(0).start();
                        addButton.animate().alpha((float) (1.0 - slideOffset)).setDuration(0).start();

                        final Window w = getDialog().getWindow();
                        // Dim is recomputed only after the offset has moved at least 0.16 from the
                        // stored value; from 0.0 a slide to 0.25 sets the dim to 0.45 and stores
                        // 0.25.
                        if (w != null && Math.abs((double) slideOffset - offset) >= HALF_SHEET_REFRESH_INTERVAL) {// Refresh after scrolling by 16%
                            AppLogger.logDebug("onSlide offset " + this.offset);
                            float dimAmount = (float) (HALF_SHEET_FADE_FACTOR * slideOffset + 0.35f);
                            w.setDimAmount(dimAmount);
                            offset = slideOffset;
                        }
                    }
                    else {
                        addButton.animate().setDuration(0).start();
                    }
                }

                // Moves the content down by half the peek height times the offset, so a peek of
                // 1200 px at an offset of 0.5 puts it at y = 300; negative offsets, below the peek
                // height, leave it where it is.
                final View content = view.findViewById(R.id.favorite_main_content);
                if (content != null && slideOffset > 0.0f) {
                    content.animate().y((float) (peekHeight * 0.5 * slideOffset)).start();
                }
            }

            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                if (!FavoriteFragment.this.isAdded()) {
                    return;
                }

                // Expanded hides the add button, and collapsed clears the search text, keyboard
                // and focus; both reset the stored offset.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    setA11yAnnouncement(R.string.favorite_sheet_expanded);
                    if (addButton != null) {
                        addButton.setVisibility(View.INVISIBLE);
                    }
                    offset = 1.0f;
                }
                else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    setA11yAnnouncement(R.string.favorite_sheet_collapsed);
                    offset = 0.0f;
                    clearSearchView();
                }
                else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A hidden sheet closes the dialog.
                    dismiss();
                }
                else if (addButton != null) {
                    addButton.setVisibility(View.VISIBLE);
                }
            }
        });

        view.requestFocus();
        // Giving the search field focus expands the sheet, and the analytics tag fires only when
        // the sheet was not already expanded.
        searchView.setOnFocusChangeListener((activeField, hasFocus) -> {
            if (hasFocus) {
                BottomSheetBehavior sheetBehavior = behavior;
                if (BottomSheetBehavior.STATE_EXPANDED != sheetBehavior.getState()) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    EventTagger.tagFavoriteFilterSearchBar(AnalyticsTracker.getInstance());
                }
            }
        });
        favoriteListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (searchView.isFocused()) {
                    searchView.clearFocus();
                    keyboardHelper.hideKeyboard(searchBox);
                }

                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    favoriteListView.stopScroll();
                }
            }
        });
        return dialog;
    }

    @Override
    public void onDestroyView() {
        // Released with the view so the sheet behavior is not held past the dialog's view.
        behavior = null;
        super.onDestroyView();
    }


    /**
     * Received only between onStart and onStop, while the fragment is registered on the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFavorites(RefreshFavoritesEvent refreshFavoritesEvent) {
        // Skipped while the sheet is expanded; source 2 keeps onFavoritesNext from posting
        // RefreshStarState, so this refresh does not start another round of star updates.
        if (favoritesDataProvider != null && BottomSheetBehavior.STATE_EXPANDED != behavior.getState()) {
            refreshFavorites(2);
        }
    }

    /**
     * Fetches for the given source and delivers results on the main thread; observeOn with
     * delayError true lets items already queued arrive before an error. The error, map, finally
     * and error-logging steps are built from separate handler objects, with the map step given the
     * source and this fragment.
     */
    public Observable refreshFavoritesObs(int refreshFrom) {
        return
                favoritesDataProvider.fetchFavorites(refreshFrom).
                        observeOn(AndroidSchedulers.MainThread(), true).
                        onErrorReturn(new AuraRuleHandler(8)).
                        map(new U_2(refreshFrom, 3, this)).
                        doFinally(new FavoriteItemCallback(this, 2)).
                        doOnError(new AuraRuleHandler(7));
    }

    /**
     * Refreshes only when the search box is blank, because each result binds a new, unfiltered
     * adapter in place of a filtered one; the subscription goes to disposableManager.
     */
    private void refreshFavorites(int refreshFrom) {
        if(StringHelper.isBlank(searchBox.getText().toString())) {
            disposableManager.add(refreshFavoritesObs(refreshFrom).subscribeOn(Schedulers.IO).subscribe());
        }
    }

    /**
     * Makes the list visible and hides the laser view if it is showing.
     */
    public void swapView() {
        favoriteListView.setVisibility(View.VISIBLE);
        if (laser.getVisibility() == View.VISIBLE) {
            laser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    // region Clear Search Text

    /**
     * Clear search box content & hide soft keyboard.
     */
    public void clearSearchView() {
        // Emptying the text calls the search watcher, which filters with an empty string and hides
        // the clear button.
        searchBox.setText("");
        keyboardHelper.hideKeyboard(searchBox);
        searchView.clearFocus();
    }

    // endregion

    private void dismissOnClick(View view) {
                    dismiss();
    }

    private void dismissIfAdded(View view) {
        // dismiss is called only while the fragment is added.
        if(isAdded()) {
        dismiss();
    }
    }

    private void toggleSheetOnClick(View view) {
                // Collapses an expanded sheet; any other state, including collapsed, dragging or
                // settling, asks for expanded.
                BottomSheetBehavior sheetBehavior = behavior;
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED == sheetBehavior.getState()
                        ? BottomSheetBehavior.STATE_COLLAPSED
                        : BottomSheetBehavior.STATE_EXPANDED);
    }

    private void clearSearchOnClick(View view) {
                   // The keyboard is shown again only when the sheet is expanded, since a
                   // collapsed sheet clears search focus anyway.
                   searchBox.setText("");
                    if (BottomSheetBehavior.STATE_EXPANDED == behavior.getState()) {
                        keyboardHelper.showKeyboard(searchBox);
                    }
                    EventTagger.tagFavoriteFilterCancel(AnalyticsTracker.getInstance());
    }

    /**
     * Tied to one adapter; bindListViewAdapter swaps it out together with the adapter.
     */
    public class FavoriteSearchTextWatcher implements TextWatcher {
        FavoriteAdapter adapter;

        public FavoriteSearchTextWatcher(FavoriteAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every text change toggles the clear button, records an analytics action and filters
            // the adapter, so filtering runs on each keystroke.
            clearSearchButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            AnalyticsTracker.getInstance().trackAction("Favorites_Filter", "pageview", null);
            adapter.getFilter()
                    .filter(s);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * The normal path passes null and keeps the current component.
     */
    private void bindListViewAdapter(List<FavoriteModel> favorites) {
        bindListViewAdapter(favorites, null);
    }

    @VisibleForTesting
    public void bindListViewAdapter(List<FavoriteModel> favorites, FavoriteFragmentComponent component) {
        // A non-null component replaces the fragment's own and injects its fields again before the
        // adapter is built with it.
        if(component != null){
            this.component = component;
            component.inject(this);
        }
        adapter = new FavoriteAdapter(favorites, this.component);
        favoriteListView.setAdapter(adapter);
        favoriteListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The search row appears only when the new adapter reports favorites.
        if (!adapter.isFavoriteListEmpty()) {
            favoriteSearchRow.setVisibility(View.VISIBLE);
            } else {
            favoriteSearchRow.setVisibility(View.GONE);
        }
        // Each call replaces the previous text watcher on the search box, so only the current
        // adapter is filtered.
        if (searchTextWatcher != null) {
            searchBox.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = new FavoriteSearchTextWatcher(adapter);
        searchBox.addTextChangedListener(searchTextWatcher);
        // Each bind also resets the editor and clear-button listeners on the views.
        searchBox.setOnEditorActionListener(new FavoriteEditorActionListener(this, 0));
        clearSearchButton.setOnClickListener(new FavoriteClickListener(this, 3));
        // Startup attributes are sent only with the first bind and then cleared, so later binds
        // report null attributes.
        AnalyticsTracker.getInstance().trackEvent("Favorites", null, EventTagger.startupAttributes, null, "pageview");
        EventTagger.startupAttributes = null;
    }

    /**
     * Holds the id of the favorite to remove; on click it disables the add button until the remove
     * chain ends.
     */
    public class RemoveFavoriteClickListener implements View.OnClickListener {
        private String id;

        public RemoveFavoriteClickListener(String id) {
            this.id = id;
        }

        @Override
        public void onClick(View view) {
            // Make button unavailable until operation is complete
            FavoriteFragment.this.addButton.setEnabled(false);

            Single removeSingle = FavoriteUtil.removeFavoriteSingle(FavoriteFragment.this.favoritesDataProvider, id);
            // flatMapCompletable, onErrorComplete and doFinally each take an adapter built on this
            // listener; their parameter types match onRemoveStart, onRemoveError and
            // onRemoveComplete. Results move to the main thread before doFinally, so the final
            // step touches views there.
            Completable removeCompletable = removeSingle.flatMapCompletable(new RemoveFavoriteRxAdapter(this))
                    .onErrorComplete(new RemoveFavoriteRxAdapter(this))
                    .observeOn(AndroidSchedulers.MainThread());
            removeCompletable.doFinally(new RemoveFavoriteRxAdapter(this))
                    .subscribeOn(Schedulers.IO)
                    .subscribe();
        }

        /**
         * Ignores its argument and returns a completable that finishes when a source-0 refresh
         * completes; requireNonNull throws NullPointerException with the given message if the
         * observable is null.
         */
        private CompletableSource onRemoveStart(Boolean isFavorite) {
            Observable observable = refreshFavoritesObs(0);
            ObjectHelper.requireNonNull(observable, "observable is null");
            return Completable.fromObservable(observable);
        }
        private void onRemoveComplete() {
            // Re-enables the button only while it is still bound.
            AnalyticsTracker.getInstance().trackEvent("Remove_Favorites", null, LightningEventLogger.defaultPageJson(), null, "pageview");
            setA11yAnnouncement(R.string.favorites_remove_favorite_done);
            if (addButton != null)
                addButton.setEnabled(true);
        }

        /**
         * Always returns true, so as an onErrorComplete predicate it turns every error into
         * completion and the finally step still runs. A detached fragment gets only the log entry;
         * otherwise the toast uses the error's own message when it is non-blank and the network is
         * available, and the generic string in all other cases.
         */
        private boolean onRemoveError(Throwable throwable) {
            AppLogger.logErrorWithCause("Error removing favorite", throwable);
            if (!isAdded())
                return true;
            String message;
            if (!StringHelper.isBlank(throwable.getMessage()) && NetworkUtils.isNetworkAvailable(getContext()))
                message = throwable.getMessage();
            else
                message = getResources().getString(R.string.favorites_remove_favorite_error);
            NetworkUtils.showToastWithAction(getActivity(), message, ToastFlavor.ERROR, 0, false, true, null);
            return true;
        }
    }

    /**
     * Holds the target type and target to add; its flow mirrors the remove listener, but it sets
     * no schedulers of its own.
     */
    public class AddFavoriteClickListener implements View.OnClickListener {
        private String targetType;
        private String target;

        public AddFavoriteClickListener(String targetType, String target) {
            this.targetType = targetType;
            this.target = target;
        }

    @Override
    public void onClick(View view) {
        // Make button unavailable until operation is complete
            FavoriteFragment.this.addButton.setEnabled(false);

            Single addSingle = FavoriteUtil.addFavoriteSingle(FavoriteFragment.this.favoritesDataProvider, targetType, target);
            Completable addCompletable = addSingle.flatMapCompletable(new AddFavoriteRxAdapter(this))
                    .onErrorComplete(new AddFavoriteRxAdapter(this));
            addCompletable.doFinally(new AddFavoriteRxAdapter(this))
                    .subscribe();
        }

        /**
         * Ignores the lookup result and finishes when a source-0 refresh completes.
         */
        private CompletableSource onAddStart(OptionalResult optionalResult) {
            Observable observable = refreshFavoritesObs(0);
            ObjectHelper.requireNonNull(observable, "observable is null");
            return Completable.fromObservable(observable);
    }
        private void onAddComplete() {
            AnalyticsTracker.getInstance().trackEvent("Add_Favorites", null, LightningEventLogger.defaultPageJson(), null, "pageview");
            setA11yAnnouncement(R.string.favorites_add_favorite_done);
            if (addButton != null)
                addButton.setEnabled(true);
        }

        /**
         * Always returns true, so used as an onErrorComplete predicate it turns every error into
         * completion; a toast appears only while the fragment is added, with the same message rule
         * as on remove.
         */
        private boolean onAddError(Throwable throwable) {
            AppLogger.logError("Error adding favorite: " + throwable.getMessage());
            if (isAdded()) {
                String message = !StringHelper.isBlank(throwable.getMessage()) && NetworkUtils.isNetworkAvailable(getContext())
                        ? throwable.getMessage()
                        : getResources().getString(R.string.favorites_add_favorite_error);
                NetworkUtils.showToastWithAction(getActivity(), message, ToastFlavor.ERROR, 0, false, true, null);
            }
            return true;
        }
    }

    /**
     * Logs the failure and returns a new empty list.
     */
    public static List emptyFavoritesOnError(Throwable throwable) {
        AppLogger.logErrorWithCause("Failed to retrieve Favorites", throwable);
        return new ArrayList();
    }

    /**
     * Binds the list, then refreshes the button state from the page target; the list comes back
     * unchanged for the rest of the chain.
     */
    private List onFavoritesNext(int refreshFrom, List favorites) {
        AppLogger.logDebug("On Next - Processing Favorites");
        bindListViewAdapter(favorites);
        updatePageFavoriteState();
        if (refreshFrom != 2)
            eventBus.post(new RefreshStarState());
        return favorites;
    }

    /**
     * A present result shows the already-following style with a remove listener for that
     * favorite's id; an empty result shows the add style with an add listener for the page target.
     * The result is returned unchanged.
     */
    private OptionalResult onFavoriteStateLoaded(String targetType, String target, OptionalResult result) {
        if (result.isPresent())
            setButtonState(R.drawable.favorite_add_button_already_following,
                    R.color.favorite_button_already_following_text,
                    R.string.favorite_add_already_following_label,
                    true,
                    new RemoveFavoriteClickListener(((FavoriteModel) result.get()).getId()));
        else
            setButtonState(R.drawable.favorite_add_button,
                    R.color.mobile_primary_color,
                    R.string.favorite_add_label,
                    true,
                    new AddFavoriteClickListener(targetType, target));

        return result;
    }

    /**
     * On a failed lookup the button falls back to the add state for the page target, so it stays
     * usable.
     */
    private void onFavoriteStateError(String targetType, String target, Throwable throwable) {
        setButtonState(R.drawable.favorite_add_button,
                R.color.mobile_primary_color,
                R.string.favorite_add_label,
                true,
                new AddFavoriteClickListener(targetType, target));
    }

    private static void logError(Throwable throwable) {
        AppLogger.logErrorWithCause("Failed to retrieve Favorites", throwable);
    }

    /**
     * With no context, meaning the fragment is detached, the button is left as it is and only a
     * warning is logged.
     */
    private void setButtonState(int resId, int color, int labelId, boolean enabled, View.OnClickListener listener) {
        Context context = getContext();
        if (context != null) {
            addButton.setBackground(context.getDrawable(resId));
            addButton.setTextColor(context.getColor(color));
            addButton.setText(labelId);
            addButton.setEnabled(enabled);
            addButton.setOnClickListener(listener);
        }
        else {
            AppLogger.logWarning("Failed to set Button State due to context is null.");
        }
    }

    private void updatePageFavoriteState() {
        Bundle pageBundle = getArguments();

        final String targetType = pageBundle.getString(ARG_TARGET_TYPE);
        final String target = pageBundle.getString(ARG_TARGET);

        // With a missing type or target the button shows the add label but stays disabled, with no
        // listener.
        if (targetType == null || target == null) {
            // If target details are not present disable the follow button
            setButtonState(R.drawable.favorite_add_button_already_following, R.color.favorite_button_following_text, R.string.favorite_add_label, false, null);
            return;
        }

        // fetch subject favorite state based on target
        Single favoriteStateSingle = FavoriteFragment.this.favoritesDataProvider.fetchFavoriteByTarget(targetType, target)
                .subscribeOn(Schedulers.IO)
                .observeOn(AndroidSchedulers.MainThread());
        Single favoriteStateResult = favoriteStateSingle.map(new FavoriteFragmentCallback(this, targetType, target));
        // The empty success and error consumers give the subscription an error path, so RxJava
        // does not report a failed lookup as unhandled.
        disposableManager.add(favoriteStateResult.doOnError(new FavoriteFragmentCallback(this, targetType, target))
                .subscribe(result -> { }, error -> { }));
    }

    /**
     * The static forwarders from here on let callback objects in this package call the private
     * handlers with an explicit fragment or listener.
     */
    public static boolean onSearchEditorAction(FavoriteFragment fragment, TextView v, int actionId, KeyEvent event) {
        return fragment.onSearchEditorAction(v, actionId, event);
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action is consumed: it clears focus and hides the keyboard, while other
        // actions return false so the system handles them.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            searchBox.clearFocus();
            keyboardHelper.hideKeyboard(searchBox);
            return true;
        }
        return false;
    }

    public static void clearSearchOnClick(FavoriteFragment fragment, View view) {
        fragment.clearSearchOnClick(view);
    }

    public static void dismissOnClick(FavoriteFragment fragment, View view) {
        fragment.dismissOnClick(view);
    }

    public static void toggleSheetOnClick(FavoriteFragment fragment, View view) {
        fragment.toggleSheetOnClick(view);
    }

    public static void dismissIfAdded(FavoriteFragment fragment, View view) {
        fragment.dismissIfAdded(view);
    }

    public static void logRefreshError(Throwable throwable) {
        logError(throwable);
    }

    /**
     * Must run before any listener or refresh touches these fields; searchBox is looked up
     * separately, inside searchView.
     */
    private void bindViews(@NonNull View view) {
        mainTitle = view.findViewById(R.id.favorite_main_title);
        addButton = view.findViewById(R.id.favorite_add_button);
        addContainer = view.findViewById(R.id.add_button_container);
        favoriteListView = view.findViewById(R.id.favorite_list);
        dismissButton = view.findViewById(R.id.favorite_dismiss_button);
        searchView = view.findViewById(R.id.favorite_search_view);
        favoriteSearchRow = view.findViewById(R.id.bottom_search_row);
        clearSearchButton = view.findViewById(R.id.favorite_clear_search_button);
        laser = view.findViewById(R.id.favorite_laser);
    }

    public static OptionalResult onFavoriteStateLoaded(FavoriteFragment fragment, String targetType, String target, OptionalResult result) {
        return fragment.onFavoriteStateLoaded(targetType, target, result);
    }

    public static void onFavoriteStateError(FavoriteFragment fragment, String targetType, String target, Throwable throwable) {
        fragment.onFavoriteStateError(targetType, target, throwable);
    }

    public static boolean onAddError(AddFavoriteClickListener addFavoriteListener, Throwable throwable) {
        return addFavoriteListener.onAddError(throwable);
    }

    public static CompletableSource onAddStart(AddFavoriteClickListener addFavoriteListener, OptionalResult optionalResult) {
        return addFavoriteListener.onAddStart(optionalResult);
    }

    public static void onAddComplete(AddFavoriteClickListener addFavoriteListener) {
        addFavoriteListener.onAddComplete();
    }

    public static CompletableSource onRemoveStart(RemoveFavoriteClickListener removeFavoriteListener, Boolean boo) {
        return removeFavoriteListener.onRemoveStart(boo);
    }

    public static void onRemoveComplete(RemoveFavoriteClickListener removeFavoriteListener) {
        removeFavoriteListener.onRemoveComplete();
    }

    public static boolean onRemoveError(RemoveFavoriteClickListener removeFavoriteListener, Throwable throwable) {
        return removeFavoriteListener.onRemoveError(throwable);
    }

    public static void logFavoriteStateError(Throwable throwable) {
        logError(throwable);
    }

    public static List onFavoritesNext(FavoriteFragment fragment, int refreshFrom, List favorites) {
        return fragment.onFavoritesNext(refreshFrom,favorites);
    }
}

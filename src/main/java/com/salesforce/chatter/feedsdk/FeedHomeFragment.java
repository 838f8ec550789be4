/*
 * Keeps the feed tab's child FeedFragment matched to the feed type, sort order and record the user
 * has selected, and drives the header title with its chevron and click listener. The constructor
 * builds a SearchComponent2 and injects the fields, so injected services exist before onCreate,
 * which starts the cursor load, copies publisher values from the arguments and creates the
 * event-bus presenter. onResume takes one of two paths: for a native record feed it builds a
 * FeedListKey from the arguments, calls setupFeedFragment and registers the presenter; otherwise
 * it loads the selected stream on a worker scheduler and hands the result to FeedLoadConsumer on
 * the main thread. onPause undoes that per-resume work by resetting the header, disposing the
 * pending stream load and unregistering the presenter, while onDestroyView disposes the title
 * loads started by loadSelectedStream.
 */
package com.salesforce.chatter.feedsdk;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.a_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.common.base.Strings;
import com.salesforce.android.tabstack.OnBackKeyListener;
import com.salesforce.android.tabstack.TabStack;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.feedsdk.data.FeedComponentBuilder;
import com.salesforce.chatter.feedsdk.data.FeedDataModule;
import com.salesforce.chatter.feedsdk.util.FeedLauncher;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent;
import com.salesforce.chatter.providers.interfaces.FeedFacade;
import com.salesforce.core.interfaces.DataLoader;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.FeedListKey;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.feedsdk.SortOrder;
import com.salesforce.feedsdk.ui.fragments.FeedFragment;
import com.salesforce.feedsdk.util.FileAttachment;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.ui.ActionBarHelper;
import com.salesforce.util.AppEventTracker;

import app.component.AppComponentHolder;
import app.search.di.SearchComponent2;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import icons.glyph.IconDrawables;
import icons.glyph.UtilityIcon;
import app.log.AppLogger;
import mainthread.MainThreadScheduler;
import io.reactivex.Single;
import workers.WorkerSchedulers;

import io.reactivex.internal.operators.maybe.MaybeCallbackObserver;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * This object is responsible for managing the state of the objects that
 * comprise the contents of the Feed Tab. When the user selects a different
 * type of feed, page, stream, etc. from the drop down, this object is
 * responsible for updating the state of the application to reflect the feed
 * type with which the user expects to interact.
 */
public class FeedHomeFragment extends Fragment implements OnBackKeyListener {

    /*--------- Instance Variables ---------*/

    @Inject
    protected DataLoader<Cursor> cursorLoader;

    /**
     * Child feed fragment found or created by setupFeedFragment under "feedFragmentTag"; it stays
     * null until then, which onBackPressed and loadSelectedStream check for.
     */
    public FeedFragment feedFragment;
    /**
     * Set in onCreate only when a cursorLoader was injected.
     */
    public FeedCursorCallback loadCallback;
    /**
     * Created in each onCreate; registered with the event bus by the record-feed branch of
     * onResume and unregistered in onPause.
     */
    public FeedEventSubscriber feedPresenter;
    /**
     * Looked up by id from whichever layout onCreateView inflates.
     */
    public FeedHomeFragmentView feedHomeScreen;
    /**
     * The three publisher values come from the arguments in onCreate and are all null when there
     * are no arguments.
     */
    public String publisherTargetId;
    public String publisherMessageText;
    public FileAttachment publisherAttachment;
    /**
     * Built in the constructor and rebuilt in onCreate only if it is null.
     */
    public SearchComponent2 component;

    /**
     * One listener instance is shared by the header event and the inflated title view in
     * setupHeaderAction.
     */
    public final FeedClickListener standardClickListener = new FeedClickListener(this, 0);
    /**
     * The pending stream load started by the non-record branch of onResume; onPause disposes it.
     */
    public MaybeCallbackObserver disposable;
    /**
     * Holds the title loads from loadSelectedStream until onDestroyView clears them.
     */
    private final CompositeDisposable titleLoads = new CompositeDisposable();

    /*--------- Injectables ---------*/
    @Inject
    BrandingProvider brandingProvider;
    @Inject
    EventBus eventBus;
    @Inject
    FeedLauncher feedUtils;
    /**
     * Checked by setupFeedFragment to skip all work while the app is logging out.
     */
    @Inject
    ChatterApp chatterApp;
    @Inject
    FeatureManager featureManager;
    @Inject
    ActionBarHelper uiState;
    @Inject
    UserProvider userProvider;
    @Inject
    FeedFacade feedFacade;
    @Inject
    OnboardingManager2 onboardingHelper;

    public FeedHomeFragment() {
        this.component = createComponent();
        this.component.inject(this);
    }

    /**
     * Wires a FeedDataModule that holds this fragment together with the application component into
     * a new SearchComponent2; the checkNotNull and checkBuilderRequirement calls make a missing
     * application component fail at once with an exception instead of producing a half-built
     * component.
     */
    public final SearchComponent2 createComponent() {
        FeedComponentBuilder builder = new FeedComponentBuilder(0);
        builder.feedModule = Preconditions.checkNotNull(new FeedDataModule(this));
        builder.appComponent = Preconditions.checkNotNull(AppComponentHolder.component());
        Preconditions.checkBuilderRequirement(builder.feedModule, FeedDataModule.class);
        Preconditions.checkBuilderRequirement(builder.appComponent, Salesforce1ApplicationComponent.class);
        return new SearchComponent2(builder.feedModule, builder.appComponent);
    }

    /**
     * Configures the {@link #feedFragment} for the given list key, creating a
     * new feed fragment when the current one shows a different feed type,
     * sort order or record.
     * <p>
     * No action is required of the caller in the event that the feed is already
     * configured correctly to represent the caller's desired state.
     */
    public final void setupFeedFragment(FragmentActivity activity, FragmentManager fm, FeedListKey listKey, String networkId) {

        // While the app is logging out nothing is looked up or created, so no new feed fragment is
        // committed during teardown.
        if (chatterApp.isLoggingOut()) {
			AppLogger.logDebug("App is cleaning up, skipping feed manager setup");
			return;
		}
		// A null or finishing activity skips the setup entirely; the else branch below only logs.
		if (activity != null && !activity.isFinishing()) {
			// Looks up the fragment already attached under the same tag, so a fragment restored by
			// the FragmentManager is reused instead of replaced when its arguments still match.
			feedFragment = (FeedFragment) fm.findFragmentByTag("feedFragmentTag");
			boolean feedConfigurationUpdate = false;
            FeedType feedType = listKey.getFeedType();
            SortOrder sortOrder = listKey.getSortOrder();
            String recordId = listKey.getRecordId();
            // A missing fragment, or one without arguments, gives nothing to compare against, so
            // it is always rebuilt.
            if (feedFragment == null || feedFragment.getArguments() == null) {
                feedConfigurationUpdate = true;
            } else {
                Bundle args = feedFragment.getArguments();
                // The type only forces a rebuild when the stored argument really is a FeedType and
                // differs; an absent argument leaves the flag unchanged. Enum constants are
                // compared by identity.
                if (args.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.Type") instanceof FeedType
                        && feedType != (FeedType) args.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.Type")) {
                    feedConfigurationUpdate = true;
                }
                // Same rule for the sort order: a stored SortOrder different from the key's
                // rebuilds, while a missing stored value does not.
                if (args.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.SortOrder") instanceof SortOrder
                        && sortOrder != (SortOrder) args.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.SortOrder")) {
                    feedConfigurationUpdate = true;
                }
                // The record is compared only when the new key names one: a key with record id "A"
                // against a fragment whose EntityId identifier is "B", or that has no EntityId,
                // rebuilds; a key with no record id never rebuilds on this check.
                if (recordId != null) {
                    EntityId feedFragmentRecordId = (EntityId) args
                            .getParcelable("com.salesforce.feedsdk.ui.fragments.FeedFragment.entityId");
                    if (feedFragmentRecordId == null
                            || !recordId.equals(feedFragmentRecordId.getIdentifier())) {
                        feedConfigurationUpdate = true;
                    }
                }
            }
            // When nothing differs the existing fragment is kept and no event is posted, so
            // callers may call this on every resume.
            if (feedConfigurationUpdate) {
                    feedFragment = FeedFragment.newInstance(listKey, networkId);
                    a_2 frag = new a_2(fm);
                    // The tag passed here has to stay equal to the one searched for by
                    // findFragmentByTag above, or every later call would find no fragment and
                    // rebuild.
                    frag.j(feedFragment, R.id.record_feed_container, "feedFragmentTag");
                    frag.o(true);

                    // handle displaying Feed Action
                    if (isRecordFeed()) {
                        EventBuilder2 builder = EventFactory.builder();
                        builder.title = null;
                        eventBus.post(builder.build());
                    }
            }
        } else {
			AppLogger
					.logDebug("There's no attaching Activity or the attaching activity is in the process of finishing, skipping the feed fragment setup");
		}
    }

    /**
     * True only when arguments exist, the nativeRecordFeed flag is set, and the stored type is
     * RECORD_FEED; arguments with the flag but no type yield null from getSerializable and so
     * false.
     */
    public final boolean isRecordFeed() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return false;
        }
        if (!arguments.getBoolean("nativeRecordFeed", false)) {
            return false;
        }
        return (FeedType) arguments
                .getSerializable("com.salesforce.feedsdk.ui.fragments.FeedFragment.Type") == FeedType.RECORD_FEED;
    }
    /**
     * Passes the back key to the feed fragment while it is attached and its
     * state has not been saved.
     *
     * @return <code>true</code> in the event that the feed fragment consumes the
     * back press event.
     */
    @Override
    public final boolean onBackPressed() {
        // Declines the key when no feed fragment has been set up, this fragment has no activity,
        // or the feed fragment has already saved its state; returning false leaves the key to the
        // host.
        if (feedFragment == null || getActivity() == null
                || feedFragment.isStateSaved()) {

            // Do not handle back key
            return false;
        }
        // Otherwise the feed fragment's own answer decides whether the key was consumed.
        return feedFragment.onBackPressed();
    }

    /*---------------------------------------------------------------------------------------------------------------*/
    /* Fragment Adapted Methods                                                                                      */
    /*---------------------------------------------------------------------------------------------------------------*/

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is only started when injection supplied one; loadCallback stays null
        // otherwise.
        if (cursorLoader != null) {
            loadCallback = new FeedCursorCallback(this);
            cursorLoader.load(loadCallback);
        }
        // The constructor normally sets the component already; this rebuilds and re-injects only
        // if it is missing.
        if (component == null) {
            component = createComponent();
            component.inject(this);
        }
        Bundle args = getArguments();
        // Publisher values are copied from the arguments on every create; without arguments all
        // three are cleared so values from an earlier create are not kept.
        if (args != null) {
            publisherTargetId = args.getString(
                    "feedPublisherTargetId");
            publisherMessageText = args.getString(
                    "feedPublisherMessageText");
            publisherAttachment = (FileAttachment) args.getParcelable(
                    "feedPublisherFileAttachment");
        } else {
            publisherTargetId = null;
            publisherMessageText = null;
            publisherAttachment = null;
        }
        // A fresh presenter is built on each create but not registered here; onResume registers it
        // for record feeds.
        feedPresenter = new FeedEventSubscriber(eventBus, this, featureManager, feedUtils);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The offline layout is chosen when the feature manager allows offline use; both layouts
        // need a view with id feedHomeFragment, otherwise findViewById returns null and
        // feedHomeScreen stays null.
        int contentId = featureManager.isOfflineAllowed()
                ? R.layout.feed_home_fragment_with_offline
                : R.layout.feed_home_fragment;
        View feedHomeView = inflater.inflate(contentId, container, false);
        feedHomeScreen = (FeedHomeFragmentView) feedHomeView.findViewById(R.id.feedHomeFragment);
        return feedHomeView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the composite disposes every title load still in flight, so FeedTitleConsumer
        // is not called after the view is gone.
        titleLoads.clear();
        loadCallback.getClass();
    }

    @Override
    public final void onPause() {
        super.onPause();

        // reset the header action
        EventBuilder2 builder = EventFactory.builder();
        // The reset event clears the chevron drawable and the click listener that
        // setupHeaderAction installed, so the header no longer holds this fragment's listener
        // while it is paused.
        builder.resetTitle = Boolean.TRUE;
        builder.titleDrawableRight = null;
        builder.titleClickListener = null;
        eventBus.post(builder.build());

        // Disposing the pending stream load stops FeedLoadConsumer from running after the pause;
        // an observer that already finished or was disposed is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // stop delivering feed events to the presenter while paused
        eventBus.unregister(feedPresenter);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Record feeds are set up straight from the arguments; every other feed needs the selected
        // stream loaded first.
        if (isRecordFeed()) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                FeedType selectedFeedType = (FeedType) arguments.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.Type");
                if (selectedFeedType == null) {
                    // default to record feed
                    selectedFeedType = FeedType.RECORD_FEED;
                }
                SortOrder sortOption = (SortOrder) arguments.getSerializable(
                        "com.salesforce.feedsdk.ui.fragments.FeedFragment.SortOrder");
                if (sortOption == null) {
                    // default sort to last modified
                    sortOption = SortOrder.LAST_MODIFIED;
                }
                // getInt yields 0 when the page size argument is absent, and that 0 goes into the
                // FeedListKey unchanged.
                int pageSize = arguments.getInt("com.salesforce.feedsdk.ui.fragments.FeedFragment.PageSize");
                String entityId = arguments.getString("com.salesforce.feedsdk.ui.fragments.FeedFragment.entityId");
                // Without an entity id no key is built, no feed fragment is set up and the
                // presenter stays unregistered.
                if (!Strings.isNullOrEmpty(entityId)) {
                    FeedListKey key = new FeedListKey(selectedFeedType, sortOption,
                            entityId, pageSize);
                    // No network id is given for record feeds; setupFeedFragment rebuilds only if
                    // the key differs from the current fragment.
                    setupFeedFragment(getActivity(), getChildFragmentManager(),
                            key, null);
                    AppEventTracker.mainFeedState.start();
                    // register the presenter
                    if (!eventBus.isRegistered(feedPresenter)) {
                        eventBus.register(feedPresenter);
                    }
                }
            }
        } else {
            // The chosen feed type and sort order are read before the stream load and captured by
            // both consumers below.
            FeedTypeOption selectedFeedType = FeedTypeOption.getSelectedFeedType(
                    getContext(), userProvider);

            SortOrderOption selectedSortOrder = SortOrderOption
                    .getSelectedSortOrder(getContext(), selectedFeedType);

            // The stream data is fetched on the background scheduler and its result is delivered
            // on the main thread.
            Single streamData = FeedTypeOption.getSelectedStreamData(userProvider)
                    .subscribeOn(WorkerSchedulers.background)
                    .observeOn(MainThreadScheduler.get());
            // doFinally runs FeedRefreshAction mode 0 once the Single succeeds, fails or is
            // disposed, including when onPause disposes it.
            Single mappedStream = streamData.doFinally(new FeedRefreshAction(this, 0));
            // filter turns the Single into a Maybe, which is why the subscription is a
            // MaybeCallbackObserver; the first FeedLoadConsumer (mode 1) receives a stream that
            // passes the filter, the second (mode 0) receives errors, and a filtered-out stream
            // reaches neither.
            disposable = (MaybeCallbackObserver) mappedStream.filter(new FeedRefreshAction(this, 1))
                    .subscribe(new FeedLoadConsumer(this, selectedFeedType, selectedSortOrder, 1),
                            new FeedLoadConsumer(this, selectedFeedType, selectedSortOrder, 0));
        }
    }

    /**
     * Only reloads the title when a feed fragment exists and is either not added or has nothing on
     * its child back stack, so a change is not applied while a child screen is pushed inside the
     * feed.
     */
    public final void loadSelectedStream() {
        if (feedFragment != null) {
            // can accept changes now
            if (!feedFragment.isAdded() || feedFragment.getChildFragmentManager()
                    .getBackStackEntryCount() == 0) {
                // The feed type is read now and captured by both title consumers, so a selection
                // made later does not affect this load.
                final FeedTypeOption actualFeedType =
                        FeedTypeOption.getSelectedFeedType(getContext(), userProvider);
                Single streamData = FeedTypeOption.getSelectedStreamData(userProvider)
                        .subscribeOn(WorkerSchedulers.background)
                        .observeOn(MainThreadScheduler.get());
                // Each subscription is added to titleLoads so onDestroyView can dispose it;
                // FeedTitleConsumer mode 0 gets the filtered result and mode 1 gets errors.
                titleLoads.add((MaybeCallbackObserver) streamData.filter(new FeedRefreshAction(this, 2))
                        .subscribe(new FeedTitleConsumer(this, actualFeedType, 0), new FeedTitleConsumer(this, actualFeedType, 1)));
            }
        }
    }

    /**
     * Posts a header event with a title, a right-side chevron and standardClickListener, plus an
     * inflated TextView as its action view, then marks the current tab stack fragment's arguments
     * with RESULT_OK and the activity intent.
     */
    public final void setupHeaderAction(String feedTitle) {
        EventBus eventBus = this.eventBus;
        // With offline allowed the event title is the fixed offline string, while the TextView
        // below still shows feedTitle.
        String title = this.featureManager.isOfflineAllowed() ? this.getResources().getString(R.string.offline_feed_tab_title) : feedTitle;
        EventBuilder2 builder = EventFactory.builder();
        builder.title = title;
        builder.isTitleActionable = Boolean.TRUE;

        FragmentActivity iconContext = getActivity();

        UtilityIcon chevron = UtilityIcon.UtilityChevrondown;

        // The chevron is sized by the create_sdk_navigation_icon dimension; the TextView gets its
        // own drawable from a second getIcon call.
        builder.titleDrawableRight = IconDrawables.getIcon(iconContext, chevron, getResources().getDimensionPixelSize(R.dimen.create_sdk_navigation_icon));
        builder.titleClickListener = standardClickListener;

        // Inflating with a null parent means the layout params of the root element in
        // feed_filter_title are not applied.
        TextView textView = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.feed_filter_title, null);
        textView.setText(feedTitle);
        textView.setOnClickListener(standardClickListener);
        textView.setTextColor(brandingProvider.getHeaderActionColor());
        textView.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.view_spacing));

        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, IconDrawables.getIcon(getActivity(), chevron, getResources().getDimensionPixelSize(R.dimen.create_sdk_navigation_icon)), null);

        builder.actionView = textView;
        eventBus.post(builder.build());

        // notify tab stack
        Activity activity = getActivity();
        // The result code and intent are written into the current tab fragment's arguments only
        // when there is an activity, it has an intent, and this fragment is still added.
        if (activity != null) {
            // check if result is from option to go to feed
            Intent intent = activity.getIntent();
            if (intent != null && isAdded()) {
                TabStack tabStack = TabStack.getInstance();
                if (tabStack != null) {
                    Fragment fragOnStack = tabStack.getCurrentTabFragment();
                    if (fragOnStack != null) {
                        // Both values go under the EventTabStackPushFragment keys, replacing any
                        // earlier values stored there.
                        fragOnStack.getArguments().putInt(
                                "EventTabStackPushFragment.RESULT_CODE", Activity.RESULT_OK);
                        fragOnStack.getArguments().putParcelable(
                                "EventTabStackPushFragment.RESULT_DATA", intent);
                    }
                }
            }
        }
    }
}

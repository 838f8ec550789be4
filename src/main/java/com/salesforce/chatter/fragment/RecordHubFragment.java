/*
 * Shows the record list for one record type as two child fragments: a title fragment with a new
 * button, and a list that is either a plugin calendar or a SearchResultsFragment filtered by
 * record type. onCreateView adds both with the tags "mruFragmentTitle" and "mruFragment", and
 * later calls look them up by those tags before building new ones. The event bus is registered
 * from onStart to onStop, and onRecordListLoaded builds the list header only in that window,
 * guarded by headerPending. The no-network and retry callbacks take the list out of the content
 * layer and put it back.
 */
package com.salesforce.chatter.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.ui.NoNetworkFragment;
import com.salesforce.android.plugins.PluginCenter;
import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ActivityEventsNotifier;
import com.salesforce.chatter.ChatterActivityEvent;
import com.salesforce.chatter.NewButtonVisibilityCallback;
import com.salesforce.chatter.R;
import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.core.settings.FeatureManager;
import com.salesforce.util.NetworkUtils;
import com.salesforce.util.ResourceUris;

import actions.ActionEventPublisher;
import appinfo.AppLabelProvider;
import cache.CacheMode;
import app.component.AppComponentHolder;
import helpers.StringUtils;
import app.nav.model.BridgeStopEvent;
import app.nav.model.UnusedMarkerThree;
import app.data.ObjectLabels;
import app.log.AppLogger;
import navigation.NavigationRequest;
import app.branding2.EventBuilder2;
import app.branding2.EventFactory;
import app.nav.presentation.ScreenConfig;
import events.EventRequestShareable;
import app.text2.StringHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the record list of one record type together with its title fragment and the new button header.
 */
public class RecordHubFragment extends Fragment implements NoNetworkFragment.OnNoNetworkListener,
        NoNetworkFragment.OnRetryClickedListener, NewButtonVisibilityCallback {


    /**
     * Decides the calendar choice, whether the new-button header is posted, and whether the header
     * is inserted into the results list.
     */
    @Inject
    FeatureManager featureManager;

    /**
     * Supplies the text colour of headerView.
     */
    @Inject
    BrandingProvider brandingProvider;

    /**
     * Carries the new-button, sticky action, share and bridge-stop events. It is also the bus that
     * delivers onRecordListLoaded.
     */
    @Inject
    EventBus eventBus;

    /**
     * Resolves the monthly calendar screen in ensureListFragment.
     */
    @Inject
    PluginCenter pluginCenter;

    @Inject
    BridgeProvider bridgeProvider;

    /**
     * Holds the calendar fragment or the SearchResultsFragment. ensureListFragment sets it, and
     * onCreateView and onRetryClicked add it under record_hub_list_parent_id.
     */
    public Fragment listFragment;
    /**
     * Built or reused in onCreateView. onRecordListLoaded writes its recordLabel and containerView
     * and may start its loader.
     */
    public NewButtonVisibilityFragment titleFragment;
    /**
     * Inflated only when offline is allowed. postNewButtonVisibility reads it only under the same
     * check.
     */
    public TextView headerView;

    /**
     * True until the header is built for the current view. onCreateView sets it back to true for
     * each new view, and onRecordListLoaded clears it so the header is added only once.
     */
    public boolean headerPending = true;


    /**
     * Injection runs in the constructor, so every injected field is set before any lifecycle
     * callback.
     */
    public RecordHubFragment() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * True only when arguments exist, the record type is exactly "Event", and the calendar feature
     * is on. A "Task" record type, or missing arguments, gives false.
     */
    public final boolean shouldShowCalendar() {
        Bundle args = getArguments();
        return args != null
                && "Event".equals(args.getString("arg_record_type"))
                && featureManager.isEventsCalendarViewEnabled();
    }

    /**
     * Sets up the Fragment used to show the record hub list.  If the feature management configuration
     * supports showing the calendar, a calendar Fragment from a plugin is used.  Otherwise,
     * {@link SearchResultsFragment} is shown.
     */
    public final void ensureListFragment() {
        // Reusing a fragment that the child FragmentManager already holds under this tag avoids
        // building a second list fragment.
        listFragment = getChildFragmentManager().findFragmentByTag("mruFragment");
        if (listFragment != null) {
            // Get Fragment attached to FM
            return;
        }

        if (shouldShowCalendar()) {
            Fragment fragment = null;
            // The calendar is found only through this fixed plugin URI.
            Uri fragUri = Uri.parse("s1://monthlycalendar/plugin");
            NavigationRequest request = new NavigationRequest(fragUri);
            if (pluginCenter.canHandle(request)) {
                ScreenConfig screenConfig = pluginCenter.destinationFragment(request);
                // A plugin that can handle the request but returns no config leaves fragment null,
                // which leads to the fallback below.
                if (screenConfig != null) {
                    Bundle fragArgs = new Bundle();
                    // The calendar gets only the app name, not this fragment's arguments.
                    fragArgs.putString("ARGS_APP_NAME", AppLabelProvider.getAppName());
                    fragment = screenConfig.getFragment();
                    fragment.setArguments(fragArgs);
                }
            }

            // When no plugin or no config is found, listFragment is null at this point and the
            // code falls through to the search list.
            listFragment = fragment;
            if (listFragment != null) {
                return;
            }

            // Calendar should be used but no plugin could be found.
            AppLogger.logWarning("No plugin to provide Calendar Fragment, fallback to RecordSearchListFragment");
        }

        // Fallback list, used when the calendar is not wanted or no plugin provided one.
        listFragment = new SearchResultsFragment();
        Bundle fragArgs = new Bundle();
        // No search term, records are loaded only by category
        fragArgs.putString("ARG_SEARCH_TERM", null);
        // Unlike shouldShowCalendar, this assumes getArguments is not null.
        fragArgs.putString("ARG_SEARCH_CATEGORY", getArguments().getString("arg_record_type"));
        fragArgs.putString("ARG_RECORD_LABEL", getArguments().getString("arg_record_label"));

        // Pass any params that are needed to the delegate fragment
        fragArgs.putAll(getArguments());
        // putAll runs after the explicit puts, so any ARG_SEARCH_TERM, ARG_SEARCH_CATEGORY or
        // ARG_RECORD_LABEL keys already in this fragment's arguments replace the values set above.
        listFragment.setArguments(fragArgs);
    }

    /**
     * posts an event to change visibility of the new button.
     *
     * @param visible show the new button if true. hide otherwise.
     */
    public final void postNewButtonVisibility(boolean visible) {
        // When offline is not allowed, nothing is posted, whatever the value of visible.
        if (featureManager.isOfflineAllowed()) {
            String label = getArguments().getString("arg_record_label");
            // A blank label falls back to the cached object label for the record type, without a
            // reload.
            if (StringHelper.isBlank(label)) {
                label = ObjectLabels.getObjectLabel(getArguments().getString("arg_record_type"), CacheMode.ReturnCacheDataDontReload);
            }

            EventBuilder2 newButtonVisibilityChanged = EventFactory.builder();
            newButtonVisibilityChanged.title = label;
            // A null action view hides the new button. headerView is shown only when visible is
            // true.
            newButtonVisibilityChanged.actionView = visible ? headerView : null;

            eventBus.post(newButtonVisibilityChanged.build());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.record_hub_fragment_2, container, false /* attachToRoot */);
        // After the fragment is recreated, the existing title fragment is found by its tag and
        // reused, so it is not rebuilt and its arguments are not reset.
        titleFragment = (NewButtonVisibilityFragment) getChildFragmentManager().findFragmentByTag("mruFragmentTitle");
        if (titleFragment == null) {
            titleFragment = new NewButtonVisibilityFragment();
            Bundle fragArgs = new Bundle();
            fragArgs.putString("arg_record_type", getArguments().getString("arg_record_type"));
            fragArgs.putString("arg_record_label", getArguments().getString("arg_record_label"));

            /* pass any params that are needed to the delegate Fragment */
            fragArgs.putAll(getArguments());
            titleFragment.setArguments(fragArgs);
        }

        getArguments().getString("arg_record_type");
        // Posted sticky, so a subscriber that registers later still receives the latest event.
        eventBus.postSticky(new ActionEventPublisher(15));

        // Must run before the transaction below, which adds listFragment.
        ensureListFragment();
        // Each new view needs its own header, so the flag is reset here.
        headerPending = true;

        FragmentManager fm = getChildFragmentManager();
        a_2 ft = StringUtils.beginTransaction(fm, fm);
        // Add the title fragment
        ft.j(titleFragment, R.id.record_hub_title_parent_id, "mruFragmentTitle");
        // Add the list fragment
        ft.j(listFragment, R.id.record_hub_list_parent_id, "mruFragment");
        ft.o(false);

        if (featureManager.isOfflineAllowed()) {
            // Inflated with a null parent because it is handed on as an action view in the
            // new-button event, not attached here.
            headerView = (TextView) getLayoutInflater().inflate(R.layout.record_hub_fragment_header_view, null);
            headerView.setTextColor(brandingProvider.getHeaderActionColor());
            headerView.setOnClickListener(new FragmentClickListener(this, 0));

            // With this callback set, the title fragment reports visibility through
            // onVisibilityAvailable, which posts the new-button event.
            titleFragment.visibilityCallback = this;
        }

        return rootView;
    }

    @Override
    public final void onNoNetworkDetected(boolean noNetwork, boolean needLaser) {
        FragmentManager fm = getChildFragmentManager();
        // Whatever fragment sits in content_layer is handled first, whether or not noNetwork is
        // set. With noNetwork true, a new NoNetworkFragment is then placed in the same container.
        Fragment errorContainerFragment = fm.findFragmentById(R.id.content_layer);
        if (errorContainerFragment != null) {
            a_2 removeTransaction = new a_2(fm);
            removeTransaction.i(errorContainerFragment);
            removeTransaction.o(true);
        }

        if (noNetwork) {
            Fragment noNetworkFragment = new NoNetworkFragment();
            final Bundle noNetworkExtras = new Bundle();
            // The no-network screen is drawn with the record hub layout rather than its default.
            noNetworkExtras.putInt("custom_layout_id", R.layout.record_hub_fragment);
            noNetworkFragment.setArguments(noNetworkExtras);
            a_2 addTransaction = new a_2(fm);
            addTransaction.j(noNetworkFragment, R.id.content_layer, null);
            addTransaction.o(true);
            // Dispatched only when the no-network fragment was added, not when the network is
            // back.
            ActivityEventsNotifier.instance.dispatchActivityEvent(ChatterActivityEvent.NoNetworkDetected);
        }
    }

    /**
     * Called through the event bus once the record list has loaded.
     */
    @SuppressWarnings("unused") // subscribed by event bus
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecordListLoaded(UnusedMarkerThree event) {
        // Skips the event if either child is missing or the header has already been built for this
        // view.
        if (listFragment == null || titleFragment == null || !headerPending) {
            return;
        }

        // Cleared before the build, so a second event during the build returns at the guard.
        headerPending = false;

        // The list has been loaded - build the header from the title fragment's data
        View recordHeaderView = View.inflate(titleFragment.getActivity(), R.layout.record_hub_fragment_record_header_view, null);
        TextView titleView = (TextView) recordHeaderView.findViewById(R.id.title_view_3);
        if (StringHelper.isBlank(titleFragment.recordLabel)) {
            // The resolved label is written back to the title fragment, so later reads skip the
            // cache lookup.
            titleFragment.recordLabel = ObjectLabels.getObjectLabel(titleFragment.recordType, CacheMode.ReturnCacheDataDontReload);
        }
        Resources resources = titleFragment.getResources();
        String recordLabel = titleFragment.recordLabel;
        // A null label is formatted as an empty string, so the title never shows "null".
        titleView.setText(resources.getString(R.string.record_hub_text, recordLabel == null ? "" : recordLabel));
        SimpleDraweeView iconView = (SimpleDraweeView) recordHeaderView.findViewById(R.id.drawee_view1);
        iconView.setLayerType(1, null);
        // The default icon URI is built once and kept in the shared ResourceUris field. It is set
        // first, and the image manager can then replace it for the record type.
        if (ResourceUris.defaultIcon == null) {
            ResourceUris.defaultIcon = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.record_hub_icon)).build();
        }
        iconView.setImageURI(ResourceUris.defaultIcon);
        titleFragment.imageMgr.setImageUriForSObjectType(titleFragment.recordType, iconView, true);
        (titleFragment.containerView = recordHeaderView.findViewById(R.id.new_button)).setOnClickListener(new FragmentClickListener(titleFragment, 2));
        Boolean canCreate = titleFragment.newButtonVisibilityOverride;
        // A non-null override decides the button's visibility at once. Otherwise loader 1 is
        // started with the record type to find out whether the button may be shown.
        if (canCreate != null) {
            titleFragment.containerView.setVisibility(canCreate.booleanValue() ? View.VISIBLE : View.GONE);
        } else {
            // Load whether the new button may be shown
            Bundle loaderArgs = new Bundle();
            loaderArgs.putString("arg_record_type", titleFragment.recordType);
            titleFragment.getLoaderManager().initLoader(1, loaderArgs, titleFragment);
        }

        // The header is inserted into the list only when offline is not allowed, the list fragment
        // is added, and an activity exists. When offline is allowed, the header is delivered
        // through the new-button event instead.
        if (!featureManager.isOfflineAllowed() &&
                listFragment.isAdded() && getActivity() != null) {
            Fragment resultsFragment = (SearchResultsFragment) listFragment;
            /* add the header to the results list */
            ListView listView = ((SearchResultsFragment) resultsFragment).getListView();
            if (listView != null) {
                ListAdapter currentAdapter = listView.getAdapter();
                // set the adapter to null before adding the header
                listView.setAdapter(null);
                listView.addHeaderView(recordHeaderView);
                // set the adapter now
                listView.setAdapter(currentAdapter);
            }

            /* add proper margins so that the contents don't get put behind the toolbar */
            FrameLayout container = (FrameLayout) getActivity().findViewById(R.id.content_layer);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // The top margin equals the record_hub_size dimension, so the list starts below the
            // header area. The activity's content_layer must be a FrameLayout.
            layoutParams.setMargins(0, (int) getResources().getDimension(R.dimen.record_hub_size), 0, 0);

            container.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void onVisibilityAvailable(boolean isVisible) {
        // Forwards the title fragment's visibility to the event bus, still gated on the offline
        // feature.
        postNewButtonVisibility(isVisible);
    }

    @Override
    public final void onRetryClicked() {
        Context context = getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = NetworkUtils.isConnected(cm);

        // When there is still no connection, a retry does nothing, and the no-network screen
        // stays.
        if (isConnected) {

            // Returns the tagged fragment if one exists, otherwise builds a new list fragment.
            ensureListFragment();

            FragmentManager fm = getChildFragmentManager();

            // add the list fragment back
            a_2 transaction = new a_2(fm);
            transaction.j(listFragment, R.id.record_hub_list_parent_id, null);
            transaction.o(true);

            // Runs pending transactions now, so the list fragment is added before refresh is
            // called.
            getChildFragmentManager().executePendingTransactions();

            if (listFragment instanceof SearchResultsFragment) {
                // SearchResultsFragment requires manual refresh
                ((SearchResultsFragment) listFragment).refresh();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered before the posts below, so this fragment can receive the replies they
        // trigger.
        eventBus.register(this);
        // The button starts visible only in calendar mode. Otherwise it stays hidden until the
        // title fragment reports its visibility.
        postNewButtonVisibility(shouldShowCalendar());

        // check for a page reference within the fragment args
        Bundle args = getArguments();
        if (args != null) {
            String pageRef = args.getString("arg_page_reference");
            if (pageRef != null) {
                // A page reference in the arguments is forwarded as a share request each time the
                // fragment starts.
                eventBus.post(new EventRequestShareable(pageRef));
            }
        }
    }

    @Override
    public final void onStop() {
        // Posted before unregistering, while this fragment is still registered on the bus.
        eventBus.post(new BridgeStopEvent(null));
        eventBus.unregister(this);
        super.onStop();
    }
}

/*
 * Builds a list header row that shows a record type's plural label, its icon and a button for
 * creating a new record of that type, and starts that creation through an Aura event. Record type,
 * label and an optional forced visibility for the button come from the arguments or from saved
 * state in onCreate. getHeaderView inflates the row, starts a background thread that swaps in a
 * themed icon, and either applies the forced visibility or starts a cursor loader whose answer
 * flows through onLoadFinished into onVisibilityAvailable. The fragment's own view is an empty
 * frame, and the row goes to whoever calls getHeaderView. When a creation started here returns,
 * the list fragment in R.id.frag is refreshed.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.aura.AuraPackage;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.NewButtonVisibilityCallback;
import com.salesforce.chatter.R;
import com.salesforce.chatter.screen.SingleRecordTypeScreen;
import com.salesforce.contentproviders.DescribeThemeProvider;
import com.salesforce.contentproviders.RecordUtils;
import com.salesforce.contentproviders.Uris;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.salesforceremoteapi.util.TextUtil;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.ViewUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Serves both as the loader callback for the visibility query and as the
 * NewButtonVisibilityCallback that receives an answer, so both paths end in onVisibilityAvailable.
 */
public class RecordHeaderFragment extends Fragment implements NewButtonVisibilityCallback, LoaderManager.LoaderCallbacks<Cursor> {

    private static Logger logger = LogFactory.getLogger(RecordHeaderFragment.class);
    private static final String TAG = RecordHeaderFragment.class.getSimpleName();

    public static final String ARG_RECORD_TYPE = "arg_record_type";
    public static final String ARG_RECORD_LABEL = "arg_record_label";
    public static final String NEW_BUTTON_VISIBILITY_OVERRIDE = "new_button_visibility_override";

    private String recordType, recordLabel;
    /**
     * Tri-state: null means no override, so visibility is queried; TRUE or FALSE forces the button
     * to be shown or gone without a query.
     */
    private Boolean newButtonVisibilityOverride;
    /**
     * Assigned only in getHeaderView and null before it, which onVisibilityAvailable checks.
     */
    private View newButton;

    /**
     * Matched in onActivityResult to refresh the list after a creation launched from the button.
     */
    public static final int REQUEST_CODE_NEW_BUTTON = 1;

    /**
     * The same id is tested in onCreateLoader to choose which loader to build.
     */
    private static final int FETCH_NEW_BUTTON_VIS_LOADER_ID = 1;


    /**
     * Only type and label are stored, never NEW_BUTTON_VISIBILITY_OVERRIDE, so an instance made
     * here starts with no override and queries visibility.
     */
    public static Fragment newInstance(String recordType, String recordLabel) {
        RecordHeaderFragment headerFragment = new RecordHeaderFragment();
        Bundle args = new Bundle();
        args.putString(RecordHeaderFragment.ARG_RECORD_TYPE, recordType);
        args.putString(RecordHeaderFragment.ARG_RECORD_LABEL, recordLabel);
        headerFragment.setArguments(args);
        return headerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset first so the override stays null when there is neither saved state nor arguments.
        this.newButtonVisibilityOverride = null;
        Bundle extras = getArguments();
        // Saved state wins over arguments because it holds later values, such as a label that
        // getHeaderView filled in.
        if (savedInstanceState != null) {
            this.recordType = savedInstanceState.getString(ARG_RECORD_TYPE);
            this.recordLabel = savedInstanceState.getString(ARG_RECORD_LABEL);
            if(savedInstanceState.containsKey(NEW_BUTTON_VISIBILITY_OVERRIDE)){
                // containsKey keeps an absent key apart from false; getBoolean alone returns false
                // for a missing key and would hide the button instead of querying.
                this.newButtonVisibilityOverride = savedInstanceState.getBoolean(NEW_BUTTON_VISIBILITY_OVERRIDE) ? 
                        Boolean.TRUE : 
                        Boolean.FALSE;
            } else {
                this.newButtonVisibilityOverride = null;
            }
        }else if (extras != null) {
            this.recordType = extras.getString(ARG_RECORD_TYPE);
            this.recordLabel = extras.getString(ARG_RECORD_LABEL);
            if(extras.containsKey(NEW_BUTTON_VISIBILITY_OVERRIDE)){
                this.newButtonVisibilityOverride = extras.getBoolean(NEW_BUTTON_VISIBILITY_OVERRIDE) ? 
                        Boolean.TRUE : 
                        Boolean.FALSE;
            } else {
                this.newButtonVisibilityOverride = null;
            }
        }

    }
    

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARG_RECORD_TYPE, this.recordType);
        outState.putString(ARG_RECORD_LABEL, this.recordLabel);
        // Written only when set, so a restore without the key gives null again and the query runs.
        if(this.newButtonVisibilityOverride != null){
            outState.putBoolean(NEW_BUTTON_VISIBILITY_OVERRIDE, this.newButtonVisibilityOverride);
        }
    }


    /**
     * Needs an attached fragment, since it uses getActivity, getResources and the loader manager.
     * Each call inflates a new row and starts a new icon thread.
     */
    public View getHeaderView() {
        Activity activity = getActivity();
        View view = View.inflate(activity, R.layout.record_header, null);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));

        TextView textView = (TextView) view.findViewById(R.id.record_type);
        // use the get record type label w/o lookup for speed
        if (TextUtil. isEmptyTrimmed(this.recordLabel)) {
            // An empty or whitespace-only label is replaced locally and stored back in the field,
            // so onSaveInstanceState keeps the derived label.
            this.recordLabel = RecordUtils.getRecordTypeLabelPluralWithoutServerLookup(recordType);
        }
        textView.setText(getResources().getString(R.string.recents_recordLabel, this.recordLabel));
        if (getActivity() instanceof SingleRecordTypeScreen) {
            ((SingleRecordTypeScreen)getActivity()).setNewRecordLabel(this.recordLabel);
        }

        final SimpleDraweeView recordTypeIcon = (SimpleDraweeView) view.findViewById(R.id.record_icon);
        recordTypeIcon.setLayerType(SimpleDraweeView.LAYER_TYPE_SOFTWARE, null);
        // The default icon shows at once and stays unless a themed URI carrying a color parameter
        // is found.
        recordTypeIcon.setImageURI(ViewUtil.getDefaultIconUri());

        // The theme lookup goes through a content resolver off the main thread, and view changes
        // are posted back with runOnUiThread. The thread is not joined or cancelled.
        Thread thread = new Thread() {
            @Override
            public void run() {
                String iconURLText = DescribeThemeProvider.getURIForSObjectType(RecordHeaderFragment.this.recordType, ChatterApp.APP.getContentResolver());
                final Context context = getActivity();

                // With no theme URI or a detached fragment nothing is posted and the default icon
                // stays.
                if (iconURLText != null && context != null) {
                    final Uri resourceUri = Uri.parse(iconURLText);
                    if (resourceUri != null) {
                        // The icon is swapped only together with its color, so a themed URI
                        // without a color parameter leaves the default icon.
                        final String color = resourceUri.getQueryParameter("color");
                        if (color != null) {
                            // This uses the checked context rather than calling getActivity()
                            // again, since the fragment could have detached in between.
                            ((Activity) context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    recordTypeIcon.setImageURI(resourceUri);
                                    recordTypeIcon.setBackgroundColor(ViewUtil.generateColorFromString(color));
                                }
                            });

                        }
                    }
                }
            }

        };

        thread.start();
        newButton = view.findViewById(R.id.new_button);

        // A forced visibility skips the loader entirely.
        if(this.newButtonVisibilityOverride != null){
            int visiblity = this.newButtonVisibilityOverride.booleanValue() ? View.VISIBLE : View.GONE;
            newButton.setVisibility(visiblity);
        } else {
            Bundle args = new Bundle();
            args.putString(ARG_RECORD_TYPE, this.recordType);
            // The bundle carries the record type to onCreateLoader.
            getLoaderManager().initLoader(FETCH_NEW_BUTTON_VIS_LOADER_ID, args, this);
        }
        
        return view;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty placeholder; the header's content is not part of this fragment's view.
        return new FrameLayout(getActivity());
    }

    /**
     * Passes this fragment as the launcher so that onActivityResult here receives the result.
     */
    public void onNewRecordClick(View v) {
        SalesforceEvent.emit("ListViewCreateRecord", null, recordType);

        AnalyticsHelper.setCreatedRecordType(recordType);
        launchCreateRecordForResult(this, getActivity(), recordType, REQUEST_CODE_NEW_BUTTON);
    }

    static public void launchCreateRecordForResult(Fragment frag, Activity act, String entityType, int requestCode) {

        List<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("eventName", "force:createRecordWithRecordTypeCheck"));
        // For entityType "Account" this yields
        // {"entityApiName":"Account","removeAnimations":true}; the type is inserted as given.
        params.add(new BasicNameValuePair("eventParams", String.format(PARAMS_STR, entityType)));

        try {
            // create the package with our params
            AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));

            // we want to let the native emitter handle this event.
            pack.componentTarget = "native:handleEvent";

            // get an intent to start the aura activity so we can call the event.
            Intent i = Intents.getAuraComponentIntent(act, pack,
                    true /*disable divider */,
                    false /*force refresh */,
                    false /*launching from notification */);

            // With a null intent nothing is launched and no creation start time is recorded.
            if (i != null) {

                AnalyticsHelper.timeStampRecordCreationStart();

                //this intent will be sent back to the calling activity, so
                //inject the custom intent
                frag.startActivityForResult(Intents.addLaunchedFromNativeExtra(i), requestCode);
            }

        } catch (Exception fail) {
            // Any exception while building or starting the intent is logged and goes no further,
            // so the caller sees no failure.
            RecordHeaderFragment.logger.logp(Level.WARNING, RecordHeaderFragment.TAG, "onNewRecordClick", "failed to create a new record", fail);
        }

    }

    private static final String PARAMS_STR =
            "{\"entityApiName\":\"%s\",\"removeAnimations\":true}";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code for this request, a cancel included, triggers the refresh.
        if (requestCode == REQUEST_CODE_NEW_BUTTON) {
            // If the fragment in R.id.frag is missing or not an AbstractListFragment, nothing is
            // refreshed.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentById(R.id.frag);
            if (fragment instanceof AbstractListFragment) {

                ((AbstractListFragment)fragment).refresh();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onVisibilityAvailable(final boolean visible) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(newButton != null) {
                        newButton.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Loader<Cursor> retVal = null;
        // Other ids get a null loader.
        if(id == FETCH_NEW_BUTTON_VIS_LOADER_ID){
            String recordType = args.getString(ARG_RECORD_TYPE);
            Uri isVisibleForRecordTypeUri = Uris.fetchRecordTypeVisibleUri(recordType);
            retVal = new CursorLoader(getActivity(), isVisibleForRecordTypeUri, null, null, null, null);
        }
        return retVal;
    }


    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor hides the button. An isButtonVisible value of 1 shows it, and any
        // other value, such as 0, hides it.
        if(data != null && data.moveToFirst()){
            boolean isCreatable = (data.getInt(data.getColumnIndex("isButtonVisible")) == 1);
            onVisibilityAvailable(isCreatable);
        } else {
            onVisibilityAvailable(false);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) { }



}

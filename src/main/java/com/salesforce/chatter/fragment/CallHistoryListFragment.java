/*
 * Shows the call history list from the call history provider through the paging list base class,
 * and turns taps on rows into contact searches, a call action dialog, record creation or
 * log-a-call screens. Pull-to-refresh runs a second loader against the refresh URI. A local
 * "callHistoryProcessingComplete" broadcast then ends the refresh indicator and renders the list
 * again. The selectedNumber field carries the tapped number across launched activities and saved
 * state, so onActivityResult can open an edit form or reset that number's matchType to 0. The
 * contact label loads in the background, and contact searches wait until it is present.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.aura.AuraPackage;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.contentproviders.CallHistoryProvider;
import com.salesforce.contentproviders.CallHistoryUtil;
import com.salesforce.contentproviders.RecordUtils;
import com.salesforce.mocha.data.Call;
import com.salesforce.searchsdk.cache.CacheManagerInterface;
import com.salesforce.searchsdk.util.SOSLBuilder;
import com.salesforce.ui.binders.CallHistoryRowBinder;
import com.salesforce.ui.pulltorefresh.ChatterPullToRefreshListView;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This fragment handles displaying a list of call history entries to the user. Also handles the callbacks
 * when the user is interacting with the items displayed.
 */
public class CallHistoryListFragment extends PagingListFragment implements LoaderManager.LoaderCallbacks<Cursor> {
    private static final Logger LOGGER = LogFactory.getLogger(CallHistoryListFragment.class);
    private static final String TAG = CallHistoryListFragment.class.getSimpleName();

    /**
     * Request codes that onActivityResult routes on. A SELECT_CONTACT result opens an edit form
     * under UPDATE_CONTACT, so both paths end in the same matchType reset.
     */
    static final int REQUEST_CODE_SELECT_CONTACT = 100;
    static final int REQUEST_CODE_UPDATE_CONTACT = 101;
    static final int REQUEST_CODE_LOG_TO_CONTACT = 200;
    /**
     * A loader id kept apart from the base class's loader, so onCreateLoader can point only the
     * refresh query at the refresh URI.
     */
    private static final int LOADER_ID_REFRESH = 501;

    /**
     * Bundle key that keeps selectedNumber across instance state saves.
     */
    private static final String ARG_CALL_NUMBER = "arg_call_number";
    static final String KEY_DEFAULT_FIELD_VALUES = "defaultFieldValues";

    static final String KEY_FIRSTNAME = "FirstName";
    static final String KEY_LASTNAME = "LastName";
    static final String KEY_PHONE = "Phone";

    /**
     * Format templates for the create-record event, e.g.
     * {"entityApiName":"Contact","defaultFieldValues":{"Phone":"555"}}. Each list entry ends with
     * a comma, which getDefaultFieldValues trims from the last one.
     */
    private static final String EVENT_PARAMS_VALUE = "{\"entityApiName\":\"%1$s\",%2$s}";
    private static final String JSON_KEY_OBJECT = "\"%1$s\":{%2$s}";
    private static final String JSON_KEY_VALUE_IN_LIST = "\"%1$s\":\"%2$s\",";
    /**
     * Absolute date and time format with abbreviated month and year, used for the dialog subtitle.
     */
    private static final int DATE_FORMAT_ABSOLUTE = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME;
    private ChatterPullToRefreshListView pullToRefreshView;
    private RowType rowType;
    /**
     * Number of the call the user is acting on. It must be set before a contact search or create
     * launch, because the later result handling reads it.
     */
    private String selectedNumber = null;
    /**
     * Stays null until the background load finishes. launchContactSearchForResult refuses to
     * search while it is null.
     */
    private String contactLabel = null;
    /**
     * Set by onLoadFinished just before it shows the refresh indicator, so the refresh listener
     * ignores the one onRefresh call that this may cause.
     */
    boolean skipNextRefresh = false;

    /**
     * Projection used by the only row type this list registers, bound by CallHistoryRowBinder.
     */
    public static final String[] BASE_COLUMNS = {
            "name",
            "number",
            "date",
            "type",
            "relatedId",
            "accountName",
            "matchType",
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The URI and row type have to be in place before startRender runs below. Retaining the
        // instance keeps the fields across configuration changes.
        setUri(CallHistoryProvider.URI_QUERY_CALL_HISTORY);
        rowType = new RowType(R.layout.call_history_list_item, new CallHistoryRowBinder(), BASE_COLUMNS);
        addRowType(rowType);
        setRetainInstance(true);

        // Brings back the number from before a process or state restore, so a pending activity
        // result can still use it.
        if (savedInstanceState != null) {
            setSelectedNumber(savedInstanceState.getString(ARG_CALL_NUMBER));
        }

        // Under test runs, neither rendering nor the label load starts on its own.
        if (!ChatterApp.isTestRun) { // skip loading during test runs
            startRender();
            initializeContactLabel();
        }
    }

    /**
     * Loads the plural contact label asynchronously from cache, so it is available when the contact
     * search activity is started.
     */
    private void initializeContactLabel() {
        // The cache lookup runs off the main thread. onPostExecute then stores the label on the
        // main thread, where the click handlers read it.
        new AsyncTask<Void, Void, String>() {

            @Override
            protected String doInBackground(Void... voids) {
                return RecordUtils.getRecordTypeLabelPluralWithCachePolicy("Contact", CacheManagerInterface.CachePolicy.ReloadIfExpiredAndReturnCacheData);
            }

            @Override
            protected void onPostExecute(String s) {
                CallHistoryListFragment.this.contactLabel = s;
            }

        }.execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.call_history_list, null);

        pullToRefreshView = (ChatterPullToRefreshListView) view.findViewById(R.id.pull_to_refresh_view_call_history);
        if (pullToRefreshView != null) {
            // Keeps the list visible while the refresh indicator shows.
            pullToRefreshView.setShowViewWhileRefreshing(true);
            pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                    // This is to prevent re-refreshing when the loader returns
                    if (skipNextRefresh) {
                        skipNextRefresh = false;
                    } else {
                        // Restarting a loader that has started forces a new query. Otherwise
                        // initLoader creates the loader and starts it for the first time.
                        Loader<?> loader = getLoaderManager().getLoader(LOADER_ID_REFRESH);
                        if (loader != null && loader.isStarted()) {
                            getLoaderManager().restartLoader(LOADER_ID_REFRESH, null, CallHistoryListFragment.this);
                        } else {
                            getLoaderManager().initLoader(LOADER_ID_REFRESH, null, CallHistoryListFragment.this);
                        }

                        AnalyticsHelper.tagPullToRefresh();
                        AnalyticsHelper.CALL_HISTORY_SESSION.incrementRefreshes();
                    }
                }
            });
        }

        return view;
    }

    /**
     * Reacts to the provider's completion broadcast by ending the pull-to-refresh state and
     * rendering the list again from the query URI.
     */
    private final BroadcastReceiver processCompleteReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equals("callHistoryProcessingComplete")) {
                if (pullToRefreshView != null) {
                    pullToRefreshView.onRefreshComplete();
                }

                startRender();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so completion broadcasts
        // sent while the fragment is paused are not received.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(processCompleteReceiver, new IntentFilter("callHistoryProcessingComplete"));
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(processCompleteReceiver);
    }

    // ********************** UI BEHAVIOR METHODS ************************
    @Override
    protected void onListRowClick(final ListView l, final View v, final int position, final long id) {
        final Context ctx = getActivity();
        // The Call model comes from the row view's tag. Rows without one, or taps after detach, do
        // nothing.
        final Call call = (Call) v.getTag(R.id.call_history_tag_call);
        if (ctx != null && call != null) {
            // Stops matching in the provider before acting on the row.
            cancelCallMatching();

            // Records the row position and the call's age in milliseconds at the time of the tap.
            AnalyticsHelper.tagCallHistoryCallSelected(position, System.currentTimeMillis() - call.date);
            String rowTitle = ((TextView) v.findViewById(R.id.call_history__title)).getText().toString();
            // The dialog variant starts at 2. matchType 2 or 3 gives variant 1, and an empty
            // number gives variant 3. matchType 4 and 5 skip the dialog and open a contact search
            // instead.
            int modalType = 2;
            if (call.matchType == 4) {
                // matchType 4 searches phone fields using a search term built from the number.
                // matchType 5 searches name fields using the caller name.
                String searchTerm = CallHistoryUtil.getPhoneNumberSearchTerm(call.number);
                launchContactSearchForResult(searchTerm, REQUEST_CODE_LOG_TO_CONTACT, SOSLBuilder.SearchGroup.PHONE_FIELDS);
            } else if (call.matchType == 5) {
                launchContactSearchForResult(call.name, REQUEST_CODE_LOG_TO_CONTACT, SOSLBuilder.SearchGroup.NAME_FIELDS);
            } else {
                if (call.matchType == 3 || call.matchType == 2) {
                    modalType = 1;
                } else {
                    String formattedNumber = call.number;
                    if (TextUtils.isEmpty(formattedNumber)) {
                        modalType = 3;
                    }
                }
                // The dialog title reuses whatever text the row binder put in the row title.
                String title = getString(R.string.call_history_modal_title, rowTitle);
                // Subtitle is the formatted call date, with the account name joined on when one is
                // present.
                String subtitle = getFormattedDate(ctx, call.date);
                if (!TextUtils.isEmpty(call.accountName)) {
                    subtitle = getString(R.string.call_history_modal_subtitle, subtitle, call.accountName);
                }

                // Each callback closes over this row's Call, so later actions work on the tapped
                // call even if the list changes.
                CallHistoryDialogFragment modal = CallHistoryDialogFragment.getInstance(modalType, title, subtitle, new CallHistoryDialogFragment.OnCallHistoryActionClickListener() {
                    @Override
                    public void onLogCallClick() {
                        launchCallLoggingActivity(call.relatedId);
                    }

                    @Override
                    public void onGoToContactClick() {
                        final Context ctx = getActivity();
                        if (ctx != null) {
                            Intent i = Intents.getEntityIntent(ctx, call.relatedId);
                            if (i != null) {
                                AnalyticsHelper.CALL_HISTORY_SESSION.incrementContactViewed();
                                startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void onCreateContactClick() {
                        final Activity act = getActivity();
                        if (act != null) {
                            // The number is saved before launching, because the UPDATE_CONTACT
                            // result resets matchType for whatever number is held at that point.
                            setSelectedNumber(call.number);
                            AnalyticsHelper.CALL_HISTORY_SESSION.incrementContactCreated();
                            // The number goes to the clipboard and a toast says so, so the user
                            // can paste it if the form lacks it.
                            TextUtil.copyTextToClipboard(act, call.number);
                            ActivityHelpers.showToast(act, R.string.call_history_toast_copy_to_clipboard, Toast.LENGTH_SHORT);
                            launchCreateRecordForResult(CallHistoryListFragment.this, act, "Contact", call, REQUEST_CODE_UPDATE_CONTACT);
                        }
                    }

                    @Override
                    public void onAddNumberToExistingContactClick() {
                        setSelectedNumber(call.number);
                        AnalyticsHelper.CALL_HISTORY_SESSION.incrementContactUpdated();
                        // Searches with no term and no search group. The chosen record id comes
                        // back under REQUEST_CODE_SELECT_CONTACT.
                        launchContactSearchForResult(null, REQUEST_CODE_SELECT_CONTACT, null);
                    }
                });
                // The dialog is shown with a state-loss-tolerant commit, so a tap after state is
                // saved does not throw.
                modal.showWhileAllowingStateLoss(getFragmentManager().beginTransaction(), "dialog");
            }
        }
    }
    // ********************** END UI BEHAVIOR METHODS ************************

    // ********************** HELPER METHODS ************************

    public static void launchCreateRecordForResult(Fragment frag, Activity act, String entityType, Call call, int requestCode) {
        // Builds the Aura event "force:createRecordWithRecordTypeCheck" with params
        // {"entityApiName":entityType,"defaultFieldValues":{...}}. It then routes the event
        // through native:handleEvent in an Aura component activity.
        final List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("eventName", "force:createRecordWithRecordTypeCheck"));
        params.add(new BasicNameValuePair("eventParams",
                String.format(EVENT_PARAMS_VALUE, entityType, getDefaultFieldValues(call))));
        try {
            final AuraPackage pack = new AuraPackage(AuraPackage.generateParams(params, false));
            pack.componentTarget = "native:handleEvent";

            final Intent i = Intents.getAuraComponentIntent(act, pack, true, false, false);
            if (i != null) {
                // Starting from the fragment rather than the activity sends the result to the
                // fragment's onActivityResult under requestCode.
                frag.startActivityForResult(Intents.addLaunchedFromNativeExtra(i), requestCode);
            }
        } catch (Exception fail) {
            LOGGER.logp(Level.WARNING, TAG, "launchCreateRecordForResult", "failed to create a new record", fail);
        }
    }

    /**
     * Creates the default field values argument for creating a JSON argument to pass
     * while launching the create record functionality for the ChatterMobile UI.
     *
     * @param call call model
     * @return a String representing json to pass in as the value of the field "defaultFieldValues"
     */
    static String getDefaultFieldValues(final Call call) {
        // For example, number "555-0100" and name "Sam Lee Park" give
        // "defaultFieldValues":{"Phone":"555-0100","FirstName":"Sam","LastName":"Lee Park"}. A
        // name with no space, or one that starts with a space, goes wholly into FirstName.
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(call.number)) {
            sb.append(String.format(JSON_KEY_VALUE_IN_LIST, KEY_PHONE, escapeJsonValue(call.number)));
        }
        if (!TextUtils.isEmpty(call.name)) {
            final int space = call.name.indexOf(' ');
            if (space > 0) {
                sb.append(String.format(JSON_KEY_VALUE_IN_LIST, KEY_FIRSTNAME, escapeJsonValue(call.name.substring(0, space))));
                sb.append(String.format(JSON_KEY_VALUE_IN_LIST, KEY_LASTNAME, escapeJsonValue(call.name.substring(space + 1))));
            } else {
                sb.append(String.format(JSON_KEY_VALUE_IN_LIST, KEY_FIRSTNAME, escapeJsonValue(call.name)));
            }
        }

        // Chop off the final comma if needed
        final int lastChar = sb.length() - 1;
        if (lastChar > 0 && sb.charAt(lastChar) == ',') {
            sb.deleteCharAt(lastChar);
        }
        return String.format(JSON_KEY_OBJECT, KEY_DEFAULT_FIELD_VALUES, sb.toString());
    }

    /**
     * JSONObject.quote escapes the value and wraps it in quotes, and the substring removes them.
     * For example, a"b becomes "a\"b" and then a\"b, so it fits inside the template's own quotes.
     */
    private static String escapeJsonValue(final String value) {
        final String quoted = JSONObject.quote(value);
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * Launches an activity for searching Contacts. Used for two different actions:
     *  (a) looking up an existing contact so we can launch a call logging event, and
     *  (b) selecting a contact record id so we can update it by adding the number to it.
     *
     * @param searchTerm the search term that should be prepopulated into the SOSL query on launch
     */
    private void launchContactSearchForResult(@Nullable final String searchTerm, final int requestCode, @Nullable final SOSLBuilder.SearchGroup searchGroup) {
        final Context ctx = getActivity();
        if (ctx != null) {
            // Without the plural label the search cannot open. The user gets a generic error toast
            // while the load is retried, and has to tap again.
            if (getContactLabel() == null) {
                ActivityHelpers.showToast(ctx, String.format(getString(R.string.error_msg_toast), ""), Toast.LENGTH_LONG);
                initializeContactLabel();
            } else {
                final Intent i = Intents.getObjectHomeIntent(ctx, "Contact", getContactLabel(), searchTerm);
                // Asks the object home screen to return the tapped record id rather than open it,
                // and overrides the visibility of its New button to hidden.
                i.putExtra("return_id_on_click", true);
                i.putExtra("new_button_visibility_override", false);
                if (searchGroup != null) {
                    i.putExtra("ARG_SEARCH_GROUP", searchGroup);
                }
                startActivityForResult(i, requestCode);
            }
        }
    }

    /**
     * Launches the Aura log-a-call webview prepopulated with a contact id.
     *
     * @param relatedId the contact id to log the call to
     */
    private void launchCallLoggingActivity(final String relatedId) {
        final Context ctx = getActivity();
        if (ctx != null) {
            AnalyticsHelper.CALL_HISTORY_SESSION.incrementCallLogWebviewLaunches();
            // Opens the log-a-call screen for the given record id and expects no result back.
            final Intent i = Intents.getAuraLogACallIntent(ctx, relatedId);
            startActivity(i);
        }
    }
    // ********************** END HELPER METHODS ************************

    // ********************** ON ACTIVITY RESULT ************************
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SELECT_CONTACT: {
                // Needs both the returned record id and the saved number, because the edit form is
                // paired with copying that number.
                if (data != null && getSelectedNumber() != null) {
                    final String contactId = data.getStringExtra("recordId");
                    final Context ctx = getActivity();
                    if (ctx != null) {
                        try {
                            final Intent i = Intents.getRecordEditIntent(ctx, contactId, true);
                            if (i != null) {
                                // The edit form returns under UPDATE_CONTACT, which resets
                                // matchType for the number once editing ends.
                                startActivityForResult(i, REQUEST_CODE_UPDATE_CONTACT);

                                // Copy the number so the user can paste it into the edit form
                                TextUtil.copyTextToClipboard(ctx, getSelectedNumber());
                                ActivityHelpers.showToast(ctx, R.string.call_history_toast_copy_to_clipboard, Toast.LENGTH_SHORT);
                            }
                        } catch (JSONException ex) {
                            LOGGER.logp(Level.SEVERE, TAG, "onActivityResult", "Unable to create edit intent", ex);
                        }
                    }
                } else {
                    LOGGER.logp(Level.SEVERE, TAG, "onActivityResult", "SELECT: Invalid response or phone number lost");
                }
                break;
            }
            case REQUEST_CODE_UPDATE_CONTACT: {
                if (getSelectedNumber() == null) {
                    LOGGER.logp(Level.SEVERE, TAG, "onActivityResult", "UPDATE: Phone number lost");
                } else {
                    // Reset the match type for this number in the provider
                    final ContentValues cv = new ContentValues();
                    cv.put("matchType", 0);
                    String where = "number = ?";
                    String[] whereArgs = new String[]{getSelectedNumber()};
                    final ContentResolver contentResolver = getContentResolver();
                    if (contentResolver != null) {
                        contentResolver.update(CallHistoryProvider.URI_QUERY_CALL_HISTORY, cv, where, whereArgs);
                    }
                }
                break;
            }
            case REQUEST_CODE_LOG_TO_CONTACT: {
                final Context ctx = getActivity();
                if (ctx != null) {
                    if (data == null) {
                        LOGGER.logp(Level.SEVERE, TAG, "onActivityResult", "LOG TO: Invalid response");
                    } else {
                        final String contactId = data.getStringExtra("recordId");
                        launchCallLoggingActivity(contactId);
                        // Only this branch hands the result to the base class, and only after the
                        // logging screen is launched.
                        super.onActivityResult(requestCode, resultCode, data);
                    }
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
    // ********************** END ON ACTIVITY RESULT ************************

    // ********************** UTILITY METHODS ************************
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onCreate, so the number survives recreation while a search or
        // edit is in progress.
        outState.putString(ARG_CALL_NUMBER, getSelectedNumber());
    }
    // ********************** END UTILITY METHODS ************************

    // ********************** OVERRIDE METHODS ************************

    @Override
    public RowType getItemRowType(Cursor c, List<RowType> rowTypes) {
        // Every cursor row uses the same layout and binder.
        return rowType;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // If we are restarting the query we should hit the URI specific to re-running all calls
        if (id == LOADER_ID_REFRESH) {
            // The refresh loader queries the refresh URI with the same columns and selection as
            // the normal list. Any other id falls back to the base class loader.
            return new CursorLoader(getActivity(), CallHistoryProvider.URI_REFRESH_CALL_HISTORY, getRawSelectColumns(), getSelection(), null, null);
        }

        return super.onCreateLoader(id, args);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        super.onLoadFinished(loader, data);

        // If the provider is still performing a lookup, show the refresh indicator without triggering another refresh
        if (pullToRefreshView != null && loader.getId() == 100 && data != null && data.getExtras().getBoolean("isPerformingLookup", false)) {
            skipNextRefresh = true;
            pullToRefreshView.setRefreshing();
        }
    }

    @Override
    protected int getNoDataStringId() {
        return R.string.call_history_list_empty;
    }

    @Override
    protected int getPageSize() {
        // The list hands the paging base class a page size of -1 and a null next-page URI.
        return -1;
    }

    @Override
    protected Uri getUriForNextPage() {
        return null;
    }

    /**
     * Running the query against the abort URI is the signal to the provider, and the returned
     * cursor is not read.
     */
    private void cancelCallMatching() {
        final ContentResolver contentResolver = getContentResolver();
        contentResolver.query(CallHistoryProvider.URI_ABORT_CALL_MATCHING, null, null, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops matching when the fragment is destroyed, so no lookup keeps running for a list
        // that is gone.
        cancelCallMatching();
    }
    // ********************** END OVERRIDE METHODS ************************

    // ********************** SEAMS INTO STATIC DEPENDENCIES
    String getFormattedDate(final Context ctx, final long date) {
        // Package-private, so the date formatting can be overridden without calling DateUtils
        // directly.
        return DateUtils.formatDateTime(ctx, date, DATE_FORMAT_ABSOLUTE);
    }
    // ********************** END SEAMS INTO STATIC DEPENDENCIES

    // ********************** GETTERS/SETTERS
    String getSelectedNumber() {
        return selectedNumber;
    }

    void setSelectedNumber(final String selectedNumber) {
        this.selectedNumber = selectedNumber;
    }

    String getContactLabel() {
        return contactLabel;
    }

    void setContactLabel(final String contactLabel) {
        this.contactLabel = contactLabel;
    }
    // ********************** END GETTERS/SETTERS
}

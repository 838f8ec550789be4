/*
 * Loads a single entity's detail row through an asynchronous content-provider query and shows it
 * as the header view of the hosting screen's list. The entity id comes from the fragment
 * arguments. startRender triggers fetchDetailInfo, which queries the subclass's URI with the
 * columns from getSelectColumns. onQueryResult keeps the returned cursor in currentCursor, reads
 * the entity name, and calls renderDetail when the row id matches. renderDetail inflates and binds
 * the row through the RowType binder, then hands it to renderView, which swaps the list header and
 * wires pull-to-refresh. The host activity must implement NoNetworkFragment.OnNoNetworkListener,
 * and rendering also needs it to be an IChatterScreen.
 */
package com.salesforce.chatter.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.BaseColumns;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.chatter.CPAsyncQueryHandler;
import com.salesforce.chatter.ColumnSet;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowTypeCursorAdapter;
import com.salesforce.chatter.screen.BaseDetailScreen;
import com.salesforce.chatter.screen.ChatterScreen;
import com.salesforce.chatter.screen.IChatterScreen;
import com.salesforce.chatterbox.lib.ui.NoNetworkFragment;
import com.salesforce.contentproviders.ChatterProvider;
import com.salesforce.ui.binders.feed.ViewHolder;
import com.salesforce.ui.pulltorefresh.ChatterPullToRefreshListView;
import com.salesforce.util.ActivityHelpers;
import com.salesforce.util.AnalyticsHelper;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * Abstract superclass handling reasonably generic linking/display of an entity detail view where the reference is
 * an entity id (such as an "id" or start with "_ID" type columns) coming in from a previous activity.
 *
 *
 * You should be mindful of fragment lifecycle as well as the lifecycle methods of your containing activity.
 *
 */
public abstract class BaseDetailFragment extends Fragment implements CPAsyncQueryHandler.QueryResultHandler {

    /**
     * Shared by every instance and subclass, so log lines are told apart by the TAG and method
     * name passed to logp.
     */
    static Logger logger = LogFactory.getLogger(BaseDetailFragment.class);

    protected final String TAG = BaseDetailFragment.class.getSimpleName();

    public static final String ENTITY_ID = "entityId";

    // query handlers
    protected CPAsyncQueryHandler query;
    /**
     * Token returned by addHandler in onCreate and passed to startQuery, so that query results are
     * routed back to this fragment's onQueryResult.
     */
    private int queryId;

    // detail entity variables
    private String detailEntityId;
    private String detailEntityName;
    private boolean isDialogShowing;
    /**
     * onPause dismisses this dialog only while isDialogShowing is true.
     */
    private DialogFragment confirmUnfollowDialog;

    // View/row types
    protected View rowView;
    protected RowTypeCursorAdapter.RowBinder binder;
    /**
     * Set by setDetailEntityId and cleared by renderDetail once it has inflated a new row view.
     */
    private boolean redrawDetail = false;    //Flag that indicates whether the detail view needs to be redrawn

    /**
     * This fragment owns the cursor: onQueryResult closes the replaced one and onDestroy closes
     * the last one.
     */
    protected Cursor currentCursor;

    // used for refresh
    PullToRefreshBase pullToRefreshView;

    /**
     * The host activity, cast in onAttach; it is told when a non-cache query returns no data while
     * the network is down.
     */
    private NoNetworkFragment.OnNoNetworkListener listener;

    public BaseDetailFragment() {
        // The instance survives activity recreation, so rowView and currentCursor can outlive the
        // old activity; renderDetail compares rowView's context with the current activity for this
        // reason.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logger.logp(Level.INFO, TAG, "onAttach", "Entering onAttach");

        try {
            // An activity that does not implement the listener interface causes attach to fail
            // with a ClassCastException.
            listener = (NoNetworkFragment.OnNoNetworkListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnNoFileInfoListener");
        }
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Requires an arguments bundle; if it holds no ENTITY_ID, detailEntityId stays null and
        // startRender does nothing until setDetailEntityId is called.
        detailEntityId = getArguments().getString(ENTITY_ID);

        // Results come back on the handler registered by addHandler, under the id stored in
        // queryId.
        query = new CPAsyncQueryHandler(getActivity().getContentResolver());
        queryId = query.addHandler(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        logger.logp(Level.INFO, TAG, "onCreateView", "Entering onCreateView");
        super.onCreateView(inflater, container, savedInstanceState);

        // The fragment's own view is an empty placeholder; the detail row is shown as a list
        // header by renderView instead.
        return new FrameLayout(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        logger.logp(Level.INFO, TAG, "onActivityCreated", "Entering onActivityCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        logger.logp(Level.INFO, TAG, "onStart", "Entering onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.logp(Level.INFO, TAG, "onResume", "Entering onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared before dismissing, so a later pause does not try to dismiss the same
        // dialog again.
        if (isDialogShowing) {
            isDialogShowing = false;
            confirmUnfollowDialog.dismiss();
        }
        logger.logp(Level.INFO, TAG, "onPause", "Entering onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.logp(Level.INFO, TAG, "onStop", "Entering onStop");
    }

    @Override
    public void onDestroy() {
        // Closes the last cursor accepted by onQueryResult, which is still held for rebinding.
        if (currentCursor != null) {
            currentCursor.close();
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        logger.logp(Level.INFO, TAG, "onDetach", "Entering onDetach");
    }

    protected IChatterScreen getScreen() {
        // Returns null once the fragment is detached, and callers check for that; the cast assumes
        // the activity is an IChatterScreen.
        return isAdded() ? ((IChatterScreen) getActivity()) : null;
    }

    /** Override this method to provide a detail URI for the entity type */
    protected abstract Uri getDetailUri();

    /** Override this method to return the detail entity ID field for the URI */
    protected abstract String getDetailIdField();

    /** Override this method to return the detail entity name field for the URI */
    protected abstract String getDetailNameField();

    /** Override this method to provide a RowType for the detail view */
    protected abstract RowType getRowType();

    /** Identifies whether the entity is external */
    public abstract boolean isExternalEntity();

    @Override
    public void onQueryResult(Object cookie, Cursor cursor) {
        logger.logp(Level.WARNING, TAG, "onQueryResult", "Entering onQueryResult " + getDetailUri());
        // A result that arrives after detach is closed and dropped, so nothing is rendered into a
        // missing activity.
        if (getActivity() == null) {
            logger.logp(Level.WARNING, TAG, "onQueryResult", "Not attached");
            if (cursor != null) {
                cursor.close();
            }
        } else {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            // No row to show. The no-network callback fires only for non-cache URIs with no
            // network; postOnQueryResult still runs so that the refresh indicator stops, and the
            // cursor is closed because it is not kept.
            if (cursor == null || !cursor.moveToFirst()) {
                // no data
                if (!ChatterProvider.isCacheCall(getDetailUri())
                        && !ActivityHelpers.isNetworkAvailable(cm)) {
                    if (listener != null) {
                        listener.onNoNetworkDetected(true, false);
                    }
                }
                postOnQueryResult(cursor);
                if (cursor != null) {
                    cursor.close();
                }
            } else {
                // make sure we close the old cursors
                if ((currentCursor != null) && !currentCursor.isClosed()) {
                    currentCursor.close();
                }
                currentCursor = cursor;

                RowType rowType = getRowType();
                // set entity name here
                final int nameColumnIx = rowType.columns.getCursorIndex(getDetailNameField(), cursor);
                detailEntityName = cursor.getString(nameColumnIx);
                // set detail entity here
                final int entityColumn = rowType.columns.getCursorIndex("id", cursor);
                String entityId = cursor.getString(entityColumn);
                // A result for a different id, for example one requested before setDetailEntityId
                // changed it, is stored but neither rendered nor followed by postOnQueryResult.
                if (SfdcIdUtil.equals(entityId, detailEntityId)) {
                    renderDetail();
                    postOnQueryResult(cursor);
                }
            }
        }
    }

    protected void postOnQueryResult(Cursor cursor) {
        // The refresh indicator is stopped only while attached and after renderView has found the
        // pull-to-refresh view.
        ChatterScreen screen = (ChatterScreen) getScreen();

        if (screen != null && pullToRefreshView != null) {
            pullToRefreshView.onRefreshComplete();
        }
    }

    /**
     * Only records the id and marks a redraw; the caller must still call startRender to query and
     * render the new entity.
     */
    public void setDetailEntityId(String detailEntityId) {
        this.detailEntityId = detailEntityId;
        ChatterScreen screen = (ChatterScreen) getScreen();
        if (screen != null && pullToRefreshView != null) {
            pullToRefreshView.onRefreshComplete();
        }
        redrawDetail = true;
    }

    public String getDetailEntityId() {
        return detailEntityId;
    }

    public String getDetailEntityName() {
        return detailEntityName;
    }


    /**
     * Does nothing while no entity id is set.
     */
    public void startRender() {
        if (getDetailEntityId() != null) {
            fetchDetailInfo();
        }
    }

    public View getDetailView() {
        return rowView;
    }

    public void renderDetail() {

        final Activity activity = getActivity();
        // Needs both an attached activity and a result; a cursor that has already been closed is
        // dropped without rendering.
        if (activity != null && currentCursor != null) {
            if (currentCursor.isClosed()) {
                currentCursor = null;
                return;
            }

            RowType rowType = getRowType();
            binder = rowType.rowBinder;

            // A new view is inflated when none exists, when the retained view belongs to an
            // earlier activity instance, or when a new entity id was set; the old view is passed
            // along so that its header can be replaced.
            if (rowView == null || rowView.getContext() != activity || redrawDetail) {
                View oldRowView = rowView;
                rowView = View.inflate(activity, rowType.layoutId, null);

                binder.onNewView(activity, rowView, rowType, this);
                renderView(oldRowView, rowView);
                //View is now drawn. Unset reload flag.
                redrawDetail = false;
            }
            // Binds on every call, so a reused view still shows the current cursor row.
            binder.bindViewRow(activity, rowView, currentCursor, rowType);
            //For accessibility add the feedtitle and timestamp to the content description/
            ViewHolder vh = (ViewHolder) rowView.getTag(R.id.viewHolder);
            // Builds a single accessibility string from title, timestamp, the detail text if it is
            // visible, and any existing description, for example "Title 5m Detail " followed by
            // the prior description.
            if (vh != null && vh.feedTitle.getText() != null) {
                StringBuilder builder = new StringBuilder();
                builder.append(vh.feedTitle.getText().toString()).append(' ');
                builder.append(vh.timeStamp.getText().toString()).append(' ');
                if  (vh.feedDetail.getText() != null && vh.feedDetail.getVisibility() == View.VISIBLE) {
                    builder.append(vh.feedDetail.getText().toString()).append(' ');
                }
                if (rowView.getContentDescription() != null) {
                    builder.append(rowView.getContentDescription());
                }
                rowView.setContentDescription(builder.toString());
            }
        }
    }

    /**
     * Render the view for the detail.
     * @param  oldRowView The view was rendered before. Will be null in the initial render.
     * @param  newRowView The new view to be rendered
     */
    protected void renderView(@Nullable View oldRowView, View newRowView) {

        IChatterScreen screen = getScreen();
        // Only a BaseDetailScreen provides the list; for other screens nothing is attached and
        // pullToRefreshView stays unset.
        final ListView lv = screen instanceof BaseDetailScreen ?
                ((BaseDetailScreen) screen).getListView() : null;

        if (lv != null) {
            // On the first render oldRowView is null, so the new view is added as the header
            // instead of replacing one.
            FragmentUtil.replaceHeaderView(lv, newRowView, oldRowView);

            // The refresh listener starts a sync on the view's context, which it casts to
            // ChatterScreen.
            pullToRefreshView = (ChatterPullToRefreshListView) getActivity().findViewById(R.id.pull_to_refresh_view);
            if (pullToRefreshView != null) {
                pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {
                    @Override
                    public void onRefresh(PullToRefreshBase refreshView) {
                        ((ChatterScreen) refreshView.getContext()).onSyncNow((View) null);
                        AnalyticsHelper.tagPullToRefresh();
                    }
                });
            }
        }
    }

    /**
     * Defaults to true; subclasses may override it.
     */
    public boolean includeTargetNameInPostActivity() {
        return true;
    }

    protected void fetchDetailInfo() {
        // Queries with no selection, selection arguments or sort order; the cursor is delivered to
        // onQueryResult under queryId.
        query.startQuery(queryId, null, getDetailUri(), getSelectColumns(), null, null, null);
    }

    @SuppressWarnings("boxing")
    protected String[] getSelectColumns() {
        String[] cols;
        ArrayList<String> colList = new ArrayList<String>();
        // _ID always comes first, followed by the row type's columns; for example, columns [name,
        // id] give [_id, name, id], and a missing column set gives just [_id].
        colList.add(BaseColumns._ID);

        ColumnSet columnSet = getRowType().columns;

        if (columnSet == null || columnSet.getColumns() == null) {
            cols = colList.toArray(new String[colList.size()]);
        } else {
            colList.addAll(columnSet.getColumns());
            cols = colList.toArray(new String[colList.size()]);

        }
        return cols;
    }
}

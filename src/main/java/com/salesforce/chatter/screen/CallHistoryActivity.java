/*
 * List screen for call history in the single-list layout, built on a CallHistoryListFragment. An
 * analytics session is started on create and on each resume, and ended when the screen is
 * destroyed.
 */
package com.salesforce.chatter.screen;

import android.os.Bundle;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.CallHistoryListFragment;
import com.salesforce.chatter.fragment.PagingListFragment;
import com.salesforce.util.AnalyticsHelper;

public class CallHistoryActivity extends ChatterListScreen {

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        AnalyticsHelper.CALL_HISTORY_SESSION.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting again on resume covers returns to the screen; on first launch start runs twice,
        // once from create and once from resume.
        AnalyticsHelper.CALL_HISTORY_SESSION.start();
    }

    @Override
    public void onDestroy() {
        AnalyticsHelper.CALL_HISTORY_SESSION.end(ChatterApp.APP);
        super.onDestroy();
    }

    /**
     * Overrides ChatterListScreen so the list fragment's startRender is never called from here.
     */
    @Override
    protected void renderViewNormal() {
        // only sync Now ( no rendering needed )
    }


    @Override
    protected int getLayoutId() {
        return R.layout.record_list;
    }

    @Override
    protected PagingListFragment buildListFragment() {
        return new CallHistoryListFragment();
    }

}

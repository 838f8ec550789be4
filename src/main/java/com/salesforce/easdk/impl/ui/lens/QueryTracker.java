/*
 * Forwards query lifecycle callbacks to the presenter's perfLogger. It passes the query id to
 * startQuery when a query will run, and passes the id with its type to endQuery when the query
 * finishes. The wasCached flag is ignored.
 */
package com.salesforce.easdk.impl.ui.lens;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate;

public final class QueryTracker implements JSRuntimeMobileDelegate.QueryListener {
    public final LensPresenter presenter;

    public QueryTracker(LensPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onQueryWillRun(String queryId, String queryType) {
        this.presenter.perfLogger.startQuery(queryId);
    }

    @Override
    public final void onQueryFinished(String queryId, String queryType, boolean wasCached) {
        this.presenter.perfLogger.endQuery(queryId, queryType);
    }
}

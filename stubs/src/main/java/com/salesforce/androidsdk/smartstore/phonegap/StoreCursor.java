/*
 * Stand-in for the platform's mobile SDK class StoreCursor (of its hybrid part): a cursor over a
 * query of the on-device document store that gives its current page as JSON.
 */
package com.salesforce.androidsdk.smartstore.phonegap;

import com.salesforce.androidsdk.smartstore.store.QuerySpec;
import com.salesforce.androidsdk.smartstore.store.SelbeDex;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreCursor extends com.salesforce.androidsdk.smartstore.store.StoreCursor {

    public StoreCursor(SelbeDex store, QuerySpec querySpec) {
        super(store, querySpec);
    }

    /** The current page with the cursor's paging values. */
    public JSONObject getData(SelbeDex store) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("cursorId", a);
        json.put("currentPageIndex", e);
        json.put("pageSize", b.b);
        json.put("totalEntries", d);
        json.put("totalPages", c);
        json.put("currentPageOrderedEntries", store.t(b, e, null));
        return json;
    }
}

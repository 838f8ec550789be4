/*
 * Static factories for REST requests: organization settings via the connect base, and group or
 * user search via the chatter base with the query as parameter "q".
 */
package com.salesforce.chatterbox.lib.connect;

import app.rest.RestRequestWrapper;

public class ChatterRequests extends ApiRequests {

    public static RestRequestWrapper getOrgSettings() {
        return make(connectBase("organization"));
    }

    public static RestRequestWrapper groupSearch(String query) {
        return make(chatterBase("groups").appendQueryParam("q", query));
    }

    public static RestRequestWrapper userSearch(String query) {
        return make(chatterBase("users").appendQueryParam("q", query));
    }
}

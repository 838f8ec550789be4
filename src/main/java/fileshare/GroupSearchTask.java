/*
 * Group half of the share search. It sends a group search for the query synchronously through the
 * REST client, parses the response bytes as a GroupPage and returns its groups. ShareSearchFilter
 * runs it on the search executor next to a user search. An IOException thrown by call reaches the
 * filter as an ExecutionException from Future.get.
 */
package fileshare;

import app.search.SearchCallable;

import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import com.salesforce.chatterbox.lib.connect.ChatterRequests;
import com.salesforce.chatterbox.lib.connect.GroupPage;
import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Perform the query and fetch the results.*/
public final class GroupSearchTask extends SearchCallable {
    public GroupSearchTask(Object restClient, Object query, boolean withCache, int type) {
        super(restClient, query, withCache, type);
    }

    /** @return the groups whose names match the search term. */
    @Override
    public final List call() throws IOException {
        // The base class stores the client and query as Object; they must be a RestClientWrapper
        // and a String.
        RestClientWrapper req = (RestClientWrapper) this.restClient;
        RestRequestWrapper request = ChatterRequests.groupSearch((String) this.query);
        RestResponseAdapter response = req.sendSync(request);
        InputStream input = new ByteArrayInputStream(response.asBytes());
        GroupPage page = JsonMapper.mapper.readValue(input, GroupPage.class);
        return page.groups;
    }
}

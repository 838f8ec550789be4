package app.search;

import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import com.salesforce.chatterbox.lib.connect.ChatterRequests;
import com.salesforce.chatterbox.lib.connect.UserPage;
import com.salesforce.chatterbox.lib.json.JsonMapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The file share screen's people search: fetches the users whose names match the query. Its
 * subclass GroupSearchTask runs the group search through the same fields; ShareSearchFilter runs
 * both side by side.
 */
public class SearchCallable implements Callable<List> {
    /** A RestClientWrapper; call() casts it. */
    public final Object restClient;
    /** The search term, a String; call() casts it. */
    public final Object query;
    public final boolean withCache;
    public final int type;

    public SearchCallable(Object restClient, Object query, boolean withCache, int type) {
        this.restClient = restClient;
        this.query = query;
        this.withCache = withCache;
        this.type = type;
    }

    /** @return the users whose names match the search term. */
    @Override
    public List call() throws IOException {
        RestClientWrapper req = (RestClientWrapper) this.restClient;
        RestRequestWrapper request = ChatterRequests.userSearch((String) this.query);
        RestResponseAdapter response = req.sendSync(request);
        InputStream input = new ByteArrayInputStream(response.asBytes());
        UserPage page = JsonMapper.mapper.readValue(input, UserPage.class);
        return page.users;
    }
}

package analytics2;

import app.logging.LoggerFactory;
import app.rest.RestClientWrapper;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.rest.ClientManager;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;

import java.io.IOException;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * Sends one batch of the stored AILTN events of a user to the org's server, as
 * Instrumentation.uploadAILTNEvents reads them from its store ({"code":"ailtn","data":{...}} each).
 */
public final class ContextInitializer {
    private static final Logger logger = LoggerFactory.getLogger(ContextInitializer.class);
    private static final String logTag = ContextInitializer.class.getSimpleName();

    /** The org's endpoint for the app's AILTN events. */
    public static final String AILTN_PATH = "/services/data/" + RestRequest.g + "/connect/proxy/ailtn";

    private ContextInitializer() {
    }

    /**
     * Posts the events, gzipped, with the user's client.
     *
     * @return true when the server took them, so they may be deleted from the store; false when
     * the user has no client or the server refused them (they stay stored)
     * @throws IOException when the request fails (a timeout is a SocketTimeoutException)
     */
    public static boolean validateEvents(UserAccount acct, JSONArray events) throws IOException {
        if (acct == null || events == null || events.length() == 0) {
            return false;
        }
        RestClient client;
        try {
            RestClientWrapper wrapper = SelbeDexAbstractSDKManager.getInstance()
                    .getSalesforceClientManager().peekRestClient(acct);
            client = wrapper.restClient;
        } catch (ClientManager.AccountInfoNotFoundException | NullPointerException e) {
            logger.logp(Level.WARNING, logTag, "validateEvents", "No client for the user's account", e);
            return false;
        }
        if (client == null) {
            return false;
        }
        RequestBody body = new GzipRequestBody(RequestBody.create(events.toString(), RestRequest.MEDIA_TYPE_JSON), 0);
        RestRequest request = new RestRequest(RestRequest.RestMethod.POST, AILTN_PATH, body,
                Collections.singletonMap("Content-Encoding", "gzip"));
        RestResponse response = client.sendSync(request);
        boolean accepted = response.isSuccess();
        if (!accepted) {
            logger.logp(Level.WARNING, logTag, "validateEvents",
                    "AILTN events refused: " + response.getStatusCode());
        }
        response.consumeQuietly();
        return accepted;
    }
}

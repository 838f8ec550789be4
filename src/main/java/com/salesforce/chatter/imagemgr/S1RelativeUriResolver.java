package com.salesforce.chatter.imagemgr;

import android.content.Context;
import android.net.Uri;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.url.ImageUrlNormalizer;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Simple high-order function for resolving URLs to the S1 rest client. May be
 * unnecessary except to provide clearer semantics to the current usage of
 * {@link ImageUrlNormalizer}.
 */
public class S1RelativeUriResolver implements ImageUrlNormalizer.RelativeUrlResolver {
    private static Logger LOGGER = LogFactory.getLogger(S1RelativeUriResolver.class);
    private static String TAG = S1RelativeUriResolver.class.getSimpleName();

    private final Context mAppContext;

    public S1RelativeUriResolver(Context context) {
        // The application context is kept so this resolver does not hold an Activity.
        mAppContext = context.getApplicationContext();
    }

    /**
     * Gets a cached instance of the REST client to use for relative URL
     * resolution, i.e. resolving the protocol/host/port for a given relative path.
     *
     * @return the cached rest client instance associated with the current account.
     */
    public RestClient getRestClient() {
        return ChatterClientManager.getCachedRestClient(mAppContext);
    }

    @Override
    public Uri resolveRelativeUrl(String url) {
        final RestClient client = getRestClient();
        // When any piece of client info is missing, this empty string is parsed and returned
        // instead of null.
        String fixed = "";
        if (client == null) {
            LOGGER.logp(Level.SEVERE, TAG, "resolveRelativeUrl", "client is null");
        } else if (client.getClientInfo() == null) {
            LOGGER.logp(Level.SEVERE, TAG, "resolveRelativeUrl", "clientInfo is null");
        } else if (client.getClientInfo().getInstanceUrl() == null) {
            LOGGER.logp(Level.SEVERE, TAG, "resolveRelativeUrl", "instanceUrl is null");
        } else {
            fixed = client.getClientInfo().getInstanceUrl().resolve(url).toString();
        }
        return Uri.parse(fixed);
    }

}

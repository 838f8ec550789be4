package com.salesforce.chatter.imagemgr;

import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.producers.BaseProducerContextCallbacks;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;
import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher.HttpUrlConnectionNetworkFetchState;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.auth.SalesforceTLSSocketFactory;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import app.userauth.UserProviderImpl;

import java.io.PushbackInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.HttpsURLConnection;

public class SFNetworkFetcher extends HttpUrlConnectionNetworkFetcher {

    private final ExecutorService mExecutorService;
    /**
     * Separate from Fresco's own executor; at most three downloads run at once.
     */
    private final int MAX_NUM_NETWORK_THREADS = 3;
    private static Logger logger = LogFactory.getLogger(SFNetworkFetcher.class);
    private static final String DOCTYPE = "DOCTYPE";
    private static final String SET_COOKIE = "Set-Cookie";

    private static final int MAX_REDIRECTS = 5;
    private static final int BYTE_COUNT = 20;

    public SFNetworkFetcher() {
        mExecutorService = Executors.newFixedThreadPool(MAX_NUM_NETWORK_THREADS);
    }

    @Override
    public void fetch(final HttpUrlConnectionNetworkFetchState fetchState, final NetworkFetcher.Callback callback) {

        final Future<?> future = mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                HttpsURLConnection connection = null;
                Map<String, List<String>> copyHeaders = null;
                Uri uri = fetchState.getUri();
                String scheme = uri.getScheme();
                String uriString = fetchState.getUri().toString();

                // At most five requests per fetch; if all five redirect, the fetch is reported
                // as failed.
                for (int i = 0; i < MAX_REDIRECTS; i++) {
                    try {
                        URL url = new URL(uriString);
                        // The cast fails for a plain http URL; the catch then reports it through
                        // onFailure.
                        connection = (HttpsURLConnection) url.openConnection();
                        // Older platforms use the Salesforce TLS socket factory.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                            try {
                                connection.setSSLSocketFactory(SalesforceTLSSocketFactory.getInstance());
                            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                                logger.log(Level.SEVERE, "SFNetworkFetcher: Exception thrown while setting SSL socket factory", e);
                            }
                        }

                        // Redirects are followed by hand so Set-Cookie values from each response
                        // are carried into the next request.
                        connection.setInstanceFollowRedirects(false);

                        // Add headers from the previous response (if any) to this request
                        setHeaders(connection, copyHeaders);

                        // Reading header fields sends the request; headers must be set before this
                        // line.
                        copyHeaders = connection.getHeaderFields();

                        final String location = connection.getHeaderField("Location");

                        String responseScheme = (location == null ? null : Uri.parse(location).getScheme());

                        if (location == null) {

                            //It is an expected scenario to not have redirected location
                            PushbackInputStream is = new PushbackInputStream(connection.getInputStream(), BYTE_COUNT);

                            /*
                            This considers a bad case when a doc type html is returned as a response
                            as well as it keeps stream in resetable state.
                              */
                            byte[] bufferArray = new byte[BYTE_COUNT];
                            int bytesRead = is.read(bufferArray, 0, BYTE_COUNT);
                            // Math.max guards the -1 returned for an empty body.
                            String string = new String(bufferArray, 0, Math.max(bytesRead, 0));
                            if (bytesRead > 0) {
                                is.unread(bufferArray, 0, bytesRead);
                            }
                            // An HTML page instead of an image means the session is not accepted;
                            // the cached token and the cached image are dropped so a later request
                            // fetches them again.
                            if (string.contains(DOCTYPE)) {
                                //clear cache for specific userAccount by accountKey.
                                ChatterImageMgr.getInstance().clearHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(ChatterApp.getCurrentUserAccount()));
                                //clear cache for specific uri.
                                Fresco.getImagePipeline().evictFromCache(uri);
                                is.close();
                                throw new Exception("Auth token is invalid for request uri " + uriString);
                            }
                            // -1 tells Fresco the content length is unknown.
                            callback.onResponse(is, -1);
                            return;
                        }

                        // A redirect to a different scheme, or with no scheme, is abandoned and
                        // reported as failed.
                        if (responseScheme == null || !responseScheme.equals(scheme)) {

                            logger.log(Level.WARNING, "SFNetworkFetcher: Failed to download resource: " + uriString);
                            callback.onFailure(new Exception("Failed to download resource: " + uriString));
                            return;
                        }

                        uriString = location;
                        scheme = responseScheme;

                    } catch (Exception e) {
                        callback.onFailure(e);
                        return;
                    } finally {
                        // Runs on every loop pass, even when the stream was just handed to the
                        // callback.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
                callback.onFailure(new Exception("Too many redirects for request uri " + uriString));
            }
        });
        fetchState.getContext().addCallbacks(new BaseProducerContextCallbacks() {
            @Override
            public void onCancellationRequested() {
                // Passing false never interrupts a running download; only a task not yet started
                // is cancelled and reported.
                if (future.cancel(false)) {
                    callback.onCancellation();
                }
            }
        });
    }

    /*
    * This method assists in setting up the headers exactly when they are expected
    * by our server redirected for resource content e.g 302|307.
    * For requests to the instance host, cookie and token from current user account is also set up.
    *
    * */
    private void setHeaders(HttpURLConnection connection, @Nullable Map<String, List<String>> copyHeaders) {

        boolean isCookieSet = false;

        /* If there is no redirected header response then the connection should be set with
         * requested header information only. But there may be a scenario when it may be set
         * with response header from the previous request.*/
        if (copyHeaders != null) {
            Iterator iterator = copyHeaders.entrySet().iterator();

            while (iterator.hasNext()) {

                Map.Entry pair = (Map.Entry) iterator.next();

                String headerName = (String) pair.getKey();

                // Matches the header name exactly, so "set-cookie" in another case is not copied.
                if (!TextUtil.isEmptyTrimmed(headerName) && headerName.equals(SET_COOKIE)) {

                    List<String> setCookie = (List<String>) pair.getValue();

                    StringBuilder cookies = new StringBuilder();
                    for (String str : setCookie) {

                        // All Set-Cookie strings are joined into one Cookie header.
                        if (cookies.length() > 0) {
                            cookies.append("; ");
                        }
                        cookies.append(str);
                    }
                    connection.setRequestProperty(ChatterImageMgrHelper.HEADER_COOKIE, cookies.toString());
                    // Checks all the Set-Cookie values together; if one holds sid=, account auth
                    // headers are not added.
                    if (pair.getValue().toString().contains("sid=")) {
                        isCookieSet = true; //Auth cookie is set
                    }
                }
            }
        }
        // The account token goes only to the instance host, so redirect targets on other hosts
        // never receive it.
        if (!isCookieSet && isInstanceHost(connection.getURL())) {
            /*For requests to the instance host, cookie and token from current user account is set up in the header.*/
            UserAccount user = null;
            try {
                user = UserAccountManager.getInstance().getCurrentUser();
            } catch (Exception ex) {
                logger.log(Level.SEVERE, "Error occurred when trying to fetch the account.", ex);
            }
            // A null user here falls back to the current account's headers.
            Map<String, String> headers = ChatterImageMgr.getInstance().getHeaders(UserProviderImpl.UserInfoFactory.toUserInfo(user));

            Iterator iterator = headers.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                connection.setRequestProperty((String) pair.getKey(), (String) pair.getValue());
            }
        }
    }

    /* Returns whether the given url points to the host of the current account's instance. */
    private static boolean isInstanceHost(URL url) {
        final RestClient client = ChatterClientManager.getCachedRestClient(ChatterApp.APP);
        if (url == null || client == null || client.getClientInfo() == null
                || client.getClientInfo().getInstanceUrl() == null) {
            return false;
        }
        final String instanceHost = client.getClientInfo().getInstanceUrl().getHost();
        // Host match ignores case; port and scheme are not compared.
        return instanceHost != null && instanceHost.equalsIgnoreCase(url.getHost());
    }

}

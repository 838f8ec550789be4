/*
 * Sends HTTP GET, POST and DELETE requests through one shared Apache HttpClient with fixed
 * timeouts, and also acts as a broadcast receiver for connectivity changes, keeping a has-network
 * flag and a failure reason. Every public request goes through execute(req, sid, headers). That
 * method fails fast with an IOException when the flag says there is no network, adds the sid
 * cookie, the user agent and the caller's headers, runs the request, and wraps the response in an
 * Execution whose stream consumes the entity on close. A GET that throws an IOException is sent
 * once more; other methods rethrow. When the mobile subtype changes, a background thread swaps in
 * a new client and shuts down the old pool, and the flags are set under the instance lock.
 */
package com.salesforce.mocha;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.perf.Marker;
import com.salesforce.util.ChatterLoggingUtil;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URI;
import java.util.Map;
import java.util.logging.Level;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.HttpEntityWrapper;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class HttpAccess extends BroadcastReceiver {

    /**
     * Both values are milliseconds: a 30 s socket read timeout and a 15 s connect timeout, applied
     * to every client that getHttpClient builds.
     */
    private static final int readTimeout = 30000;
    private static final int connectionTimeout = 15000;
    private static final boolean RECORD_REQUESTS = false;

    /**
     * Built when the class loads; its constructor registers it for connectivity broadcasts
     * whenever the application object exists.
     */
    public static HttpAccess DEFAULT = new HttpAccess();

    /**
     * Builds a fresh client on each call, with its own thread-safe pool so concurrent requests can
     * share it; it is called at construction and on every network reset.
     */
    private static DefaultHttpClient getHttpClient() {

        final HttpParams httpParameters = new BasicHttpParams();

        HttpConnectionParams.setConnectionTimeout(httpParameters, connectionTimeout);
        HttpConnectionParams.setSoTimeout(httpParameters, readTimeout);

        final ClientConnectionManager connMgr = new ThreadSafeClientConnManager(httpParameters, getSchemeRegistry());
        return new DefaultHttpClient(connMgr, httpParameters);
    }

    private final HttpAccessRecorder recorder;
    private final String userAgent;
    /**
     * Written by onReceive through setHasNetwork; the reason becomes the message of the
     * IOException that checkNetwork throws.
     */
    private boolean hasNetwork;
    private String networkFailReason;
    /**
     * Last seen mobile subtype, or -1 until one is known; a change triggers a client rebuild.
     */
    private int currentNetworkSubType;
    private final ConnectivityManager conMgr;

    /**
     * When false, hasNetwork() reports no network whatever the broadcasts say, and resetNetwork
     * starts no rebuild.
     */
    private boolean testHasNetwork;
    /**
     * Volatile so that request threads see a client swapped in by NetworkRequestThread without
     * taking the lock.
     */
    private volatile HttpClient http;

    HttpAccess() {
        this.hasNetwork = true;
        this.currentNetworkSubType = -1;
        this.testHasNetwork = true;
        this.http = getHttpClient();
        IntentFilter networkIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Without the application object, no receiver is registered and conMgr stays null, so
        // onReceive changes nothing and the flag stays true.
        if (ChatterApp.APP != null) {
            ChatterApp.APP.getApplicationContext().registerReceiver(this, networkIntentFilter);

            conMgr = (ConnectivityManager) ChatterApp.APP.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conMgr != null) {
                final NetworkInfo ni = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (ni != null) {
                    // Seeds the subtype so that a later broadcast rebuilds the client only if the
                    // subtype actually differs.
                    currentNetworkSubType = ni.getSubtype();
                }
            }
        } else {
            conMgr = null;
        }

        this.userAgent = (ChatterApp.isTablet() ? "honeycomb/" : "android/")  + android.os.Build.VERSION.RELEASE; // honeycomb if its a tablet, if not android
        // With no recorder, Execution never tees the response stream.
        this.recorder = null;
    }


	/**
	 * Calling this loads the class, which creates DEFAULT.
	 */
	public static void init() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
        // Decides the flag in this order: connected Wi-Fi means network. Otherwise a changed
        // mobile subtype rebuilds the client, and a mobile failover without a connection means no
        // network and returns early. After that, a connected mobile link or any connected active
        // network means network; if neither holds, there is no network.
        if (conMgr != null) {
            final NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiInfo != null && wifiInfo.isConnected()) {
                setHasNetwork(true, null);
            } else {
                final NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                if (mobileInfo != null && currentNetworkSubType != mobileInfo.getSubtype()) {
                    ChatterLoggingUtil.getInstance(context).getLogger().logp(
                            Level.INFO, "HttpAccess", "onReceive", "Mobile type has changed (was "
                            + currentNetworkSubType + " now " + mobileInfo.getSubtype() + ", resetting"
                    );
                    currentNetworkSubType = mobileInfo.getSubtype();
                    // Rebuilds in the background so that pooled connections opened over the old
                    // link are shut down.
                    resetNetwork(true);
                }
                if (mobileInfo != null && mobileInfo.isFailover()) {
                    ChatterLoggingUtil.getInstance(context).getLogger().logp(
                            Level.INFO, "HttpAccess", "onReceive", "Failover in progress ["
                            + mobileInfo.isConnected() + "]"
                    );
                    // Passing false starts no rebuild, so here only the log line and the flag
                    // update take effect.
                    resetNetwork(false);
                    if (mobileInfo.isConnected() == false) {
                        setHasNetwork(
                                false,
                                ChatterApp.APP == null ? "No active data connection" : ChatterApp.APP.getString(R.string.no_data_connection));
                        return;
                    }
                }
                if (mobileInfo != null && mobileInfo.isConnected()) {
                    setHasNetwork(true, null);
                } else {
                    final NetworkInfo networkInfo = conMgr.getActiveNetworkInfo();
                    if (networkInfo != null && networkInfo.isConnected()) {
                        setHasNetwork(true, null);
                    } else {
                        // The reason comes from the mobile info if it has one, otherwise from the
                        // Wi-Fi reason, or the no-data string when there is no Wi-Fi info.
                        setHasNetwork(
                                false,
                                mobileInfo == null || mobileInfo.getReason() == null ?
                                        (wifiInfo == null ? ChatterApp.APP.getString(R.string.no_data_connection) : wifiInfo.getReason())
                                        : mobileInfo.getReason());
                    }
                }
            }
        }
	}

    /**
     * Starts a rebuild only when existing connections are to be shut down and the test override
     * allows network.
     */
    private synchronized void resetNetwork(boolean shutdownExisting) {
        if (testHasNetwork && shutdownExisting) {
            Thread nrt = new Thread(new NetworkRequestThread());
            nrt.start();
        }
    }

    private class NetworkRequestThread implements Runnable {
        @Override
        public void run() {
            // Replaces http, then shuts the old pool down; requests already holding the old
            // client may fail and go through the retry in execute.
            synchronized (HttpAccess.this) {
                final HttpClient old = http;
                http = getHttpClient();
                old.getConnectionManager().shutdown();
            }
        }
    }

    private synchronized boolean hasNetwork() {
        // The test override wins: false means no network regardless of what broadcasts set.
        return testHasNetwork ? hasNetwork : false;
    }

    private synchronized void setHasNetwork(boolean b, String string) {
        hasNetwork = b;
        networkFailReason = string;
    }

    private void checkNetwork() throws IOException {
        if (!hasNetwork()) {
            // networkFailReason is written by both setHasNetwork and setTestHasNetwork, and
            // whichever ran last supplies the message.
            throw new IOException(networkFailReason == null ? "Network not available" : networkFailReason);
        }
    }

    public final synchronized void setTestHasNetwork(boolean b, String failReason) {
        testHasNetwork = b;
        // Also overwrites the failure reason, so setting true with null brings back the default
        // message for a later failure.
        networkFailReason = failReason;
    }

    /**
     * Default ports are 80 for plain sockets and 443 for TLS using the library's default SSL
     * socket factory.
     */
    private static SchemeRegistry getSchemeRegistry() {
        final SchemeRegistry reg = new SchemeRegistry();
        reg.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
        reg.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
        return reg;
    }

	/**
	 * Prints the stream to stdout as UTF-8 in chunks of up to 256 chars, then closes the reader,
	 * which also closes the stream.
	 */
	static void dumpStream(InputStream is) throws IOException {
		InputStreamReader r = new InputStreamReader(is, "UTF-8");
		final char[] b = new char[256];
		int rc;
		while ((rc = r.read(b)) > 0) {
			System.out.println(new String(b, 0, rc));
		}
		r.close();
	}

    private void addSid(HttpRequestBase req, String sid) {
        if (sid != null) {
            // The session id goes in a cookie named sid, and no header is added when sid is null.
            req.addHeader("Cookie", "sid=" + sid);
        }
    }

    private void addHeaders(HttpRequestBase req, Map<String, String> headers) {
        // User-Agent is always added first; a User-Agent entry in the caller's map adds a second
        // header instead of replacing it.
        req.addHeader("User-Agent", userAgent);
        if (headers != null) {
            for (Map.Entry<String, String> h : headers.entrySet()) {
                req.addHeader(h.getKey(), h.getValue());
            }
        }
    }

    /**
     * checkNetwork runs outside the try, so a no-network failure is neither reset nor retried.
     * Only the first attempt's IOException, which includes ClientProtocolException, is caught, and
     * only a GET is retried once with the same request and headers. A second failure propagates,
     * and a POST that times out rethrows at once.
     */
    protected Execution execute(HttpRequestBase req, String sid, Map<String, String> headers) throws ClientProtocolException, IOException {
        checkNetwork();
        try {
            addSid(req, sid);
            addHeaders(req, headers);
            return execute(req);
        } catch (IOException t) {
			// Passing false starts no rebuild, so the retry uses whatever client is current, which
			// is the same one unless a broadcast swapped it meanwhile.
			resetNetwork(false);

            /*
             * Only GET requests are retried.
             */
            if (!"GET".equalsIgnoreCase(req.getMethod())) {
                throw t;
            }

            /*
             * And retry the connection.
             */
            return execute(req);
        }
    }

    /**
     * Reads http once, so a concurrent swap does not change this request's client. The marker
     * times only http.execute, which returns once the response headers arrive; reading the body
     * through responseData happens later and is not counted.
     */
    protected Execution execute(HttpRequestBase req) throws ClientProtocolException, IOException {
        final Marker marker = new Marker();
        marker.networkMs = System.currentTimeMillis();
		HttpResponse res = http.execute(req);
        marker.networkMs = System.currentTimeMillis() - marker.networkMs;
		return new Execution(req, res, recorder, marker);
	}

    public Execution doPost(URI url, String sid, HttpEntity requestEntity, Map<String, String> headers) throws ClientProtocolException, IOException {
        return doPost(url, sid, requestEntity, headers, null);
    }
    
    /**
     * With a progress callback, the entity is wrapped so that every write to the connection
     * reports a running total; without one, the entity is sent as given.
     */
    public Execution doPost(URI url, String sid, HttpEntity requestEntity, Map<String, String> headers, HttpProgress progress)
            throws ClientProtocolException, IOException {
        final HttpPost req = new HttpPost(url);
        final HttpEntity toUse;
        if (progress != null) {
            toUse = new UploadProgressRequestEntity(requestEntity, progress);
        } else {
            toUse = requestEntity;
        }
        req.setEntity(toUse);
        return execute(req, sid, headers);
    }

    public Execution doGet(URI url, String sid, Map<String, String> headers) throws IOException {
        final HttpGet req = new HttpGet(url);
        return execute(req, sid, headers);
    }

    public Execution doDelete(URI url, String sid, Map<String, String> headers) throws IOException {
        final HttpDelete req = new HttpDelete(url);
        return execute(req, sid, headers);
    }

    /**
     * written is the cumulative byte count, total is the entity's content length (negative when
     * unknown), and done is true in the final report after the body is written.
     */
    public interface HttpProgress {

        void progress(long written, long total, boolean done);
    }

    static class UploadProgressRequestEntity extends HttpEntityWrapper {

        UploadProgressRequestEntity(HttpEntity entity, HttpProgress progress) {
            super(entity);
            this.progress = progress;
        }

        @Override
        public void writeTo(OutputStream outstream) throws IOException {
            // A new counting stream is used on each send, so totals restart at zero; done is
            // reported only after the whole entity is written, not when writing throws.
            final ProgressReportingOutputStream pos = new ProgressReportingOutputStream(outstream, progress, wrappedEntity.getContentLength());
            super.writeTo(pos);
            pos.done();
        }
        private final HttpProgress progress;
    }

    static class ProgressReportingOutputStream extends FilterOutputStream {

        public ProgressReportingOutputStream(OutputStream out, HttpProgress progress, long total) {
            super(out);
            this.progress = progress;
            this.totalSize = total;
        }

        void done() {
            progress(0, true);
        }

        @Override
        public void write(byte[] buffer, int offset, int count) throws IOException {
            // Example: writing 8192 and then 100 bytes of an 8292-byte entity reports (8192, 8292,
            // false), then (8292, 8292, false), and done() then reports (8292, 8292, true).
            out.write(buffer, offset, count);
            progress(count, false);
        }

        @Override
        public void write(int oneByte) throws IOException {
            out.write(oneByte);
            progress(1, false);
        }

        private void progress(int additional, boolean done) {
            written += additional;
            progress.progress(written, totalSize, done);
        }
        private final HttpProgress progress;
        private final long totalSize;
        private long written;
    }

    /**
     * Closing this stream also consumes the rest of the entity, even if closing the raw stream
     * throws, which lets the pooled connection be reused.
     */
    private static class EntityClosingStream extends FilterInputStream {
        private final HttpEntity entity;


        EntityClosingStream(HttpEntity e) throws IllegalStateException, IOException {
            super(e.getContent());
            entity = e;
        }

        @Override
        public void close() throws IOException {
            try {
                super.close();
            } finally {
                entity.consumeContent();
            }
        }
    }

    /**
     * A POJO to store stuff associated with the execution of a single request
     */
    public static class Execution {
        public final HttpRequestBase request;
        public final HttpResponse response;
        public final InputStream responseData;
        public final Marker marker;

        Execution(HttpRequestBase request, HttpResponse response, HttpAccessRecorder recorder, Marker marker)
                throws IllegalStateException, IOException {
            this.request = request;
            this.response = response;
            // A response without an entity gets an empty stream.
            InputStream is = response.getEntity() == null ? new ByteArrayInputStream(new byte[0])
                    : new EntityClosingStream(response.getEntity());
            if (recorder != null) {
                is = recorder.teeResponseStream(is, request.getURI());
            }
            // Callers should close responseData so the entity is consumed; a response without an
            // entity holds nothing.
            this.responseData = is;
            this.marker = marker;
        }
    }
}

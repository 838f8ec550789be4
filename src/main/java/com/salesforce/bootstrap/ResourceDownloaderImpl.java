/*
 * Serves bootstrap resources as input streams from a key-value store cache or by HTTP download,
 * and reports them through a ResultCallback or, in the blocking form, a return value. The callback
 * form checks the cache first. Online with no cached copy, it downloads through one of two RxJava
 * pipelines. The plain pipeline reads the body, logs timing, stores the text in the background and
 * wraps it in a stream. The conditional pipeline sends stored validators, stores 200 bodies with
 * metadata, serves the stored copy on 304, and retries once if that copy is gone. Every request
 * builds a fresh Retrofit client whose interceptor adds the user agent, cookies and validator
 * headers.
 */
package com.salesforce.bootstrap;

import io.reactivex.Observable;

import schedulers.SchedulerProvider;

import com.salesforce.util.NetworkUtils;

import android.content.Context;
import android.net.Uri;
import android.webkit.CookieManager;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.bootstrap.interfaces.BootstrapResourceApi;
import com.salesforce.bootstrap.interfaces.KeyValueStoreInterface;
import com.salesforce.bootstrap.interfaces.ResourceDownloader;
import com.salesforce.bootstrap.interfaces.ResourceProcessor;
import com.salesforce.bootstrap.metadata.CachedResourceNotFound;
import com.salesforce.bootstrap.metadata.ResourceMetadata;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ResourceDownloaderImpl implements ResourceDownloader {

    /**
     * Retrofit's builder requires a base URL. Each call passes the resource url to getData, and
     * the interceptor looks up cookies for the resource url, not for this one.
     */
    static final String DUMMY_BASE_URL = "https://localhost/";

    /**
     * Divisor from nanoseconds to milliseconds as a double, so 2,500,000 ns logs as 2.5 ms.
     */
    private static final double NANO_TO_MILLI_SECONDS_CONVERSION = 1e6;

    private static final int NOT_MODIFIED = 304;

    private static final int SUCCESSFUL_OK = 200;

    private static final String LAST_MODIFIED = "Last-Modified";
    /**
     * OkHttp header lookup ignores case, so this also matches a server's "ETag" header.
     */
    private static final String ETAG = "ETAG";

    private static final String IF_MODIFIED_SINCE = "If-Modified-Since";
    private static final String IF_NONE_MATCH = "If-None-Match";

    /**
     * Seconds, used for the connect, read and write timeouts of every client built here.
     */
    private static final long CONNECT_TIMEOUT = 30;
    private static final int SEC_TO_MILLIS = 1000;
    private static final String MIME_TYPE_TEXT_HTML = "text/html";
    private static final String MIME_TYPE_TEXT_CSS = "text/css";
    private static final String MIME_TYPE_APPLICATION_JAVASCRIPT = "application/javascript";
    /**
     * Longest time the blocking getResource waits for its callback, 30,000 ms.
     */
    private static final int TIMEOUT_DURATION = 30 * SEC_TO_MILLIS; // 30 Seconds in milliseconds

    static final String TAG = ResourceDownloader.class.getName();
    /**
     * Processors run in the order they were added: preprocess before each client is built, and
     * process on each response.
     */
    private final List<ResourceProcessor> resourceProcessors;
    private final Context context;
    private String userAgent;
    /**
     * When null, there is no cache lookup, no persistence and no conditional requests.
     */
    @Nullable
    private KeyValueStoreInterface keyValueStore;

    public ResourceDownloaderImpl(Context context, String userAgent, @Nullable KeyValueStoreInterface keyValueStore) {
        this.context = context;
        this.userAgent = userAgent;
        this.keyValueStore = keyValueStore;
        this.resourceProcessors = new ArrayList<>();
    }

    @Override
    public void getResource(final String url, final ResultCallback<InputStream> callback, boolean skipCache) {
        // The cache is looked up before the network check, so an online device with a stored copy
        // never downloads it. With skipCache or no store this is null.
        InputStream cachedResource = getCachedResource(url, skipCache);
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (cachedResource != null) {
                BootstrapLogger.i(TAG, "Device online, return cached data for url: " + url);
                processCallback(url, callback, cachedResource, true);
            } else {
                long startTime = System.nanoTime();
                // The conditional path needs both a store and the store's flag. Otherwise the
                // plain pipeline is used.
                if (keyValueStore != null && keyValueStore.isConditionalBootmanRequestsEnabled()) {
                    getResourceWithConditionalRequestSupported(url, callback, startTime);
                } else {
                    getResource(url, callback, startTime);
                }
            }
        } else {
            BootstrapLogger.i(TAG, "Device offline, return cached data for url: " + url);
            // Offline with nothing cached, cachedResource is null and processCallback reports
            // onError.
            processCallback(url, callback, cachedResource, true);
        }
    }

    /**
     * Turns the callback form into a blocking call. A cache hit calls back on this thread before
     * await, so the latch is already zero and await returns at once.
     */
    @Override
    public ResultData<InputStream> getResource(final String url, boolean skipCache) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(1);
        // Single-element arrays let the anonymous callback hand its result and error message back
        // to this frame.
        final ResultData<InputStream>[] returnData = (ResultData<InputStream>[]) new ResultData<?>[]{null};
        final String[] error = {""};

        // A null or empty url fails before any lookup or request.
        if (url == null || url.isEmpty()) {
            BootstrapLogger.i(TAG, "getResource invalid url: " + url);
            throw new InterruptedException("Invalid url");
        }

        BootstrapLogger.i(TAG, "getResource (sync) called for url: " + url + " skipCache: " + skipCache);
        getResource(url, new ResultCallback<InputStream>() {
            @Override
            public void onSuccess(ResultData<InputStream> result) {
                returnData[0] = result;
                latch.countDown();
            }

            @Override
            public void onError(Throwable throwable) {
                error[0] = throwable == null ? "" : throwable.getMessage();
                latch.countDown();
            }
        }, skipCache);
        // Clear any interrupted status so that the await below does not fail at once.
        if (Thread.interrupted()) {
            BootstrapLogger.i(TAG, "Clearing interrupted status to reset latch for: " + url);
        }
        // The await result is ignored. After a timeout or an error, returnData stays null, and the
        // exception below carries the callback's message, or "" if none arrived.
        latch.await(TIMEOUT_DURATION, TimeUnit.MILLISECONDS);
        if (returnData[0] == null) {
            throw new InterruptedException(error[0]);
        }
        return returnData[0];
    }

    @Override
    public void addResourceProcessor(@Nullable ResourceProcessor resourceProcessor) {
        resourceProcessors.add(resourceProcessor);
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    @Override
    public String getMimeType(String url) {
        String mimeType = MIME_TYPE_TEXT_HTML;
        try {
            URL mUrl = new URL(url);
            String filePath = mUrl.getPath();
            String fileExtension = com.google.common.io.Files.getFileExtension(filePath);
            if (fileExtension.equals("css")) {
                mimeType = MIME_TYPE_TEXT_CSS;
            } else if (fileExtension.equals("js")) {
                mimeType = MIME_TYPE_APPLICATION_JAVASCRIPT;
            }
        } catch (MalformedURLException e) {
            //Not a valid url
        }
        return mimeType;
    }

    @Override
    public void setKeyValueStore(@Nullable KeyValueStoreInterface keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    public Observable<ResourceResponse> extractResponse(final Response<ResponseBody> response, final String url) {
        // Both 200 and 304 become a ResourceResponse carrying the body text ("" when there is no
        // body) and metadata built from the headers. Any other code fails with a
        // ResourceDownloaderException holding the code and the error body text.
        return Observable.create(e -> {
            BootstrapLogger.i(TAG, "====> Extract information from response for url: " + url);
            try {
                int code = response.code();
                if (code == SUCCESSFUL_OK || code == NOT_MODIFIED) {
                    String data = "";
                    if (response.body() != null) {
                        data = response.body().string();
                    }
                    ResourceMetadata metadata = getResourceMetadata(response, url, ResourceInstrumentationImpl.INSTANCE);
                    e.onNext(new ResourceResponse(url, metadata, code, data));
                    e.onComplete();
                } else {
                    String errorData = "";
                    if (response.errorBody() != null) {
                        errorData = response.errorBody().string();
                    }
                    e.onError(new ResourceDownloaderException(code, errorData));
                }
            } catch (IOException e1) {
                e.onError(e1);
            } finally {
                // The body has already been read into a string, so closing here in finally
                // releases both bodies even when reading threw.
                closeResponseGracefully(response);
            }
        });
    }

    public Observable<ResourceResponse> persistResourceIfNecessary(final ResourceResponse resourceResponse) {
        return Observable.create(e -> emitPersistedResourceFor(resourceResponse, e));
    }

    /**
     * Only a 200 is stored, together with its metadata and under the full url with its query.
     * persistDataString instead stores under the url with the query removed. A 304 or other code
     * passes through unchanged.
     */
    private void emitPersistedResourceFor(final ResourceResponse resourceResponse, ObservableEmitter<ResourceResponse> e) {
        if ((keyValueStore != null) && (resourceResponse.code == SUCCESSFUL_OK)) {
            BootstrapLogger.i(TAG, "====> 200: data persisted for: " + resourceResponse.url + " in store: " + keyValueStore.getStoreName());
            keyValueStore.saveValue(resourceResponse.url, resourceResponse.data, resourceResponse.metadata);
        }
        e.onNext(resourceResponse);
        e.onComplete();
    }

    public Observable<ResultData<InputStream>> getResourceInputStream(final ResourceResponse resourceResponse) {
        return Observable.create(e -> emitResourceInputStreamFor(resourceResponse, e));
    }

    /**
     * A 200 yields a stream over the fresh body, a 304 the stored stream, and any other code a
     * ResultData with a null stream.
     */
    private void emitResourceInputStreamFor(final ResourceResponse resourceResponse, ObservableEmitter<ResultData<InputStream>> e) {
        if (resourceResponse.code == SUCCESSFUL_OK) {
            ResultData<InputStream> response = new ResultData<>(new WatchableByteArrayInputStream(resourceResponse.data.getBytes(StandardCharsets.UTF_8), false), false);
            e.onNext(response);
            e.onComplete();
        } else if (resourceResponse.code == NOT_MODIFIED) {
            BootstrapLogger.i(TAG, "====> 304: Use cached resource for url: " + resourceResponse.url);
            final String url = resourceResponse.url;
            InputStream stream = keyValueStore != null ? keyValueStore.getStream(url) : null;
            if (stream != null) {
                ResultData<InputStream> cachedData = new ResultData<>(stream, true);
                e.onNext(cachedData);
                e.onComplete();
                // The instrumentation marker is sent only after the stream has been handed
                // downstream.
                ResourceInstrumentationImpl.INSTANCE.sendConditionalRequestCacheMarker(url,
                        ResourceInstrumentation.ConditionalRequestCacheReason.RESOURCE_NOT_MODIFIED_SUCCESS);
            } else {
                // The url's metadata is deleted before CachedResourceNotFound is signalled.
                // resourceInputStreamObservable retries that error once by resubscribing the
                // deferred responseObservable, so getDownloadService reads the store's metadata
                // again.
                keyValueStore.deleteResourceMetadata(url);
                e.onError(new CachedResourceNotFound(url));
                ResourceInstrumentationImpl.INSTANCE.sendConditionalRequestCacheMarker(url,
                        ResourceInstrumentation.ConditionalRequestCacheReason.RESOURCE_NOT_MODIFIED_FAILED);
            }
        } else {
            e.onNext(new ResultData<>(null, false));
            e.onComplete();
        }
    }

    /**
     * Retry predicate for resourceInputStreamObservable: only the missing-cached-copy error is
     * retried.
     */
    static boolean isCachedResourceNotFoundError(Throwable throwable) {
        return throwable instanceof CachedResourceNotFound;
    }

    @VisibleForTesting
    public ResourceMetadata getResourceMetadata(final Response<ResponseBody> response, final String url, ResourceInstrumentation resourceInstrumentation) {
        String lastModified = response.headers().get(LAST_MODIFIED);
        String eTag = response.headers().get(ETAG);
        boolean noStore = true;
        Long expiry = null;
        Long lastCache = null;
        Long date = null;
        CacheControl cacheControl = response.raw().cacheControl();

        if (cacheControl.isPublic()) {
            noStore = false;
        }

        final boolean immutable = cacheControl.immutable();
        if (immutable) {

            // Expires header date, if any
            Date expires = response.raw().headers().getDate("expires");
            // The long cast applies before the multiply, so large max-age values cannot overflow
            // int. For example, max-age=3600 gives 3,600,000 ms, and a missing max-age (OkHttp
            // reports -1) gives -1000.
            expiry = (long) SEC_TO_MILLIS * cacheControl.maxAgeSeconds();
            // An Expires date counts only when it parses to a positive time. Otherwise date stays
            // null and a marker records it.
            if (expires != null && expires.getTime() > 0L) {
                date = expires.getTime();
            } else {
                resourceInstrumentation.sendResourceValidMarker(url,
                        ResourceInstrumentation.ResourceValidReason.NOCACHE_CONTROL_DATE);
            }
            lastCache = System.currentTimeMillis();
        } else {
            resourceInstrumentation.sendResourceValidMarker(url,
                    ResourceInstrumentation.ResourceValidReason.NO_IMMUTABLE_DIRECTIVE);
        }

        return new ResourceMetadata(lastCache, date, expiry, lastModified, eTag, noStore);
    }

    @VisibleForTesting

    public Observable<ResultData<InputStream>> resourceInputStreamObservable(Observable<Response<ResponseBody>> responseObservable, String url, long startTime) {
        // Order matters. The response is read and closed, a 200 is stored, timing is logged, and
        // then a stream is produced. retry(1, …) resubscribes the whole chain, including the
        // upstream request, once and only for CachedResourceNotFound. Any other error goes
        // straight to the subscriber.
        return responseObservable
                .flatMap(response -> extractResponse(response, url))
                .flatMap(this::persistResourceIfNecessary)
                .doOnNext(resourceResponse -> logTiming(resourceResponse, url, startTime))
                .flatMap(this::getResourceInputStream)
                .retry(1, ResourceDownloaderImpl::isCachedResourceNotFoundError);
    }

    @VisibleForTesting
    public Observable<Response<ResponseBody>> responseObservable(String url) {
        // defer makes getDownloadService (processor preprocess plus the metadata read) run on each
        // subscription, including a retry, rather than once when the chain is assembled.
        return Observable.defer(() -> Observable.just(getDownloadService(url, userAgent)))
                .flatMap(downloadService -> downloadService.getData(url))
                .flatMap(this::processResponse);
    }

    private void getResourceWithConditionalRequestSupported(final String url, final ResultCallback<InputStream> callback, long startTime) {
        Observable<Response<ResponseBody>> responseObservable = responseObservable(url);
        Observable<ResultData<InputStream>> resourceInputStreamObservable = resourceInputStreamObservable(responseObservable, url, startTime);
        // subscribeOn moves the request and every step after it onto the BACKGROUND scheduler. The
        // callback is therefore invoked off the caller's thread.
        resourceInputStreamObservable.subscribeOn(SchedulerProvider.BACKGROUND)
                .subscribe(new ResourceDownloadCacheObserver(this, callback, url));
    }

    public Observable<Response<ResponseBody>> processResponse(final Response<ResponseBody> response) {
        return Observable.create(e -> processResponseWithProcessors(response, e));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emitProcessedResponse(ResourceDownloaderImpl downloader, Response response, ObservableEmitter emitter) {
        downloader.processResponseWithProcessors(response, emitter);
    }

    private void processResponseWithProcessors(Response<ResponseBody> response, ObservableEmitter<Response<ResponseBody>> emitter) {
        // Each processor receives the previous one's output, and blockingFirst holds this thread
        // until that processor emits. With no processors the response passes through unchanged.
        for (ResourceProcessor resourceProcessor : resourceProcessors) {
            response = resourceProcessor.process(response).blockingFirst();
        }
        emitter.onNext(response);
        emitter.onComplete();
    }

    /**
     * A null result becomes onError with a generic message. Otherwise onSuccess is called, tagged
     * with whether the data came from the cache.
     */
    public <T> void processCallback(String url, ResultCallback<T> callback, T result, boolean isFromCache) {
        if (result != null) {
            callback.onSuccess(new ResultData<>(result, isFromCache));
        } else {
            BootstrapLogger.e(TAG, "Error getting data for: " + url);
            callback.onError(new Throwable("Error getting data for: " + url));
        }
    }

    public String removeQueryParams(String url) {
        Uri uri = Uri.parse(url);
        return uri.buildUpon().clearQuery().toString();
    }

    /**
     * synchronized serializes preprocess calls and the metadata read across concurrent downloads.
     * Stored metadata is attached only when the store holds the url, which turns on the validator
     * headers.
     */
    private synchronized BootstrapResourceApi getDownloadService(String url, String userAgent) {
        for (ResourceProcessor resourceProcessor : resourceProcessors) {
            resourceProcessor.preprocess(url);
        }
        ResourceMetadata resourceMetadata = null;
        if (keyValueStore != null && keyValueStore.contains(url)) {
            resourceMetadata = keyValueStore.getResourceMetadata(url);
        }
        return createService(BootstrapResourceApi.class, url, userAgent, resourceMetadata);
    }

    private InputStream getCachedResource(String url, boolean skipCache) {
        InputStream inputStream = null;

        if (keyValueStore != null) {
            if (!skipCache) {
                // The query-free key, where persistDataString writes, is tried first. Then the
                // full url is tried, where the conditional pipeline's 200 bodies are stored.
                inputStream = keyValueStore.getStream(removeQueryParams(url));
                if (inputStream == null) {
                    inputStream = keyValueStore.getStream(url);
                }
            } else {
                BootstrapLogger.i(TAG, "getCachedResource called with skipCache true " + url);
                return null;
            }
        } else {
            BootstrapLogger.w(TAG, "getCachedResource called but key value store is null");
            return null;
        }

        BootstrapLogger.i(TAG, "getCachedResource url: " + url + " store:" + keyValueStore.getStoreName() + " found? " + (inputStream != null));
        return inputStream;
    }

    private static Function<Response<ResponseBody>, Observable<String>> getDataStringFromResponse() {
        return response -> Observable.create(emitter -> emitDataStringFromResponse(response, emitter));
    }

    // The emitter body of getDataStringFromResponse; MultiActionHandler's ObservableOnSubscribe role calls it too.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emitDataStringFromResponse(Response<ResponseBody> response, ObservableEmitter emitter) {
            try {
                if (response.code() == SUCCESSFUL_OK) {
                    emitter.onNext(response.body().string());
                    emitter.onComplete();
                } else {
                    String errorData = response.errorBody().string();
                    emitter.onError(new ResourceDownloaderException(response.code(), errorData));
                }
            } catch (IOException e) {
                BootstrapLogger.e(TAG, "Error while downloading data: " + e.getMessage());
                emitter.onError(e);
            } finally {
                closeResponseGracefully(response);
            }
    }

    /**
     * Passes the data through unchanged after logging the elapsed milliseconds since startTime and
     * the string length.
     */
    private static Function<String, Observable<String>> logTiming(final String url, final long startTime) {
        return data -> Observable.create(emitter -> {
            long nanoTime = System.nanoTime();
            BootstrapLogger.i(TAG, "TIMING:DownloadResource:ms:" + ((nanoTime - startTime) / NANO_TO_MILLI_SECONDS_CONVERSION) + ":length:" + data.length() + ":thread:" + Thread.currentThread().getName() + ":key:" + url);
            emitter.onNext(data);
            emitter.onComplete();
        });
    }

    // logTiming's function applied to one data string; startup's AppSelectionTask holds the url and start time.
    public static Observable<String> timingObservable(long startTime, String url, String data) throws Exception {
        return logTiming(url, startTime).apply(data);
    }

    /**
     * The text is stored without metadata, under the url minus its query. Storing is started on
     * BACKGROUND and not awaited, so the data is emitted before it is stored.
     */
    private Function<String, Observable<String>> persistDataString(final String url) {
        return data -> Observable.create(emitter -> {
            // Persist in the background while the data is passed on right away.
            Observable.create(persistEmitter -> {
                if (keyValueStore != null) {
                    BootstrapLogger.i(TAG, "data persisted for: " + url + " in keyValueStore " + keyValueStore.getStoreName());
                    keyValueStore.saveValue(removeQueryParams(url), data);
                } else {
                    BootstrapLogger.w(TAG, "data was not persisted for url: " + url);
                }
                persistEmitter.onComplete();
            }).subscribeOn(SchedulerProvider.BACKGROUND).subscribe();
            emitter.onNext(data);
            emitter.onComplete();
        });
    }

    private void getResource(final String url, final ResultCallback<InputStream> callback, long startTime) {
        // Unlike responseObservable, the client is built on the caller's thread at call time, so
        // processor preprocess runs before subscription.
        BootstrapResourceApi downloadService = getDownloadService(url, userAgent);
        Observable<Response<ResponseBody>> apiResponseObservable = downloadService.getData(url);
        apiResponseObservable
                .flatMap(this::processResponse)
                .flatMap(getDataStringFromResponse())
                .flatMap(logTiming(url, startTime))
                .flatMap(persistDataString(url))
                .subscribeOn(SchedulerProvider.BACKGROUND)
                .flatMap(getInputStreamFromDataString())
                .subscribe(handleResult(callback, url));
    }

    // getDataStringFromResponse's function applied to one response; BootstrapCallbacks kind 1 calls this form.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable<String> createDataStringSource(Response response) {
        // defer builds the source only on subscription, so the response is read and closed only
        // when subscribed.
        return Observable.defer(() -> getDataStringFromResponse().apply(response));
    }

    // getInputStreamFromDataString's function applied to one data string; BootstrapCallbacks kind 2 calls this form.
    public static Observable<InputStream> inputStreamSourceFromData(String data) {
        return Observable.defer(() -> getInputStreamFromDataString().apply(data));
    }

    // persistDataString's function for the url applied to one data string; ResourceResultMapper type 0 calls this form.
    public static Observable<String> persistDataSource(ResourceDownloaderImpl downloader, String url, String data) {
        // Storing starts only when the returned Observable is subscribed.
        return Observable.defer(() -> downloader.persistDataString(url).apply(data));
    }

    // The extractResponse step of resourceInputStreamObservable for the url; ResourceResultMapper's other types call this form.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Observable<ResourceResponse> resourceObservableFor(ResourceDownloaderImpl downloader, String url, Response response) {
        return downloader.extractResponse(response, url);
    }

    private static Function<String, Observable<InputStream>> getInputStreamFromDataString() {
        return data -> Observable.create(emitter -> emitStringAsStream(data, emitter));
    }

    // The emitter body of getInputStreamFromDataString; LogFileWriter's ObservableOnSubscribe role calls it too.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void emitStringAsStream(String data, ObservableEmitter emitter) {
        emitter.onNext(new WatchableByteArrayInputStream(data.getBytes(StandardCharsets.UTF_8), false));
        emitter.onComplete();
    }

    // The download service's request for the url, as responseObservable makes it; LogFileWriter's function role calls this form.
    public static Observable<Response<ResponseBody>> fetchDataObservable(String url, BootstrapResourceApi api) {
        return api.getData(url);
    }

    /**
     * Closes whichever of the body and error body exist. It is called from finally blocks after
     * reading.
     */
    private static void closeResponseGracefully(Response<ResponseBody> response) {
        if (response.body() != null) {
            response.body().close();
        }
        if (response.errorBody() != null) {
            response.errorBody().close();
        }
    }

    private static <T> T createService(Class<T> serviceInterface, String baseUrl, String userAgent, @Nullable ResourceMetadata resourceMetadata) {
        // A new Retrofit and OkHttp client is built per call, so the interceptor's user agent, url
        // and metadata belong to this one request.
        return new Retrofit.Builder()
                .baseUrl(DUMMY_BASE_URL)
                .client(getHttpClient(baseUrl, userAgent, resourceMetadata))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceInterface);
    }

    private static OkHttpClient getHttpClient(final String baseUrl, final String userAgent, @Nullable final ResourceMetadata resourceMetadata) {
        return getOkHttpBuilder(baseUrl, userAgent, resourceMetadata)
                .build();
    }

    private static okhttp3.OkHttpClient.Builder getOkHttpBuilder(final String baseUrl, final String userAgent, @Nullable final ResourceMetadata resourceMetadata) {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // The same CONNECT_TIMEOUT value in seconds bounds connecting, reading and writing.
        httpClientBuilder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS);

        Interceptor headerInterceptor = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                return interceptWithMetadata(baseUrl, userAgent, resourceMetadata, chain);
            }
        };
        // Registered as an application interceptor, so the headers are set on the request before
        // OkHttp's own handling.
        httpClientBuilder.addInterceptor(headerInterceptor);
        return httpClientBuilder;
    }

    private static okhttp3.Response interceptWithMetadata(String baseUrl, String userAgent, ResourceMetadata resourceMetadata, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Cookies come from Android's shared CookieManager for the resource url. A null user agent
        // or null cookies are sent as empty headers.
        String cookies = CookieManager.getInstance().getCookie(baseUrl);
        BootstrapLogger.i(TAG, "Build okHttpClient for baseUrl: " + baseUrl);
        Request.Builder requestBuilder = request.newBuilder()
                .header("User-Agent", (userAgent == null) ? "" : userAgent)
                .header("Cookie", (cookies == null) ? "" : cookies);

        // When metadata exists, both validator headers are sent, with "" standing in for a missing
        // Last-Modified or ETag value.
        if (resourceMetadata != null) {
            String lastModified = (resourceMetadata.getLastModified() == null) ? "" : resourceMetadata.getLastModified();
            String eTag = (resourceMetadata.getETag() == null) ? "" : resourceMetadata.getETag();
            BootstrapLogger.i(TAG, "====> Add Resource metadata If-Modified-Since: " + lastModified + ", If-None-Match: " + eTag + " for url: " + baseUrl);
            requestBuilder.header(IF_MODIFIED_SINCE, lastModified).header(IF_NONE_MATCH, eTag);
        }

        Request requestWithCookie = requestBuilder.build();
        return chain.proceed(requestWithCookie);
    }

    /**
     * Raw-typed callback kept for the observer that ends the plain pipeline.
     */
    private <T> Observer<? super T> handleResult(
            final ResultCallback callback, final String url) {
        return new ResourceDownloadObserver(this, callback, url);
    }

    /**
     * Timing log for the conditional pipeline. Its length is the ResourceResponse text, which is
     * "" for a bodiless 304.
     */
    public void logTiming(ResourceResponse response, String url, long startTime) {
        BootstrapLogger.i(TAG, "====> TIMING:DownloadResource:ms:" + ((System.nanoTime() - startTime) / NANO_TO_MILLI_SECONDS_CONVERSION) + ":length:" + response.data.length() + ":thread:" + Thread.currentThread().getName() + ":key:" + url);
    }

}

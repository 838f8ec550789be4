/*
 * Network provider that turns SecurityRequest objects into Salesforce RestRequest objects and runs
 * the sending work on another coroutine context. Creating a client launches a coroutine on a main
 * scope that registers ReceiverRegistrar. sendRequest runs a RequestSender on DispatcherHolder's
 * dispatcher. sendBatch runs a BatchRequestSender over a map of requests on the IO scope's
 * context. In both cases the caller suspends until send returns, and its value becomes the result.
 */
package app.security.audit;

import app.network.SecurityRequest;
import app.network.SecurityResponse;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import dispatch.DispatcherHolder;
import scopes.IoDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.security.bridge.network.NetworkProvider;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkClient implements NetworkProvider {
    @NotNull
    public static final NetworkHelper Companion = new NetworkHelper(0);

    public NetworkClient() {
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        int defaultsMask = 3;
        // Registration runs inside the launched coroutine, not in the constructor body.
        CoroutineLauncher.launch(scope, null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (registrarScope, continuation) -> {
            ReceiverRegistrar.INSTANCE.register();
            return Unit.INSTANCE;
        }, defaultsMask);
    }

    /**
     * RestMethod.valueOf needs the method text to match a constant name exactly, for example
     * "POST"; any other text makes valueOf throw IllegalArgumentException. Only PATCH, PUT and
     * POST get a request body, and every other method gets null.
     */
    public static final RestRequest toRestRequest(NetworkClient $this, SecurityRequest $this$toRestRequest) {
        RestRequest.RestMethod method = RestRequest.RestMethod.valueOf($this$toRestRequest.getMethod());
        String mediaType = $this$toRestRequest.getMediaType();
        // With no media type given, the body is created with a null media type.
        MediaType mediaTypeVal = mediaType != null ? MediaType.Companion.parse(mediaType) : null;
        String body = $this$toRestRequest.getBody();
        // A null body becomes empty text, so PATCH, PUT and POST always carry a body, even if it
        // has zero length.
        if (body == null) {
            body = "";
        }
        RequestBody requestBody = null;
        switch (method) {
            case PATCH:
                requestBody = RequestBody.Companion.create(body, mediaTypeVal);
                break;
            case PUT:
                requestBody = RequestBody.Companion.create(body, mediaTypeVal);
                break;
            case POST:
                requestBody = RequestBody.Companion.create(body, mediaTypeVal);
                break;
        }
        return new RestRequest(method, $this$toRestRequest.getPath(), requestBody, null);
    }

    @Override
    @Nullable
    public final Object sendRequest(@NotNull SecurityRequest request, @NotNull Continuation $completion) {
        // Forces initialization of the dispatchers holder
        CoroutineDispatcher dispatcher = CoroutineDispatchers.dispatcher;
        // The sender gets this client and the request; whatever its send returns is the result of
        // the suspended call.
        return CoroutineLauncher.withContext(DispatcherHolder.dispatcher, (Function2<CoroutineScope, Continuation<? super SecurityResponse>, Object>) (senderScope, continuation) -> new RequestSender(this, request).send(), $completion);
    }

    @Override
    @Nullable
    public final Object sendBatch(@NotNull LinkedHashMap requests, @NotNull Continuation $completion) {
        // Batches use the IO scope's context instead of DispatcherHolder's dispatcher, and the map
        // goes to BatchRequestSender as it is.
        return CoroutineLauncher.withContext(IoDispatcher.scope.getCoroutineContext(), (Function2<CoroutineScope, Continuation<? super SecurityResponse>, Object>) (batchScope, continuation) -> new BatchRequestSender(requests, this).send(), $completion);
    }

    /**
     * Empty nested holder; the Companion field keeps one instance, built through the constructor
     * whose int argument is ignored.
     */
    public static final class NetworkHelper {
        private NetworkHelper() {
        }

        public NetworkHelper(int number) {
            this();
        }
    }
}

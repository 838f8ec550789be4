/*
 * Adapts one untyped target to several RxJava and Annimon stream callback interfaces, casting the
 * target and the arguments to the type each method needs. The subscribe path builds a GET request
 * to the favorites UI API and hands the emitter to NetworkCallback, so subscribers get results
 * through that callback. Calling a method whose target type does not match throws
 * ClassCastException at call time.
 */
package app.report3

import android.net.Uri
import app.calendar.LambdaDispatcher
import app.http.HttpMethod
import app.http.NetworkRequest2
import app.recentrecord.NetworkCallback
import app.security.storage.StringPairBinder
import app.userauth.AccountToUserInfo
import app.userauth.NonNullAccountFilter
import com.annimon.stream.function.Predicate
import com.facebook.cache.common.CacheKey
import com.salesforce.androidsdk.accounts.UserAccount
import favorites.FavoritesDataSource
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import sample.api.ApiCallbackHandler

// Each callback forwards to the handler that [kind] selects
class ReportCallbackAdapter(
    private val target: Any?,
    private val kind: Int
) : BiConsumer<Any?, Any?>, ObservableOnSubscribe<Any?>, Predicate<Any?>, com.annimon.stream.function.Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Ignores kind and passes both values unchanged to the LambdaDispatcher target.
     */
    override fun accept(p0: Any?, p1: Any?) {
        when (kind) {
            else -> (target as LambdaDispatcher).invoke(p0, p1)
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        // The emitter goes into NetworkCallback rather than being used here; if network is null
        // the request is skipped and this method emits nothing.
        val request =
                NetworkRequest2(HttpMethod.GET, "services/data/v62.0/ui-api/favorites")
        (target as FavoritesDataSource).platformApi.network?.perform(
                request,
                NetworkCallback(emitter, 4)
        )
    }

    /**
     * Casts the input to a nullable UserAccount and returns whatever AccountToUserInfo produces
     * for it.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            else -> (target as AccountToUserInfo).invoke(t as UserAccount?)
        }
    }

    /**
     * Kind 5 uses its binder; any other kind filters out null accounts.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            // The binder's untyped result is cast to Boolean, so any non-Boolean result throws
            // ClassCastException.
            5 -> (target as StringPairBinder).invoke(value) as Boolean
            else -> (target as NonNullAccountFilter).invoke(value as UserAccount?)
        }
    }

    override fun accept(value: Any?) {
        // Every kind, 9 through 12 included, calls the same ApiCallbackHandler invoke with the
        // value.
        when (kind) {
            9 -> (target as ApiCallbackHandler).invoke(value)
            10 -> (target as ApiCallbackHandler).invoke(value)
            11 -> (target as ApiCallbackHandler).invoke(value)
            12 -> (target as ApiCallbackHandler).invoke(value)
            else -> (target as ApiCallbackHandler).invoke(value)
        }
    }

    // Tells whether the cache key refers to the target uri
    fun containsCacheUri(value: Any?): Boolean {
        // Throws ClassCastException unless value is a CacheKey and target is a Uri; the matching
        // itself is done by CacheKey.containsUri.
        val key = value as CacheKey
        return key.containsUri(target as Uri)
    }
}

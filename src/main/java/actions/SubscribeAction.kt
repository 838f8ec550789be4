package actions

import app.http.HttpMethod
import app.http.NetworkRequest2
import app.layout2.LayoutFieldRepository
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Observable sources over [target] and [value]; [kind] selects the body.
 *
 * Kind 25 (PresentationRepository: the layouts for the object names when nothing is cached) is a
 * Single's source, as its caller builds it: it asks for the search layouts of all the names in one
 * query, caches the answer under the layouts key and hands on the parsed fields by object name.
 */
class SubscribeAction(
    private val kind: Int,
    private val target: Any?,
    private val value: Any?,
) : ObservableOnSubscribe<Any?>, SingleOnSubscribe<Any?> {
    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (kind) {
            else -> {}
        }
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        val objectNames = target as List<String>
        val repository = value as LayoutFieldRepository
        val request = NetworkRequest2(
            HttpMethod.GET, "services/data/v52.0/search/layout", mapOf("q" to objectNames.joinToString(","))
        )
        repository.api.network?.perform(request) { response, error ->
            if (error != null || response?.statusCode != 200) {
                // As with a cache (kind 16 of TaggedCallback), a failed load gives the layouts at hand: none
                emitter.onSuccess(LinkedHashMap<String, Any>())
            } else {
                response.body?.let { repository.api.cache?.save(it, "layoutsCacheKey") }
                emitter.onSuccess(LayoutFieldRepository.parseLayoutFields(response.body))
            }
        }
    }
}

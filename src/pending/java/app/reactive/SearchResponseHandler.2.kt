// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.reactive

import app.http.NetworkResponse
import app.di5.RestComponentProvider
import io.reactivex.ObservableEmitter
import java.net.HttpURLConnection

class SearchResponseHandler(emitter: ObservableEmitter<Any>, repository:
    ListViewRepository, kind: Int) : (NetworkResponse, Throwable?) -> Unit {

    override fun invoke(response: NetworkResponse, error: Throwable?) {
        when (kind) {
            0 -> {

                // check if there is an error or any status code other than 200
                if (error != null || response.statusCode != HttpURLConnection.HTTP_OK) {
                    emitter.onError(
                        error
                            ?: IllegalStateException(
                                "Error performing network request"
                            )
                    )
                } else {
                    // Save the response body to the cache
                    val body = response.body
                    // The raw body is cached before parsing, so a body that then fails to parse is
                    // still stored under the recent list views key.
                    body?.let {
                        repository.getCachedModel()
                            ?.save(
                                body, "recentListViewsCacheKey"
                            )
                    }
                    val rest = RestComponentProvider.getRestComponent().rest()
                    val objectMapper = rest.newDataService().mapper
                    // readTree runs even when body is null; only the cache save is skipped in that
                    // case.
                    val records = try {
                        val rootNode = objectMapper.readTree(body)
                        ListViewRecordConverter.convertRecords(objectMapper, rootNode)
                    } catch (e: Exception) {
                        emitter.onError(e)
                        return
                    }
                    // get the list view info for every record in the ListView
                    repository.loadRecentListViewInfo(
                        records,
                        EmissionFunction(emitter, records, 2)
                    )
                }
            }

        }
    }
}

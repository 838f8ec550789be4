/*
 * Throws DataSourceException for any non-2xx response, so as a doOnNext step it turns that
 * emission into an error.
 */
package app.rx

import app.cache.source.DataSourceException
import retrofit2.Response

object ResponseValidator : (Response<*>) -> Unit {
    override fun invoke(response: Response<*>) {
        if (!response.isSuccessful) {
            response.code()
            throw DataSourceException("Network error occurred")
        }
    }
}

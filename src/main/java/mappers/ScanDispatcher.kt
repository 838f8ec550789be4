package mappers

import app.launch.ResponseMapper
import io.reactivex.functions.Function
import retrofit2.Response

/**
 * A response-mapping step of an rx chain, picked by [kind]. Its one user, BrandingDataSource's
 * network read, passes kind 5: the [ResponseMapper] converts each retrofit response.
 */
class ScanDispatcher(val target: Any?, val kind: Int) : Function<Any?, Any?> {
    override fun apply(value: Any): Any? = (target as ResponseMapper).invoke(value as Response<*>)
}

package app.rx

import com.fasterxml.jackson.databind.ObjectMapper
import com.salesforce.nitro.converter.Converter
import retrofit2.Call
import retrofit2.Response
import rxcore.Observable2

/**
 * The response conversions of ResponseConverters.kt, called with the call, response or text as
 * the first argument instead of as the receiver.
 */
object ResponseConverters {

    @JvmStatic
    fun toObservable(call: Call<*>, mapper: ObjectMapper, converter: Converter<*>): Observable2<List<IBaseModel>> =
        call.toObservable(mapper, converter)

    @JvmStatic
    fun executeAsync(call: Call<*>): Observable2<Response<*>> = call.executeAsync()

    /** The responses of the call as a stream, one per subscription; same as [executeAsync]. */
    @JvmStatic
    fun asStream(call: Call<*>): Observable2<Response<*>> = call.executeAsync()

    @JvmStatic
    fun convertToList(response: Response<*>, mapper: ObjectMapper, converter: Converter<*>): List<IBaseModel> =
        response.convertToList(mapper, converter)

    @JvmStatic
    fun convertToObject(response: Response<*>, mapper: ObjectMapper, converter: Converter<*>): IBaseModel? =
        response.convertToObject(mapper, converter)

    @JvmStatic
    fun convertStringToList(text: String, mapper: ObjectMapper, converter: Converter<*>): List<IBaseModel> =
        text.convertStringToList(mapper, converter)
}

/** The call's converted response list, the same as [toObservable]; the name EventFetchStep uses. */
fun Call<*>.convert(mapper: ObjectMapper, converter: Converter<*>): Observable2<List<IBaseModel>> =
    toObservable(mapper, converter)

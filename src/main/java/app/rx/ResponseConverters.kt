/*
 * Extension functions that run a Retrofit Call on the IO scheduler, reject non-2xx responses
 * through ResponseValidator, and turn the JSON body into IBaseModel values with a Jackson mapper
 * and a Converter. toObservable chains executeAsync with convertToList, while convertToObject is
 * the single-value path and takes an error code from the error body when the body is missing.
 */
package app.rx

import app.cache.source.DataSourceException
import app.logging4.SfdcLogger
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode
import com.salesforce.nitro.converter.Converter
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import rxcore.Observable2
import rxschedulers.Schedulers

/**
 * Utility functions to convert Call to Observable<List<IBaseModel>>.
 */
fun Call<*>.toObservable(
        mapper: ObjectMapper,
        converter: Converter<*>
): Observable2<List<IBaseModel>> {
    return executeAsync().map { it.convertToList(mapper, converter) }
}

fun Call<*>.executeAsync(): Observable2<Response<*>> {
    // execute() blocks, but fromCallable defers it until subscription, and subscribeOn moves that
    // work onto IO; a throw from the validator becomes onError.
    return Observable2.fromCallable { execute() }
            .observeOn(Schedulers.IO)
            .subscribeOn(Schedulers.IO)
            .doOnNext(ResponseValidator)
}

fun Response<*>.convertToList(
        mapper: ObjectMapper,
        converter: Converter<*>
): List<IBaseModel> {
    val rawResponse = (body() as ResponseBody?)?.string()
    // Headers are set on the converter before the null check, so they are assigned even when the
    // call then throws.
    converter.headers = headers()
    rawResponse ?: throw DataSourceException("Error occurred while parsing the response")
    return rawResponse.convertStringToList(mapper, converter)
}

fun Response<*>.convertToObject(
        mapper: ObjectMapper,
        converter: Converter<*>
) : IBaseModel? {
    val rawResponse = (body() as ResponseBody?)?.string()
    converter.headers = headers()
    rawResponse ?: run {
        // Pick the "errorCode" field of the first entry of an array error body, if any
        val errorCode = errorBody()?.string()?.takeIf { it.isNotEmpty() }?.let {
            val tree = mapper.readTree(it)
            // Only an array body is searched: an object such as {"errorCode":"E1"} yields null,
            // while [{"errorCode":"E1"}] yields E1.
            when(val node = if (tree.isArray) tree as ArrayNode else null) {
                null -> null
                else -> {
                    var code: String? = null
                    if(node.size() > 0) {
                        val first = node.get(0)
                        val fields = first.fields()
                        while(fields.hasNext()) {
                            val next = fields.next()
                            if(next.key == "errorCode") {
                                code = next.value.asText()
                                break
                            }
                        }
                    }
                    code
                }
            }
        }
        throw DataSourceException("Null response from the server",errorCode)
    }
    return SfdcLogger.logTimeIfVerbose("Converting response to object using ${converter.javaClass.simpleName}") {
        // The whole body is parsed into a tree first, then the converter maps that tree to one
        // model or null.
        rawResponse.let { mapper.readTree(it) }.let { converter.convert(mapper, it) }
    }
}

fun String.convertStringToList(mapper: ObjectMapper, converter: Converter<*>): List<IBaseModel> {
    val list = mutableListOf<IBaseModel>()
    // A blank body, such as whitespace only, returns an empty list without any parsing.
    if (!isBlank()) {
        return SfdcLogger.logTimeIfVerbose("Converting string using ${converter.javaClass.simpleName}") {
            converter.convertList(mapper, mapper.readTree(this))
        }
    }
    return list
}

/*
 * Defines per-resource hooks: preprocess takes a URL, and process by default emits the response
 * unchanged.
 */
package com.salesforce.bootstrap.interfaces

import reactive.Observable2
import okhttp3.ResponseBody
import retrofit2.Response

interface ResourceProcessor {
    fun preprocess(url: String)

    fun process(response: Response<ResponseBody>): Observable2<Response<ResponseBody>> {
        return Observable2.just(response)
    }
}

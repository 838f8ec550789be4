/*
 * Adds a routeTo extension that forwards the given arguments and callback to the bridge's invoke
 * under a fixed method name.
 */
package com.salesforce.mobilehybridcontainer.navigation

import app.bridge3.NimbusBridge
import com.salesforce.nimbus.JSEncodable

const val METHOD_ROUTE_TO = "__nimbus.plugins.Navigation.routeTo"

fun NimbusBridge.routeTo(
    args: Array<JSEncodable<String>> = arrayOf(),
    callback: (method: String?, result: Any?) -> Unit
) {
    invoke(METHOD_ROUTE_TO, args, callback)
}

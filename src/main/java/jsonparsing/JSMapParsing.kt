package jsonparsing

import app.json.ColumnInfoConverter
import app.runtime.JSContext
import com.salesforce.analytics.foundation.datatype.JSMap

/** This JSON object text as a JS map of [context]. */
fun String.parseJSMapInContext(context: JSContext): JSMap = ColumnInfoConverter.parse(this, context)

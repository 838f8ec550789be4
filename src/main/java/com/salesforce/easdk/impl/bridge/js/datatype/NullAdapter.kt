package com.salesforce.easdk.impl.bridge.js.datatype

import com.eclipsesource.v8.utils.TypeAdapter

/**
 * Maps V8 undefined to null and leaves every other type to default conversion.
 */
object NullAdapter : TypeAdapter {
    override fun adapt(type: Int, value: Any?): Any? {
        // 99 is V8's type code for undefined
        return if (type == 99) null else TypeAdapter.DEFAULT
    }
}

/*
 * Reads float attributes from a TypedArray and merges each array's changing-configuration flags
 * into config.
 */
package app.xmlparse

import xml.AttributeChecker

import android.content.res.TypedArray
import android.content.res.XmlResourceParser

import ui.trimpath.ValueCache

data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {
    val valueCache = ValueCache()

    fun addConfigurations(configurations: Int) {
        // Bitwise OR only adds flags: config 0x1 plus 0x4 gives 0x5, and no bit is ever cleared.
        config = config or configurations
    }

    fun readFloat(
        typedArray: TypedArray,
        attrName: String?,
        index: Int,
        defaultValue: Float,
    ): Float {
        val value = if (AttributeChecker.hasAttribute(xmlParser, attrName)) {
            typedArray.getFloat(index, defaultValue)
        } else {
            defaultValue
        }
        // The flags are merged even when defaultValue was used.
        addConfigurations(typedArray.changingConfigurations)
        return value
    }
}

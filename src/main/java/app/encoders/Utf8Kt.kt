/*
 * Counts UTF-8 bytes per char without encoding: one below 0x80, two below 0x800, four per valid
 * surrogate pair, three otherwise.
 */
package app.encoders

/**
 * Number of bytes this string takes when encoded as UTF-8; an unpaired surrogate counts as one byte.
 */
internal fun String.utf8Size(): Long {
    var result: Long = 0
    var i = 0

    val length = this.length
    require(length >= 0) { "endIndex < beginIndex: $length < 0" }
    require(length <= this.length) { "endIndex > string.length: $length > ${this.length}" }

    while (i < length) {
        val c = this[i].toInt()

        if (c < 0x80) {
            result++
            i++
        } else {
            when {
                c < 0x800 -> result += 2
                c in 0xd800..0xdfff -> {
                    // At the end of the string, 0 stands in as the low half and fails the range
                    // check below.
                    val low = if (i + 1 < length) {
                        this[i + 1].toInt()
                    } else 0
                    // A lone low surrogate, or a high one with no low one after it, counts as one
                    // byte and advances one char.
                    if (c > 0xdbff || low !in 0xdc00..0xdfff) {
                        result++
                        i++
                        continue
                    }
                    // For example, an emoji stored as a surrogate pair adds 4 and skips both
                    // chars.
                    result += 4
                    i += 2
                    continue
                }
                else -> result += 3
            }
            i++
        }
    }

    return result
}
